/*
 * Lists the goods of a limited-time sale slot. Every row shares one status, isout_S, which is set
 * through setType. Each row shows the bean's cover, sku name, activity price, crossed-out regular
 * price and per-person limit, and colours its status badge from the shared value.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.utils.Constans;

/**
 * 限时抢购 减价扭蛋
 */

public class LimitBuyAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * This status is shared by every row and stays null until setType is called.
     */
    private String isout_S;

    /**
     * Stores the status and redraws all rows, since each row reads it in prepareData.
     */
    public void setType(String isout_S) {
        this.isout_S = isout_S;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_limit_buy, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_limit_buy_cover)
        ImageView iv_limit_buy_cover;
        @BindView(R.id.tv_limit_buy_name)
        TextView tv_limit_buy_name;
        @BindView(R.id.tv_limit_buy_price)
        TextView tv_limit_buy_price;
        @BindView(R.id.tv_limit_buy_discount)
        TextView tv_limit_buy_discount;
        @BindView(R.id.tv_limit_buy_max)
        TextView tv_limit_buy_max;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // setFlags replaces all paint flags with these two, so the regular price is drawn
            // struck through and anti-aliased. It is set on each bind because rows are reused.
            tv_limit_buy_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            Glide.with(LimitBuyAdapter.this.getActivity())
                    .load(LimitBuyAdapter.this.getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_limit_buy_cover);
            tv_limit_buy_name.setText(bean.getSkuname());
            // The activity price is the main price shown, and the regular price on the next line
            // is the one drawn struck through. Both go through Constans.formatPrice with a yuan
            // sign in front.
            tv_limit_buy_price.setText("¥" + Constans.formatPrice(bean.getActivityprice()));
            tv_limit_buy_discount.setText("¥" + Constans.formatPrice(bean.getPrice()));
            // The limit text wraps the max count, so 2 gives 每人限购2件.
            tv_limit_buy_max.setText("每人限购" + bean.getMaxcount() + "件");
            // Putting the constant first keeps a null isout_S from throwing. Null, or any value
            // other than "0", gets the gray badge.
            if ("0".equals(isout_S)) {
                //抢购中
                tv_status.setBackgroundResource(R.drawable.sp_orange_bg);
            } else {
                tv_status.setBackgroundResource(R.drawable.sp_gray_bg);
            }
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
