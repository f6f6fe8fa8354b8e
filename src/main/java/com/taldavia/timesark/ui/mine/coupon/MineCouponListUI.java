/*
 * Shows the user's coupons as a paged list, lets them redeem a code typed into a text field, and
 * opens the expired-coupon and take-coupon screens. Fetching and redeeming go through MineCouponP,
 * which reads the page number, page size, list type and typed code back from this screen and
 * reports through the MineCouponFace callbacks. A successful redeem or take resets the counter to
 * 1 and reloads, so the fresh first page replaces the list. A failed redeem or take opens a
 * CouponDialog.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.CouponAdapter;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.views.dialog.CouponDialog;

import java.util.ArrayList;

/**
 * 优惠券列表
 */

public class MineCouponListUI extends BaseUI implements MineCouponP.MineCouponFace,
        XRecyclerView.LoadingListener {
    @BindView(R.id.rv_couponlist)
    XRecyclerView rv_couponlist;
    private MineCouponP mineCouponP;
    @BindView(R.id.et_coupon_no)
    EditText et_coupon_no;
    private CouponAdapter<CouponBean> couponAdapter;
    private int pager = 1;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("优惠券");
        mineCouponP = new MineCouponP(this, getActivity());
        mineCouponP.browseHistory();
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_coupon;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_couponlist.setLayoutManager(linearLayoutManager);
        couponAdapter = new CouponAdapter<>();
        couponAdapter.setActivity(getActivity());
        rv_couponlist.setAdapter(couponAdapter);
        rv_couponlist.setLoadingListener(this);
    }

    /**
     * One handler serves three views, wired by the generated binding; it branches on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_exchange,R.id.tv_takeCoupon,R.id.tv_look})
    public void onexchange(View view){
        switch (view.getId()){
            case R.id.tv_exchange:
                // The presenter checks the trimmed text of et_coupon_no and shows a message
                // instead of sending a request when it is empty.
                mineCouponP.exchangcoupon();
                break;
            case R.id.tv_look:
                //过期优惠券
                Intent intent = new Intent(MineCouponListUI.this,GQCouponListUI.class);
                startActivity(intent);
                break;
            case R.id.tv_takeCoupon:
                //领取优惠券
                Intent intent1 = new Intent(MineCouponListUI.this,TakeCouponListUI.class);
                startActivity(intent1);
                break;
        }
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
        return "1";
    }

    @Override
    public String getCoupon() {
        // Both getters return the same trimmed field text, so taking and redeeming read the same
        // input.
        return et_coupon_no.getText().toString().trim();
    }

    @Override
    public String getCode(){
        return et_coupon_no.getText().toString().trim();
    }

    @Override
    public void getExchangeSuccess() {
        makeText("兑换成功");
        pager = 1;
        mineCouponP.browseHistory();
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
        // loadFailed gets the failed page and the current counter; its return value is kept as the
        // counter for the next request.
        this.pager = rv_couponlist.loadFailed(pager, this.pager);
    }


    @Override
    public void getSuccess() {
        pager = 1;
        mineCouponP.browseHistory();
    }

    @Override
    public void getFaulture() {
        // Shown for failures of both taking and redeeming; the server's error text does not reach
        // this method. Only the negative button is wired, and it just closes the dialog.
        final CouponDialog dialog = new CouponDialog(this);
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // The counter must be set before the call because browseHistory reads it at the start of
        // the request.
        pager = 1;
        mineCouponP.browseHistory();

    }

    @Override
    public void onLoadMore() {
        pager++;
        mineCouponP.browseHistory();
    }
}
