/*
 * Shows one message's detail in a vertical list. The title and the message id come from the
 * launching intent's "title" and "id" extras. initAdapter, reached through setControlBasis, must
 * have run before the presenter's reply arrives, because setResult writes straight into
 * messageDetialAdapter. prepareData creates the presenter and starts the single request; nothing
 * else reloads it.
 */
package com.taldavia.timesark.ui.home.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.MessageDetialAdapter;
import com.taldavia.timesark.beans.MessageDetialBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

public class MessageDetialUI extends BaseUI implements MessageDetialP.MessageDetialFace {
    private MessageDetialAdapter<MessageDetialBean> messageDetialAdapter;

    private MessageDetialP messageDetialP;

    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.rv_message_detial)
    RecyclerView rv_message_detial;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // A missing "title" extra gives null here.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        initAdapter();
    }

    @Override
    protected void prepareData() {
        messageDetialP = new MessageDetialP(this, getActivity());
        messageDetialP.queryMessagesById();
    }

    private void initAdapter() {

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_message_detial.setLayoutManager(linearLayoutManager);
        messageDetialAdapter = new MessageDetialAdapter<MessageDetialBean>();
        rv_message_detial.setAdapter(messageDetialAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_message_detial;
    }

    @Override
    public String getId() {
        // Read from the intent each time the presenter asks; null if the "id" extra was not
        // passed.
        return getIntent().getStringExtra("id");
    }

    @Override
    public void setResult(ArrayList<MessageDetialBean> result) {
        // Replaces the adapter's contents with the reply, a list holding one detail.
        messageDetialAdapter.setList(result);
    }
}
