/*
 * Shows the paged list of all orders as the view side of OrderListP. The presenter reads getPager,
 * getSize and getStatus to build each request, and reports back through setResult, addResult or
 * loadFail. The XRecyclerView's refresh and load-more callbacks reset or advance page before
 * asking the presenter to fetch. Every resume reloads page 1, and the adapter's judge callback is
 * forwarded to the presenter's checkactivity.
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

public class AllOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener, AllOrderAdapter.JudgeTime {
    private int page = 1;

    private OrderListP orderListP;
    AllOrderAdapter allOrderAdapter;
    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_allorder, container, false);
    }

    @Override
    protected void setControlBasis() {
    }

    @Override
    protected void prepareData() {
        // Must run before onResume, which calls get_orderlist on this presenter.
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
        rv_orderlist.setLoadingListener(this);
        // Registers this fragment so the adapter can pass an order number to judge.
        allOrderAdapter.setJudgeTime(this);
    }

    /**
     * Builds a fragment whose arguments bundle carries content under the key "ARGS".
     */
    public static AllOrderFragment newInstance(String content) {

        Bundle args = new Bundle();
        args.putString("ARGS", content);
        AllOrderFragment fragment = new AllOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPager() {
        return page;
    }

    /**
     * Page size sent with each request, as a string.
     */
    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getStatus() {
        return "";
    }

    @Override
    public void setResult(ArrayList<OrderListBean> result) {
        // A null or empty result shows the empty view and hides the list. refreshComplete runs on
        // both branches so the refresh indicator stops either way.
        if (result == null || result.size() == 0) {
            lin_empty.setVisibility(View.VISIBLE);
            rv_orderlist.setVisibility(View.GONE);
            rv_orderlist.refreshComplete();
        } else {
            lin_empty.setVisibility(View.GONE);
            rv_orderlist.setVisibility(View.VISIBLE);
            // Replaces the adapter contents, whereas addResult appends.
            allOrderAdapter.setList(result);
            rv_orderlist.refreshComplete();

        }
    }

    @Override
    public void addResult(ArrayList<OrderListBean> result) {
        allOrderAdapter.addList(result);
        rv_orderlist.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The page counter takes whatever XRecyclerView.loadFailed returns, given the failed page
        // and the current page.
        this.page = rv_orderlist.loadFailed(pager, this.page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        orderListP.get_orderlist();
    }

    @Override
    public void onLoadMore() {
        // Advances before fetching because the presenter reads the page through getPager. For
        // example, after page 2 has loaded, load-more requests page 3.
        page++;
        orderListP.get_orderlist();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume.
        page = 1;
        orderListP.get_orderlist();
    }

    @Override
    public void judge(String orderNo) {
        orderListP.checkactivity(orderNo);
    }
}
