/*
 * Shows the goods list of a points-order confirmation, one row per cart item. loadView inflates
 * each row, sizes it and wraps it in a ViewHolder. ButterKnife fills the holder's fields in
 * reflectionView, and prepareData then copies the inherited bean's image, name, count and price
 * into them.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.utils.Constans;

/**
 * 积分商品 商品清单
 */

public class IntegralConfirmOrderGoodAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout root's own params, so the next line sets
        // full width and content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_order, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_confirm_order_order_cover)
        ImageView iv_confirm_order_order_cover;
        @BindView(R.id.tv_confrim_order_order_name)
        TextView tv_confrim_order_order_name;
        @BindView(R.id.tv_marketprice)
        TextView tv_marketprice;
        @BindView(R.id.tv_confrim_order_order_num)
        TextView tv_confrim_order_order_num;
        @BindView(R.id.tv_confrim_order_order_price)
        TextView tv_confrim_order_order_price;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL is the image-host string resource followed by the bean's path.
            // good_default is shown both while the image loads and if the load fails.
            Glide.with(IntegralConfirmOrderGoodAdapter.this.getActivity())
                    .load(IntegralConfirmOrderGoodAdapter.this.getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_confirm_order_order_cover);

            tv_confrim_order_order_name.setText(bean.getName());

            // The count gets a leading x, so 3 shows as "x 3". The price goes through
            // Constans.formatPrice and gets a yuan sign in front.
            tv_confrim_order_order_num.setText("x " + bean.getCount());
            tv_confrim_order_order_price.setText("¥" + Constans.formatPrice(bean.getPrice()));

            // Visibility is set to VISIBLE on every bind, so a reused row shows this view whatever
            // state it had before.
            tv_marketprice.setVisibility(View.VISIBLE);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // ButterKnife runs IntegralConfirmOrderGoodAdapter$ViewHolder_ViewBinding on this
            // holder, which fills the @BindView fields. prepareData reads those fields, so this
            // binding has to happen before it.
            ButterKnife.bind(this, itemView);
        }
    }
}
