/*
 * Lists points history entries. Each row shows the entry's creation time, a signed point amount
 * and a source label. loadView inflates the row at full width, and prepareData takes the sign from
 * getType and the label from getFromtype.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.IntegerMingXiBean;

/**
 * 积分明细历史
 */

public class IntegralMingxiAdapter<T extends IntegerMingXiBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With a null parent the inflated root gets no layout params, which is why full-width,
        // content-height params are set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_mx, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_mxtime)
        TextView tv_mxtime;
        @BindView(R.id.tv_mxpoint)
        TextView tv_mxpoint;
        @BindView(R.id.tv_mxtype)
        TextView tv_mxtype;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_mxtime.setText(bean.getCreatetime());
            // Type 0 counts as points gained and any other type as points spent. For example, type
            // 0 with 20 points shows +20, and type 1 with 20 points shows -20.
            if (bean.getType() == 0) {
                tv_mxpoint.setText("+" + bean.getPoints());
            } else {
                tv_mxpoint.setText("-" + bean.getPoints());
            }
            int fromtype = bean.getFromtype();//收入类别: 0 支付订单 1 订单评价 2 每日签到 3活动赠送 4订单消费 5活动消费 6下单赠送 7分享赠送
            // Each source code from 0 to 7 maps to its own label, and all labels end with the same
            // bracketed suffix. For example, fromtype 2 shows the daily sign-in label. A fromtype
            // outside 0 to 7 sets no text on tv_mxtype.
            if (fromtype == 0) {
                tv_mxtype.setText("支付订单[驿舟生活]");
            } else if (fromtype == 1) {
                tv_mxtype.setText("订单评价[驿舟生活]");
            } else if (fromtype == 2) {
                tv_mxtype.setText("每日签到[驿舟生活]");
            } else if (fromtype == 3) {
                tv_mxtype.setText("活动赠送[驿舟生活]");
            } else if (fromtype == 4) {
                tv_mxtype.setText("订单消费[驿舟生活]");
            } else if (fromtype == 5) {
                tv_mxtype.setText("活动消费[驿舟生活]");
            } else if (fromtype == 6) {
                tv_mxtype.setText("下单赠送[驿舟生活]");
            } else if (fromtype == 7) {
                tv_mxtype.setText("分享赠送[驿舟生活]");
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
            // ButterKnife fills the three @BindView fields through
            // IntegralMingxiAdapter$ViewHolder_ViewBinding, and prepareData depends on them.
            ButterKnife.bind(this, itemView);
        }
    }
}
