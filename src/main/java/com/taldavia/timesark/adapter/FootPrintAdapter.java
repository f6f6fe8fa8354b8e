/*
 * Shows a list of BrowseHistoryBean.ListBean entries, each with an image, a name, a current price,
 * a struck-through old price and an add button. Binding fills these from the row's bean. A tap on
 * the add button passes the entry's shop id and spu id to the shared AddCarUtils instance.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.taldavia.timesark.beans.BrowseHistoryBean;
import com.taldavia.timesark.ui.home.AddCarUtils;
import com.taldavia.timesark.utils.Constans;

public class FootPrintAdapter<T extends BrowseHistoryBean.ListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_footprint, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.browse_img)
        ImageView browse_img;
        @BindView(R.id.browse_name)
        TextView browse_name;
        @BindView(R.id.browse_price)
        TextView browse_price;
        @BindView(R.id.browse_oldprice)
        TextView browse_oldprice;
        @BindView(R.id.browse_add)
        ImageView browse_add;

        @Override
        protected void prepareData() {
            // The image URL is the service_host_address_img resource plus the bean's imgurl.
            // good_default covers both loading and failure.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(browse_img);
            browse_name.setText(bean.getSpuname());
            // Appending "" turns the price value into its string form for Constans.formatPrice.
            browse_price.setText("¥"+ Constans.formatPrice(bean.getPrice()+""));
            browse_oldprice.setText("¥"+Constans.formatPrice(bean.getSpuprice()+""));
            // setFlags adds strike-through to the existing paint flags. It runs on each
            // bind, so recycled rows keep it.
            browse_oldprice.getPaint().setFlags(browse_oldprice.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG );
            // The listener reads bean at tap time and is replaced on every bind, so a recycled row
            // adds the entry it currently shows.
            browse_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The spu id is converted to a string and sent together with the fixed
                    // arguments "1", "0" and an empty string.
                    AddCarUtils.getInstance().addCart(bean.getShopid(), bean.getSpuid()+"", "1", String.valueOf("0"), "");
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields through FootPrintAdapter$ViewHolder_ViewBinding;
            // prepareData relies on them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }
}
