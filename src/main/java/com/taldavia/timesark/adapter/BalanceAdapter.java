/*
 * Shows UserFinanceBean rows. loadView inflates item_balance and wraps it in a ViewHolder, whose
 * views are bound once in reflectionView. prepareData fills those views from the row's bean on
 * every bind.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.UserFinanceBean;
import com.taldavia.timesark.utils.Constans;

/**
 * The bills of the balance: what, when, and the amount in (+) or out (-).
 */
public class BalanceAdapter<T extends UserFinanceBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with no parent, so the layout's own width and height are lost; the next line
        // sets full width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_balance_remark)
        TextView tv_balance_remark;
        @BindView(R.id.tv_balance_time)
        TextView tv_balance_time;
        @BindView(R.id.tv_balance_money)
        TextView tv_balance_money;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_balance_remark.setText(bean.getRemark());
            tv_balance_time.setText(bean.getCreatetime());
            // A type of "1" gives a plus sign, and any other type, null included, gives a minus
            // sign, placed before Constans.formatPrice of the money.
            tv_balance_money.setText(("1".equals(bean.getType()) ? "+" : "-") + Constans.formatPrice(bean.getMoney()));
        }

        @Override
        protected void reflectionView(View itemView) {
            // This runs from BaseViewHolder's constructor, before this class's field initializers
            // run. Giving the bound fields initial values would overwrite the views bound here.
            ButterKnife.bind(this, itemView);
        }
    }
}
