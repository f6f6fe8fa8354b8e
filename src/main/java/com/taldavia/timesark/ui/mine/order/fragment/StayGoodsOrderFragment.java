/*
 * Shows a pageable list of the orders selected by status "1", with an empty view instead of the
 * list when a reload returns nothing. prepareData creates the OrderListP presenter with this
 * fragment as its callback and sets up the adapter. Pull-down, load-more and each resume update
 * page, then ask the presenter to fetch. The presenter reads page, size and status through the
 * getters and answers through setResult, addResult or loadFail.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.AllOrderAdapter;
import com.taldavia.timesark.beans.OrderListBean;
import com.taldavia.timesark.ui.BaseFragment;
import com.taldavia.timesark.ui.mine.order.OrderListP;

import java.util.ArrayList;

public class StayGoodsOrderFragment extends BaseFragment implements OrderListP.OrderListFace,XRecyclerView.LoadingListener {
    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    private OrderListP orderListP;
    /**
     * Page is 1-based and shared with the presenter through getPager. Refresh and resume set it to
     * 1, load-more adds one, and loadFail may overwrite it.
     */
    private int page = 1;
    AllOrderAdapter allOrderAdapter;

    public StayGoodsOrderFragment() {

    }

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_staygoodsorder, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // The presenter exists only after this runs, so any get_orderlist call must come after
        // prepareData.
        orderListP = new OrderListP(this, getActivity());
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderlist.setLayoutManager(linearLayoutManager);
        allOrderAdapter = new AllOrderAdapter();
        allOrderAdapter.setActivity(getActivity());
        rv_orderlist.setAdapter(allOrderAdapter);
        // This fragment becomes the list's loading listener, so pull-down calls onRefresh and
        // load-more calls onLoadMore.
        rv_orderlist.setLoadingListener(this);
    }
    /**
     * Puts the given string into the fragment arguments under "ARGS".
     */
    public static StayGoodsOrderFragment newInstance(String mStayGoodsOrderFragment) {
        Bundle args = new Bundle();
        args.putString("ARGS", mStayGoodsOrderFragment);
        StayGoodsOrderFragment fragment = new StayGoodsOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        // Ten rows per request, passed as a string.
        return "10";
    }

    @Override
    public String getStatus() {
        // This status code is the only request parameter that differs from RefundOrderFragment,
        // which returns "3".
        return "1";
    }

    @Override
    public void setResult(ArrayList<OrderListBean> result) {
        // A null or empty result shows the empty view and hides the list. Both branches call
        // refreshComplete so the refresh indicator always ends.
        if (result==null|| result.size()==0){
            lin_empty.setVisibility(View.VISIBLE);
            rv_orderlist.setVisibility(View.GONE);
            rv_orderlist.refreshComplete();
        }else{
            lin_empty.setVisibility(View.GONE);
            rv_orderlist.setVisibility(View.VISIBLE);
            allOrderAdapter.setList(result);
            rv_orderlist.refreshComplete();
        }
    }

    @Override
    public void addResult(ArrayList<OrderListBean> result) {
       // Adds rows after the current ones and ends the load-more indicator; the empty view is not
       // changed.
       allOrderAdapter.addList(result);
        rv_orderlist.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The page that loadFailed returns, given the failed page and the current one, becomes the
        // page used by the next fetch.
        this.page = rv_orderlist.loadFailed(pager, this.page);
    }
    @Override
    public void onRefresh() {
        page=1;
        orderListP.get_orderlist();
    }

    @Override
    public void onLoadMore() {
       // Incremented before fetching, so the request asks for the following page; for example, 2
       // becomes 3.
       page++;
        orderListP.get_orderlist();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume starting again from page 1.
        page=1;
        orderListP.get_orderlist();
    }
}
