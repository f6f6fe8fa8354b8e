/*
 * Shows a message as one item_text_pair row: the title line joins the title and the creation time,
 * and the content line holds the body. The views are found by id in reflectionView and filled in
 * prepareData.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.MessageDetialBean;

/**
 * A message in full: its title, time and text.
 */
public class MessageDetialAdapter<T extends MessageDetialBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // No layout params are set after this null-parent inflate, unlike the rows that set full
        // width themselves.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_pair, null));
    }

    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_pair_title;
        TextView tv_pair_content;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            tv_pair_title = (TextView) view.findViewById(R.id.tv_pair_title);
            tv_pair_content = (TextView) view.findViewById(R.id.tv_pair_content);
        }

        @Override
        protected void prepareData() {
            // Two spaces separate the title from the time, as in "Notice  <createtime>".
            tv_pair_title.setText(bean.getTitle() + "  " + bean.getCreatetime());
            tv_pair_content.setText(bean.getContent());
        }
    }
}
