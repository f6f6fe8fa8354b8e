/*
 * Binds the goods lines of one order into rows of item_order_good: the product picture from the
 * image host, its name, its unit price and its count. reflectionView looks up the four views by
 * id, and prepareData fills them from the ChildrenBean.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.OrderDetailsBean;

/**
 * The goods of one order: picture, name, price and count.
 */
public class OrderDetailsAdapter extends BaseRecyclerAdapter<OrderDetailsBean.ChildrenBean> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_good, null));
    }

    class ViewHolder extends BaseViewHolder<OrderDetailsBean.ChildrenBean> {
        ImageView iv_order_good_img;
        TextView tv_order_good_name;
        TextView tv_order_good_price;
        TextView tv_order_good_count;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            iv_order_good_img = (ImageView) view.findViewById(R.id.iv_order_good_img);
            tv_order_good_name = (TextView) view.findViewById(R.id.tv_order_good_name);
            tv_order_good_price = (TextView) view.findViewById(R.id.tv_order_good_price);
            tv_order_good_count = (TextView) view.findViewById(R.id.tv_order_good_count);
        }

        @Override
        protected void prepareData() {
            // The URL is service_host_address_img plus the product image path; good_default shows
            // while loading and if the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getProductimg())
                    .error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_order_good_img);
            tv_order_good_name.setText(bean.getProductname());
            // The price is appended as given, with no formatting, so whatever getProductprice
            // returns follows the ¥ sign.
            tv_order_good_price.setText("¥" + bean.getProductprice());
            // A count of 3 shows as "x3".
            tv_order_good_count.setText("x" + bean.getProductcount());
        }
    }
}
