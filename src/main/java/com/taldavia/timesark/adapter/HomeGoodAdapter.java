/*
 * Builds product cards for a RecyclerView, and one type flag shared by all cards sets how they
 * look. loadView inflates a card and wraps it in ViewHolder, and reflectionView binds its views.
 * prepareData shows the cover, sku name and activity price, wires the add button to AddCarUtils
 * and applies type. setType changes the flag and asks for a full rebind.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.ui.home.AddCarUtils;
import com.taldavia.timesark.utils.Constans;

public class HomeGoodAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * A value of 3 hides ll_home_good, 2 hides only the add button, and any other value shows
     * both. It starts at 0.
     */
    private int type = 0;

    public void setType(int type){
        this.type = type;
        // type is read only in prepareData, so rebinding every row is what carries a new value to
        // cards already on screen.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_good, null);
        // The card takes its content's width and its parent's height. The null-parent inflate
        // dropped the layout's own params, so they are set here.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_home_good_cover)
        ImageView  iv_home_good_cover;
        @BindView(R.id.tv_home_good_name)
        TextView   tv_home_good_name;
        @BindView(R.id.tv_home_good_price)
        TextView   tv_home_good_price;
        @BindView(R.id.iv_home_good_add)
        ImageView  iv_home_good_add;
        @BindView(R.id.ll_home_good)
        LinearLayout ll_home_good;

        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void prepareData() {
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_home_good_cover);
            tv_home_good_name.setText(bean.getSkuname());
            tv_home_good_price.setText("¥" + Constans.formatPrice(bean.getActivityprice()));
            // The listener reads bean at click time, so the add uses the item the holder shows
            // then.
            iv_home_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // There is no fallback here: skuid is always sent, and type is turned into a
                    // string as it is, so type 2 gives "2".
                    AddCarUtils.getInstance().addCart(bean.getShopid(), bean.getSkuid(), "1", String.valueOf(bean.getType()),"");
                }
            });
            // Both branches set visibility explicitly because holders are reused. A card hidden
            // under type 3 must be shown again once type changes.
            if (type == 3) {
                ll_home_good.setVisibility(View.GONE);
            }else {
                ll_home_good.setVisibility(View.VISIBLE);
                if (type == 2) {
                    iv_home_good_add.setVisibility(View.GONE);
                }else {
                    iv_home_good_add.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected void initHead(BaseHeadBean headView) {

        }

        @Override
        protected void initFoot(BaseFootBean footView) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the fields that prepareData touches, so this must run first.
            ButterKnife.bind(this, view);
        }
    }
}
