/*
 * Shows a topic's selected goods with the same item layout as the theme goods strip, but leaves
 * the actions to the host. prepareData fills cover, name and price from the TopicProBean, then
 * routes clicks to the callBack field. The add button calls addCart, while the cover and the name
 * both call showProInfo, each with the bean and its type as a string. The host must assign
 * callBack before any of these clicks happen.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.taldavia.timesark.utils.Constans;

/**
 * 话题中精选商品
 *
 */

public class HomeTopicGoodAdapter<T extends TopicProBean> extends BaseRecyclerAdapter<T> {

    private int type = 0;

    /**
     * Public and assigned directly by the host; every click handler in the holder calls through
     * it.
     */
    public CallBack callBack;

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with no parent; the params below make items wrap their width and fill the
        // list's height, which suits a horizontal list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_home_good_cover)
        ImageView iv_home_good_cover;
        @BindView(R.id.tv_home_good_name)
        TextView tv_home_good_name;
        @BindView(R.id.tv_home_good_price)
        TextView tv_home_good_price;
        @BindView(R.id.iv_home_good_add)
        ImageView iv_home_good_add;
        @BindView(R.id.ll_home_good)
        LinearLayout ll_home_good;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_home_good_cover);

            tv_home_good_name.setText(bean.getName());
            // The price comes from the bean's sprice field, formatted by Constans.formatPrice and
            // prefixed with the yuan sign.
            tv_home_good_price.setText("¥" + Constans.formatPrice(bean.getSprice()));


            iv_home_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is passed as text, so type 1 becomes "1".
                    callBack.addCart(bean, String.valueOf(bean.getType()));
                }
            });

            iv_home_good_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.showProInfo(bean, String.valueOf(bean.getType()));
                }
            });

            tv_home_good_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.showProInfo(bean, String.valueOf(bean.getType()));
                }
            });

        }
    }

    /**
     * Implemented by the hosting screen to handle cart adds and product detail requests for a
     * tapped item.
     */
    public interface CallBack {

        void addCart(TopicProBean topicProBean, String type);

        void showProInfo(TopicProBean topicProBean, String type);
    }
}
