/*
 * Lists the places from a place search, one row each, with the place's name and address read from
 * the PoiInfo's public fields. ButterKnife fills the holder's two TextViews in reflectionView, and
 * prepareData copies the bean's fields into them.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;

/**
 * The places a place search found: one row a place, its name and address.
 */
public class LocationChooseAdapter<T extends PoiInfo> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null-parent inflate drops the root's size attributes, so the full-width, wrap-height
        // params are set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_location_choose, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_location_name)
        TextView tv_location_name;
        @BindView(R.id.tv_location_address)
        TextView tv_location_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // name and address are plain fields of PoiInfo; a null value shows as empty text.
            tv_location_name.setText(bean.name);
            tv_location_address.setText(bean.address);
        }

        /**
         * Empty overrides: head and foot beans get no binding here.
         */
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
