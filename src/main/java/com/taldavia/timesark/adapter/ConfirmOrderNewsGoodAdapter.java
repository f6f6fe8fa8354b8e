/*
 * Lists one shop's goods inside a ConfirmOrderNewsAdapter card, one row per SkuShopCartDto, with a
 * cover image, name, count and price. ConfirmOrderNewsAdapter creates this adapter on each bind,
 * gives it the activity and hands it the shop's spuscd list. Each bind loads the cover with Glide
 * and fills the three text views from the row's bean.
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
import com.taldavia.timesark.beans.shopcart.SkuShopCartDto;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ConfirmOrderNewsGoodAdapter<T extends SkuShopCartDto> extends BaseRecyclerAdapter {
    /**
     * Prints two decimals, e.g. a price of 12.5 shows as ¥12.50.
     */
    NumberFormat nf = new DecimalFormat("0.00");
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_order, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }
    class ViewHolder extends BaseViewHolder<T> {
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @BindView(R.id.iv_confirm_order_order_cover)
        ImageView iv_confirm_order_order_cover;
        @BindView(R.id.tv_confrim_order_order_name)
        TextView tv_confrim_order_order_name;
        @BindView(R.id.tv_confrim_order_order_num)
        TextView tv_confrim_order_order_num;
        @BindView(R.id.tv_confrim_order_order_price)
        TextView tv_confrim_order_order_price;
        @Override
        protected void prepareData() {
            // The URL is the service_host_address_img string resource followed by the bean's img
            // path. good_default is shown while the image loads and if the load fails.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImg())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_confirm_order_order_cover);
            tv_confrim_order_order_name.setText(bean.getName());
            // The count gets an "x " prefix, e.g. 3 shows as x 3.
            tv_confrim_order_order_num.setText("x "+bean.getCount());
            tv_confrim_order_order_price.setText("¥"+nf.format(bean.getPrice()));

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields through
            // ConfirmOrderNewsGoodAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }
}
