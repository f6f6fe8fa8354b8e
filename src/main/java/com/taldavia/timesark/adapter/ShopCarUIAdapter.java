/*
 * Renders one row per shop in the shopping cart. Each row holds a nested list of that shop's
 * goods, a select-all checkbox, a full-reduction tip, the discount, the amount payable and a
 * checkout button. loadView inflates the row, and the holder's prepareData fills it from bean and
 * wires its click listeners. User actions from the row, and changes forwarded from the nested
 * goods adapter, leave through the public callBack field, so the owner must set it before rows are
 * clicked.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.shopcart.ActivityShopCartDto;
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;
import com.taldavia.timesark.beans.shopcart.SkuShopCartDto;
import com.taldavia.timesark.ui.home.HomeFragment;
import com.taldavia.timesark.ui.shopcar.FullSubtractionUI;
import com.taldavia.timesark.views.MyRecyclerView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

//购物车商品列表
public class ShopCarUIAdapter<T extends ShopCartNewsBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent ignores the layout's root params, so the next line sets
        // match-parent width and wrap-content height explicitly.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcar_layout, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    /**
     * Shared by all holders, and always prints two decimals: 40 becomes "40.00" and 12.5 becomes
     * "12.50".
     */
    NumberFormat nf = new DecimalFormat("0.00");

    /**
     * Inner class, so it reads the outer nf and callBack. It also acts as the nested goods
     * adapter's callback and relays those events outward.
     */
    public class ViewHolder extends BaseViewHolder<T> implements ShopCarGoodsUIAdapter.CallBack {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.mrv_item_shopcar_good)
        MyRecyclerView mrv_item_shopcar_good;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_acd)
        TextView tv_acd;
        @BindView(R.id.cb_shopcar_sl)
        CheckBox cb_shopcar_sl;
        @BindView(R.id.tv_shop_car_money)
        TextView tv_shop_car_money;
        @BindView(R.id.tv_shop_car_delmoney)
        TextView tv_shop_car_delmoney;
        @BindView(R.id.tv_shop_car_confirm)
        TextView tv_shop_car_confirm;
        @BindView(R.id.tv_shopcar_full_to)
        TextView tv_shopcar_full_to;
        @BindView(R.id.ll_shopcar_full)
        LinearLayout ll_shopcar_full;
        @BindView(R.id.tv_shopcar_full)
        TextView tv_shopcar_full;

        @Override
        protected void prepareData() {
            // A new layout manager and goods adapter are built on every bind, so a reused holder
            // never shows the previous shop's goods.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_item_shopcar_good.setLayoutManager(linearLayoutManager);

            ShopCarGoodsUIAdapter<SkuShopCartDto> shopCarGoodAdapter = new ShopCarGoodsUIAdapter<>();
            shopCarGoodAdapter.setActivity(getActivity());
            shopCarGoodAdapter.setList(bean.getSpuscd());
            shopCarGoodAdapter.callBack = this;
            // Holders are reused, so the box is reset here and set to checked further down only
            // when every good is selected.
            cb_shopcar_sl.setChecked(false);
            mrv_item_shopcar_good.setAdapter(shopCarGoodAdapter);

            tv_shop_name.setText(bean.getShopname());

            // Only the first entry of the activity list drives the tip and the link to add more
            // goods.
            if (bean.getAsd().size() > 0) {
                //满减
                ActivityShopCartDto act = bean.getAsd().get(0);
                // A selected activity shows the threshold and the cut as concatenated, for example
                // fullmoney 100 and cutmoney 20 give "满100减20". The link to add more goods is
                // hidden.
                if (bean.getAsd().get(0).getIsselect()) {
                    //是否可以满减
                    tv_acd.setText("满减");
                    tv_acd.setVisibility(View.VISIBLE);
                    ll_shopcar_full.setVisibility(View.VISIBLE);

                    String tipstr = "满" + act.getFullmoney() + "减" + act.getCutmoney();
                    tv_shopcar_full_to.setVisibility(View.GONE);
                    tv_shopcar_full.setText(tipstr);

                } else {
                    // The label is set but then hidden; the visible tip is built below.
                    tv_acd.setText("满减(去凑单)");
                    tv_acd.setVisibility(View.GONE);
                    ll_shopcar_full.setVisibility(View.VISIBLE);
                    tv_shopcar_full_to.setVisibility(View.VISIBLE);

                    String tipstr = "再购买";

                    // Sums price times count of the selected goods that are also listed in the
                    // activity. For example, fullmoney 100 with two selected at 30 gives
                    // "再购买40.00元即可减…"; nf prints two decimals.
                    double cmoney = 0;
                    for (SkuShopCartDto ssc : act.getSkuscd()) {
                        for (SkuShopCartDto ssc1 : bean.getSpuscd()) {
                            if (ssc1.getIsselected() && ssc.getId() == ssc1.getId()) {
                                cmoney = cmoney + ssc1.getPrice() * ssc1.getCount();
                            }
                        }
                    }
                    tipstr = tipstr + nf.format(act.getFullmoney() - cmoney) + "元即可减";
                    tipstr = tipstr + nf.format(act.getCutmoney()) + "元";
                    tv_shopcar_full.setText(tipstr);
                }
            } else {
                tv_acd.setVisibility(View.GONE);
                ll_shopcar_full.setVisibility(View.GONE);
            }

            // The discount is formatted with the shared two-decimal format.
            tv_shop_car_delmoney.setText("优惠：￥" + nf.format(bean.getDelmoney()));

            //去结算
            tv_shop_car_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop stops at the first selected good, so spucount only tells whether
                    // anything is selected. With nothing selected a tip is shown; otherwise the
                    // whole shop bean goes to Settlement.
                    int spucount = 0;
                    for (SkuShopCartDto f : bean.getSpuscd()) {
                        if (f.getIsselected()) {
                            spucount = spucount + f.getCount();
                            break;
                        }
                    }
                    if (spucount == 0) {
                        callBack.showTips("请选择购买的商品!");
                    } else {
                        callBack.Settlement(bean);
                    }
                }
            });

            // Payable equals total minus discount, both taken as double. For example, a total of
            // 120 and a discount of 20 show "￥100.00".
            tv_shop_car_money.setText("￥" + nf.format(bean.getTotalmoney().doubleValue() - bean.getDelmoney().doubleValue()));
            // Counts the selected lines and sums their quantities. For example, two selected lines
            // with counts 1 and 3 give "去结算(4)".
            int selectcount = 0;
            int spucount = 0;
            for (SkuShopCartDto f : bean.getSpuscd()) {
                if (f.getIsselected()) {
                    selectcount++;
                    spucount = spucount + f.getCount();
                }
            }

            // An empty goods list also matches, since 0 equals 0, and the box is then checked.
            if (selectcount == bean.getSpuscd().size()) {
                cb_shopcar_sl.setChecked(true);
            }

            tv_shop_car_confirm.setText("去结算(" + spucount + ")");

            //全选
            cb_shopcar_sl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the state after the click has toggled it: "1" selects every good, "0"
                    // clears every good. The ids and flags are sent as parallel comma-separated
                    // lists, for example "5,8" and "1,1".
                    String sel = "0";
                    if (cb_shopcar_sl.isChecked()) {
                        sel = "1";
                    }
                    String ids = "";
                    String sels = "";
                    for (SkuShopCartDto f : bean.getSpuscd()) {
                        ids = ids + f.getShopcartproid() + ",";
                        sels = sels + sel + ",";
                    }
                    // Drops the trailing comma. With no goods, both strings stay empty and are
                    // still passed to the callback.
                    if (ids.length() > 0) {
                        ids = ids.substring(0, ids.length() - 1);
                        sels = sels.substring(0, sels.length() - 1);
                    }
                    callBack.setChangeCheckeds(ids, sels);
                }
            });

            //满减
            tv_shopcar_full_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is wired even when there is no activity, so this guard keeps
                    // get(0) from failing.
                    if (bean.getAsd().size() > 0) {
                        Intent i = new Intent(getActivity(), FullSubtractionUI.class);
                        i.putExtra("shopid", String.valueOf(bean.getShopid()));
                        i.putExtra("actid", String.valueOf(bean.getAsd().get(0).getId()));
                        getActivity().startActivity(i);
                    }

                }
            });

            //店铺
            tv_shop_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens HomeFragment as the Intent target, passing the shop id as a string
                    // plus the shop type and name extras.
                    Intent intent = new Intent(getActivity(), HomeFragment.class);
                    intent.putExtra("shopinfo", "" + bean.getShopid());
                    intent.putExtra("shoptype", bean.getShoptype());
                    intent.putExtra("shopname", bean.getShopname());
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * These three methods relay the nested goods adapter's events unchanged to the outer
         * callBack.
         */
        @Override
        public void setChangeChecked(boolean checked, int id) {
            callBack.setChangeChecked(checked, id);
        }

        @Override
        public void setChangeCount(String id, String count) {
            callBack.setChangeCount(id, count);
        }

        @Override
        public void delCart(String id) {
            callBack.delCart(id);
        }
    }

    /**
     * Implemented by the owner of the adapter. In setChangeCheckeds, the second argument carries
     * the "0"/"1" flags that match the ids, despite its name.
     */
    public interface CallBack {
        public void setChangeChecked(boolean checked, int id);

        public void setChangeCount(String id, String count);

        public void delCart(String id);

        public void setChangeCheckeds(String ids, String count);

        public void Settlement(ShopCartNewsBean bean);

        public void showTips(String str);
    }

    /**
     * Null until the owner assigns it; every row click and nested change dereferences it.
     */
    public CallBack callBack;
}
