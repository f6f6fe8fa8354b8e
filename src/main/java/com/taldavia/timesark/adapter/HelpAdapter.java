/*
 * Binds help articles into rows of item_help, showing each article's title. The holder finds its
 * one TextView by id in reflectionView and sets the text in prepareData.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NewListBean;

/**
 * Help centre list: one row per article, showing its title.
 */
public class HelpAdapter<T extends NewListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_help, null);
        // Set here because inflating with a null parent drops the root's size attributes, which
        // makes the row span the full width.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_help_title;

        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void reflectionView(View view) {
            // A plain lookup: if item_help lacks this id the field stays null and prepareData
            // fails.
            tv_help_title = (TextView) view.findViewById(R.id.tv_help_title);
        }

        @Override
        protected void prepareData() {
            tv_help_title.setText(bean.getTitle());
        }
    }
}
