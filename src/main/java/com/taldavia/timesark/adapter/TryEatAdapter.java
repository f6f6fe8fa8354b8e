/*
 * Lists TryEatBean entries in the item_mine_eat row layout. The holder loads the image, writes the
 * shop name into two labels and the good name into a third, and then uses the numeric status to
 * choose the status text, its color, and whether the end-time label and eat_pj are shown.
 * ButterKnife fills the view fields in reflectionView before prepareData reads them.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
import com.taldavia.timesark.beans.TryEatBean;

public class TryEatAdapter<T extends TryEatBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = null;
        // A null parent drops the layout's root parameters, so width and height are set explicitly
        // on the next line.
        view = LayoutInflater.from(context).inflate(R.layout.item_mine_eat, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.eat_img)
        ImageView eat_img;
        @BindView(R.id.eat_shopname)
        TextView eat_shopname;
        @BindView(R.id.eat_name)
        TextView eat_name;
        @BindView(R.id.eat_endtime)
        TextView eat_endtime;
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;
        @BindView(R.id.eat_status)
        TextView eat_status;
        @BindView(R.id.eat_pj)
        TextView eat_pj;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + (bean).getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(eat_img);
            eat_shopname.setText((bean).getShopname());
            // The same shop name goes into both eat_shopname and tv_shopname.
            tv_shopname.setText((bean).getShopname());

            eat_name.setText((bean).getGoodname());

            int status = (bean).getStatus();
            // The color goes back to gray333 on every bind before the branches run, so a recycled
            // row that last showed status 2 does not keep the highlight.
            eat_status.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray333));
            // Statuses 1 to 5 each set the text and both visibilities. Any other value matches no
            // branch, so the text and visibilities stay as the previous bind left them, and only
            // the color is reset.
            if (status == 1) {
                eat_status.setText("已报名");
                eat_pj.setVisibility(View.GONE);
                // Only status 1 shows the end-time label, which holds the bean's endtime followed
                // by a fixed suffix.
                eat_endtime.setText((bean).getEndtime() + "揭晓获奖结果");
                eat_endtime.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                eat_status.setText("已中奖");
                // Only status 2 uses a highlight color.
                eat_status.setTextColor(Color.parseColor("#d03939"));
                eat_pj.setVisibility(View.GONE);
                eat_endtime.setVisibility(View.GONE);
            } else if (status == 3) {
                eat_status.setText("未中奖");
                eat_pj.setVisibility(View.GONE);
                eat_endtime.setVisibility(View.GONE);
            } else if (status == 4) {
                eat_status.setText("待配送");
                eat_pj.setVisibility(View.GONE);
                eat_endtime.setVisibility(View.GONE);
            } else if (status == 5) {
                eat_status.setText("已完成");
                // Status 5 is the only case that makes eat_pj visible.
                eat_pj.setVisibility(View.VISIBLE);
                eat_endtime.setVisibility(View.GONE);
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
            // This must run before prepareData, which reads every bound field.
            ButterKnife.bind(this, itemView);

        }
    }
}
