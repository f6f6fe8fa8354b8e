/*
 * Shows a list of orders, building each row from one OrderListBean and wiring that row's buttons
 * to order actions. loadView inflates the row layout and creates the OrderDoP that sends delete,
 * confirm-receipt and cancel requests. The adapter passes itself to OrderDoP as the OrderDoFace,
 * and its delSuccess, comfirmreceiveSuccess and cancalSuccess methods each show a toast.
 * ViewHolder.prepareData fills the texts and image, chooses between a single-item block and a
 * horizontal list of child items, and lets OrderStatus decide which buttons show. It then sets
 * click handlers that start other screens, open a confirm dialog or a reason picker, or hand a
 * pre-sale order's group code to the JudgeTime callback set from outside. When a delete, receipt
 * or cancel request is sent, the row is removed from the list right away.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.OrderListBean;
import com.taldavia.timesark.ui.home.HomeFragment;
import com.taldavia.timesark.ui.mine.order.OrderDoP;
import com.taldavia.timesark.ui.mine.order.OrderEvaluateUI;
import com.taldavia.timesark.ui.mine.order.OrderStatus;
import com.taldavia.timesark.ui.mine.order.fragment.OrderCodeUI;
import com.taldavia.timesark.ui.mine.order.fragment.OrderDetailsUI;
import com.taldavia.timesark.ui.shopcar.confirm.PayUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter<T extends OrderListBean> extends BaseRecyclerAdapter implements OrderDoP.OrderDoFace {
    /**
     * Picker for the cancel reason. It is rebuilt on every cancel click, so this field holds only
     * the most recent one.
     */
    private OptionsPickerView pvOptions;
    /**
     * Cancel reasons shown in the picker, shared by all rows. The list is cleared and refilled on
     * each cancel click, so the picker's selected index maps directly into it.
     */
    private List<String> optionsItems = new ArrayList<>();
    /**
     * Set to the picked position each time a cancel reason is chosen.
     */
    private int index = 0;
    private OrderDoP orderDoP;
    /**
     * Optional hook for paying a pre-sale order. While it is null, tapping pay on a pre-sale order
     * does nothing.
     */
    private JudgeTime judgeTime;
    public void setJudgeTime(JudgeTime judgeTime) {
        this.judgeTime = judgeTime;
    }
    /**
     * Receives the group code of a pre-sale order whose pay button was tapped. What happens next
     * is left to the implementer.
     */
    public interface JudgeTime {
        void judge(String groupcode);
    }
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated with no parent, so the root's layout attributes from the XML are not
        // applied. For that reason, the next line sets the full width and the content-sized height
        // explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_allorder, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // A new OrderDoP is made each time a row view is created, and it replaces the previous one
        // in this shared field. All rows' click handlers therefore send their requests through
        // whichever instance was created last.
        orderDoP = new OrderDoP(this, getActivity());
        return new ViewHolder(view);
    }

    /**
     * Row holder whose bean is the OrderListBean for the row. Its views are bound in
     * reflectionView and filled in prepareData each time the row shows an order.
     */
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.btn_afterreturn)
        TextView btn_afterreturn;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.btn_cacanl)
        TextView btn_cacanl;
        @BindView(R.id.btn_gopay)
        TextView btn_gopay;
        @BindView(R.id.btn_lookorder)
        TextView btn_lookorder;
        @BindView(R.id.btn_suregoods)
        TextView btn_suregoods;
        @BindView(R.id.btn_evalutes)
        TextView btn_evalutes;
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
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_orderallprice)
        TextView tv_orderallprice;
        @BindView(R.id.rv_orderlist)
        RecyclerView rv_orderlist;
        @BindView(R.id.lin_orderitem)
        LinearLayout lin_orderitem;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;
        @BindView(R.id.tv_order_status_des)
        TextView tv_order_status_des;
        //提货码
        @BindView(R.id.tv_code)
        TextView btn_code;
        @BindView(R.id.iv_ys)
        ImageView iv_ys;
        @BindView(R.id.rl_shopinfo)
        RelativeLayout rl_shopinfo;
        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {
            // Runs on every bind. Each visibility, text and background below is set on both
            // branches, and every listener is set again, so a reused row shows and acts on the
            // current bean rather than the order it showed before.
            tv_order_shopname.setText(bean.getShopname());
            //评价状态
            int iscomment = bean.getIscomment();
            //配送方式
            final int deliverymode = bean.getDeliverymode();
            // Delivery mode 1 gets the orange pickup label. Every other value, including unknown
            // ones, gets the green delivery label.
            if (deliverymode == 1) {
                tv_deliverymode.setText("自提");
                tv_deliverymode.setBackgroundResource(R.drawable.sp_orange_bg_cor);
            } else {
                tv_deliverymode.setText("配送");
                tv_deliverymode.setBackgroundResource(R.drawable.sp_green_bg_cor);
            }
            //订单类型：1.预售
            int ordertype = bean.getOrdertype();
            // Order type 1 marks a pre-sale order. Such an order shows the iv_ys badge here, shows
            // the deposit instead of the item price below, and sends its pay tap to judgeTime
            // instead of PayUI.
            if (ordertype == 1) {
                iv_ys.setVisibility(View.VISIBLE);
            } else {
                iv_ys.setVisibility(View.GONE);
            }

            tv_order_time.setText(bean.getAddorderdate());
            //子订单
            tv_order_num.setText(bean.getLsitdetais().size() + "");
            tv_orderallprice.setText("¥" + Constans.formatPrice(bean.getActualpay()));
            final List<OrderListBean.LsitdetaisBean> childorder = bean.getLsitdetais();
            // Exactly one child item is shown inline with its name, price, quantity and image. Any
            // other count goes to the horizontal list, including zero, in which case that list is
            // simply empty.
            if (childorder.size() == 1) {
                //一个子订单 直接显示内容
                lin_orderitem.setVisibility(View.VISIBLE);
                rv_orderlist.setVisibility(View.GONE);
                tv_ordername.setText(childorder.get(0).getProductname());
                //预售显示订金
                if (ordertype == 1) {
                    // For a pre-sale order, the price shown is the order's frontmoney deposit, not
                    // the child item's own price.
                    tv_orderprice.setText("订金" + "¥" + Constans.formatPrice(bean.getFrontmoney()));
                } else {
                    tv_orderprice.setText("¥" + Constans.formatPrice(childorder.get(0).getProprice()));
                }
                tv_order_count.setText("x" + childorder.get(0).getProductcount());
                // The image URL is the image-host string resource followed by the child's
                // productimg path. good_default is shown while loading and again if the load
                // fails.
                Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + childorder.get(0).getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(order_img);
            } else {
                lin_orderitem.setVisibility(View.GONE);
                rv_orderlist.setVisibility(View.VISIBLE);
                // A new layout manager and OderListImgAdapter are created on every bind, so the
                // nested list always shows this order's children and never those of a reused row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_orderlist.setLayoutManager(linearLayoutManager);
                OderListImgAdapter adapter = new OderListImgAdapter();
                adapter.setActivity(getActivity());
                adapter.setList(bean.getLsitdetais());
                rv_orderlist.setAdapter(adapter);
                // Tapping any image in the nested list opens the same order details screen,
                // whichever position was tapped.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {
                        Intent orderdetails = new Intent(getActivity(), OrderDetailsUI.class);
                        orderdetails.putExtra("orderid", bean.getId() + "");
                        getActivity().startActivity(orderdetails);
                    }
                });
            }
            int status = bean.getStatus();
            tv_orderstatus.setText(OrderStatus.StatusString(status));
            // Status 0 gets the amount-due label and every other status gets the amount-paid
            // label. The status text itself comes from OrderStatus.StatusString.
            switch (status) {
                case 0:
                    tv_order_status_des.setText("件  应付款");
                    break;
                default:
                    tv_order_status_des.setText("件  实付款");
                    break;
            }
            //控制按钮显示
            OrderStatus.Statusbtn(status, deliverymode, iscomment, btn_suregoods, btn_evalutes, btn_afterreturn, btn_delete, btn_lookorder, btn_cacanl, btn_gopay, btn_code);

            btn_lookorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入订单详情
                    Intent orderdetails = new Intent(getActivity(), OrderDetailsUI.class);
                    orderdetails.putExtra("orderid", bean.getId() + "");
                    getActivity().startActivity(orderdetails);
                }
            });
            lin_orderitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入订单详情
                    Intent orderdetails = new Intent(getActivity(), OrderDetailsUI.class);
                    orderdetails.putExtra("orderid", bean.getId() + "");
                    getActivity().startActivity(orderdetails);
                }
            });
            btn_gopay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ordertype is read from the bean at click time. A pre-sale order (type 1)
                    // goes to judgeTime with its group code. Any other order opens PayUI with the
                    // group code as orderNo and the delivery mode as text, for example "1" for
                    // pickup.
                    if (bean.getOrdertype() == 1) {
                        //预售
                        if (judgeTime != null) {
                            judgeTime.judge(bean.getGroupcode());
                        }
                    } else {
                        //去付款
                        Intent config = new Intent(getActivity(), PayUI.class);
                        config.putExtra("orderNo", bean.getGroupcode());
                        config.putExtra("disptype", deliverymode + "");
                        getActivity().startActivity(config);
                    }
                }
            });
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除订单
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单吗？");
                    builder.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // On confirm, the delete request is sent and the row is
                                    // removed locally at once, before delSuccess reports back.
                                    orderDoP.getdelOrder(bean.getId() + "");
                                    // position is the row index captured at bind time. After
                                    // removing that entry, notifyDataSetChanged makes the
                                    // remaining rows bind again with their shifted positions.
                                    list.remove(position);
                                    notifyDataSetChanged();
                                }
                            });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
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
                    //确认收货
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("是否已收货吗？");
                    builder.setPositiveButton("已收货",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Same order of steps as delete: the confirm-receipt request
                                    // goes out and the row leaves the list immediately.
                                    orderDoP.getcomfirmreceive(bean.getId() + "");
                                    list.remove(position);
                                    notifyDataSetChanged();
                                }
                            });
                    builder.setNegativeButton("未收货",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();

                }
            });
            btn_cacanl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消订单
                    //条件选择器
                    optionsItems.clear();
                    // The reasons are refilled on every click, so earlier clicks never leave
                    // duplicates. For example, picking index 1 sends the second entry's text as
                    // the reason.
                    optionsItems.add("信息填写错误，重新购买");
                    optionsItems.add("选错商品了");
                    optionsItems.add("商品未按约定时间配货");
                    optionsItems.add("商品缺货，无法购买");
                    optionsItems.add("其他");
                    //选项选择器
                    pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            index = options1;
                            String tx = optionsItems.get(options1);
                            // The cancel request carries the order id, the current status as text
                            // and the chosen reason text. The row is then removed in the same way
                            // as a delete.
                            orderDoP.getcancelorder(bean.getId() + "", "" + bean.getStatus(), tx);
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    }).setCancelColor(Color.GRAY).setSubmitColor(Color.parseColor("#005b47")).build();
                    pvOptions.setPicker(optionsItems);//添加数据
                    pvOptions.show();
                }
            });
            btn_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳到二维码页面
                    Intent orderdetails = new Intent(getActivity(), OrderCodeUI.class);
                    // The pickup-code screen receives the order id, code, QR code data and number,
                    // and the shop name as extras.
                    orderdetails.putExtra("orderid", bean.getId() + "");
                    orderdetails.putExtra("code", bean.getCode());
                    orderdetails.putExtra("qrcode", bean.getQrcode());
                    orderdetails.putExtra("qrcodenumber", bean.getQrcodenumber());
                    orderdetails.putExtra("shopname", bean.getShopname());
                    getActivity().startActivity(orderdetails);
                }
            });
            btn_evalutes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent evalu = new Intent(getActivity(), OrderEvaluateUI.class);
                    evalu.putExtra("orderid", bean.getId() + "");
                    getActivity().startActivity(evalu);
                }
            });
            rl_shopinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shopinfo = new Intent(getActivity(), HomeFragment.class);
                    // The shop id travels as text under the key "shopinfo", together with the shop
                    // name.
                    shopinfo.putExtra("shopinfo", bean.getShopid() + "");
                    shopinfo.putExtra("shopname", bean.getShopname());
                    getActivity().startActivity(shopinfo);
                }
            });
            // This is the last handler set on btn_lookorder, so it replaces the one set earlier in
            // this method. Both handlers open order details.
            btn_lookorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent orderdetails = new Intent(getActivity(), OrderDetailsUI.class);
                    orderdetails.putExtra("orderid", bean.getId() + "");
                    getActivity().startActivity(orderdetails);
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            // The @BindView fields used in prepareData stay null until this binding has run on the
            // row view.
            ButterKnife.bind(this, view);
        }

        /**
         * Header and footer beans are ignored, because this holder draws only order rows.
         */
        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }

    //接口回调
    @Override
    public void delSuccess() {
        // Called through the OrderDoFace that was passed to OrderDoP. The row was already removed
        // when the request was sent, so only the toast remains.
        Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void comfirmreceiveSuccess() {
        // Reached after a confirm-receipt request succeeds; the row is already gone from the list.
        Toast.makeText(getActivity(), "订单收货成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancalSuccess() {
        // Reached after a cancel request succeeds; the row is already gone from the list.
        Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
    }
}
