/*
 * Shows one card per shop on the order confirmation screen. Each card lists the shop's goods in a
 * nested vertical list and shows freight, the delmoney deduction, the goods total, a coupon label
 * and the amount to pay. The host sets the adapter-wide fields money, type, coupon, facevalue and
 * isNew; the setters for money, type and isNew call notifyDataSetChanged, but setCoupon and
 * setFacevalue do not. Coupon and face value should therefore be set before one of the rebinding
 * setters, or the list refreshed afterwards. Each bind also reports the row's total to the
 * Totalpeice callback, and a tap on the coupon row goes to SelectCoupon unless type is "2".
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
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;
import com.taldavia.timesark.beans.shopcart.SkuShopCartDto;
import com.taldavia.timesark.utils.Constans;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ConfirmOrderNewsAdapter<T extends ShopCartNewsBean> extends BaseRecyclerAdapter<T> {
    /**
     * A non-empty value makes the label show facevalue and subtracts it from the amount due; empty
     * or null keeps the prompt text.
     */
    private String coupon;
    /**
     * Coupon amount as a decimal string, parsed whenever coupon is non-empty, so it must then be
     * numeric.
     */
    private String facevalue;
    /**
     * Pattern 0.00 always prints two decimals, e.g. 5 becomes 5.00 and 3.456 becomes 3.46.
     */
    NumberFormat nf = new DecimalFormat("0.00");
    private boolean isNew = false;

    public String getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(String facevalue) {
        this.facevalue = facevalue;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    /**
     * Rebinds the rows so the goods total and amount due are worked out again from the new value.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyDataSetChanged();
    }

    /**
     * Must stay a parseable number, because prepareData calls Double.parseDouble on it for every
     * row.
     */
    private String money = "0.00";



    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Only "2" is tested. It sets the freight text to zero, shows the full money as amount due and
     * blocks coupon selection; any other value takes the freight and deduction path.
     */
    private String type="1";

    public void setSelectCoupon(SelectCoupon selectCoupon) {
        this.selectCoupon = selectCoupon;
    }

    private SelectCoupon selectCoupon;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_confrim_order, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    public void setTotalpeice(Totalpeice totalpeice) {
        this.totalpeice = totalpeice;
    }

    private Totalpeice totalpeice;

    class ViewHolder extends BaseViewHolder<T> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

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

        /**
         * Runs on each bind and builds a fresh nested adapter and click listener, so a recycled
         * holder carries nothing over from its previous row.
         */
        @Override
        protected void prepareData() {
            LinearLayoutManager linearLayoutManagerGood = new LinearLayoutManager(getActivity());
            linearLayoutManagerGood.setOrientation(LinearLayoutManager.VERTICAL);
            ConfirmOrderNewsGoodAdapter<SkuShopCartDto> confirmOrderGoodAdapter = new ConfirmOrderNewsGoodAdapter<>();
            confirmOrderGoodAdapter.setActivity(getActivity());
            mrv_confirm_orders_good.setLayoutManager(linearLayoutManagerGood);
            mrv_confirm_orders_good.setAdapter(confirmOrderGoodAdapter);
            confirmOrderGoodAdapter.setList(bean.getSpuscd());
            // The deduction is shown as negative, e.g. 12.5 gives -¥12.50.
            tv_item_mj_price.setText("-¥" + nf.format(bean.getDelmoney()));
            // Uses the adapter-wide money rather than a value from the bean, so every row shows
            // the same figure.
            tv_item_goods_price.setText("¥" + Constans.formatPrice(money));
            if ("2".equals(type)) {
                tv_item_confirm_order_shop.setText(bean.getShopname());
                // Round-trips money through a double, so e.g. "100" reaches formatPrice as
                // "100.0".
                tv_item_confirm_order_money.setText(Constans.formatPrice(String.valueOf(Double.parseDouble(money))));
                tv_item_confirm_order_price.setText("¥ 0.00");
            } else {
                tv_item_confirm_order_shop.setText(bean.getShopname());
                tv_item_confirm_order_price.setText("¥" + nf.format(bean.getFreightMoney()));
                // Example: money 100, delmoney 20, freight 10 gives b = 80; 80 is above zero,
                // so 80 is shown. Otherwise the text falls back to 0.00.
                double b =Double.parseDouble(money)- bean.getDelmoney();

                if (b >0 ) {
                    tv_item_confirm_order_money.setText(Constans.formatPrice(String.valueOf(Double.parseDouble(money) - bean.getDelmoney())));
                } else {
                    tv_item_confirm_order_money.setText("0.00");
                }
            }
            // type and selectCoupon are read at tap time, so a callback set after binding is still
            // used. With none set, a tap outside type "2" does nothing.
            ll_item_confirm_order_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("2".equals(type)) {
                        // The toast says coupons are not available for presale goods.
                        Toast.makeText(getActivity(),"预售商品无法使用优惠券",Toast.LENGTH_SHORT).show();
                    }else if(selectCoupon!=null){
                        selectCoupon.select();
                    }
                }
            });
            // With no coupon, type "2" reports that no coupon is usable and other types prompt the
            // user to choose one.
            if (TextUtils.isEmpty(coupon)) {
                if ("2".equals(type)) {
                    tv_confirm_order_coupon.setText("无可用优惠券");
                } else {
                    tv_confirm_order_coupon.setText("请选择优惠券");
                }
            } else {
                tv_confirm_order_coupon.setText("-¥" + Constans.formatPrice(facevalue));
                // Runs for either type and overwrites the amount due written above. Example: money
                // 100, delmoney 20, facevalue 30 gives b 80 and 50 to pay; facevalue 90 gives -10,
                // so 0.00 is shown.
                double b =Double.parseDouble(money)- bean.getDelmoney();
                if (b -Double.parseDouble(facevalue)>0) {
                    tv_item_confirm_order_money.setText(Constans.formatPrice(String.valueOf(b - Double.parseDouble(facevalue))));
                } else {
                    tv_item_confirm_order_money.setText("0.00");
                }
            }
            if (isNew) {
                ll_item_confirm_order_couponsss.setVisibility(View.GONE);
            } else {
                ll_item_confirm_order_couponsss.setVisibility(View.VISIBLE);
            }
            // Fires once per bind with that row's totalmoney, so it repeats whenever rows are
            // rebound.
            if (totalpeice != null) {
                totalpeice.getTotalprice(String.valueOf(bean.getTotalmoney()));
            }
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields through ConfirmOrderNewsAdapter$ViewHolder_ViewBinding;
            // prepareData relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }

    /**
     * Rebinds so that every row applies the new visibility of ll_item_confirm_order_couponsss.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
        notifyDataSetChanged();
    }

    /**
     * Receives a row's totalmoney, as a string, each time that row binds.
     */
    public interface Totalpeice {
        void getTotalprice(String price);
    }

    public interface SelectCoupon {
        void select();
    }
}
