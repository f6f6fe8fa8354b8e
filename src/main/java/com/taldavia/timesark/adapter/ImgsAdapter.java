package com.taldavia.timesark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.taldavia.timesark.R;

/**
 * A row of pictures, each given by its path under service_host_address_img. Here the beans are
 * the paths (an article's pictures); the adapters of other beans give each bean's path.
 */
public class ImgsAdapter<T> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, null));
    }

    protected String path(T bean) {
        return String.valueOf(bean);
    }

    class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            iv_image = (ImageView) view.findViewById(R.id.iv_image);
        }

        @Override
        protected void prepareData() {
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + path(bean))
                    .error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_image);
        }
    }
}
