/*
 * Lists CategoryBean names with one entry marked as selected and alternating row backgrounds. The
 * adapter keeps the selected index in position; setPosition changes it and redraws every row, and
 * prepareData compares that index with each row's position to show or hide the mark.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CategoryBean;

public class CategoryPopAdapter<T extends CategoryBean> extends BaseRecyclerAdapter<T> {
    /**
     * Selected index. It is 0 until setPosition is called, so the row at position 0 starts out
     * marked.
     */
    private int position = 0;


    public void setPosition(int position) {
        this.position = position;
        // notifyDataSetChanged rebinds all visible rows, which is needed because both the old and
        // the new selected row change their look.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_pop, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.rl_category_pop)
        RelativeLayout rl_category_pop;
        @BindView(R.id.iv_category_pop_select)
        ImageView iv_category_pop_select;
        @BindView(R.id.tv_category_pop_name)
        TextView tv_category_pop_name;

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
            // The unqualified position here is the name as seen from inside the holder, not
            // CategoryPopAdapter.this.position. Odd values get #f8f8f8 and even values get
            // #ffffff; for example, 3 % 2 == 1 gives the grey. In Java a negative odd value gives
            // -1 and so falls to white.
            if (position % 2 == 1) {
                rl_category_pop.setBackgroundColor(Color.parseColor("#f8f8f8"));
            } else {
                rl_category_pop.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // Both branches set visibility, so a recycled row drops any mark left over from its
            // previous use.
            if (CategoryPopAdapter.this.position == position) {
                iv_category_pop_select.setVisibility(View.VISIBLE);
            } else {
                iv_category_pop_select.setVisibility(View.GONE);
            }
            tv_category_pop_name.setText(bean.getName());
        }
    }
}
