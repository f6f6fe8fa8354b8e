/*
 * Screen that shows the user's stores in a vertical XRecyclerView. It is both DoorShopP's face and
 * the list's refresh and load-more listener. It owns the page counter: refresh sets it to 1,
 * load-more raises it, and each then asks the presenter for that page. Results replace or extend
 * the adapter's list and end the matching loading state. Pages hold ten items.
 */
package com.taldavia.timesark.ui.mine.doorshop;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.DoorShopAdapter;
import com.taldavia.timesark.beans.DoorShopBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 *我的门店 列表
 */
public class DoorShopUI extends BaseUI implements DoorShopP.DoorShopFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_footprint)
    XRecyclerView rv_footprint;
    private int pager = 1;
    private LinearLayoutManager linearLayoutManager;
    private DoorShopAdapter<DoorShopBean> doorShopAdapter;
    private DoorShopP doorShopP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("我的门店");

    }

    @Override
    protected void prepareData() {
        // The first request is sent before initAdapter; its response calls setResult, which uses
        // doorShopAdapter and rv_footprint, so both must be set by the time it arrives.
        doorShopP = new DoorShopP(this, getActivity());
        doorShopP.get_doorshop();
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_footprint;
    }


    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_footprint.setLayoutManager(linearLayoutManager);
        doorShopAdapter = new DoorShopAdapter<DoorShopBean>();
        doorShopAdapter.setActivity(getActivity());
        rv_footprint.setAdapter(doorShopAdapter);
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
    public void setResult(ArrayList<DoorShopBean> result) {
        // Runs only for a page-1 response, so it ends the pull-to-refresh indicator.
        doorShopAdapter.setList(result);
        rv_footprint.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<DoorShopBean> result) {
        doorShopAdapter.addList(result);
        // Appends a later page and ends the load-more indicator instead.
        rv_footprint.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // loadFailed receives the failed page and the current counter; its return value becomes
        // the counter for the next request.
        this.pager = rv_footprint.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        doorShopP.get_doorshop();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; e.g. once page 2 has loaded, the next load-more asks for page
        // 3.
        pager++;
        doorShopP.get_doorshop();
    }
}
