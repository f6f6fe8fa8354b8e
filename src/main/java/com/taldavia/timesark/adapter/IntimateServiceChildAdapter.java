/*
 * Shows the child categories of a service group as icon-and-name tiles. loadView inflates each
 * tile sized to its content in both directions. prepareData loads the bean's image from the
 * service host and sets its name.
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
import com.taldavia.timesark.beans.IntimateServiceBean;

/**
 * 贴心服务 子分类 adapter
 */

public class IntimateServiceChildAdapter<T extends IntimateServiceBean.SnewsClassListBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The parent is null, so the layout root loses its XML params. Here wrap-content is set in
        // both directions, rather than the full width the goods and history adapters use.
        View view = LayoutInflater.from(context).inflate(R.layout.item_childintimateservice, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_service)
        ImageView iv_service;
        @BindView(R.id.tv_servicename)
        TextView tv_servicename;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The prefix comes from service_host_address, not the image-host string used by the
            // goods adapters. service_img covers both the loading and the failed states.
            Glide.with(IntimateServiceChildAdapter.this.getActivity()).load(IntimateServiceChildAdapter.this.getActivity().getResources().getString(R.string.service_host_address) + bean.getImgurl())
                    .error(R.drawable.service_img)
                    .placeholder(R.drawable.service_img)
                    .into(iv_service);
            tv_servicename.setText(bean.getName());
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // ButterKnife uses IntimateServiceChildAdapter$ViewHolder_ViewBinding to fill
            // iv_service and tv_servicename before prepareData uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
