/*
 * Shows ShopBean stores in a RecyclerView; each row is an item_choice_store layout with a shop
 * image, a name and the bean's julidesc text. loadView inflates the row and wraps it in a
 * ViewHolder. The ViewHolder binds its fields in reflectionView and fills them from its bean in
 * prepareData.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taldavia.timesark.beans.ShopBean;

public class ChooseStoreAdapter<T extends ShopBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        // No parent is given, so the row's layout params are set explicitly to full width and
        // wrap-content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_store, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is the list's size alone, so list must be set before the RecyclerView asks for
        // it.
        return list.size();
    }
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.main_headimg)
        ImageView main_headimg;
        @BindView(R.id.tv_choice_store_juli)
        TextView tv_choice_store_juli;
        @BindView(R.id.tv_choice_store_name)
        TextView tv_choice_store_name;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void initHead(BaseHeadBean head) {
        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // Loads from the service_host_address_img string followed by the bean's shop image
            // path, showing good_default while loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getShopimg()).error(R.drawable.good_default).
                    placeholder(R.drawable.good_default).into(main_headimg);
            tv_choice_store_name.setText(bean.getShopname());
            tv_choice_store_juli.setText(bean.getJulidesc());
        }
    }
}
