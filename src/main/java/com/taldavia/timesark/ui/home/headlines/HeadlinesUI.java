/*
 * Screen showing a vertical headline list with pull-to-refresh and load-more, driven by HeadLineP.
 * The page counter lives here: refresh resets it to 1 and load-more increments it. The presenter
 * reads the counter through getPager and answers through setNotice, addResult or loadFail. Tapping
 * a row opens HeadlineDetialUI with that item's id, title and tabloid text.
 */
package com.taldavia.timesark.ui.home.headlines;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.HeadlineAdapter;
import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

public class HeadlinesUI extends BaseUI implements BaseRecyclerAdapter.OnItemClickListener, HeadLineP.HeadLineFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_head_line)
    XRecyclerView rv_head_line;

    /**
     * Current page, counted from 1. Page 1 means a fresh load that replaces the list.
     */
    private int page = 1;
    private HeadLineP headLineP;
    private HeadlineAdapter<NewListBean> headlineAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("家园头条");

        initAdapter();

    }

    @Override
    protected void prepareData() {
        headLineP = new HeadLineP(this, getActivity());
        // Request type "1" is fixed for every call on this screen.
        headLineP.getNotelist("1");
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_head_line.setLayoutManager(linearLayoutManager);
        headlineAdapter = new HeadlineAdapter<NewListBean>();
        headlineAdapter.setActivity(getActivity());
        rv_head_line.setAdapter(headlineAdapter);
        headlineAdapter.setOnItemClickListener(this);
        rv_head_line.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_headline;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        // The id becomes a String by appending an empty string, so the receiver reads a string
        // extra.
        intent.putExtra("id",headlineAdapter.getList().get(position).getId()+"");
        intent.putExtra("title",headlineAdapter.getList().get(position).getTitle());
        intent.putExtra("Bytitle",headlineAdapter.getList().get(position).getTabloid());
        startActivity(intent);
    }

    @Override
    public void setNotice(ArrayList<NewListBean> result) {
        headlineAdapter.setList(result);
        rv_head_line.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<NewListBean> result) {
        headlineAdapter.addList(result);
        rv_head_line.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // Gives the list the failed page and the current counter, then keeps whatever page number
        // it returns.
        this.page = rv_head_line.loadFailed(pager, this.page);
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
    public void onRefresh() {
        // Reset before the request, so the presenter sees page 1 and replaces the list instead of
        // appending.
        page = 1;
        headLineP.getNotelist("1");
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request. From page 1, the next call asks for page 2 with
        // size "10", and its result is appended.
        page++;
        headLineP.getNotelist("1");
    }
}
