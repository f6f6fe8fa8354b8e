/*
 * Renders GoodBean items as rows with an image, name, price, a struck-through price, an add button
 * and a low-stock label. prepareData fills every view from the bound bean and wires the add button
 * to AddCarUtils.addCart, which runs only when MyApplication holds a non-empty token. Rows come
 * from loadView and are bound by ButterKnife in reflectionView.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CategoryGoodAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Params are set by hand because inflating with a null parent ignores the root's XML
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_category_icon)
        ImageView iv_category_icon;
        @BindView(R.id.tv_category_name)
        TextView tv_category_name;
        @BindView(R.id.tv_category_price)
        TextView tv_category_price;
        @BindView(R.id.tv_limit_buy_discount)
        TextView tv_limit_buy_discount;
        @BindView(R.id.iv_limit_buy_add)
        ImageView iv_limit_buy_add;
        @BindView(R.id.tv_kccount)
        TextView tv_kccount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {

            // The image URL is the service_host_address_img resource plus the bean's image path,
            // with good_default as both the placeholder and the error image.
            Glide.with(CategoryGoodAdapter.this.getActivity())
                    .load(CategoryGoodAdapter.this.getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_category_icon);

            tv_category_name.setText(bean.getName());
            // Both price views show bean.getPrice() through Constans.formatPrice; the first adds
            // the "¥ " prefix and the second adds nothing.
            tv_category_price.setText("¥ " + Constans.formatPrice(bean.getPrice()));
            tv_limit_buy_discount.setText(Constans.formatPrice(bean.getPrice()));
            // OR-ing STRIKE_THRU_TEXT_FLAG into the current paint flags keeps any flags already
            // set on the paint while adding the line through the text.
            tv_limit_buy_discount.getPaint().setFlags(tv_limit_buy_discount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

            iv_limit_buy_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty getToken() value stops the add and shows "请先登录" instead.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getToken())){
                        Toast.makeText(CategoryGoodAdapter.this.getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    }else {
                        // Passes, in this order, the bean's shop id, its id, the literal "1", its
                        // type and an empty string.
                        AddCarUtils.getInstance().addCart(bean.getShopid(), bean.getId(), "1", bean.getType(), "");
                    }
                }
            });

            tv_kccount.getBackground().setAlpha(100);//0~255透明度值
            // Stock arrives as a string and is parsed here; a null value, or one that is not a
            // decimal integer, makes Integer.valueOf throw NumberFormatException. For example, "2"
            // gives 2 < 3, so the label reads 还剩2件 and is shown, while "3" hides it. Both branches
            // set visibility, so a recycled row never keeps the label from its previous bean.
            if (Integer.valueOf(bean.getStock()) < 3) {
                tv_kccount.setText("还剩" + bean.getStock() + "件");
                tv_kccount.setVisibility(View.VISIBLE);
            } else {
                tv_kccount.setVisibility(View.GONE);
            }
        }
    }
}
