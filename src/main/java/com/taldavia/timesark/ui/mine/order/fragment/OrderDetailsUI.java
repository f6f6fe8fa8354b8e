/*
 * Shows one order's full details and the actions allowed on it. The screen reads the order id from
 * its launching intent, creates an OrderDetailsP to load the details and an OrderDoP to confirm
 * receipt, delete or cancel, and asks for the details again on every onResume. setResult, the
 * OrderDetailsFace callback, receives the loaded OrderDetailsBean. It fills the views, switches
 * between the pick-up and delivery layouts, and keeps codes, coordinates, phone numbers and prices
 * in fields. The single click handler reads those fields later to open other screens, place calls
 * or show a navigation dialog, and the OrderDoFace callbacks either close the screen or reload the
 * details.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.OrderDetailsAdapter;
import com.taldavia.timesark.beans.OrderDetailsBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.order.OrderAfterReturnUI;
import com.taldavia.timesark.ui.mine.order.OrderClerkInfoUI;
import com.taldavia.timesark.ui.mine.order.OrderDoP;
import com.taldavia.timesark.ui.mine.order.OrderEvaluateUI;
import com.taldavia.timesark.ui.mine.order.OrderStatus;
import com.taldavia.timesark.ui.shopcar.confirm.PayUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.NavigationUtil;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;
import com.taldavia.timesark.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callback interfaces, so the two presenters built in prepareData can pass their
 * results back to this screen through this instance.
 */
public class OrderDetailsUI extends BaseUI implements OrderDetailsP.OrderDetailsFace, OrderDoP.OrderDoFace {
    @BindView(R.id.rv_orderdetails)
    RecyclerView rv_orderdetails;//商品列表
    private OrderDetailsAdapter orderDetailsAdapter;

    @BindView(R.id.tv_detailsnum)
    TextView tv_detailsnum;//订单编号
    @BindView(R.id.tv_detailstatus)
    TextView tv_detailstatus;//订单状态
    @BindView(R.id.tv_detailscode)
    TextView tv_detailscode;//取货码
    @BindView(R.id.tv_address)
    TextView tv_address;//收货地址
    @BindView(R.id.tv_detailaddress)
    TextView tv_detailaddress;//自提时的地址
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;//发票
    @BindView(R.id.tv_allprice)
    TextView tv_allprice;//合计
    @BindView(R.id.tv_freight)
    TextView tv_freight;//运费
    @BindView(R.id.tv_discount)
    TextView tv_discount;//优惠金额
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;//支付方式
    @BindView(R.id.tv_orderramark)
    TextView tv_orderramark;//订单留言
    @BindView(R.id.tv_transportMode)
    TextView tv_transportMode;//物流信息
    @BindView(R.id.tv_ordertime)
    TextView tv_ordertime;//成交时间
    @BindView(R.id.tv_detailtime)
    TextView tv_detailtime;//自提或配送时间
    @BindView(R.id.tv_orderreson)
    TextView tv_orderreson;//退货原因
    @BindView(R.id.tv_refundtime)
    TextView tv_refundtime;//退货时间
    @BindView(R.id.tv_username)
    TextView tv_username;//收货人
    @BindView(R.id.tv_userphone)
    TextView tv_userphone;//收货人电话
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;//配送员
    @BindView(R.id.tv_order_shopname)
    TextView tv_order_shopname;//门店
    TextView tv_call;
    @BindView(R.id.img_ys)
    ImageView img_ys;//预售

    @BindView(R.id.btn_suregoods)
    TextView btn_suregoods;//确认收货
    @BindView(R.id.btn_evalutes)
    TextView btn_evalutes;//评价
    @BindView(R.id.btn_afterreturn)
    TextView btn_afterreturn;//售后
    @BindView(R.id.btn_delete)
    TextView btn_delete;//删除
    @BindView(R.id.btn_cacanl)
    TextView btn_cacanl;//取消
    @BindView(R.id.btn_gopay)
    TextView btn_gopay;//去支付
    @BindView(R.id.tv_code)
    TextView btn_code;//查看订单取货码

