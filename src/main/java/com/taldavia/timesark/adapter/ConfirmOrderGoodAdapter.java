/*
 * Lists the goods of one shop inside a confirm-order card, one line per CartGoodBean. Each line
 * shows a cover image, a name, a count and a unit price. ConfirmOrderAdapter creates a fresh
 * instance for every card it binds and hands it that shop's goods list.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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

public class ConfirmOrderGoodAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The layout is inflated without a parent, so the row gets explicit full-width,
        // wrap-height RecyclerView params. Otherwise it would have no params from its XML root.
        View v = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_order, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_confirm_order_order_cover)
        ImageView iv_confirm_order_order_cover;
        @BindView(R.id.tv_confrim_order_order_name)
        TextView tv_confrim_order_order_name;
        @BindView(R.id.tv_confrim_order_order_num)
        TextView tv_confrim_order_order_num;
        @BindView(R.id.tv_confrim_order_order_price)
        TextView tv_confrim_order_order_price;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL is the host from a string resource joined directly with the bean's
            // image path. The default goods image is shown while the image loads and also if
            // loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_confirm_order_order_cover);
            tv_confrim_order_order_name.setText(bean.getName());
            // Shows the count with an "x " prefix. Example: a count of 3 is shown as "x 3".
            tv_confrim_order_order_num.setText("x " + bean.getCount());
            tv_confrim_order_order_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View inflate) {
            // Binds the four annotated fields to views in this row. prepareData depends on this
            // having run first.
            ButterKnife.bind(this, inflate);
        }
    }
}
