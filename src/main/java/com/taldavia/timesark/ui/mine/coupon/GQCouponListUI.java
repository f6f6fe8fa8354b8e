/*
 * Shows the expired coupons as a paged list with refresh and load-more, using MineCouponP with
 * type "3" to fetch them. The page counter is kept here and read by the presenter through
 * getPager. Page 1 results replace the list and later pages are appended, while a failed load
 * hands the counter to the list view's loadFailed. This screen sends no take or exchange request:
 * its code getters return empty or null values and its exchange and failure callbacks do nothing.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CouponGQAdapter;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * 过期优惠券
 */

public class GQCouponListUI extends BaseUI implements MineCouponP.MineCouponFace,
        XRecyclerView.LoadingListener {
    @BindView(R.id.rv_couponlist)
    XRecyclerView rv_couponlist;
    private MineCouponP mineCouponP;
    private CouponGQAdapter<CouponBean> couponAdapter;
    private int pager = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("过期券");
        mineCouponP = new MineCouponP(this, getActivity());
        // Starts the first page load as soon as the presenter exists; the result is written to
        // couponAdapter, which prepareData creates.
        mineCouponP.browseHistory();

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
        couponAdapter = new CouponGQAdapter<>();
        couponAdapter.setActivity(getActivity());
        rv_couponlist.setAdapter(couponAdapter);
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
    public String getType() {
        // List type passed through to the coupon request; the main coupon screen sends "1".
        return "3";
    }

    @Override
    public String getCoupon() {
        return "";
    }

    @Override
    public String getCode() {
        // TextUtils.isEmpty treats null as empty, so an exchange from this face would only show
        // the empty-code message.
        return null;
    }

    @Override
    public void getExchangeSuccess() {

    }

    @Override
    public void setResult(ArrayList<CouponBean> result) {
        couponAdapter.setList(result);
        rv_couponlist.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<CouponBean> result) {
        couponAdapter.addList(result);
        rv_couponlist.loadMoreComplete();
    }

    @Override
    public void loadFail(int pager) {
        this.pager = rv_couponlist.loadFailed(pager, this.pager);
    }


    @Override
    public void getSuccess() {
        // A successful take resets to page 1 and reloads, so the new first page replaces the list.
        pager = 1;
        mineCouponP.browseHistory();
    }

    @Override
    public void getFaulture() {

    }

    @Override
    public void onRefresh() {
        pager = 1;
        mineCouponP.browseHistory();

    }

    @Override
    public void onLoadMore() {
        pager++;
        mineCouponP.browseHistory();
    }
}
