/*
 * prepareData asks UseableCouponP for the coupons, and the presenter reads the order through
 * getParamstr; its answer arrives in setResult, which fills the list with one row per coupon. A
 * tap returns the coupon at the same position and closes the screen.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.ui.BaseUI;

import java.util.ArrayList;

/**
 * The user's coupons that the order (the "json" extra: its shops, goods and amounts) can use;
 * picking one returns its id ("activity"), name and face value ("del").
 */
public class UseableCouponUI extends BaseUI implements UseableCouponP.UseableCouponFace {
    private ListView lv_useable_coupon;
    /**
     * Starts empty and is replaced by each result; its order must match the rows so that a tapped
     * position picks the right coupon.
     */
    private ArrayList<CouponBean> coupons = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.ui_useable_coupon;
    }

    @Override
    protected void setControlBasis() {
        setTitle("可用优惠券");
        lv_useable_coupon = (ListView) findViewById(R.id.lv_useable_coupon);
        lv_useable_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CouponBean coupon = coupons.get(position);
                // This is Activity's setResult, not the coupon callback below that shares the
                // name.
                setResult(Activity.RESULT_OK, new Intent().putExtra("activity", coupon.getId())
                        .putExtra("name", coupon.getCouponname()).putExtra("del", coupon.getFacevalue()));
                finish();
            }
        });
    }

    @Override
    protected void prepareData() {
        new UseableCouponP(this, this).getOrderCoupon();
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    public String getParamstr() {
        return getIntent().getStringExtra("json");
    }

    @Override
    public void setResult(ArrayList<CouponBean> result) {
        coupons = result;
        ArrayList<String> rows = new ArrayList<>();
        for (CouponBean coupon : result) {
            // Each row reads the name, two spaces, then ¥ and the face value, so a coupon named X
            // worth 5 shows as "X  ¥5".
            rows.add(coupon.getCouponname() + "  ¥" + coupon.getFacevalue());
        }
        lv_useable_coupon.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
