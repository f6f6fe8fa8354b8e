/*
 * Shows a pull-to-refresh, load-more list of orders fetched with status "0", acting as the view
 * for OrderListP. The fragment supplies the page number, a page size of "10" and the status
 * through the OrderListFace getters, and receives rows through setResult and addResult, or a
 * failed page through loadFail. onRefresh and onResume reset the page to 1 and onLoadMore advances
 * it before each calls orderListP.get_orderlist. The presenter is created in prepareData, so that
 * must have run before any of these calls.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class StayPayOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener, AllOrderAdapter.JudgeTime {
    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    AllOrderAdapter allOrderAdapter;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    /**
     * Current page number: starts at 1, is set back to 1 by onRefresh and onResume, goes up by one
     * in onLoadMore, and is replaced by whatever loadFail computes.
     */
    private int page = 1;

    private OrderListP orderListP;

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_staypayorder, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // onRefresh, onLoadMore, onResume and judge all dereference orderListP, so they fail if
        // this has not run yet.
        orderListP = new OrderListP(this, getActivity());

        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_orderlist.setLayoutManager(linearLayoutManager);
        allOrderAdapter = new AllOrderAdapter<>();
        allOrderAdapter.setActivity(getActivity());
        rv_orderlist.setAdapter(allOrderAdapter);
        rv_orderlist.setLoadingListener(this);
        // Lets the adapter call judge with an order number, which this fragment passes straight on
        // to the presenter's checkactivity.
        allOrderAdapter.setJudgeTime(this);

    }

    public static StayPayOrderFragment newInstance(String mStayPayOrderFragment) {

        Bundle args = new Bundle();
        // The string is stored under the key "ARGS"; this class never reads it back.
        args.putString("ARGS", mStayPayOrderFragment);

        StayPayOrderFragment fragment = new StayPayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getStatus() {
        return "0";
    }

    @Override
    public void setResult(ArrayList<OrderListBean> result) {
        // A null or empty list shows the empty placeholder and hides the list. Both branches call
        // refreshComplete, so the refresh indicator stops whether or not rows came back.
        if (result == null || result.size() == 0) {
            lin_empty.setVisibility(View.VISIBLE);
            rv_orderlist.setVisibility(View.GONE);
            rv_orderlist.refreshComplete();
        } else {
            lin_empty.setVisibility(View.GONE);
            rv_orderlist.setVisibility(View.VISIBLE);
            allOrderAdapter.setList(result);
            rv_orderlist.refreshComplete();

        }

    }

    @Override
    public void addResult(ArrayList<OrderListBean> result) {
        // Appends a further page with no empty check, then ends the load-more footer state.
        allOrderAdapter.addList(result);
        rv_orderlist.loadMoreComplete();

    }

    @Override
    public void loadFail(int pager) {
        // The XRecyclerView gets the failed page and the current counter and returns the value the
        // counter should hold from now on.
        this.page = rv_orderlist.loadFailed(pager, this.page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        orderListP.get_orderlist();

    }

    @Override
    public void onLoadMore() {
        // Advances before the request so getPager hands the presenter the next page. For example,
        // after the first page it moves from 1 to 2.
        page++;
        orderListP.get_orderlist();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page.
        page = 1;
        orderListP.get_orderlist();
    }


    @Override
    public void judge(String orderNo) {
        orderListP.checkactivity(orderNo);
    }
}
