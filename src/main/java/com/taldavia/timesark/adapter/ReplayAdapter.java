/*
 * Renders entries that each show a rounded user image, a star rating, content, creation time, user
 * name and a three-column grid of attached images. Holders inflate item_replay and bind their
 * views via ButterKnife in reflectionView. In prepareData they fill every view from bean and build
 * a fresh ReplayImageAdapter for its image list.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.ImageBean;
import com.taldavia.timesark.beans.ReplayBean;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.views.MyRecyclerView;

public class ReplayAdapter<T extends ReplayBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the root's layout params, so full-width,
        // content-height params are applied here.
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_replay,null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_replay_cover)
        ImageView iv_replay_cover;

        @BindView(R.id.tv_replay_content)
        TextView tv_replay_content;

        @BindView(R.id.tv_replay_nick)
        TextView tv_replay_nick;

        @BindView(R.id.tv_replay_time)
        TextView tv_replay_time;

        @BindView(R.id.rb_replay_start)
        RatingBar rb_replay_start;

        @BindView(R.id.mrv_replay_img)
        MyRecyclerView mrv_replay_img;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // The image URL is the host string plus imgUrl, rounded by GlideRoundTransform. No
            // placeholder is set; user_default appears only on failure.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgUrl())
                    .bitmapTransform(new GlideRoundTransform(getActivity()))
                    .error(R.drawable.user_default)
                    .into(iv_replay_cover);
            // star is a string parsed as a float, so "4.5" fills four and a half stars. A null
            // value throws NullPointerException and a non-numeric one throws
            // NumberFormatException, failing the bind.
            rb_replay_start.setRating(Float.parseFloat(bean.getStar()));

            // A new layout manager and image adapter on every bind keep a recycled row from
            // showing another entry's images.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
            mrv_replay_img.setLayoutManager(layoutManager);
            ReplayImageAdapter<ImageBean> replayImageAdapter =new ReplayImageAdapter<>();
            replayImageAdapter.setActivity(getActivity());
            mrv_replay_img.setAdapter(replayImageAdapter);
            replayImageAdapter.setList(bean.getShowImgList());
            tv_replay_content.setText(bean.getContent());
            tv_replay_time.setText(bean.getCreatetime());
            tv_replay_nick.setText(bean.getUsername());
        }

        @Override
        protected void reflectionView(View itemView) {
            // This sets the six @BindView fields through ReplayAdapter$ViewHolder_ViewBinding for
            // prepareData to use.
            ButterKnife.bind(this,itemView);
        }
    }
}
