/*
 * Binds the user's shops into rows of item_door_shop, one shop each, with its picture loaded from
 * the image host and its name and address as text. Each ViewHolder gets its fields from
 * ButterKnife in reflectionView and fills them from its bean in prepareData. The head and foot
 * hooks are overridden with empty bodies.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.DoorShopBean;

/**
 * 我的门店: one row a shop, its picture, name and address.
 */
public class DoorShopAdapter<T extends DoorShopBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_door_shop, null);
        // With a null parent the inflater ignores the root's size attributes, so full width and
        // wrapped height are set on the view directly.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_door_shop_img)
        ImageView iv_door_shop_img;
        @BindView(R.id.tv_door_shop_name)
        TextView tv_door_shop_name;
        @BindView(R.id.tv_door_shop_address)
        TextView tv_door_shop_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The URL is service_host_address_img plus the bean's shop image path;
            // shop_image_default covers both loading and a failed load.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getShopimg())
                    .error(R.drawable.shop_image_default).placeholder(R.drawable.shop_image_default).into(iv_door_shop_img);
            tv_door_shop_name.setText(bean.getShopname());
            tv_door_shop_address.setText(bean.getShopaddress());
        }

        /**
         * Empty body: these holders do nothing with a head or foot bean.
         */
        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {
        }

        @Override
        protected void reflectionView(View itemView) {
            // Must run before prepareData, which reads the three bound fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
