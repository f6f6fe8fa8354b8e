/*
 * Renders the shop groups of a points-order confirmation, one row per ShopCartListBean, each with
 * a nested list of its goods. prepareData builds a fresh IntegralConfirmOrderGoodAdapter for the
 * row's goods and shows a zero cash price beside the points total. The coupon text is read-only,
 * since tapping the coupon row only shows a toast. setNew switches one coupon section for all rows
 * and redraws them.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.beans.ShopCartListBean;

/**
 * 积分确认订单适配器
 */
public class IntegralConfirmOrderAdapter<T extends ShopCartListBean> extends BaseRecyclerAdapter<T> {
    private SelectCoupon selectCoupon;
    /**
     * When true, every row hides the ll_item_confirm_order_couponsss section. It defaults to
     * false, so the section shows until setNew(true) is called.
     */
    private boolean isNew = false;

    public void setSelectCoupon(SelectCoupon selectCoupon) {
        this.selectCoupon = selectCoupon;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_confrim_order, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
        // A full redraw is needed because the flag is read only in prepareData; without it, rows
        // already on screen would keep the old visibility.
        notifyDataSetChanged();
    }

    public interface SelectCoupon {
        void select();
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.mrv_confirm_orders_good)
        RecyclerView mrv_confirm_orders_good;
        @BindView(R.id.tv_item_confirm_order_shop)
        TextView tv_item_confirm_order_shop;
        @BindView(R.id.tv_item_confirm_order_price)
        TextView tv_item_confirm_order_price;
        @BindView(R.id.tv_item_confirm_order_money)
        TextView tv_item_confirm_order_money;
        @BindView(R.id.ll_item_confirm_order_coupons)
        LinearLayout ll_item_confirm_order_coupons;
        @BindView(R.id.tv_confirm_order_coupon)
        TextView tv_confirm_order_coupon;
        @BindView(R.id.ll_item_confirm_order_couponsss)
        LinearLayout ll_item_confirm_order_couponsss;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A new nested adapter and vertical layout manager are made each time the row is
            // filled. That way a recycled row does not keep the previous shop's goods adapter
            // before setList loads bean.getSpuscd().
            IntegralConfirmOrderGoodAdapter<CartGoodBean> confirmOrderGoodAdapter = new IntegralConfirmOrderGoodAdapter<CartGoodBean>();
            confirmOrderGoodAdapter.setActivity(getActivity());
            mrv_confirm_orders_good.setLayoutManager(linearLayoutManager);
            mrv_confirm_orders_good.setAdapter(confirmOrderGoodAdapter);
            confirmOrderGoodAdapter.setList(bean.getSpuscd());
            tv_item_confirm_order_shop.setText(bean.getShopname());
            // Points orders cost no cash here: the price is fixed at ¥ 0.00, and the amount shown
            // is the points total, e.g. 300 becomes "300积分".
            tv_item_confirm_order_price.setText("¥ 0.00");
            tv_item_confirm_order_money.setText(bean.getPoints() + "积分");
            // Tapping the coupon row never opens a selection; it only tells the user that coupons
            // cannot be used on points goods.
            ll_item_confirm_order_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(), "积分商品无法使用优惠券", Toast.LENGTH_SHORT).show();
                }
            });
            // TextUtils.isEmpty covers both null and "", so either case shows the no-coupon
            // message instead of the bean's coupon text.
            if (TextUtils.isEmpty(bean.getCoupon())) {
                tv_confirm_order_coupon.setText("无可用优惠券");
            } else {
                tv_confirm_order_coupon.setText(bean.getCoupon());
            }
            // Both branches set visibility so that a recycled row never keeps the state from its
            // previous bind.
            if (isNew) {
                ll_item_confirm_order_couponsss.setVisibility(View.GONE);
            } else {
                ll_item_confirm_order_couponsss.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }
}
