/*
 * Adapter whose rows each show one theme: a banner image over a three-column grid of the theme's
 * goods, served by a nested GoodChildAdapter built fresh on every bind. Clicking a good opens the
 * goods screen with that good's sku id and a type extra chosen from this adapter's type. setType
 * stores the type and rebinds all rows so the nested adapters receive it too.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class OnlineShareAdapter<T extends GoodThemeBean> extends BaseRecyclerAdapter {
    /**
     * Defaults to 0, and is read both when a row binds and when a good is clicked.
     */
    private int type=0;

    public void  setType(int type){
        this.type=type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_online_share,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }
    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.rv_online_share)
        RecyclerView rv_online_share;
        @BindView(R.id.riv_online_share_banner)
        ImageView riv_online_share_banner;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {

            // Three columns of goods per row.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
            final GoodChildAdapter<GoodBean> goodChildAdapter = new GoodChildAdapter<>();
            rv_online_share.setLayoutManager(gridLayoutManager);
            goodChildAdapter.setActivity(getActivity());
            rv_online_share.setAdapter(goodChildAdapter);
            goodChildAdapter.setList(bean.getSkulist());
            // The listener reads the adapter's type at click time, so a type set after binding
            // still decides the extra sent.
            goodChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent=new Intent(getActivity(), GoodUI.class);
                    // The position belongs to the nested adapter, so it indexes this row's own
                    // goods list.
                    intent.putExtra("id",goodChildAdapter.getList().get(position).getSkuid());
                    // Only type 2 sends "8"; every other value, including the default 0, sends
                    // "0".
                    if (type==2){
                        intent.putExtra("type","8");
                    }else {
                        intent.putExtra("type","0");
                    }
                    getActivity().startActivity(intent);
                }
            });
            goodChildAdapter.setType(type);
            // TextUtils.isEmpty treats null and an empty string alike, so the class image is used
            // whenever the activity image is missing.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+(TextUtils.isEmpty(bean.getActivityimg())?bean.getClassimg():bean.getActivityimg())).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(riv_online_share_banner);
        }
    }
}
