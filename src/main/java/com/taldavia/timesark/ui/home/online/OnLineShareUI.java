/*
 * Shows a shop's goods in a list and keeps a count text view next to the right-hand button up to
 * date. The launching intent supplies title, type, shopid and topicid. Type 8 loads through
 * getXPActivity and puts the adapter in mode 2; type 0 loads through getMoreTopicSku2 with mode 1;
 * any other type sets mode 1 and loads nothing. The count is fetched again on each resume while a
 * token is present and whenever an EventBus DataSynEvent of type "1" arrives. The screen registers
 * with EventBus in setControlBasis and unregisters in onDestroy. The right-hand button hands
 * navigation to TabUI at TAB4 and finishes this screen.
 */
package com.taldavia.timesark.ui.home.online;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.OnlineShareAdapter;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.utils.DataSynEvent;
import com.taldavia.timesark.utils.LoadOver;
import com.taldavia.timesark.utils.OnLoadOver;
import com.taldavia.timesark.utils.UIManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLineShareUI extends BaseUI implements OnLoadOver, OnLineShareP.OnLineShareFace {

    private OnlineShareAdapter<GoodThemeBean> onlineShareAdapter;

    private OnLineShareP onLineShareP;

    /**
     * Starts empty but is overwritten from the "shopid" extra in setControlBasis, which may leave
     * it null.
     */
    private String shopid = "";

    private int type;

    @BindView(R.id.rv_online_share)
    RecyclerView rv_online_share;

    @BindView(R.id.tv_good_count)
    TextView tv_good_count;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        EventBus.getDefault().register(this);
        rightVisible(R.drawable.car);
        // With no "type" extra the value is 0, which selects the topic load in prepareData.
        type = getIntent().getIntExtra("type", 0);
        shopid = getIntent().getStringExtra("shopid");
        // The LoadOver is created with this screen as its listener and is not stored here; its
        // callback is onLoadOver, which scrolls the list to the top.
        new LoadOver(getActivity(), this);
        initAdapter();
    }

    @Override
    protected void prepareData() {
        onLineShareP = new OnLineShareP(this, getActivity());
        // The int type chooses the endpoint; for example, 8 calls getXPActivity and 0 calls
        // getMoreTopicSku2.
        if (type == 8) {
            onLineShareP.getXPActivity();
        } else if (type == 0) {
            onLineShareP.getMoreTopicSku2();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        Log.e("hhahhhhdhsh", "event---->");
        // This local string shadows the int field type; only the event's value is checked here.
        String type = event.type;
        if ("1".equals(type)) {
            onLineShareP.getCount();
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_online_share.setLayoutManager(linearLayoutManager);
        onlineShareAdapter = new OnlineShareAdapter<GoodThemeBean>();
        onlineShareAdapter.setActivity(getActivity());
        rv_online_share.setAdapter(onlineShareAdapter);
        // The adapter mode follows the same type as the endpoint choice: 8 gives mode 2, anything
        // else mode 1.
        if (type == 8) {
            onlineShareAdapter.setType(2);
        } else {
            onlineShareAdapter.setType(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched only when application.getToken() is non-empty.
        if (!TextUtils.isEmpty(application.getToken())) {
            onLineShareP.getCount();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_online_share;
    }

    @Override
    public void onLoadOver() {
        rv_online_share.scrollToPosition(0);
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public String getType() {
        // The int is sent as text, so type 8 becomes "8".
        return String.valueOf(type);
    }

    @Override
    public String getTopicid() {
        // Read from the intent on each call; null when no "topicid" extra was passed.
        return getIntent().getStringExtra("topicid");
    }

    @Override
    public void setResult(ArrayList<GoodThemeBean> result) {
        onlineShareAdapter.setList(result);
    }

    @Override
    public void setShopCount(String data) {
        // Only the exact string "0" hides the view; any other reply, such as "3", is shown as
        // given.
        if ("0".equals(data)) {
            tv_good_count.setVisibility(View.GONE);
        } else {
            tv_good_count.setVisibility(View.VISIBLE);
            tv_good_count.setText(data);
        }
    }

    @OnClick(R.id.ll_right)
    void rightClick(View view) {
        // TabUI is passed to UIManager.popOtherActivity, then TabUI is switched to TAB4 before
        // this screen finishes.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB4);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setControlBasis, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


}
