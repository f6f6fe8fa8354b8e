/*
 * Shows the user's points-exchange orders as list rows, one row per IntegralExchangeListBean, and
 * lets the user open, delete or confirm receipt of an order. loadView inflates the row and creates
 * the IntegralRecordDoP request helper with this adapter as its callback. Each ViewHolder's
 * prepareData then fills the row from its bean and attaches click handlers. Delete and receipt
 * confirmation both ask in a CustomDialog, send the request through the helper, then drop the row
 * locally. The helper's success callbacks, delSuccess and comfirmreceiveSuccess, only show toasts.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.IntegralExchangeListBean;
import com.taldavia.timesark.ui.mine.integral.IntegralRecordDoP;
import com.taldavia.timesark.ui.mine.integral.OrderIntegralDetailsUI;
import com.taldavia.timesark.ui.mine.order.OrderStatus;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.CustomDialog;

/**
 * 积分订单列表
 */
public class IntegraRecordAdapter<T extends IntegralExchangeListBean> extends BaseRecyclerAdapter implements IntegralRecordDoP.IntegralRecordFace {
    /**
     * Request helper used by every row's dialogs. It is replaced each time loadView runs, and the
     * click handlers read this field when tapped, so they use the most recently created instance.
     */
    private IntegralRecordDoP integralRecordDoP;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated without a parent, so RecyclerView layout params are set next to make the row
        // span the list width and wrap its content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integralorder, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        integralRecordDoP = new IntegralRecordDoP(this, getActivity());
        return new ViewHolder(view);
    }

    /**
     * Row holder: ButterKnife binds the fields in reflectionView, and prepareData fills them from
     * the holder's current bean.
     */
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_order_shopname)
        TextView tv_order_shopname;
        @BindView(R.id.tv_deliverymode)
        TextView tv_deliverymode;
        @BindView(R.id.tv_orderstatus)
        TextView tv_orderstatus;
        @BindView(R.id.order_img)
        ImageView order_img;
        @BindView(R.id.tv_ordername)
        TextView tv_ordername;
        @BindView(R.id.tv_order_des)
        TextView tv_order_des;
        @BindView(R.id.tv_orderprice)
        TextView tv_orderprice;
        @BindView(R.id.tv_order_count)
        TextView tv_order_count;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;
        @BindView(R.id.tv_orderallprice)
        TextView tv_orderallprice;
        @BindView(R.id.lin_orderitem)
        LinearLayout lin_orderitem;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;
        @BindView(R.id.btn_suregoods)
        TextView btn_suregoods;//已收货
        @BindView(R.id.btn_evalutes)
        TextView btn_evalutes;//评价
        @BindView(R.id.btn_delete)
        TextView btn_delete;//删除订单
        @BindView(R.id.tv_code)
        TextView btn_code;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_order_shopname.setText("驿舟生活积分商城");
            // Distribution type 1 is shown as self-pickup on an orange badge. Any other value,
            // including 0 or an unknown code, is shown as delivery on a green badge.
            if (bean.getDistributiontype() == 1) {
                tv_deliverymode.setText("自提");
                tv_deliverymode.setBackgroundResource(R.drawable.sp_orange_bg_cor);
            } else {
                tv_deliverymode.setText("配送");
                tv_deliverymode.setBackgroundResource(R.drawable.sp_green_bg_cor);
            }
            tv_order_time.setText(bean.getCreatetimestr());
            // The order total is its points cost, e.g. points 500 shows as "500积分", while the line
            // price below is the market price with a ¥ prefix.
            tv_orderallprice.setText(bean.getPoints() + "积分");
            tv_ordername.setText(bean.getProductname());
            tv_orderprice.setText("¥" + Constans.formatPrice(bean.getMarkerprice()));
            // Each points order is shown as a single item, so the count is fixed at x1.
            tv_order_count.setText("x1");
            // The image URL is the image host string resource followed by the bean's relative
            // image path. good_default shows while loading and if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(order_img);
            int status = bean.getStatus();
            // The numeric status drives both the status label and the three action buttons through
            // OrderStatus, so new status codes need handling there.
            tv_orderstatus.setText(OrderStatus.StatusPointsString(status));
            OrderStatus.StatusIntegralbtn(status, btn_suregoods, btn_evalutes, btn_delete);
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), OrderIntegralDetailsUI.class);
                    // The id is passed as a String extra under "orderid", so the details screen
                    // must read it as a String.
                    intent.putExtra("orderid", "" + bean.getId());
                    getActivity().startActivity(intent);
                }
            });
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //积分订单删除
                            dialog.dismiss();
                            // The delete request is sent first, then the entry at position is
                            // removed and the whole list is redrawn at once. This does not wait
                            // for delSuccess, so the row disappears even before the server
                            // answers.
                            integralRecordDoP.get_delintegralOrder(bean.getId() + "");
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

            btn_suregoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("是否已收货吗？");
                    builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //积分收货
                            dialog.dismiss();
                            // Confirming receipt follows the same order as delete: request, then
                            // local removal of the row and a full redraw. So confirmed orders
                            // leave this list immediately.
                            integralRecordDoP.get_integralcomfir(bean.getId() + "");
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("未收货", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }

    @Override
    public void delSuccess() {
        // IntegralRecordFace callback after a delete; it only informs the user, since the row was
        // already removed when the request was sent.
        Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void comfirmreceiveSuccess() {
        // IntegralRecordFace callback after receipt is confirmed; like delSuccess, it changes no
        // list state.
        Toast.makeText(getActivity(), "订单收货成功", Toast.LENGTH_SHORT).show();
    }
}
