/*
 * Binds a list of headline-style article rows, one per NewListBean subtype item. The adapter
 * inflates the item_headline layout for each row. The inner holder first looks up the cover,
 * title, summary and time views in reflectionView. prepareData then fills those views from the
 * current bean, so it depends on those lookups having already run.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NewListBean;

/**
 * The selected articles: cover, title, summary and time, in the headline rows.
 */
public class SelectMoreAdapter<T extends NewListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With a null parent the inflated root gets no layout params from a container, so the next
        // line supplies them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_headline, null);
        // Each row spans the list's full width and is only as tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * Not static: it uses the adapter's type parameter T, so bean is typed as the NewListBean
     * subtype the adapter was built with.
     */
    class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_cover;
        TextView tv_title;
        TextView tv_content;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            iv_cover = (ImageView) view.findViewById(R.id.iv_headlinea_cover);
            tv_title = (TextView) view.findViewById(R.id.tv_headlinea_title);
            tv_content = (TextView) view.findViewById(R.id.tv_headlinea_content);
            tv_time = (TextView) view.findViewById(R.id.tv_headlinea_time);
        }

        @Override
        protected void prepareData() {
            // The cover address is the host prefix resource joined directly to the bean's imgurl,
            // with no separator added between them. good_default shows while the picture loads and
            // stays if the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_cover);
            tv_title.setText(bean.getTitle());
            // The summary line shows the bean's tabloid text.
            tv_content.setText(bean.getTabloid());
            tv_time.setText(bean.getUpdatetimetr());
        }
    }
}
