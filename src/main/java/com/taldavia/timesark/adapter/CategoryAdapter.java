/*
 * Lists CategoryBean items as rows that show a name and a rounded icon loaded over the network.
 * loadView inflates the row, reflectionView binds its views with ButterKnife, and prepareData
 * copies the bean's name and starts the image load. The head and foot hooks are left empty.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CategoryBean;
import com.taldavia.timesark.utils.GlideRoundTransform;

public class CategoryAdapter<T extends CategoryBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The null parent loses the root's XML layout params, so explicit full-width, wrap-height
        // params are set next.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category2, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_category2_name)
        TextView tv_category2_name;
        @BindView(R.id.iv_category2_icon)
        ImageView iv_category2_icon;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            tv_category2_name.setText(bean.getName());
            // The image URL is the service_host_address_img string resource with the bean's image
            // path appended. good_default is shown while the image loads and again if the load
            // fails, and GlideRoundTransform is applied to the loaded bitmap before it is placed
            // in the icon.
            Glide.with(CategoryAdapter.this.getActivity())
                    .load(CategoryAdapter.this.getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImageurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(CategoryAdapter.this.getActivity())})
                    .into(iv_category2_icon);
        }
    }
}
