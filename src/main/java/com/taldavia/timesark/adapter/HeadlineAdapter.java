/*
 * Shows one row per NewListBean. loadView inflates the row and wraps it in ViewHolder, and
 * reflectionView binds its four views with ButterKnife. prepareData then fills them with the
 * bean's cover image, title, tabloid text and update-time string.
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
import com.taldavia.timesark.beans.NewListBean;

public class HeadlineAdapter<T extends NewListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_headline,null);
        // A null-parent inflate discards the root's layout params, so full-width, content-height
        // params are set before the holder is returned.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_headlinea_time)
        TextView tv_headlinea_time;
        @BindView(R.id.tv_headlinea_content)
        TextView tv_headlinea_content;
        @BindView(R.id.tv_headlinea_title)
        TextView tv_headlinea_title;
        @BindView(R.id.iv_headlinea_cover)
        ImageView iv_headlinea_cover;
        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void prepareData() {
            // The cover address joins the service_host_address_img string with the bean's image
            // path. good_default is shown while loading and after a failed load.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_headlinea_cover);
            tv_headlinea_title.setText(bean.getTitle());
            tv_headlinea_content.setText(bean.getTabloid());
            tv_headlinea_time.setText(bean.getUpdatetimetr());
        }

        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Populates the fields prepareData reads, so binding has to come before it.
            ButterKnife.bind(this, view);
        }
    }
}
