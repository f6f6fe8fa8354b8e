/*
 * Screen that lists claimable coupons in a vertical XRecyclerView. It acts both as the presenter's
 * face and as the list's refresh and load-more listener. It owns the page counter: refresh resets
 * it to 1, and load-more raises it before asking TakeCouponListP for that page. After a failure,
 * loadFailed decides which value the counter keeps. Pages are requested ten items at a time.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.TakeCouponAdapter;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 优惠券列表
 */
public class TakeCouponListUI extends BaseUI implements TakeCouponListP.TakeCouponListFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_couponlist)
    XRecyclerView rv_couponlist;
    private TakeCouponListP takeCouponP;
    /**
     * Next page to request; it starts at 1, so the first response replaces the list.
     */
    private int pager = 1;
    private TakeCouponAdapter<CouponBean> couponAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("领取优惠券");
        takeCouponP = new TakeCouponListP(this, getActivity());
        // Sends the first request; the response reaches setResult, which uses couponAdapter and
        // rv_couponlist, so initAdapter must have run by the time it arrives.
        takeCouponP.getCouponList();
    }

    @Override
    protected void prepareData() {
        initAdapter();

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_gqcoupon;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_couponlist.setLayoutManager(linearLayoutManager);
        couponAdapter = new TakeCouponAdapter<CouponBean>();
        couponAdapter.setActivity(getActivity());
        rv_couponlist.setAdapter(couponAdapter);
        // Registers this screen so pull-to-refresh calls onRefresh and scrolling to the end calls
        // onLoadMore.
        rv_couponlist.setLoadingListener(this);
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
    public String getShopid() {
        return "";
    }

    @Override
    public void setResult(ArrayList<CouponBean> result) {
        couponAdapter.setList(result);
        // Called only for page 1, so it ends the pull-to-refresh state rather than the load-more
        // state.
        rv_couponlist.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<CouponBean> result) {
        couponAdapter.addList(result);
        rv_couponlist.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        // The list view's loadFailed receives the failed page and the current counter; its return
        // value becomes the counter used by the next request.
        this.pager = rv_couponlist.loadFailed(pager, this.pager);
    }

    @Override
    public void onRefresh() {
        // Reset before the request so the presenter reads page 1 and replaces the list.
        pager = 1;
        takeCouponP.getCouponList();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; e.g. after page 1 this asks for page 2, which the presenter
        // appends.
        pager++;
        takeCouponP.getCouponList();
    }
}
