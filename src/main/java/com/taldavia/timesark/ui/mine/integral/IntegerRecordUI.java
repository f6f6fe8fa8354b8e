/*
 * Shows the exchange history: IntegralRecordP loads pages of records into an XRecyclerView through
 * this class's FootPrintFace callbacks. page holds the page to request: pull-to-refresh resets it
 * to 1, load-more increments it before the request, and the presenter reads it through getPager.
 * An empty first page shows the no-records layout instead of the list.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.IntegraRecordAdapter;
import com.taldavia.timesark.beans.IntegralExchangeListBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 兑换纪录
 */
public class IntegerRecordUI extends BaseUI implements IntegralRecordP.FootPrintFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_integralrecord)
    XRecyclerView rv_integralrecord;
    @BindView(R.id.lin_nointegral)
    LinearLayout lin_nointegral;
    private IntegralRecordP integralRecordP;
    /**
     * One-based; a value of 1 means the next result replaces the list instead of being appended.
     */
    private int page = 1;
    IntegraRecordAdapter integraRecordAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("兑换记录");

    }

    @Override
    protected void prepareData() {
        integralRecordP = new IntegralRecordP(this, getActivity());
        integralRecordP.get_integralrecord();
        initAdapter();

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_integralrecord.setLayoutManager(linearLayoutManager);
        integraRecordAdapter = new IntegraRecordAdapter();
        integraRecordAdapter.setActivity(getActivity());
        rv_integralrecord.setAdapter(integraRecordAdapter);
        rv_integralrecord.setLoadingListener(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_integerrecord;
    }


    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        // Page size, sent as a string: ten records per page.
        return "10";
    }

    @Override
    public void setResult(ArrayList<IntegralExchangeListBean> result) {
        // A null or empty first page shows lin_nointegral; in both cases the refresh indicator is
        // stopped.
        if (result != null && result.size() != 0) {
            integraRecordAdapter.setList(result);
            rv_integralrecord.refreshComplete();
            lin_nointegral.setVisibility(View.GONE);
        } else {
            rv_integralrecord.refreshComplete();
            lin_nointegral.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void addResult(ArrayList<IntegralExchangeListBean> result) {
        integraRecordAdapter.addList(result);
        rv_integralrecord.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // page becomes whatever loadFailed returns, given the failed page and the current counter.
        this.page = rv_integralrecord.loadFailed(pager, this.page);
    }


    @Override
    public void onRefresh() {
        page = 1;
        integralRecordP.get_integralrecord();
    }

    @Override
    public void onLoadMore() {
        // Incremented first so that getPager already returns the new page when the presenter asks
        // for it.
        page++;
        integralRecordP.get_integralrecord();
    }
    @OnClick(R.id.tv_exchange)
    public void onclick(View view){
        this.finish();
    }

}
