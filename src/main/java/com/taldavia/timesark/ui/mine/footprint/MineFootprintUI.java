/*
 * Browsing-history screen with a paged pull-to-refresh list and a right-hand action that clears
 * all history. It holds the current page, which FootprintP reads on each request: refresh and a
 * completed clear reset it to 1, and load-more adds 1. Page 1 replaces the adapter rows, later
 * pages append, and the list view settles the page after a failure.
 */
package com.taldavia.timesark.ui.mine.footprint;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.FootPrintTimeAdapter;
import com.taldavia.timesark.beans.BrowseHistoryBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 我的足迹
 */
public class MineFootprintUI extends BaseUI implements FootprintP.FootPrintFace, XRecyclerView.LoadingListener {


    @BindView(R.id.rv_footprint)
    XRecyclerView rv_footprint;

    private LinearLayoutManager linearLayoutManager;
    private int pager = 1;

    private FootPrintTimeAdapter<BrowseHistoryBean> footPrintAdapter;
    private FootprintP footprintP;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的足迹");
        rightVisible("清空记录");
    }


    @Override
    protected void prepareData() {
        footprintP = new FootprintP(this, getActivity());
        // The first request goes out while pager is still 1, so its reply replaces the list
        // through setResult.
        footprintP.browseHistory();
        initAdapter();
    }


    @Override
    protected int getLayout() {
        return R.layout.ui_footprint;
    }

    //适配器
    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_footprint.setLayoutManager(linearLayoutManager);
        footPrintAdapter = new FootPrintTimeAdapter<>();
        footPrintAdapter.setActivity(getActivity());
        rv_footprint.setAdapter(footPrintAdapter);
        rv_footprint.setLoadingListener(this);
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
    public void setResult(ArrayList<BrowseHistoryBean> result) {
        footPrintAdapter.setList(result);
        rv_footprint.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<BrowseHistoryBean> result) {
        footPrintAdapter.addList(result);
        rv_footprint.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list view gets the failed page and the current counter and returns the page number
        // to keep, which the next load-more steps from.
        this.pager = rv_footprint.loadFailed(pager, this.pager);
    }

    //删除浏览记录成功
    @Override
    public void CleanSuccess() {
        makeText("浏览记录已清空");
        // Reloads with the pager reset to 1. Only when it is 1 does the reply replace the list
        // instead of appending.
        pager = 1;
        footprintP.browseHistory();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        footprintP.browseHistory();
    }


    @Override
    public void onLoadMore() {
        // Incremented before the request because FootprintP reads the page through getPager when
        // sending.
        pager += 1;
        footprintP.browseHistory();
    }

    @OnClick(R.id.tv_right)
    public void onclick(View v) {
        // Asks the server to clear all history; the list is reloaded from page 1 in CleanSuccess
        // once the clear succeeds.
        footprintP.get_cleanbrowse();
    }
}
