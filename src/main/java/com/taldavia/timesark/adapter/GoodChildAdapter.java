/*
 * Shows goods as list rows with a cover, name, price and an add-to-cart button. A mode set through
 * setType switches what each row shows. Mode 2 hides the add button, shows the activity price and
 * flags low activity stock. Any other mode shows the add button, with the activity price falling
 * back to the regular price. Tapping the add button adds one unit through AddCarUtils when a token
 * is present.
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

public class GoodChildAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * Display mode read by every row on bind; it is 0 by default, and only 2 is treated specially.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
        // notifyDataSetChanged rebinds the visible rows, so they pick up the new mode at once.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context activity, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_good_child, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_good_child_cover)
        ImageView iv_good_child_cover;
        @BindView(R.id.tv_good_child_name)
        TextView tv_good_child_name;
        @BindView(R.id.tv_good_child_price)
        TextView tv_good_child_price;
        @BindView(R.id.iv_full_add)
        ImageView iv_full_add;
        @BindView(R.id.tv_kccount)
        TextView tv_kccount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {

            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_good_child_cover);
            // The sku name is preferred; the general name is used when the sku name is null or
            // empty.
            tv_good_child_name.setText(TextUtils.isEmpty(bean.getSkuname()) ? bean.getName() : bean.getSkuname());
            tv_good_child_price.setText(new StringBuilder().append("¥ ").append(Constans.formatPrice(TextUtils.isEmpty(bean.getActivityprice()) ? bean.getPrice() : bean.getActivityprice()))
                    .toString());
            if (type == 2) {
                iv_full_add.setVisibility(View.GONE);
                tv_good_child_price.setText("¥ " + Constans.formatPrice(bean.getActivityprice()));
                // Low stock means fewer than 3. A stock of 2 shows "剩余2件" (2 left), while 3 or
                // more hides the label. The activity stock must be an integer string, otherwise
                // Integer.valueOf throws.
                if (Integer.valueOf(bean.getActivitystock()) < 3) {
                    tv_kccount.setText("剩余" + bean.getActivitystock() + "件");
                    tv_kccount.setVisibility(View.VISIBLE);
                } else {
                    tv_kccount.setVisibility(View.GONE);
                }
            } else {
                // Both visibilities are set in each branch because a recycled row may have last
                // been bound in the other mode.
                iv_full_add.setVisibility(View.VISIBLE);
                tv_kccount.setVisibility(View.GONE);
                tv_good_child_price.setText(new StringBuilder().append("¥ ").append(Constans.formatPrice(TextUtils.isEmpty(bean.getActivityprice()) ? bean.getPrice() : bean.getActivityprice())).toString());

            }
            iv_full_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty getToken() is treated as not logged in: a toast is shown and nothing is
                    // added.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {

                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    } else {
                        // Passes the shop id parsed as an int, then the bean's id (or the sku id
                        // when id is empty), a quantity of "1", the bean's type and an empty
                        // string.
                        AddCarUtils.getInstance().addCart(Integer.valueOf(bean.getShopid()), TextUtils.isEmpty(bean.getId()) ? bean.getSkuid() : bean.getId(), "1", bean.getType(), "");
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View mItemView) {
            ButterKnife.bind(this, mItemView);
        }

    }

}
