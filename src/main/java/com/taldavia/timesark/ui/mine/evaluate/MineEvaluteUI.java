/*
 * Screen listing the user's comments in a pull-to-refresh list that loads ten per page. It keeps
 * the current page in pager, which the presenter reads on each request: refresh resets it to 1 and
 * load-more increments it before asking for the next page. Replies for page 1 replace the
 * adapter's rows and update the header count, later pages append, and a failure lets the list view
 * decide which page number to keep.
 */
package com.taldavia.timesark.ui.mine.evaluate;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.MineEvaluteAdapter;
import com.taldavia.timesark.beans.MineEvaluteBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.PreferencesUtil;

import java.util.ArrayList;

/**
 * 我的评论
 */
public class MineEvaluteUI extends BaseUI implements MineEvaluteP.MineEvaluteFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_evalute)
    XRecyclerView rv_evalute;
    @BindView(R.id.tv_evalute_count)
    TextView tv_evalute_count;
    private LinearLayoutManager linearLayoutManager;
    private int pager = 1;
    private MineEvaluteAdapter evaluteAdapter;
    private MineEvaluteP mineEvaluteP;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的评价");
        // The first request is issued here while pager is still 1, so its reply goes through
        // setResult.
        mineEvaluteP = new MineEvaluteP(this, getActivity());
        mineEvaluteP.myCommentList();
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_mine_evalute;
    }

    //适配器
    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_evalute.setLayoutManager(linearLayoutManager);
        evaluteAdapter = new MineEvaluteAdapter();
        evaluteAdapter.setActivity(getActivity());
        rv_evalute.setAdapter(evaluteAdapter);
        rv_evalute.setLoadingListener(this);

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
    public void getOrderSize(String size) {
        // The server-reported total is only logged; the header count comes from elsewhere.
        Log.e("=========", size);
    }

    @Override
    public void setResult(ArrayList<MineEvaluteBean> result) {
        // The header shows the count saved in preferences under commentsum, or empty brackets when
        // none is stored.
        tv_evalute_count.setText("评论(" + PreferencesUtil.getInstance().getData("commentsum", "") + ")");
        evaluteAdapter.setList(result);
        rv_evalute.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<MineEvaluteBean> result) {
        evaluteAdapter.addList(result);
        rv_evalute.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list view is given the failed page and the current counter, and its return value
        // becomes the page counter, so the next load-more steps from that number.
        this.pager = rv_evalute.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        mineEvaluteP.myCommentList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request because the presenter reads the page through getPager at
        // send time.
        pager += 1;
        mineEvaluteP.myCommentList();
    }
}
