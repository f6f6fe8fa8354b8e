/*
 * Shows one paged order list, filtered by status "2", as the view side of OrderListP. It works the
 * same way as AllOrderFragment but uses its own layout and sets no judge hook on the adapter.
 * Refresh resets page to 1 and load-more advances it, and both then ask the presenter to fetch.
 * The presenter's result callbacks fill or extend the adapter.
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

/** 
 * 类描述：待评价订单
 */
public class EvaluatesOrderFragment extends BaseFragment  implements OrderListP.OrderListFace, XRecyclerView.LoadingListener {
	private int page=1;
	
	private OrderListP orderListP;
	AllOrderAdapter allOrderAdapter;
	@BindView(R.id.rv_orderlist)
	XRecyclerView rv_orderlist;
	@BindView(R.id.lin_empty)
	LinearLayout lin_empty;
	@Override
	protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_stayevaluateorder, container, false);
	}

	@Override
	protected void setControlBasis() { 
	}

	@Override
	protected void prepareData() { 
		// Created here so that onResume, onRefresh and onLoadMore have a presenter to call.
		orderListP=new OrderListP(this, getActivity());
		initAdapter();
	}
	private void initAdapter() {
		LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rv_orderlist.setLayoutManager(linearLayoutManager);
		allOrderAdapter=new AllOrderAdapter();
		allOrderAdapter.setActivity(getActivity());
		rv_orderlist.setAdapter(allOrderAdapter);
		// Unlike AllOrderFragment, no JudgeTime listener is set on the adapter.
		rv_orderlist.setLoadingListener(this);
	}

	/**
	 * 生成Fragment对象
	 * @param content 数据
	 */
	public static EvaluatesOrderFragment newInstance(String content){
		Bundle args = new Bundle();
		args.putString("ARGS",content);
		EvaluatesOrderFragment fragment = new EvaluatesOrderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getPager() { 
		return page;
	}

	@Override
	public String getSize() { 
		// Number of orders requested per page, passed as a string.
		return "10";
	}

	@Override
	public String getStatus() { 
		// Status filter that the presenter sends with each request.
		return "2";
	}

	@Override
	public void setResult(ArrayList<OrderListBean> result) {
		// Null and empty results both show the empty view. refreshComplete is called on either
		// branch to end the refresh state.
		if (result==null||result.size()==0){
			lin_empty.setVisibility(View.VISIBLE);
			rv_orderlist.setVisibility(View.GONE);
			rv_orderlist.refreshComplete();
		}else {
			lin_empty.setVisibility(View.GONE);
			rv_orderlist.setVisibility(View.VISIBLE);
			allOrderAdapter.setList(result);
			rv_orderlist.refreshComplete();

		}
	}

	@Override
	public void addResult(ArrayList<OrderListBean> result) {
		// Appends a later page and ends the load-more state, with no empty check.
		allOrderAdapter.addList(result);
		rv_orderlist.loadMoreComplete();
	}

	@Override
	public void loadFail(int pager) {
		// Keeps page in line with whatever loadFailed returns for the failed page.
		this.page = rv_orderlist.loadFailed(pager, this.page);
	}

	@Override
	public void onRefresh() {
		page=1;
		orderListP.get_orderlist();
	}

	@Override
	public void onLoadMore() {
		// Example: with page at 1, load-more makes getPager report 2 to the presenter.
		page=page+1;
		orderListP.get_orderlist();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloads the first page on every resume.
		page=1;
		orderListP.get_orderlist();
	}
}
