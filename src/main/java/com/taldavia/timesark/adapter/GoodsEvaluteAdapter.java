/*
 * Builds review rows for a RecyclerView. loadView inflates one row layout and wraps it in
 * ViewHolder, and reflectionView binds the holder's fields with ButterKnife. prepareData then
 * copies the current bean's avatar, text, star value, user name, time and picture list into those
 * fields. Each row holds its own horizontal RecyclerView of pictures, fed by a new
 * GoodsEvaluteImgAdapter.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.taldavia.timesark.beans.GoodsEvaluteBean;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.views.RatingBar;

import java.util.List;

public class GoodsEvaluteAdapter<T extends GoodsEvaluteBean.ListBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_goodsevalute, null);
        // Inflating with a null parent drops the layout root's own layout params, so full-width,
        // content-height params are set here before the holder is made.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.rv_time)
        TextView rv_time;
        @BindView(R.id.ev_content)
        TextView ev_content;
        @BindView(R.id.ec_ratingbar)
        RatingBar ec_ratingbar;
        @BindView(R.id.ev_img)
        ImageView ev_img;
        @BindView(R.id.ev_code)
        TextView ev_code;
        @BindView(R.id.rv_img)
        RecyclerView rv_img;
        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void prepareData() {
            // The image address is the service_host_address_img string with the bean's image path
            // appended: prefix P and path "u/1.png" give "Pu/1.png". mine_head shows while loading
            // and if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgUrl()).error(R.drawable.mine_head).placeholder(R.drawable.mine_head).transform(new GlideRoundTransform(getActivity())).into(ev_img);
            ev_content.setText(bean.getContent());
            // setStar takes a float, so the bean's star value goes through Float.valueOf first.
            ec_ratingbar.setStar(Float.valueOf(bean.getStar()));
            ev_code.setText(bean.getUsername());
            rv_time.setText(bean.getCreatetime());
            List<GoodsEvaluteBean.ListBean.ShowImgListBean> showImgList = bean.getShowImgList();
            // A new layout manager and picture adapter are built on every bind, so a reused row
            // never keeps the picture list of the bean it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_img.setLayoutManager(linearLayoutManager);
            GoodsEvaluteImgAdapter<GoodsEvaluteBean.ListBean.ShowImgListBean> goodsEvaluteImgAdapter = new GoodsEvaluteImgAdapter<>();
            goodsEvaluteImgAdapter.setActivity(getActivity());
            goodsEvaluteImgAdapter.setList(showImgList);
            rv_img.setAdapter(goodsEvaluteImgAdapter);
        }

        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields that prepareData reads, so it has to run before any
            // prepareData call.
            ButterKnife.bind(this, view);
        }
    }
}
