/*
 * Shows cart items as swipeable rows and reports the user's selection, quantity and delete actions
 * through a CallBack that the owner supplies. loadView inflates a row, reflectionView binds its
 * views with ButterKnife, and prepareData fills them from the row's bean and wires every listener.
 * prepareData also opens or closes the row's SwipeLayout according to the adapter-wide isbol flag.
 * All holders share the swipeLayouts list. Rows join it when they finish opening and leave it when
 * they finish closing, and a row that starts to open first closes every listed row. Tapping the
 * cover or the name opens GoodUI for that item.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.taldavia.timesark.beans.shopcart.SkuShopCartDto;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.views.SwipeLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class ShopCarGoodsUIAdapter<T extends SkuShopCartDto> extends BaseRecyclerAdapter {
    /**
     * Used without a null check by the checkbox, plus, minus and delete handlers, so it must be
     * set before the user can touch a row.
     */
    public CallBack callBack;
    /**
     * Only rows that have fully opened are listed here, because entries come from onOpen and are
     * removed by onClose.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();//sland 滑动

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With a null parent the inflated root has no layout params, so full width (-1) and
        // wrap-content height (-2) are set by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    public interface CallBack {

        /**
         * <p/>
         * 添加选中项监听
         * 移除选中项监听
         */

        void setChangeChecked(boolean aBoolean, int skuId);

        /**
         * Both the cart product id and the new count arrive as strings, converted from ints by the
         * caller.
         */
        void setChangeCount(String skuId, String num);

        /**
         * Receives the cart product id, turned into a string.
         */
        void delCart(String s);

    }

    /**
     * One row of the list. It also listens to its own SwipeLayout so it can maintain the shared
     * swipeLayouts list.
     */
    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {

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
            // Applied on every bind, so changing isbol takes effect as rows are rebound.
            if (isbol) {
                sl_good.open();
            }else {
                sl_good.close();

            }
            // The image URL is the host string resource followed by the bean's image path. The
            // default drawable is shown while loading and also if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_shopcar_good_cover);
            tv_shopcar_good_name.setText(bean.getName());
            // Always formats two decimals, for example 12.5 becomes "12.50" and 8 becomes "8.00".
            NumberFormat nf = new DecimalFormat("0.00");
            tv_shopcar_good_num.setText(String.valueOf(bean.getCount()));
            cb_shopcar_good.setChecked(bean.getIsselected());
            // When the count exceeds the stock, the row cannot be selected and its price carries
            // an out-of-stock note. For example, count 3 and stock 2 disables the box, while count
            // 2 and stock 2 keeps it enabled.
            if (bean.getCount() > bean.getStock()) {
                cb_shopcar_good.setEnabled(false);
                tv_shopcar_good_price.setText("￥" + nf.format(bean.getPrice()) + "(库存不足)");
            }else{
                tv_shopcar_good_price.setText("￥" + nf.format(bean.getPrice()));
                cb_shopcar_good.setEnabled(true);
            }
            cb_shopcar_good.setTag(bean.getShopcartproid());

            cb_shopcar_good.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                                           @Override
                                                           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                               // This repeats the stock rule from above, so a row
                                                               // whose count exceeds its stock never reports a
                                                               // selection change.
                                                               if (bean.getCount()<=bean.getStock()){
                                                                   callBack.setChangeChecked(cb_shopcar_good.isChecked(), bean.getShopcartproid());
                                                               }


                                                           }
                                                       }
            );
            iv_shopcar_good_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current count is read from the displayed text, not the bean, because
                    // these handlers update only the text. Repeated taps therefore build on the
                    // last shown value.
                    int num = Integer.valueOf(tv_shopcar_good_num.getText().toString());
                    // The count never drops below 1. At 1 the tap does nothing, and removing the
                    // item is left to the delete button.
                    if (num > 1) {
                        num -= 1;
                        tv_shopcar_good_num.setText(String.valueOf(num));
                        callBack.setChangeCount(String.valueOf(bean.getShopcartproid()), String.valueOf(num));
                    }
                }
            });
            iv_shopcar_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int num = Integer.valueOf(tv_shopcar_good_num.getText().toString());
                    // A null or non-positive maxcout means no limit. With a maxcout of 5, a shown
                    // count of 5 gives the toast and no change, while a shown count of 4 becomes 5
                    // and is reported.
                    if ((bean.getMaxcout() != null && bean.getMaxcout() > 0) && num >= bean.getMaxcout()) {
                        Toast.makeText(getActivity(), "商品数量超过最大购买量", Toast.LENGTH_SHORT).show();
                    } else {
                        num += 1;
                        tv_shopcar_good_num.setText(String.valueOf(num));
                        callBack.setChangeCount(String.valueOf(bean.getShopcartproid()), String.valueOf(num));
                    }

                }
            });

            tv_shop_cart_good_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Appending "" converts the int id to the string that delCart expects.
                    callBack.delCart(bean.getShopcartproid() + "");
                }
            });

            iv_shopcar_good_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    // The id and type are passed as strings; concatenation turns a null value into
                    // the text "null".
                    intent.putExtra("id", bean.getId() + "");
                    intent.putExtra("type", bean.getProtype() + "");
                    getActivity().startActivity(intent);
                }
            });

            // The name opens the same GoodUI screen with the same extras as the cover.
            tv_shopcar_good_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    intent.putExtra("id", bean.getId() + "");
                    intent.putExtra("type", bean.getProtype() + "");
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            // Closes every row currently listed as open before this one opens.
            closeSwipeLayout();
        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            // The contains check keeps each layout in the list at most once, even if onOpen fires
            // repeatedly.
            if (!swipeLayouts.contains(swipeLayout)) {
                swipeLayouts.add(swipeLayout);
            }
        }

        @Override
        public void onStartClose(SwipeLayout swipeLayout) {

        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            if (swipeLayouts.contains(swipeLayout)) {
                swipeLayouts.remove(swipeLayout);
            }
        }

        /**
         * Calls close on each layout in the shared list.
         */
        private void closeSwipeLayout() {
            for (SwipeLayout s : swipeLayouts) {
                s.close();
            }
        }
    }

    /**
     * Defaults to true, so rows are shown swiped open until the owner sets this to false.
     */
    public boolean isbol = true;

}
