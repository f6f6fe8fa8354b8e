/*
 * Binds coupon beans into rows of item_coupon. prepareData shows the face value, the spend
 * threshold, the name with the user text, and the validity span. It then asks state for the state
 * label, which subclasses override; CouponGQAdapter uses this to label its rows as expired while
 * sharing the rest.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CouponBean;

/**
 * The user's coupons: value, the least spend, name, shop and the days it is valid, and its state.
 */
public class CouponAdapter<T extends CouponBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * The state a row shows.
     */
    protected String state(T bean) {
        // The default label is 未使用 (unused); CouponGQAdapter returns 已过期 instead.
        return "未使用";
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_fullreductionvalue)
        TextView tv_coupon_fullreductionvalue;
        @BindView(R.id.tv_item_coupon_name)
        TextView tv_item_coupon_name;
        @BindView(R.id.tv_item_coupon_time)
        TextView tv_item_coupon_time;
        @BindView(R.id.tv_coupon_state)
        TextView tv_coupon_state;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_coupon_money.setText(bean.getFacevalue());
            // Only the exact string "0" means no minimum (无金额限制); any other text, such as "100",
            // becomes 满100可用.
            if ("0".equals(bean.getFullreductionvalue())) {
                tv_coupon_fullreductionvalue.setText("无金额限制");
            } else {
                tv_coupon_fullreductionvalue.setText("满" + bean.getFullreductionvalue() + "可用");
            }
            tv_item_coupon_name.setText(bean.getCouponname() + " " + bean.getUserdesc());
            // Both ends pass through day, so the span reads like "YYYY.MM.DD-YYYY.MM.DD"; a null
            // time leaves its side empty.
            tv_item_coupon_time.setText(day(bean.getProvidetime()) + "-" + day(bean.getOuttime()));
            tv_coupon_state.setText(state(bean));
        }

        private String day(String time) {
            // Keeps the part before the first space and turns dashes into dots, so "YYYY-MM-DD
            // hh:mm:ss" becomes "YYYY.MM.DD"; a string with no space is kept whole.
            return time == null ? "" : time.split(" ")[0].replace("-", ".");
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
