/*
 * Main points shop screen: a three-column grid of goods paged ten at a time, a total-points label,
 * and links to the points detail, exchange record and rules screens. It is the view for IntegerP,
 * which it builds in prepareData to fetch the first goods page. It asks the presenter for the
 * total again on every resume. Refresh and load-more change the page counter that getPager reports
 * and then request the list again, while setResult, addResult and loadFail take the replies.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.IntegralAdapter;
import com.taldavia.timesark.beans.IntegerShopBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 积分商城--主页面
 */
public class MineIntegralShopUI extends BaseUI implements IntegerP.MineIntegerFace,
        XRecyclerView.LoadingListener {
    @BindView(R.id.rv_integralshop)
    XRecyclerView rv_integralshop; // 积分商品
    @BindView(R.id.tv_totalpoints)
    TextView tv_totalpoints; //总积分



    private IntegralAdapter integralAdapter; //adapter
    private IntegerP integerP; // presenter
    private int pager = 1; // 当前页，从第一页开始

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分商城");
    }

    @Override
    protected void prepareData() {
        integerP = new IntegerP(this, getActivity());
        // Requests the first goods page while pager is still 1.
        integerP.get_integerlist();
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_integralshop;
    }


    /**
     * 初始化Adapter
     * GridLayoutManager 设置3列
     * 商品列表
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Items start at the top and follow adapter order.
        gridLayoutManager.setReverseLayout(false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_integralshop.setLayoutManager(gridLayoutManager);
        integralAdapter = new IntegralAdapter();
        integralAdapter.setActivity(getActivity());
        rv_integralshop.setAdapter(integralAdapter);
        rv_integralshop.setLoadingListener(this);
    }

    @OnClick({R.id.tv_integralmx, R.id.lin_record, R.id.lin_rule})
    public void onclick(View view) {
        // Each bound id opens one screen with a plain Intent and no extras.
        switch (view.getId()) {
            case R.id.tv_integralmx:
                startActivity(new Intent(this, IntegralMingXiUI.class));
                break;
            case R.id.lin_record:
                startActivity(new Intent(this, IntegerRecordUI.class));
                break;
            case R.id.lin_rule:
                startActivity(new Intent(this, IntegerRuleUI.class));
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so the total refreshes after the other screens
        // close; it relies on prepareData having created integerP first.
        integerP.get_totalpoints();
    }

    @Override
    public void setTotalpoints(String data) {
        tv_totalpoints.setText(data);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getShopid() {
        // Always answers the presenter with an empty shop id.
        return "";
    }

    @Override
    public void setResult(ArrayList<IntegerShopBean> result) {
        integralAdapter.setList(result);
        rv_integralshop.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<IntegerShopBean> result) {
        integralAdapter.addList(result);
        rv_integralshop.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list widget receives the failed page and the current counter, and its result becomes
        // the counter again.
        this.pager = rv_integralshop.loadFailed(pager, this.pager);
    }


    @Override
    public void onRefresh() {
        pager = 1;
        integerP.get_integerlist();
    }


    @Override
    public void onLoadMore() {
        // The counter moves before the request so getPager reports the next page, for example 2
        // after the first page.
        pager++;
        integerP.get_integerlist();

    }


}
