/*
 * Shows the points detail list in a vertical XRecyclerView, paged ten rows at a time. The activity
 * is the view for IntegerMingXiP, which it builds in prepareData. It exposes its page counter
 * through getPager and takes replies through setResult to replace the list, addResult to append,
 * or loadFail. Pull-to-refresh and load-more move the counter and then ask the presenter again.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.IntegralMingxiAdapter;
import com.taldavia.timesark.beans.IntegerMingXiBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 我的----积分商城---积分明细
 */
public class IntegralMingXiUI extends BaseUI implements IntegerMingXiP.MineIntegerMingXiPFace,
        XRecyclerView.LoadingListener {
    @BindView(R.id.rv_message)
    XRecyclerView rv_integral_mx;

    private IntegralMingxiAdapter mingxiAdapter;
    private IntegerMingXiP integerMingXiP;
    /**
     * Page number reported by getPager: 1 after a refresh, raised by one for each load-more, and
     * replaced by whatever loadFailed returns after a failed request.
     */
    private int page = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分明细");
    }

    @Override
    protected void prepareData() {
        integerMingXiP=new IntegerMingXiP(this,getActivity());
        // The first request goes out here while page is still 1.
        integerMingXiP.get_integermingxi("");

        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_message;
    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_integral_mx.setLayoutManager(linearLayoutManager);
        mingxiAdapter = new IntegralMingxiAdapter();
        mingxiAdapter.setActivity(getActivity());
        rv_integral_mx.setAdapter(mingxiAdapter);
        // Registers this activity so a pull-down calls onRefresh and reaching the bottom calls
        // onLoadMore.
        rv_integral_mx.setLoadingListener(this);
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
    public void setResult(ArrayList<IntegerMingXiBean> result) {
        mingxiAdapter.setList(result);
        // Ends the pull-to-refresh indicator once the list has been replaced.
        rv_integral_mx.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<IntegerMingXiBean> result) {
        mingxiAdapter.addList(result);
        rv_integral_mx.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list widget receives the failed page and the current counter, and its return value
        // becomes the new counter.
        this.page = rv_integral_mx.loadFailed(pager, this.page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        integerMingXiP.get_integermingxi("");
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request so getPager already reports the next page;
        // after page 3 this asks for page 4.
        page++;
        integerMingXiP.get_integermingxi("");
    }
}
