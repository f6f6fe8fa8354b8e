/*
 * Shows ClerkInfoListBean entries in a RecyclerView, one inflated item_cherkinfo row per entry.
 * loadView builds the row and wraps it in a ViewHolder. reflectionView binds the row's views, and
 * prepareData fills them from the holder's bean, loading the user image from a remote path.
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
import com.taldavia.timesark.beans.ClerkInfoListBean;
import com.taldavia.timesark.utils.GlideRoundTransform;

public class CherkListeAdapter<T extends ClerkInfoListBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        // The view is inflated without a parent, so the layout root's own params are not applied;
        // the next line sets full width and content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cherkinfo, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.cherkimg)
        ImageView cherkimg;
        @BindView(R.id.clerk_name)
        TextView clerk_name;
        @BindView(R.id.clerk_time)
        TextView clerk_time;
        @BindView(R.id.clerk_content)
        TextView clerk_content;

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
            // Fills the four annotated fields from the row view through the matching binding
            // class, which throws if any id is absent.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL is the service_host_address_img string followed by the bean's user
            // image path. detail_hair shows while loading and on failure, and the loaded bitmap
            // passes through GlideRoundTransform before it reaches cherkimg.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getUserimg()).error(R.drawable.detail_hair).
                    placeholder(R.drawable.detail_hair).transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity())}).into(cherkimg);
            clerk_name.setText(bean.getNickname());
            clerk_content.setText(bean.getContent());
            clerk_time.setText(bean.getCreatetime());
        }
    }
}
