/*
 * Renders a list of GoodThemeBean sections, each a cover image above a three-column grid of that
 * section's goods. Each row holder inflates item_poop_sell and has its views bound through
 * ButterKnife in reflectionView. In prepareData it builds a fresh PoopSellChildAdapter for the
 * bean's sku list and loads the cover through Glide. Tapping a grid cell opens GoodUI with that
 * good's skuid and type.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.ui.home.GoodUI;

public class PoopSellAdapter <T extends GoodThemeBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the root's layout attributes, so full-width,
        // content-height RecyclerView params are set by hand.
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_poop_sell,null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.rv_online_share)
        RecyclerView rv_online_share;

        @BindView(R.id.iv_poop_sell_cover)
        ImageView iv_poop_sell_cover;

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
            // A new layout manager and child adapter are built on every bind, so a recycled holder
            // does not keep the previous section's goods.
            GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),3);
            final PoopSellChildAdapter<GoodBean> goodChildAdapter = new PoopSellChildAdapter<>();
            goodChildAdapter.setActivity(getActivity());
            rv_online_share.setLayoutManager(layoutManager);
            rv_online_share.setAdapter(goodChildAdapter);
            goodChildAdapter.setList(bean.getSkulist());
            goodChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(getActivity(),GoodUI.class);
                    // The good is looked up by position in the child adapter's list when the click
                    // happens, so id and type both come from the tapped cell.
                    intent.putExtra("id",goodChildAdapter.getList().get(position).getSkuid());
                    intent.putExtra("type",goodChildAdapter.getList().get(position).getType());
                    getActivity().startActivity(intent);
                }
            });

            // The cover URL is the image host string plus activityimg when that is non-empty,
            // otherwise classimg. For example, an empty activityimg with classimg "a.png" loads
            // host + "a.png". The same default drawable shows while loading and on failure.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + (TextUtils.isEmpty(bean.getActivityimg()) ? bean.getClassimg() : bean.getActivityimg()))
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_poop_sell_cover);
        }

        @Override
        protected void reflectionView(View itemView) {
            // ButterKnife.bind finds PoopSellAdapter$ViewHolder_ViewBinding for this holder and
            // fills the @BindView fields that prepareData dereferences.
            ButterKnife.bind(this,itemView);
        }
    }
}
