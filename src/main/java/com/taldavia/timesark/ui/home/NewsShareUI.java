/*
 * Screen that shows a coupon list for the shop whose id comes in the launching intent. On setup it
 * builds a vertical list with a coupon adapter, creates the presenter, and requests the coupons;
 * when they arrive, setCoupon hands them to the adapter. It also supplies the shop id and a fixed
 * mark to the presenter.
 */
package com.taldavia.timesark.ui.home;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.PoopSellChildAdapter;
import com.taldavia.timesark.adapter.TakeCouponAdapter;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.views.MyRecyclerView;

import java.util.ArrayList;

public class NewsShareUI extends BaseUI implements NewsShareP.NewsShareFace {
    @BindView(R.id.mrv_news_share)
    MyRecyclerView mrv_news_share;
    private PoopSellChildAdapter<GoodBean> goodChildAdapter;
    private TakeCouponAdapter<CouponBean> couponAdapter;

    private NewsShareP newsShareP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("新人专享");
        // initAdapter must run before the request, so that couponAdapter exists by the time
        // setCoupon is called back.
        initAdapter();
        newsShareP = new NewsShareP(this, getActivity());
        newsShareP.getxrcoupon();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_news_share;
    }

    @Override
    public String getShopId() {
        // Read from the intent on each call; it returns null if the intent carries no "shopid"
        // extra.
        return getIntent().getStringExtra("shopid");
    }

    @Override
    public String getMark() {
        return "5";
    }

    @Override
    public void setResult(ArrayList<GoodBean> result) {
        goodChildAdapter.setList(result);
    }

    private void initAdapter() {
        // The recycler shows only the coupon adapter, and its type is set to 0 before any list
        // arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_news_share.setLayoutManager(linearLayoutManager);
        couponAdapter = new TakeCouponAdapter<>();
        couponAdapter.setActivity(getActivity());
        mrv_news_share.setAdapter(couponAdapter);
        couponAdapter.setType(0);
    }

    @Override
    public void setCoupon(ArrayList<CouponBean> result) {
        couponAdapter.setList(result);
    }
}