    @BindView(R.id.iv_code)
    ImageView iv_code;//二维码


    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.rl_peisong)
    RelativeLayout rl_peisong;//配送快递信息
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;//自提时间相对布局
    @BindView(R.id.rl_reson)
    RelativeLayout rl_reson;//退货原因信息
    @BindView(R.id.rl_refund_time)
    RelativeLayout rl_refund_time;//退货申请时间信息

    @BindView(R.id.lin_cherk)
    LinearLayout lin_cherk;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tv5)
    TextView tv5;

    @BindView(R.id.details_hair)
    ImageView details_hair;


    /**
     * Read once from the launching intent, and passed unchanged to every presenter request and to
     * the evaluation and after-sale screens.
     */
    private String orderid;//订单Id
    private OrderDetailsP orderDetailsP;
    private OrderDoP orderDoP;
    /**
     * Fixes which branch setResult takes, and is also sent as the disptype extra when paying.
     */
    private int transportMode;//物流方式  1自提  其他快递配送
    /**
     * Sent as a string with the cancel request, and used with iscomment to decide which action
     * buttons appear.
     */
    private int status;//订单状态
    private int clerkid;//配送员Id
    private String code;//订单编号
    /**
     * qrcode and qrcodenumber are only stored here and handed to OrderCodeUI; qrcodenumber also
     * decides whether the pick-up code row is shown.
     */
    private String qrcode;
    private String qrcodenumber;
    /**
     * Holds the most recent navigation dialog, so its button listeners can dismiss it.
     */
    private Dialog mDialog;
    /**
     * Kept as strings from the bean; they are parsed only when a navigation button is tapped.
     */
    private String latitude;//纬度
    private String longitude;//经度
    /**
     * Sent as orderNo to PayUI and as code to the after-sale screen, in place of the order's own
     * code.
     */
    private String groupcode;//父订单
    private int ordertype;//订单类型 1预售订单
    private String shopname, clerkmobile;
    /**
     * Formatted once in setResult and copied into every child item, so the adapter can show the
     * deposit for each row.
     */
    private String frontmoney;
    private String actualPay;//订单总价
    /**
     * Starts empty and is replaced by getSupporttel on each setResult, so a call tapped before the
     * first result dials an empty number.
     */
    private String TEST_PHONE = "";//客服电话
    /**
     * A new picker is built on every cancel tap and overwrites this reference.
     */
    private OptionsPickerView pvOptions;
    /**
     * Reused across cancel taps, so it is cleared before the reasons are added again.
     */
    private List<String> optionsItems = new ArrayList<String>();
    private int index = 0;//选中的取消原因位置

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("订单详情");
    }

    @Override
    protected void prepareData() {
        // Null when the intent has no "orderid" extra; the code does not check for that.
        orderid = getIntent().getStringExtra("orderid");
        // Both presenters must exist before onResume, because onResume calls orderDetailsP
        // straight away.
        orderDetailsP = new OrderDetailsP(this, getActivity());
        orderDoP = new OrderDoP(this, getActivity());
        // Relies on rv_orderdetails already being bound, since the adapter is attached to it here.
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_orderdetails;
    }

    /**
     * Attaches an empty vertical list adapter; the rows arrive later through setList at the end of
     * setResult.
     */
    private void initAdapter() {
        //订单商品列表adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderdetails.setLayoutManager(linearLayoutManager);
        orderDetailsAdapter = new OrderDetailsAdapter();
        orderDetailsAdapter.setActivity(getActivity());
        rv_orderdetails.setAdapter(orderDetailsAdapter);

    }

    @Override
    public String getOrderid() {
        return orderid;
    }

    @Override
    public void setResult(OrderDetailsBean result) {
        // Fields set here are read later by the click handlers; until the first result arrives
        // they hold their defaults, for example clerkid 0, which is sent as "0".
        transportMode = result.getTransportMode();
        clerkid = result.getClerkid();
        final int iscomment = result.getIscomment();
        code = result.getCode();
        tv_detailsnum.setText(code);//订单编号
        status = result.getStatus();
        groupcode = result.getGroupcode();
        tv_ordertime.setText(result.get_orderDate());//设置成交时间
        tv_detailstatus.setText(OrderStatus.StatusString(status));//设置订单状态
        // Action buttons are set from status, transportMode and iscomment together, so their
        // visibility changes whenever a reload brings a new status.
        OrderStatus.StatusDetailsbtn(status, transportMode, iscomment, btn_suregoods, btn_evalutes, btn_afterreturn, btn_delete, btn_cacanl, btn_gopay, btn_code);//订单按钮显示
        qrcodenumber = result.getQrcodenumber();
        tv_detailscode.setText(qrcodenumber);//设置取货码
        qrcode = result.getQrcode();
        latitude = result.getLatitude();
        longitude = result.getLongitude();
        // The raw string is kept for the after-sale screen; only the displayed total goes through
        // formatPrice with a "¥" prefix.
        actualPay = result.getActualPay();
        tv_allprice.setText("¥" + Constans.formatPrice(result.getActualPay()));//合计
        TEST_PHONE = result.getSupporttel();
        // TextUtils.isEmpty is true for both null and "", so either one shows "无".
        if (TextUtils.isEmpty(result.getInvoiceTitle())) {
            tv_invoice.setText("无");
        } else {
            tv_invoice.setText(result.getInvoiceTitle());
        }

        tv_freight.setText("¥" + Constans.formatPrice(result.getFreight()));
        tv_discount.setText("¥" + Constans.formatPrice(result.getDiscount()));
        shopname = result.getShopname();
        tv_order_shopname.setText(shopname);
        ordertype = result.getOrdertype();
        // Only ordertype 1 shows the pre-sale badge; every other value hides it.
        if (ordertype == 1) {
            img_ys.setVisibility(View.VISIBLE);
        } else {
            img_ys.setVisibility(View.GONE);
        }
        frontmoney = Constans.formatPrice(result.getFrontmoney());


        // Mode 1 is pick-up. It shows the shop address block, hides the consignee block and clerk
        // row, and shows the pick-up code row only when qrcodenumber is non-empty.
        if (transportMode == 1) {
            tv_transportMode.setText("上门自提");
            tv3.setText("自提时间");
            if (TextUtils.isEmpty(qrcodenumber)){
                rl_code.setVisibility(View.GONE);
            }else {
                rl_code.setVisibility(View.VISIBLE);
            }
            lin_cherk.setVisibility(View.GONE);
            tv_detailtime.setText(result.getDispatchtime());//自提时间
            rl_address.setVisibility(View.VISIBLE);
            lin_address.setVisibility(View.GONE);
            tv_detailaddress.setText(result.getShopaddress());//自提地址
        } else {
            // The logistics row appears only when a logistic name exists. Otherwise
            // tv_transportMode keeps whatever text it already had, since nothing sets it on this
            // path.
            if (result.getLogisticname() == null || "".equals(result.getLogisticname())) {
                rl_peisong.setVisibility(View.GONE);
            } else {
                tv5.setText("快递信息");
                rl_peisong.setVisibility(View.VISIBLE);
                tv_transportMode.setText(result.getLogisticname() + "  单号 " + result.getLogisiticcode());
            }
            tv3.setText("配送时间");
            // The time row is hidden in delivery mode, even though its label and tv_detailtime are
            // still filled below.
            rl_time.setVisibility(View.GONE);
            tv_clerkname.setText("配送员 " + result.getClerkname());//配送员
            clerkmobile = result.getClerkmobile();
            tv_detailtime.setText("立即送出 (预计" + result.getDispatchtime() + "到达)");//设置配送时间
            rl_code.setVisibility(View.GONE);
            // The clerk row is shown only when the clerk name is non-empty. clerkmobile is stored
            // either way for the phone button.
            if (TextUtils.isEmpty(result.getClerkname())) {
                lin_cherk.setVisibility(View.GONE);
            } else {
                lin_cherk.setVisibility(View.VISIBLE);
            }
            rl_address.setVisibility(View.GONE);
            lin_address.setVisibility(View.VISIBLE);
            tv_username.setText(result.getConsignee());
            tv_userphone.setText(result.getTelPhone());
            String provincename = result.getProvincename();
            String cityname = result.getCityname();
            // When province and city are the same, the province is left out, so the name is not
            // written twice; for example province "A", city "A", area "B", address "C" shows
            // "ABC", not "AABC".
            if (provincename.equals(cityname)) {
                tv_address.setText(cityname + result.getAreaname() + result.getAddress());
            } else {
                tv_address.setText(provincename + cityname + result.getAreaname() + result.getAddress());//收货地址
            }
        }
        // Only 6, 7 and 2 have labels; any other value, such as 0, shows "未支付".
        int payType = result.getPayType();//2余额支付6支付宝支付7微信支付
        if (payType == 6) {
            tv_paytype.setText("支付宝支付");
        } else if (payType == 7) {
            tv_paytype.setText("微信支付");
        } else if (payType == 2) {
            tv_paytype.setText("余额支付");
        } else {
            tv_paytype.setText("未支付");
        }
        if (TextUtils.isEmpty(result.getRemark())) {
            tv_orderramark.setText("无");
        } else {
            tv_orderramark.setText(result.getRemark());
        }
        String reason = result.getReturnreason();
        // With no return reason, both the reason row and the refund-time row are hidden; with a
        // reason, both are shown together.
        if (TextUtils.isEmpty(reason)) {
            rl_reson.setVisibility(View.GONE);
            rl_refund_time.setVisibility(View.GONE);
        } else {
            rl_reson.setVisibility(View.VISIBLE);
            tv_orderreson.setText(reason);
            tv_refundtime.setText(result.getApplyforcancelordertime());//设置退货申请时间
            rl_refund_time.setVisibility(View.VISIBLE);
        }
        final List<OrderDetailsBean.ChildrenBean> children = result.getChildren();
        // Copies the order-level type and formatted deposit into every child, because the adapter
        // receives only the child list.
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setOrdertype(ordertype);
            children.get(i).setFrontmoney(frontmoney);
        }
        // Replaces the adapter's list on each reload, so a refresh after an action shows the
        // current items.
        orderDetailsAdapter.setList(children);


    }

    /**
     * Routes every listed view id into one switch. tv_code and iv_code share a case, and any id
     * not matched falls through without action.
     */
    @OnClick({R.id.btn_suregoods, R.id.tv_code, R.id.btn_evalutes, R.id.btn_afterreturn, R.id.btn_delete, R.id.btn_cacanl,
                    R.id.btn_gopay, R.id.rl_clerk, R.id.iv_clerkphone, R.id.iv_code,R.id.tv_call,R.id.iv_navigation})

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_suregoods://确认收货
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                // The request runs only after the user confirms; comfirmreceiveSuccess then
                // reloads the details.
                builder.setMessage("是否已收货吗？");
                builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.getcomfirmreceive(orderid);
                    }
                });

                builder.setNegativeButton("未收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_code://订单取货码
            case R.id.iv_code:
                // Sends the codes and shop name stored by the last setResult; before any result,
                // these extras are null.
                Intent intent = new Intent(this, OrderCodeUI.class);
                intent.putExtra("code", code);
                intent.putExtra("qrcode", qrcode);
                intent.putExtra("qrcodenumber", qrcodenumber);
                intent.putExtra("shopname", shopname);
                getActivity().startActivity(intent);
                break;
            case R.id.btn_evalutes://评价
                Intent intent1 = new Intent(getActivity(), OrderEvaluateUI.class);
                intent1.putExtra("orderid", orderid);
                getActivity().startActivity(intent1);
                break;
            case R.id.btn_afterreturn://申请售后
                // Passes the unformatted actualPay string as price, and groupcode as code.
                Intent intent2 = new Intent(this, OrderAfterReturnUI.class);
                intent2.putExtra("orderid", orderid);
                intent2.putExtra("price", actualPay);
                intent2.putExtra("code", groupcode);
                startActivity(intent2);
                break;
            case R.id.btn_delete://删除订单
                CustomDialog.Builder builder1 = new CustomDialog.Builder(getActivity());
                builder1.setMessage("确定删除订单吗？");
                // Deletion runs only on confirm, and a successful delete ends this screen through
                // delSuccess.
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.getdelOrder(orderid);
                    }
                });

                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();
                break;
            case R.id.btn_cacanl://取消订单
                // Without clear, a second tap would add the five reasons again and the picker
                // would list ten.
                optionsItems.clear();
                optionsItems.add("信息填写错误，重新购买");
                optionsItems.add("选错商品了");
                optionsItems.add("商品未按约定时间配货");
                optionsItems.add("商品缺货，无法购买");
                optionsItems.add("其他");
                // Picker colors are set on the builder, and only the first of the three returned
                // positions is used, since setPicker gets a single list.
                pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        index=options1;
                        String tx = optionsItems.get(options1);
                        // status is sent as a string; for example status 1 becomes "1".
                        orderDoP.getcancelorder(orderid, status + "",tx);
                    }
                }).setCancelColor(Color.GRAY).setSubmitColor(Color.parseColor("#005b47")).build();
                pvOptions.setPicker(optionsItems);
                pvOptions.show();
                break;
            case R.id.btn_gopay://去支付
                // transportMode is sent as a string, so pick-up sends "1".
                Intent intentpay = new Intent(getActivity(), PayUI.class);
                intentpay.putExtra("orderNo", groupcode);
                intentpay.putExtra("disptype", transportMode + "");
                getActivity().startActivity(intentpay);
                break;
            case R.id.rl_clerk://配送员信息
                Intent intent3 = new Intent(this, OrderClerkInfoUI.class);
                // The clerk id is sent as a string under the key "cherkid"; before a result
                // arrives it is "0".
                intent3.putExtra("cherkid", clerkid + "");
                startActivity(intent3);
                break;
            case R.id.iv_clerkphone:
                // A call needs two steps: first the CALL_PHONE request through PermissionUtil,
                // then a confirm dialog; no call is placed without both.
                PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        Constans.showDialog(getActivity(), "拨打电话", clerkmobile, "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // clerkmobile is read when the dialog button is tapped, so it uses
                                // the latest loaded value.
                                Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clerkmobile));
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // ACTION_CALL needs CALL_PHONE at the moment of starting, so the
                                // permission is checked again and the call is skipped when it is
                                // not granted.
                                if (ActivityCompat.checkSelfPermission(OrderDetailsUI.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    startActivity(intent1);
                                }
                            }
                        });

                    }

                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                        com.elsanix.expand.utils.Log.e("--------->onPermissionDenied");
                        // On denial the user only sees a message asking them to enable the
                        // permission in settings; no call or dialog follows.
                        makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                        com.elsanix.expand.utils.Log.e("--------->onRationalShow");
                    }
                });
                break;
            case R.id.tv_call://客服电话
                // Same flow as the clerk call, but it dials TEST_PHONE, the support number from
                // the last result.
                PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        Constans.showDialog(getActivity(), "拨打电话", TEST_PHONE, "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TEST_PHONE));
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (ActivityCompat.checkSelfPermission(OrderDetailsUI.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    startActivity(intent1);
                                }
                            }
                        });

                    }

                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                        com.elsanix.expand.utils.Log.e("--------->onPermissionDenied");
                        makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                        com.elsanix.expand.utils.Log.e("--------->onRationalShow");
                    }
                });
                break;
            case R.id.iv_navigation://导航
                // The destination name comes from tv_detailaddress, which setResult fills only for
                // pick-up orders, together with the stored coordinates.
                setDialog(tv_detailaddress.getText().toString(), latitude, longitude);

                break;

        }
    }

    /**
     * 展示并处理导航方式选择弹框
     */
    private void setDialog(final String words, final String latitude, final String longitude) {
        // A new bottom dialog is made on each tap, and the button listeners dismiss whichever
        // dialog mDialog holds at that moment.
        mDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_navigation, null);
        //初始化视图
        Button pop_gaode = (Button) root.findViewById(R.id.pop_gaode);
        Button pop_baidu = (Button) root.findViewById(R.id.pop_baidu);
        Button pop_cancal = (Button) root.findViewById(R.id.pop_cancal);
        pop_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored strings are parsed here; Double.valueOf throws if either one is null
                // or not numeric. The converted pair is then passed with the second array element
                // before the first.
                double[] doubles = NavigationUtil.bdToGaoDe(Double.valueOf(latitude), Double.valueOf(longitude));
                double aDouble = doubles[0];
                double aDouble1 = doubles[1];
                NavigationUtil.setUpGaodeAppByName(OrderDetailsUI.this, words, "", "", aDouble1 + "", aDouble + "");
                mDialog.dismiss();
            }
        });
        pop_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        pop_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button passes the stored latitude and longitude strings without conversion.
                NavigationUtil.setUpBaiduAPPByName1(OrderDetailsUI.this, words, "", "'", latitude, longitude);
                mDialog.dismiss();

            }
        });
        //将布局设置给Dialog
        mDialog.setContentView(root);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Together with the bottom gravity, zero offsets place the dialog flush with the bottom
        // edge.
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        // The width is 12/13 of the screen width in integer arithmetic; for example 1080 gives
        // 12960 / 13 = 996.
        lp.width = (int) getResources().getDisplayMetrics().widthPixels * 12 / 13;
        // Measuring with 0, 0 uses UNSPECIFIED specs, so the height is the inflated layout's
        // natural height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9.0f;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        mDialog.show();//显示对话框

    }

    @Override
    public void delSuccess() {
        // The screen closes after a successful delete, so stale details of the deleted order are
        // not shown.
        makeText("订单删除成功");
        finish();
    }

    @Override
    public void comfirmreceiveSuccess() {
        makeText("订单收货成功");
        // The details are reloaded so the new status changes the status text and action buttons
        // through setResult.
        orderDetailsP.get_orderdetails();
    }


    @Override
    public void cancalSuccess() {
        makeText("订单取消成功");
        // Reloads the details so the status and buttons reflect the cancel.
        orderDetailsP.get_orderdetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the pay, evaluation or after-sale screens,
        // so changes made there appear here.
        orderDetailsP.get_orderdetails();
    }
}
