/*
 * Shows the goods of one home theme as items in a horizontal strip, each with cover, name, price
 * and an add-to-cart button. prepareData loads the cover from the image host plus the sku's image
 * path, shows the price after a yuan sign, and wires the add button. The add button checks the
 * app's stored token and, when one is present, hands the shop id, sku id, the string "1" and the
 * sku type to AddCarUtils.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.taldavia.timesark.beans.HomeThemeBean;
import com.taldavia.timesark.ui.home.AddCarUtils;
import com.taldavia.timesark.utils.Constans;

/**
 * 首页和主题
 *
 */

public class HomeThemeChildAdapter<T extends HomeThemeBean.SkulistBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Width wraps content and height fills the parent, so items sit side by side at the
        // strip's height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new  ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_home_good_cover)
        ImageView iv_home_good_cover;
        @BindView(R.id.tv_home_good_name)
        TextView tv_home_good_name;
        @BindView(R.id.tv_home_good_price)
        TextView tv_home_good_price;
        @BindView(R.id.iv_home_good_add)
        ImageView iv_home_good_add;
        @BindView(R.id.ll_home_good)
        LinearLayout ll_home_good;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from this item's view.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            // The default good drawable is shown while the cover loads and if the load fails.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_home_good_cover);

            tv_home_good_name.setText(bean.getSkuname());
            tv_home_good_price.setText("¥"+ Constans.formatPrice(bean.getPrice()));

            iv_home_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An empty value from getToken() is treated as logged out. A toast asks the user
                    // to log in, and no cart request is sent.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {

                        Toast.makeText(getActivity(),"请先登录",Toast.LENGTH_SHORT).show();

                    } else {
                        // Arguments are the shop id, the sku id, the string "1", the sku type as
                        // text (type 2 becomes "2") and an empty final string, and no result is
                        // handled here.
                        AddCarUtils.getInstance().addCart(bean.getShopid(),bean.getSkuid(),"1", String.valueOf(bean.getType()),"");
                    }

                }
            });
        }
    }

}
