/*
 * Shows the time-slot tabs of the limited-time sale. Each tab prints its slot's time text and a
 * status word taken from its bean. The tab whose position equals current is drawn white and
 * larger, and setCurrent moves that highlight and redraws every tab.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.taldavia.timesark.beans.GoodThemeBean;

/**
 * 限时抢购 减价扭蛋 菜单adapter
 */

public class LimitBuyMenuAdapter<T extends GoodThemeBean> extends BaseRecyclerAdapter<T> {
    /**
     * Index of the highlighted tab. It starts at the first tab and is not checked against the item
     * count, so an out-of-range value highlights no tab.
     */
    private int current = 0;

    /**
     * All tabs are refreshed because both the old and the new highlighted tab change style.
     */
    public void setCurrent(int current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_limit_buy_menu, null);
        // Content width and full height make each tab size to its text and fill the list's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_limit_menu_time)
        TextView tv_limit_menu_time;
        @BindView(R.id.tv_limit_menu_status)
        TextView tv_limit_menu_status;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_limit_menu_time.setText(bean.getTimedesc());

            // "0" shows the in-progress word, and null or any other value shows the starting-soon
            // word.
            if ("0".equals(bean.getIsout_S())) {
                //抢购中
                tv_limit_menu_status.setText("抢购中");
            } else {
                tv_limit_menu_status.setText("即将开始");
            }

            // Style is set in both branches because rows are reused. For example, with current at
            // 1, tab 1 gets white text at 16 sp and 14 sp, while tab 0 gets #a4b8b6 at 14 sp and
            // 12 sp.
            if (position == current) {
                tv_limit_menu_time.setTextColor(Color.parseColor("#ffffff"));
                tv_limit_menu_status.setTextColor(Color.parseColor("#ffffff"));
                tv_limit_menu_time.setTextSize(16);
                tv_limit_menu_status.setTextSize(14);
            } else {
                tv_limit_menu_time.setTextColor(Color.parseColor("#a4b8b6"));
                tv_limit_menu_status.setTextColor(Color.parseColor("#a4b8b6"));
                tv_limit_menu_time.setTextSize(14);
                tv_limit_menu_status.setTextSize(12);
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
