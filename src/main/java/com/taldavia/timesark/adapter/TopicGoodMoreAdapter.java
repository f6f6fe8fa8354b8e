/*
 * Shows TopicProBean items in the same row layout as TopicAdapter, but hands user actions to a
 * caller-supplied CallBack instead of acting on them itself. The add icon calls addCart, and the
 * cover or the name calls showProInfo, each passing the bean and its type as a string. setType
 * stores an int and forces every visible row to rebind.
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

public class TopicGoodMoreAdapter<T extends TopicProBean> extends BaseRecyclerAdapter<T> {
    private int type = 0;

    /**
     * notifyDataSetChanged makes all bound rows run prepareData again after the value changes.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.item_poop_sell_child, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * This must be assigned before any row can be tapped, because every click listener calls it
     * directly.
     */
    public CallBack callBack;

    /**
     * The type argument comes from String.valueOf applied to the bean's getType; for example, a
     * type of 2 arrives as "2".
     */
    public interface CallBack {
        void addCart(TopicProBean value,String type);
        void showProInfo(TopicProBean value,String type);
    }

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
            // The URL is the image host string plus imgurl, with good_default used both as the
            // placeholder and as the error image.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + (bean).getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_home_good_cover);
            tv_home_good_name.setText((bean).getName());
            tv_home_good_price.setText("￥" + (bean).getSprice());

            iv_home_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.addCart(bean, String.valueOf((bean).getType()));
                }
            });
            // The cover and the name open product info with identical arguments, which gives two
            // tap targets for one action.
            iv_home_good_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.showProInfo(bean, String.valueOf((bean).getType()));
                }
            });
            tv_home_good_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.showProInfo(bean, String.valueOf((bean).getType()));
                }
            });
            // The stock label is hidden on every bind.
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
            ButterKnife.bind(this, itemView);

        }
    }
}
