/*
 * Feeds an adapter-backed list with point rules, one item_text_pair row per rule showing its title
 * and content. getView reuses a recycled row when it is given one and inflates only otherwise.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.IntegerRuleBean;

import java.util.List;

/**
 * The rules for earning points: each rule's title and text.
 */
public class IntegerRuleAdpter extends BaseAdapter {
    private final Context context;
    private final List<IntegerRuleBean> list;

    public IntegerRuleAdpter(Context context, List<IntegerRuleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty; getItem has no such check.
        return list == null ? 0 : list.size();
    }

    @Override
    public IntegerRuleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against the parent without attaching keeps the root's layout params. The two
        // views are looked up again on every call.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_text_pair, parent, false);
        ((TextView) view.findViewById(R.id.tv_pair_title)).setText(getItem(position).getTitle());
        ((TextView) view.findViewById(R.id.tv_pair_content)).setText(getItem(position).getContent());
        return view;
    }
}
