/*
 * Shows CategoryBean names as a strip of tabs in which one tab, chosen with setPosition, is
 * highlighted. The selected index is the adapter's only state. Each bind compares it with the
 * row's position and restyles the row.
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
import com.taldavia.timesark.beans.CategoryBean;

public class CategoryTabAdapter<T extends CategoryBean> extends BaseRecyclerAdapter<T> {

    /**
     * Selected tab index. As an int field it starts at 0 before any setPosition call.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
        // Redraws all rows so the previously highlighted tab loses its style and the new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_tab, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.v_category_tab)
        View v_category_tab;
        @BindView(R.id.tv_category_tab)
        TextView tv_category_tab;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // Each branch sets indicator visibility, text color and background, so a recycled row
            // never keeps the selected look. The selected tab shows its indicator with #333333
            // text on #ffffff; other tabs hide the indicator and show #666666 text on #f8f8f8. The
            // unqualified position is the name as seen from inside the holder, compared here
            // against CategoryTabAdapter.this.position.
            if (CategoryTabAdapter.this.position == position) {
                v_category_tab.setVisibility(View.VISIBLE);
                tv_category_tab.setTextColor(Color.parseColor("#333333"));
                tv_category_tab.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                v_category_tab.setVisibility(View.GONE);
                tv_category_tab.setTextColor(Color.parseColor("#666666"));
                tv_category_tab.setBackgroundColor(Color.parseColor("#f8f8f8"));
            }
            tv_category_tab.setText(bean.getName());
        }
    }
}
