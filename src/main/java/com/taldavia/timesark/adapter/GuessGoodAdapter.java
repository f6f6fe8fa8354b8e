/*
 * Builds product rows for a RecyclerView. loadView inflates the row and wraps it in ViewHolder,
 * and reflectionView binds its fields. prepareData shows the bean's cover, name, price and
 * subtitle, and wires the add button to AddCarUtils. Adding to the cart needs a non-empty token
 * from MyApplication.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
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

public class GuessGoodAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_guess_good, null);
        // With a null parent the inflated root loses its layout params, so full width and content
        // height are set explicitly.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_guess_cover)
        ImageView  iv_guess_cover;
        @BindView(R.id.tv_guess_name)
        TextView   tv_guess_name;
        @BindView(R.id.tv_guess_price)
        TextView   tv_guess_price;
        @BindView(R.id.iv_guess_add)
        ImageView  iv_guess_add;
        @BindView(R.id.tv_subtitle)
        TextView tv_subtitle;

        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void prepareData() {
            // The cover address is the service_host_address_img string plus the bean's image path.
            // good_default stands in while loading and when loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_guess_cover);
            // Shows skuname, and falls back to name when skuname is null or empty.
            tv_guess_name.setText(TextUtils.isEmpty(bean.getSkuname())?bean.getName():bean.getSkuname());
            tv_guess_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
            // The listener reads bean when it is clicked, not when it is bound, so it acts on the
            // bean the holder holds at click time.
            iv_guess_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When getToken gives an empty value, only a toast is shown and nothing is added.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When skuid is empty the goods id is sent in its place. Quantity is always
                    // "1" and an empty type becomes "0": with type null and skuid "", the call is
                    // addCart(shopid, id, "1", "0", "").
                    if (TextUtils.isEmpty(bean.getSkuid())) {
                        AddCarUtils.getInstance().addCart(bean.getShopid(), bean.getId(), "1",TextUtils.isEmpty(bean.getType())?"0":bean.getType(),"");
                    }else {
                        AddCarUtils.getInstance().addCart(bean.getShopid(), bean.getSkuid(), "1",TextUtils.isEmpty(bean.getType())?"0":bean.getType(),"");
                    }
                }
            });
            tv_subtitle.setText(bean.getSubtitle());
        }

        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Binds the @BindView fields that prepareData uses, so this must happen before it.
            ButterKnife.bind(this, view);
        }
    }
}
