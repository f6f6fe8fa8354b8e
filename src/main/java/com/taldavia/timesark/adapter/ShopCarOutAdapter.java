/*
 * Shows CartGoodBean items as swipeable rows with an image, name, price, count and a delete
 * button. A row is inflated in loadView, bound in reflectionView and filled in prepareData. Delete
 * goes straight to the CartUtils singleton rather than to an owner callback. As in the goods
 * adapter, all holders share swipeLayouts, and a row that starts opening closes the others first.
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
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.ui.shopcar.CartUtils;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.SwipeLayout;

import java.util.ArrayList;

public class ShopCarOutAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter {

    /**
     * Holds rows that have finished opening; onOpen adds them and onClose removes them.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent leaves no layout params, so full width and wrap-content
        // height are set here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_out, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener{

        @BindView(R.id.iv_shopcar_out_cover)
        ImageView iv_shopcar_out_cover;
        @BindView(R.id.tv_shopcar_out_name)
        TextView tv_shopcar_out_name;
        @BindView(R.id.tv_shopcar_out_price)
        TextView tv_shopcar_out_price;
        @BindView(R.id.tv_shopcar_out_num)
        TextView tv_shopcar_out_num;
        @BindView(R.id.tv_shopcar_out_delete)
        TextView tv_shopcar_out_delete;
        @BindView(R.id.sl_good)
        SwipeLayout sl_good;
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
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            sl_good.setOnSwipeStateChangeListener(this);
            // The image URL is the host string resource joined with the bean's image path, with a
            // default drawable used both as placeholder and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_shopcar_out_cover);
            tv_shopcar_out_name.setText(bean.getName());
            // Price text is the currency sign and a space followed by whatever
            // Constans.formatPrice returns.
            tv_shopcar_out_price.setText("¥ " + Constans.formatPrice(bean.getPrice()));
            tv_shopcar_out_num.setText(bean.getCount());
            tv_shopcar_out_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item by its cart product id through the shared CartUtils
                    // instance.
                    CartUtils.getInstance().deletepro(bean.getShopcartproid());
                }
            });
        }

        @Override
        public void onStartOpen(SwipeLayout swipeLayout){
            // Closes every listed open row so that this row opens alone.
            closeSwipeLayout();
        }

        @Override
        public void onOpen(SwipeLayout swipeLayout){
            if(!swipeLayouts.contains(swipeLayout)){
                swipeLayouts.add(swipeLayout);
            }
        }

        @Override
        public void onStartClose(SwipeLayout swipeLayout){

        }

        @Override
        public void onClose(SwipeLayout swipeLayout){
            // Only layouts present in the list are removed, so a close event for a row that never
            // fully opened changes nothing.
            if(swipeLayouts.contains(swipeLayout)){
                swipeLayouts.remove(swipeLayout);
            }
        }

        private void closeSwipeLayout(){
            for(SwipeLayout s : swipeLayouts){
                s.close();
            }
        }

    }




}
