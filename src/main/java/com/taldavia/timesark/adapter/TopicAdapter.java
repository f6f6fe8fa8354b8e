/*
 * Shows TopicProBean items as list rows. loadView inflates the same row layout for every view
 * type, and the inner holder binds its views through ButterKnife, then fills them from its current
 * bean in prepareData. Tapping the add icon sends the item straight to AddCarUtils. Head and foot
 * items of the base adapter get no content here.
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
import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.ui.home.AddCarUtils;

public class TopicAdapter<T extends TopicProBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = null;
        // Inflating with a null parent drops the layout's root parameters, so the next line sets
        // match-parent width and wrap-content height explicitly.
        view = LayoutInflater.from(context).inflate(R.layout.item_poop_sell_child, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);

    }

    /**
     * Each call to prepareData rebinds the same views, so setOnClickListener replaces the previous
     * listener rather than adding another one.
     */
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_item_sell_child_cover)
        ImageView iv_home_good_cover;

        @BindView(R.id.tv_item_sell_child_stock)
        TextView tv_item_sell_child_stock;

        @BindView(R.id.tv_item_sell_child_name)
        TextView tv_home_good_name;

        @BindView(R.id.tv_item_sell_child_price)
        TextView tv_home_good_price;

        @BindView(R.id.iv_poop_sell_child_add)
        ImageView iv_home_good_add;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL is the image host string resource followed by the bean's imgurl;
            // good_default shows while loading and on failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + (bean).getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_home_good_cover);
            tv_home_good_name.setText((bean).getName());
            tv_home_good_price.setText("￥" + (bean).getSprice());
            iv_home_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is read when the tap happens, so a recycled holder adds the item it
                    // shows at that moment; the quantity is always the string "1".
                    AddCarUtils.getInstance().addCart(bean.getShopid() ,bean.getId(), "1",bean.getType(),   bean.getActid());
                }
            });
            // The stock label is hidden on every row of this list.
            tv_item_sell_child_stock.setVisibility(View.GONE);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // This fills the @BindView fields from itemView; prepareData needs them set before it
            // runs.
            ButterKnife.bind(this, itemView);

        }
    }
}
