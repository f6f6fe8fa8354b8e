/*
 * Shows the cart as one row per shop, each with a shop check box, a full-reduction banner driven
 * by the first getAsd() entry, and two nested vertical lists fed from getSpuscd() and
 * getSpuscdno(). A mode flag switches every row between selection and delete marking, and it is
 * handed to each nested goods adapter when a row is bound. In selection mode, shop check box
 * clicks go to CartUtils. In delete mode they change flags in the local list and redraw.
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
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.beans.FullBean;
import com.taldavia.timesark.beans.ShopCartListBean;
import com.taldavia.timesark.beans.SkuscdBean;
import com.taldavia.timesark.ui.shopcar.CartUtils;
import com.taldavia.timesark.ui.shopcar.FullSubtractionUI;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;

public class ShopCarAdapter<T extends ShopCartListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Mode flag: 0 makes the shop check box show and change the selected state; any other value
     * makes it show and change the delete flag.
     */
    private int type = 0;

    // 1为编辑状态
    public void setType(int type) {
        this.type = type;
        // Rebinding every row is needed because each bind rebuilds the nested goods adapter, which
        // is how the new mode reaches the child rows.
        this.notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shopcar, null);
        // The row is inflated without a parent, so the layout's root params are dropped; here it
        // gets match_parent width (-1) and wrap_content height (-2).
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.mrv_item_shopcar_good)
        RecyclerView mrv_item_shopcar_good;
        @BindView(R.id.mrv_item_shopcar_out)
        RecyclerView mrv_item_shopcar_out;
        @BindView(R.id.cb_shopcar_sl)
        CheckBox cb_shopcar_sl;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.ll_item_shopcar_out)
        LinearLayout ll_item_shopcar_out;
        @BindView(R.id.tv_shopcar_full)
        TextView tv_shopcar_full;
        @BindView(R.id.tv_shopcar_full_to)
        TextView tv_shopcar_full_to;
        @BindView(R.id.ll_shopcar_full)
        LinearLayout ll_shopcar_full;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Recycled rows are always reset from the bean, so the box never keeps a previous
            // shop's state.
            if (type == 0) {
                cb_shopcar_sl.setChecked(bean.isselected());
            } else {
                cb_shopcar_sl.setChecked(bean.isDelete());
            }
            tv_shop_name.setText(bean.getShopname());

            // Only the first getAsd() entry is ever read. The banner is hidden when there are no
            // entries or when that entry's skuscd list is null or empty.
            if (bean.getAsd() == null || bean.getAsd().size() == 0){
                ll_shopcar_full.setVisibility(View.GONE);
            }else {
                ArrayList<SkuscdBean> skuscd = bean.getAsd().get(0).getSkuscd();
                if (skuscd == null || skuscd.size() == 0){
                    ll_shopcar_full.setVisibility(View.GONE);
                }else {
                    if (!bean.getAsd().get(0).isselect()) {
                        //满减有操作不能使用
                        String fullmoney = bean.getAsd().get(0).getFullmoney();
                        String delmoney = bean.getAsd().get(0).getDelmoney();
                        if (fullmoney.equals(delmoney)) {
                            // The prompt names the amount left to buy and the cut amount, both
                            // passed through Constans.formatPrice.
                            tv_shopcar_full.setText("再购买" + Constans.formatPrice(fullmoney) + "元即可减"
                                    + Constans.formatPrice(bean.getAsd().get(0).getCutmoney()) + "元");
                        } else {
                            tv_shopcar_full.setText("再购买" + Constans.formatPrice(delmoney) + "元即可减"
                                    + Constans.formatPrice(bean.getAsd().get(0).getCutmoney()) + "元");
                        }
                        ll_shopcar_full.setVisibility(View.VISIBLE);
                    } else {
                        // When the first entry is selected, the banner shows that entry's name
                        // instead of an amount prompt.
                        ll_shopcar_full.setVisibility(View.VISIBLE);
                        //满减有操作可以结算
                        tv_shopcar_full.setText(bean.getAsd().get(0).getName());
                    }
                }
            }
            // The listener is set even when the banner is hidden. It opens FullSubtractionUI and
            // passes the first promotion entry's id as the "actid" extra.
            tv_shopcar_full_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FullSubtractionUI.class);
                    intent.putExtra("actid", bean.getAsd().get(0).getId());
                    getActivity().startActivity(intent);
                }
            });
            // A new layout manager and adapter are made on every bind, because a RecyclerView
            // cannot share a layout manager with another one, and so the nested list always
            // matches the current bean and mode.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_item_shopcar_good.setLayoutManager(linearLayoutManager);
            ShopCarGoodAdapter<CartGoodBean> shopCarGoodAdapter = new ShopCarGoodAdapter<>();
            shopCarGoodAdapter.setActivity(getActivity());
            // The mode is set before the list, so the first child bind already uses it.
            shopCarGoodAdapter.setType(type);
            mrv_item_shopcar_good.setAdapter(shopCarGoodAdapter);
            shopCarGoodAdapter.setList(bean.getSpuscd());

            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
            linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_item_shopcar_out.setLayoutManager(linearLayoutManager2);
            ShopCarOutAdapter<CartGoodBean> shopCarOutAdapter = new ShopCarOutAdapter<>();
            shopCarOutAdapter.setActivity(getActivity());
            mrv_item_shopcar_out.setAdapter(shopCarOutAdapter);
            shopCarOutAdapter.setList(bean.getSpuscdno());

            // The whole second section is hidden when getSpuscdno() is empty; the adapter above
            // still gets the empty list.
            if (bean.getSpuscdno().size() == 0) {
                ll_item_shopcar_out.setVisibility(View.GONE);
            } else {
                ll_item_shopcar_out.setVisibility(View.VISIBLE);
            }

            cb_shopcar_sl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler reads the box's new checked state and branches on the mode
                    // at the time of the click, not at bind time.
                    if (type == 0) {
                        // Selection mode changes nothing locally. It passes "1" when the box is
                        // now checked and "0" otherwise to CartUtils.selcartselcarts.
                        CartUtils.getInstance().selcartselcarts(cb_shopcar_sl.isChecked() ? "1" : "0");
                    } else {
                        // Delete mode copies the shop flag onto every good in getSpuscd().
                        // notifyDataSetChanged then rebinds the row, which rebuilds the nested
                        // adapter so each child check box shows the new delete flag.
                        list.get(position).setDelete(cb_shopcar_sl.isChecked());
                        ArrayList<CartGoodBean> spuscd = list.get(position).getSpuscd();
                        for (int i = 0; i < spuscd.size(); i++) {
                            spuscd.get(i).setDelete(cb_shopcar_sl.isChecked());
                        }
                        list.get(position).setSpuscd(spuscd);
                        notifyDataSetChanged();
                    }

                }
            });
        }

        /**
         * Rows of this adapter have no head or foot content, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View v) {
            // ButterKnife.bind fills the @BindView fields above from the row view; prepareData
            // reads them, so the binding must have happened first.
            ButterKnife.bind(this, v);
        }
    }
}
