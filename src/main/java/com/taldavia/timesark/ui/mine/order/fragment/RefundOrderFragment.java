/*
 * Shows a pageable list of the orders selected by status "3", with an empty view instead of the
 * list when a reload returns nothing. prepareData creates the OrderListP presenter with this
 * fragment as its callback and sets up the adapter. Refresh, load-more and every resume set page
 * and ask the presenter to fetch. The presenter reads page, size and status back through the
 * getters and replies through setResult, addResult or loadFail.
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

public class RefundOrderFragment extends BaseFragment implements OrderListP.OrderListFace,XRecyclerView.LoadingListener {
    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    private OrderListP orderListP;
    /**
     * Page is 1-based. Refresh and resume reset it to 1, load-more raises it, loadFail may replace
     * it, and the presenter reads it through getPager.
     */
    private int page = 1;
    AllOrderAdapter allOrderAdapter;
    public RefundOrderFragment() {

    }

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_refundorder, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // orderListP is created here, so prepareData must run before onRefresh, onLoadMore or
        // onResume call get_orderlist.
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
        // Registering this fragment routes pull-down to onRefresh and load-more to onLoadMore.
        rv_orderlist.setLoadingListener(this);
    }
    /**
     * Stores the given string under the "ARGS" key of the fragment arguments.
     */
    public static RefundOrderFragment newInstance(String mRefundOrderFragment) {
        Bundle args = new Bundle();
        args.putString("ARGS", mRefundOrderFragment);
        RefundOrderFragment fragment = new RefundOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        // The page size goes to the presenter as a string: 10 rows per request.
        return "10";
    }

    @Override
    public String getStatus() {
        // This status code is what separates this list from the other order fragments that share
        // AllOrderAdapter and OrderListP.
        return "3";
    }

    @Override
    public void setResult(ArrayList<OrderListBean> result) {
        // Null and empty are handled alike, so the empty view replaces the list. refreshComplete
        // runs on both branches so the pull-down indicator stops either way.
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
        // Appends to the rows already shown and ends the load-more indicator; the empty view is
        // left as it is.
        allOrderAdapter.addList(result);
        rv_orderlist.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // loadFailed gets the failed page and the current one, and the page it returns replaces
        // the current one.
        this.page = rv_orderlist.loadFailed(pager, this.page);
    }
    @Override
    public void onRefresh() {
        page=1;
        orderListP.get_orderlist();
    }

    @Override
    public void onLoadMore() {
        // Page is raised before the fetch so getPager reports the next page; for example, 1
        // becomes 2.
        page++;
        orderListP.get_orderlist();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page.
        page=1;
        orderListP.get_orderlist();
    }
}
