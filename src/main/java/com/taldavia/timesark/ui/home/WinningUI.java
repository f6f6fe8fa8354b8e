/*
 * Winner list screen, shown as a three-column grid with pull-to-refresh and load-more. prepareData
 * builds the adapter and WinningP and requests page 1, and the presenter replies through
 * setResult, addResult or loadFail. The pager field is shared state read by every request:
 * onRefresh sets it to 1, onLoadMore adds 1, and loadFail stores what the list view returns.
 */
package com.taldavia.timesark.ui.home;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.WinningAdapter;
import com.taldavia.timesark.beans.WinnerBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

public class WinningUI extends BaseUI implements WinningP.WinningFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_winning)
    XRecyclerView rv_winning;
    private WinningAdapter<WinnerBean> winningAdapter;
    private WinningP winningP;
    /**
     * Starts at 1 so the first response replaces the grid's contents.
     */
    private int pager = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("中奖名单");
    }

    @Override
    protected void prepareData() {
        initAdapter();
        winningP = new WinningP(this, getActivity());
        winningP.winnerUser();
    }

    private void initAdapter() {
        // Three items per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        winningAdapter = new WinningAdapter<>();
        winningAdapter.setActivity(getActivity());
        rv_winning.setLayoutManager(gridLayoutManager);
        rv_winning.setAdapter(winningAdapter);
        rv_winning.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_winning;
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Page size of 50 per request, sent as a string.
        return "50";
    }

    @Override
    public String getActid() {
        // The activity id is read from the extra named "skiid" and the item id from "sid" below;
        // both are null if the opener did not set them.
        return getIntent().getStringExtra("skiid");
    }

    @Override
    public String getSkuid() {
        return getIntent().getStringExtra("sid");
    }

    @Override
    public void setResult(ArrayList<WinnerBean> result) {
        winningAdapter.setList(result);
        rv_winning.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<WinnerBean> result) {
        winningAdapter.addList(result);
        rv_winning.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The counter takes the value the list view returns for the failed page and the current
        // counter.
        this.pager = rv_winning.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        winningP.winnerUser();
    }

    @Override
    public void onLoadMore() {
        // Bumped before the request so getPager returns the next page, e.g. 2 on the first
        // load-more.
        pager++;
        winningP.winnerUser();
    }
}
