/*
 * Shows each past search keyword as a tag. The beans are the keyword strings themselves and are
 * set straight onto the tag's TextView.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;

/**
 * The keywords searched before, shown as tags.
 */
public class HostorySearchAdapter<T extends String> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row gets no layout params here, so the size attributes of item_search_key's root are
        // not applied by this null-parent inflate.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_key, null));
    }

    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_search_key;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            tv_search_key = (TextView) view.findViewById(R.id.tv_search_key);
        }

        @Override
        protected void prepareData() {
            tv_search_key.setText(bean);
        }
    }
}
