/*
 * Shows one confirm-order card per cart shop and works out the amount payable on it. Each card
 * holds a nested ConfirmOrderGoodAdapter list of its goods. Adapter-wide state (money, type,
 * isNew) is set by the caller and read by every row when it binds. Each setter for this state
 * triggers a full rebind. While a row binds, it reports its displayed total through Totalpeice,
 * and a tap on the coupon area asks SelectCoupon to choose one.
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
import com.taldavia.timesark.utils.Constans;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ConfirmOrderAdapter<T extends ShopCartListBean> extends BaseRecyclerAdapter<T> {
    private boolean isNew = false;
    /**
     * Goods amount shared by every row and parsed with Double.parseDouble during binding, so it
     * must always hold a numeric string.
     */
    private String money = "0.00";
    NumberFormat nf = new DecimalFormat("0.00");
    /**
     * Mode flag: "2" switches rows to the presale layout of prices. Any other value uses the
     * normal freight and discount calculation.
     */
    private String type = "1";

    /**
     * Changing the amount triggers a rebind, so visible rows recompute their totals and report
     * them again.
     */
    public void setMoney(String money) {
        this.money=money;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }


    private SelectCoupon selectCoupon;

    /**
     * Read only at click time, so a listener set after binding takes effect at once. That is why
     * it needs no rebind.
     */
    public void setSelectCoupon(SelectCoupon selectCoupon) {
        this.selectCoupon = selectCoupon;
    }

    private Totalpeice totalpeice;

    /**
     * Unlike the other setters, this triggers no rebind, so the listener only hears from rows that
     * bind after it is set.
     */
    public void setTotalpeice(Totalpeice totalpeice) {
        this.totalpeice = totalpeice;
    }

    public interface SelectCoupon {
        void select();
    }

    public interface Totalpeice {
        void getTotalprice(String price);
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so the full-width,
        // wrap-height params are set explicitly on the next line.
        View v = LayoutInflater.from(context).inflate(R.layout.item_confrim_order, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    /**
     * Controls whether ll_item_confirm_order_couponsss is shown, and rebinds all rows so the
     * change is applied.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
        notifyDataSetChanged();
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
        @BindView(R.id.tv_item_goods_price)
        TextView tv_item_goods_price;
        @BindView(R.id.tv_item_mj_price)
        TextView tv_item_mj_price;
        @BindView(R.id.ll_item_confirm_order_couponsss)
        LinearLayout ll_item_confirm_order_couponsss;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs on every bind. It builds a fresh vertical goods list, fills the price labels and
         * installs the coupon click handler. It then reports the displayed total. The coupon
         * branch may overwrite the total written just before it.
         */
        @Override
        protected void prepareData() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            //设置RecyclerView 布局
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ConfirmOrderGoodAdapter<CartGoodBean> good = new ConfirmOrderGoodAdapter<>();
            good.setActivity(getActivity());
            mrv_confirm_orders_good.setLayoutManager(layoutManager);
            mrv_confirm_orders_good.setAdapter(good);
            good.setList(bean.getSpuscd());
            // An empty discount counts as "0". Freight and face value get no such default, so a
            // null or non-numeric one makes parseDouble throw.
            String delmoney = TextUtils.isEmpty(bean.getDelmoney()) ? "0" : bean.getDelmoney();
            tv_item_mj_price.setText("-¥" + Constans.formatPrice(delmoney));
            tv_item_goods_price.setText("¥" + Constans.formatPrice(money));
            // Presale mode shows money as the total and a freight of 0.00, and it ignores the
            // discount.
            if ("2".equals(type)) {
                tv_item_confirm_order_shop.setText(bean.getShopname());
                tv_item_confirm_order_money.setText(Constans.formatPrice(String.valueOf(Double.parseDouble(money))));
                tv_item_confirm_order_price.setText("¥ 0.00");
            } else {
                //设置运费
                tv_item_confirm_order_shop.setText(bean.getShopname());
                tv_item_confirm_order_price.setText("¥" + Constans.formatPrice(bean.getFreightMoney()));
                // Normal total = money − discount + freight, floored at "0.00". Example: money
                // 100, discount 10 and freight 8 give mj = 90, then 98 > 0, so formatPrice("98.0")
                // is shown.
                double mj = Double.parseDouble(money) - Double.parseDouble(delmoney);
                if ((mj + Double.parseDouble(bean.getFreightMoney())) > 0)
                    tv_item_confirm_order_money.setText(Constans.formatPrice(String.valueOf(Double.parseDouble(money) - Double.parseDouble(delmoney) + Double.parseDouble(bean.getFreightMoney()))));
                else
                    tv_item_confirm_order_money.setText("0.00");
            }

            ll_item_confirm_order_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Presale rows only show a toast ("presale goods cannot use coupons"). Other
                    // rows forward the tap to SelectCoupon when one is set.
                    if ("2".equals(type)) {
                        Toast.makeText(getActivity(), "预售商品无法使用优惠券", Toast.LENGTH_SHORT).show();
                    } else if (selectCoupon != null) {
                        selectCoupon.select();
                    }
                }
            });

            // With no coupon, the label reads "no coupon available" in presale mode or "please
            // choose a coupon" otherwise, and the total above stays as it is.
            if (TextUtils.isEmpty(bean.getCoupon())) {
                if ("2".equals(type)) {
                    tv_confirm_order_coupon.setText("无可用优惠券");
                } else {
                    tv_confirm_order_coupon.setText("请选择优惠券");
                }
            } else {

                tv_confirm_order_coupon.setText("-¥" + Constans.formatPrice(bean.getFacevalue()));

                // With a coupon, the total is recomputed in either mode as money − discount +
                // freight − face value, floored at "0.00". Continuing the example, a face value of
                // 20 gives 98 − 20 = 78. A face value of 120 gives −22, so "0.00" is shown.
                if ((Double.parseDouble(money) - Double.parseDouble(delmoney) + Double.parseDouble(bean.getFreightMoney())) - Double.parseDouble(bean.getFacevalue()) > 0)
                    tv_item_confirm_order_money.setText(Constans.formatPrice(String.valueOf(Double.parseDouble(money) - Double.parseDouble(delmoney) + Double.parseDouble(bean.getFreightMoney())
                            - Double.parseDouble(bean.getFacevalue()))));
                else
                    tv_item_confirm_order_money.setText("0.00");
            }

            if (isNew) {
                ll_item_confirm_order_couponsss.setVisibility(View.GONE);
            } else {
                ll_item_confirm_order_couponsss.setVisibility(View.VISIBLE);
            }
            // Sends the text now in the total label, passed through formatPrice once more. This
            // happens on every bind of every row, so the listener gets values in binding order.
            if (totalpeice != null) {
                totalpeice.getTotalprice(Constans.formatPrice(tv_item_confirm_order_money.getText().toString()));
            }
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {
        }

        @Override
        protected void reflectionView(View inflate) {
            // Fills the @BindView fields from the inflated row. They must be bound before
            // prepareData touches them.
            ButterKnife.bind(this, inflate);
        }
    }
}
