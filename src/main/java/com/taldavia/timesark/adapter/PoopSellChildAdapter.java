/*
 * Renders goods as grid cells showing cover, name, price and remaining stock, plus a button that
 * adds the good to the cart. Each holder inflates item_poop_sell_child, binds its views via
 * ButterKnife in reflectionView, and fills them from bean in prepareData. The button checks the
 * application-wide token and either shows a login prompt or calls AddCarUtils.addCart for the
 * bean's shop and good.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.home.AddCarUtils;
import com.taldavia.timesark.utils.Constans;

public class PoopSellChildAdapter <T extends GoodBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Explicit params replace the root layout params, which are lost when inflating with a
        // null parent.
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_poop_sell_child,null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.iv_item_sell_child_cover)
        ImageView iv_item_sell_child_cover;

        @BindView(R.id.tv_item_sell_child_stock)
        TextView tv_item_sell_child_stock;

        @BindView(R.id.tv_item_sell_child_name)
        TextView tv_item_sell_child_name;

        @BindView(R.id.tv_item_sell_child_price)
        TextView tv_item_sell_child_price;

        @BindView(R.id.iv_poop_sell_child_add)
        ImageView iv_poop_sell_child_add;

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
            // The cover URL is the image host string followed directly by imgurl, with no
            // separator added between them. The default drawable shows while loading and on
            // failure.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_item_sell_child_cover);
            // skuname is used when it is non-empty, otherwise name, so a good without a sku name
            // still shows a label.
            tv_item_sell_child_name.setText(TextUtils.isEmpty(bean.getSkuname())?bean.getName():bean.getSkuname());
            // The price passes through Constans.formatPrice before the yuan sign is prefixed.
            tv_item_sell_child_price.setText("¥"+Constans.formatPrice(bean.getPrice()));
            // The count sits between the two fixed strings; for example, stock 5 shows 还剩5件.
            tv_item_sell_child_stock.setText("还剩"+bean.getStock()+"件");
            // Alpha 100 out of 255 leaves the stock label's background roughly 39% opaque.
            tv_item_sell_child_stock.getBackground().setAlpha(100);

            // Every bind sets a new listener that replaces the previous one, so a recycled cell
            // acts on the good it currently shows.
            iv_poop_sell_child_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //加入购物车
                    if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                        // A null or empty getToken() counts as logged out, so only the toast appears
                        // and nothing is sent.
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    } else {
                        // The quantity is always "1". The good id is id when it is non-empty, else
                        // skuid, and type falls back to "0" when empty. For example, id "", skuid
                        // "88" and a null type send "88" and "0". The last argument is always
                        // empty.
                        AddCarUtils.getInstance().addCart(bean.getShopid(),TextUtils.isEmpty(bean.getId())?bean.getSkuid():bean.getId(),"1",TextUtils.isEmpty(bean.getType())?"0":bean.getType(),"");
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            // This fills the five @BindView fields through
            // PoopSellChildAdapter$ViewHolder_ViewBinding, and prepareData dereferences all of
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}
