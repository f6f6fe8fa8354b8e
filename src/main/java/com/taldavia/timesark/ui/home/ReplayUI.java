/*
 * Screen listing comments for one product, with pull-to-refresh and load-more paging.
 * setControlBasis builds the list and the ReplayP presenter and asks for page 1 at once; ReplayP
 * then calls back into setResult, addResult or loadFail. The pager field is the page counter
 * shared with the presenter: onRefresh resets it to 1 and onLoadMore increments it before each
 * request, and after a failure loadFail stores the value the list view returns.
 */
package com.taldavia.timesark.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ReplayAdapter;
import com.taldavia.timesark.beans.ReplayBean;
import com.taldavia.timesark.beans.ReplayResultBean;
import com.taldavia.timesark.ui.BaseUI;

public class ReplayUI extends BaseUI implements ReplayP.ReplayFace, XRecyclerView.LoadingListener {
    @BindView(R.id.xrv_good_replay)
    XRecyclerView xrv_good_replay;
    @BindView(R.id.tv_replay_lvl)
    TextView tv_replay_lvl;
    @BindView(R.id.tv_replay_count)
    TextView tv_replay_count;
    private ReplayAdapter<ReplayBean> replayAdapter;
    private ReplayP replayP;
    /**
     * Page number ReplayP reads through getPager; starts at 1 so the first response replaces the
     * list.
     */
    private int pager = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("更多评价");

        // Built before the first request because setResult and addResult write into replayAdapter.
        initAdapter();
        replayP = new ReplayP(this, getActivity());
        replayP.getprodcmt();
    }

    @Override
    protected void prepareData() {

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_good_replay.setLayoutManager(linearLayoutManager);
        replayAdapter = new ReplayAdapter<>();
        replayAdapter.setActivity(getActivity());
        xrv_good_replay.setAdapter(replayAdapter);
        xrv_good_replay.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_replay;
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Fixed page size of 10 items, sent as a string.
        return "10";
    }

    @Override
    public String getSid() {
        // Product id passed in by the opening screen under the extra key "sid"; null if the opener
        // did not set it.
        return getIntent().getStringExtra("sid");
    }

    @Override
    public void setResult(ReplayResultBean result) {
        // Only a page-1 response reaches here, so the list is replaced and the header is filled
        // from the same response with the good-rating value and total comment count.
        replayAdapter.setList(result.getList());
        xrv_good_replay.refreshComplete();
        tv_replay_lvl.setText("好评率" + result.getCmtgood());
        tv_replay_count.setText("(" + result.getCmtcount() + ")");
    }

    @Override
    public void addResult(ReplayResultBean result) {
        // Later pages are appended and the load-more footer is finished; the header keeps the
        // values from page 1.
        replayAdapter.addList(result.getList());
        xrv_good_replay.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list view gets the failed page and the current counter and returns the value the
        // counter keeps from now on.
        this.pager = xrv_good_replay.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        replayP.getprodcmt();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so getPager reports the next page, e.g. 1 becomes 2 on
        // the first load-more.
        pager++;
        replayP.getprodcmt();
    }
}
