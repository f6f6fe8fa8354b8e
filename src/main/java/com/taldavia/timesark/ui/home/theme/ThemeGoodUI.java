/*
 * Shows a vertical list in a RecyclerView backed by an OnlineShareAdapter, with the screen title
 * taken from the "title" intent extra. The screen registers itself with LoadOver as an OnLoadOver
 * callback. Each time onLoadOver fires, the list jumps back to its first row. Nothing in this
 * class puts data into the adapter.
 */
package com.taldavia.timesark.ui.home.theme;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.OnlineShareAdapter;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.LoadOver;
import com.taldavia.timesark.utils.OnLoadOver;

public class ThemeGoodUI extends BaseUI implements OnLoadOver{

    @BindView(R.id.rv_online_share)
    RecyclerView rv_online_share;
    private OnlineShareAdapter<GoodThemeBean> onlineShareAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle(getIntent().getStringExtra("title"));
        rightVisible(R.drawable.car);
        // The LoadOver instance is not stored; its callback into onLoadOver is the only link back
        // to this screen.
        new LoadOver(getActivity(),this);
    }

    @Override
    protected void prepareData() {

        initAdapter();
    }

    private void initAdapter() {

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_online_share.setLayoutManager(linearLayoutManager);
        onlineShareAdapter=new OnlineShareAdapter<>();
        // The adapter gets the host activity here, and the RecyclerView only receives the adapter
        // after this call.
        onlineShareAdapter.setActivity(getActivity());
        rv_online_share.setAdapter(onlineShareAdapter);

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_online_share;
    }

    @Override
    public void onLoadOver() {
        // This jumps straight to the first row rather than scrolling smoothly to it.
        rv_online_share.scrollToPosition(0);
    }
}
