/*
 * Screen that lists the products of one topic for a shop, with a cart badge and a cart button. It
 * is the view side of PoopSellP. prepareData creates the presenter and requests the list, which
 * arrives in setResult. The badge is refreshed through getCount on onResume when a token is
 * present, and also whenever a DataSynEvent of type "2" is posted. The screen registers with
 * EventBus in setControlBasis and unregisters in onDestroy, so events reach it only between those
 * two calls. The cart button does not open a cart screen; it returns to TabUI on the TAB4 tab.
 */
package com.taldavia.timesark.ui.home.poop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.PoopSellAdapter;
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

public class PoopSellUI extends BaseUI implements OnLoadOver,PoopSellP.PoopSellFace{
    private PoopSellAdapter<GoodThemeBean> poopSellAdapter;
    @BindView(R.id.rv_online_share)
    RecyclerView rv_online_share;
    @BindView(R.id.tv_good_count)
    TextView tv_carcount;
    private PoopSellP poopSellP;
    /**
     * Empty until setControlBasis copies the intent extra into it, which may leave it null.
     */
    private String shopid="";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        EventBus.getDefault().register(this);
        // The title, shopid and topicid all come from the launching intent. shopid is read once
        // here, while topicid is read again on every request.
        setTitle(getIntent().getStringExtra("title"));
        shopid = getIntent().getStringExtra("shopid");
        rightVisible(R.drawable.car);
        new LoadOver(getActivity(), this);
        initAdapter();
    }

    @Override
    protected void prepareData() {
        poopSellP = new PoopSellP(this, getActivity());
        poopSellP.getMoreTopicSku();
    }
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_online_share.setLayoutManager(linearLayoutManager);
        poopSellAdapter = new PoopSellAdapter<>();
        poopSellAdapter.setActivity(getActivity());
        rv_online_share.setAdapter(poopSellAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_online_share;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        String type = event.type;
        if ("2".equals(type)) {
            // poopSellP is only created in prepareData, so an event of type "2" that arrives
            // before then has no presenter to call.
            poopSellP.getCount();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a token the badge is left as it was, unlike the online mall screen, which hides
        // its badge in that case.
        if (!TextUtils.isEmpty(application.getToken())) {
            poopSellP.getCount();
        }
    }
    @OnClick(R.id.ll_right)
    void rightClick(View v) {
        // Hands control back to TabUI. It pops the other activities through UIManager, switches
        // TabUI to TAB4 and then finishes this screen.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB4);
        this.finish();
    }

    @Override
    public void onLoadOver() {
        // Brings the list back to its first row.
        rv_online_share.scrollToPosition(0);
    }

    @Override
    public String getShopId() {
        return shopid;
    }

    @Override
    public String getMark() {
        return "1";
    }

    @Override
    public String getTopicid() {
        return getIntent().getStringExtra("topicid");
    }

    @Override
    public void setResult(ArrayList<GoodThemeBean> result) {
        poopSellAdapter.setList(result);
    }

    @Override
    public void setShopCount(String result) {
        // Same rule as the online mall badge: only the exact string "0" hides it. No text colour
        // is set here, so the layout's colour is used.
        if ("0".equals(result)) {
            tv_carcount.setVisibility(View.GONE);
        } else {
            tv_carcount.setVisibility(View.VISIBLE);
            tv_carcount.setText(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
