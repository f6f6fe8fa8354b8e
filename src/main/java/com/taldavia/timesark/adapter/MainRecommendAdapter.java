/*
 * Shows each TopicskuBean as a row with an image, a name and a price. loadView inflates one row
 * layout for every view type and returns a ViewHolder. The holder binds its views with ButterKnife
 * and fills them from the base holder's bean in prepareData.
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
import com.taldavia.timesark.beans.TopicskuBean;
import com.taldavia.timesark.utils.Constans;

public class MainRecommendAdapter<T extends TopicskuBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent means the root's layout attributes are ignored, so explicit full-width,
        // wrap-height params are set before returning the holder.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.iv_recommend)
        ImageView iv_recommend;
        @BindView(R.id.tv_recommendname)
        TextView tv_recommendname;
        @BindView(R.id.tv_recommendprice)
        TextView tv_recommendprice;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Header and footer beans are not drawn by this holder.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View view) {
            // Binding must happen before prepareData, which uses all three fields.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The image URL is the host string resource joined to the bean's relative path; the
            // default drawable covers both loading and failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) +bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_recommend);
            tv_recommendname.setText(bean.getName());
            // The price text is the ¥ sign followed by whatever Constans.formatPrice returns for
            // the bean's price.
            tv_recommendprice.setText("¥"+ Constans.formatPrice(bean.getPrice()));
        }
    }
}
