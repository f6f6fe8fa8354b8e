/*
 * Lists the cart goods of one shop in swipeable rows that show a cover image, name, price, count
 * and a low-stock hint. Each row has a check box, minus and plus buttons and a delete action.
 * Count changes, deletion and selection-mode checks are sent to CartUtils without changing the
 * bean; delete-mode checks only set the bean's local flag. All holders share one list of open
 * swipe layouts, so starting to open any row closes the ones already open.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.ui.shopcar.CartUtils;
import com.taldavia.timesark.views.SwipeLayout;

import java.util.ArrayList;

public class ShopCarGoodAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * Mode flag set by the parent shop row: 0 binds the check box to the selected state, and any
     * other value binds it to the delete flag.
     */
    private int type = 0;
    /**
     * Swipe layouts currently open across every row of this adapter, added in onOpen and removed
     * in onClose.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();

    // 1为编辑状态
    public void setType(int type) {
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shopcar_good, null);
        // The row is inflated without a parent, so it is given match_parent width (-1) and
        // wrap_content height (-2) here.
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {
        @BindView(R.id.sl_good)
        SwipeLayout sl_good;
        @BindView(R.id.iv_shopcar_good_cover)
        ImageView iv_shopcar_good_cover;
        @BindView(R.id.tv_shopcar_good_name)
        TextView tv_shopcar_good_name;
        @BindView(R.id.tv_shopcar_good_price)
        TextView tv_shopcar_good_price;
        @BindView(R.id.tv_shopcar_good_num)
        TextView tv_shopcar_good_num;
        @BindView(R.id.cb_shopcar_good)
        CheckBox cb_shopcar_good;
        @BindView(R.id.iv_shopcar_good_sub)
        ImageView iv_shopcar_good_sub;
        @BindView(R.id.iv_shopcar_good_add)
        ImageView iv_shopcar_good_add;
        @BindView(R.id.tv_shop_cart_good_delete)
        TextView tv_shop_cart_good_delete;
        @BindView(R.id.tv_stock)
        TextView tv_stock;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // 一定要在绑定数据时给sl_good指定滑动监听,
            // 以防止多条数据重用同一个滑动布局
            sl_good.setOnSwipeStateChangeListener(this);

            if (type == 0) {
                cb_shopcar_good.setChecked(bean.isselected());
            } else {
                cb_shopcar_good.setChecked(bean.isDelete());
            }
            // getCount() is a String, which the minus and plus handlers also parse as an int.
            tv_shopcar_good_num.setText(bean.getCount());
            tv_shopcar_good_name.setText(bean.getName());
            tv_shopcar_good_price.setText("¥ " + bean.getPrice());
            // The image URL is the service_host_address_img string resource followed by the bean's
            // img path. good_default is shown while loading and on failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default)
                    .into(iv_shopcar_good_cover);
            // The stock hint appears only for protype other than "1" when stock parses below 30.
            // For example, "12" shows it and "30" hides it.
            if (!"1".equals(bean.getProtype())){
                if (Integer.valueOf(bean.getStock())<30){
                    tv_stock.setVisibility(View.VISIBLE);
                }else {
                    tv_stock.setVisibility(View.GONE);
                }
            } else {
                tv_stock.setVisibility(View.GONE);
            }
            cb_shopcar_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {
                        // Selection mode sends this item's shopcartproid and "1" or "0" for the
                        // new checked state.
                        CartUtils.getInstance().selcartselcart(bean.getShopcartproid(), cb_shopcar_good.isChecked() ? "1" : "0");
                    } else {
                        // Delete mode only sets the local flag with no redraw, so the parent
                        // shop's check box is not changed here.
                        list.get(position).setDelete(cb_shopcar_good.isChecked());
                    }

                }
            });
            iv_shopcar_good_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read from the bean at click time. At 1 a toast is shown instead
                    // of a request; for example, "3" requests "2". The bean is not edited here.
                    int count = Integer.parseInt(bean.getCount());
                    if (count == 1) {
                        Toast.makeText(getActivity(), "数目不能低于1", Toast.LENGTH_SHORT).show();
                    } else {
                        CartUtils.getInstance().changeCount(bean.getShopcartproid(), String.valueOf(count - 1));
                    }
                }
            });
            iv_shopcar_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = Integer.parseInt(bean.getCount());
                    // The plus button has no upper limit in this code; "3" requests "4".
                    CartUtils.getInstance().changeCount(bean.getShopcartproid(), String.valueOf(count + 1));
                }
            });
            tv_shop_cart_good_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request uses the same shopcartproid key as the count and
                    // selection calls.
                    CartUtils.getInstance().deletepro(bean.getShopcartproid());
                }
            });
//            protype 为 3 时不能编辑数量
if ("3".equals(bean.getProtype())){
    // INVISIBLE rather than GONE keeps the buttons' space, so the row layout doesn't shift.
    iv_shopcar_good_add.setVisibility(View.INVISIBLE);
    iv_shopcar_good_sub.setVisibility(View.INVISIBLE);
}else {
    // Both buttons are shown again because a recycled holder may have hidden them for an earlier
    // protype "3" item.
    iv_shopcar_good_add.setVisibility(View.VISIBLE);
    iv_shopcar_good_sub.setVisibility(View.VISIBLE);
}
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View v) {
            ButterKnife.bind(this, v);
        }

        // 滑动状态改变监听
        @Override
        public void onClose(SwipeLayout swipeLayout) {
            // Removing on close keeps the shared list limited to layouts still open.
            if (swipeLayouts.contains(swipeLayout)) {
                swipeLayouts.remove(swipeLayout);
            }
        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {

            // The contains check keeps a layout from being listed twice if onOpen fires again.
            if (!swipeLayouts.contains(swipeLayout)) {
                swipeLayouts.add(swipeLayout);
            }
        }

        @Override
        public void onStartClose(SwipeLayout swipeLayout) {
        }

        // 关闭所有已打开的条目
        private void closeSwipeLayout() {
            // Calls close on every layout recorded as open.
            for (SwipeLayout layout : swipeLayouts) {
                layout.close();
            }
        }

        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            // As soon as any row starts opening, every row already open is told to close.
            closeSwipeLayout();
        }
    }
}
