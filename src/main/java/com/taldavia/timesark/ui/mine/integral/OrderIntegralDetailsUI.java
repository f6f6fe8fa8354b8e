/*
 * Shows the details of an order paid with points and lets the user act on it. prepareData reads
 * the order id from the launching intent, creates the details presenter and asks it to load.
 * setResult then fills the bound views from the returned OrderIntegralDetails and keeps the values
 * the click handler later reads in fields: codes, coordinates, phone numbers and product id. The
 * layout branches on distribution type: type 1 shows pickup time, voucher code and shop address,
 * and any other type shows courier, clerk and delivery address. Delete and confirm-receipt go
 * through the record presenter after a confirmation dialog, and its success callbacks either close
 * the screen or reload the details.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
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

import com.bumptech.glide.Glide;
import com.elsanix.expand.utils.Log;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.OrderIntegralDetails;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.order.OrderStatus;
import com.taldavia.timesark.ui.mine.order.fragment.OrderCodeUI;
import com.taldavia.timesark.ui.shopcar.confirm.PayUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.GlideRoundTransform;
import com.taldavia.timesark.utils.NavigationUtil;
import com.taldavia.timesark.utils.permission.PermissionUtil;
import com.taldavia.timesark.utils.permission.callback.PermissionResultAdapter;
import com.taldavia.timesark.views.CustomDialog;

/**
 * 积分订单详情
 *
 */

public class OrderIntegralDetailsUI extends BaseUI implements OrderIntegralDetailsP.OrderDetailsFace, IntegralRecordDoP.IntegralRecordFace {

    @BindView(R.id.tv_detailstatus)
    TextView tv_detailstatus;
    @BindView(R.id.tv_detailsnum)
    TextView tv_detailsnum;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_userphone)
    TextView tv_userphone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_detailtime)
    TextView tv_detailtime;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.tv_allprice)
    TextView tv_allprice;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.tv_ordername)
    TextView tv_ordername;
    @BindView(R.id.tv_orderramark)
    TextView tv_orderramark;
    @BindView(R.id.tv_order_shopname)
    TextView tv_order_shopname;
    @BindView(R.id.tv_orderprice)
    TextView tv_orderprice;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_order_des)
    TextView tv_order_des;

    @BindView(R.id.btn_cacanl)
    TextView btn_cacanl;
    @BindView(R.id.btn_gopay)
    TextView btn_gopay;
    @BindView(R.id.btn_suregoods)
    TextView btn_suregoods;
    @BindView(R.id.btn_evalutes)
    TextView btn_evalutes;
    @BindView(R.id.btn_afterreturn)
    TextView btn_afterreturn;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_transportMode)
    TextView tv_transportMode;//配送方式
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_detailscode)
    TextView tv_detailscode;
    @BindView(R.id.tv_detailaddress)
    TextView tv_detailaddress;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_peisong)
    RelativeLayout rl_peisong;
    @BindView(R.id.details_hair)
    ImageView details_hair;
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;
    @BindView(R.id.lin_cherk)
    LinearLayout lin_cherk;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;

    /**
     * Support phone number, taken from the order details in setResult and used by the support call
     * dialog; it is empty until those details arrive.
     */
    private String TEST_PHONE = "";
    private OrderIntegralDetailsP orderDetailsP;//订单详情接口
    /**
     * Order id from the launching intent's "orderid" extra; it is sent with the delete and
     * confirm-receipt requests and returned by getPtorderid, and stays null if the extra was
     * absent.
     */
    private String orderid;//订单号
    private String code;//编号
    /**
     * Order status from the details; it selects the status text and which action buttons
     * OrderStatus shows.
     */
    private int status;
    private String groupcode;//订单组号
    private String qrcode;//二维码
    private String qrcodenumber;//券号
    /**
     * Distribution type from the details: 1 selects the self-pickup layout and any other value the
     * delivery layout; it is also passed to PayUI as a string.
     */
    private int transportMode;//1是自提
    private String actualPay;//实付金额
    private String shopname;
    /**
     * Coordinates are kept as strings and only parsed to numbers when the pop_gaode navigation
     * option is pressed.
     */
    private String latitude;//纬度
    private String longitude;//经度

    private int clerkid;//店员id
    /**
     * Assigned only in the delivery branch of setResult, so on pickup orders it stays null.
     */
    private String clerkmobile;//店员电话

    /**
     * Product id from the details, sent as the string extra "id" when the goods row opens
     * GoodIntegralUI.
     */
    private int id;

    /**
     * Navigation sheet, built anew on every setDialog call; the sheet's button listeners dismiss
     * it through this field, so it always refers to the sheet shown last.
     */
    private Dialog mDialog;
    private IntegralRecordDoP orderDoP;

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
        // The order id is read before the presenters are created, so getPtorderid already returns
        // it when the details request starts.
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        orderDetailsP = new OrderIntegralDetailsP(this, getActivity());
        // Starts loading the details; setResult is the face callback that receives them.
        orderDetailsP.get_OrderIntegraldetails();
        orderDoP = new IntegralRecordDoP(this, getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_orderintegraldetails;
    }

    @Override
    public void setResult(OrderIntegralDetails result) {
        code = result.getOrdernum();
        tv_detailsnum.setText(code);

        status = result.getStatus();
        clerkid = result.getClerkid();
        id = result.getProductid();
        tv_detailstatus.setText(OrderStatus.StatusPointsString(status));
        //设置按钮显示
        OrderStatus.StatusIntegralbtn(status, btn_suregoods, btn_evalutes, btn_delete);
        qrcodenumber = result.getQrcodenumber();
        qrcode = result.getQrcode();
        tv_detailscode.setText(qrcodenumber);//券号

        tv_ordername.setText(result.getProductname());
        // Products are priced in points, so the price carries the points unit, and the quantity is
        // fixed at one.
        tv_orderprice.setText(result.getPoints() + "积分");

        tv_order_count.setText("x1");
        // Image URLs are the host prefix string resource joined with the relative path from the
        // details; the default goods drawable shows while loading and on failure.
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getProductimg())
                .error(R.drawable.good_default)
                .placeholder(R.drawable.good_default)
                .into(order_img);
        // The total equals the product's point price, which matches the fixed quantity of one.
        int actual = result.getPoints();
        tv_allprice.setText(actual + "积分");
        TEST_PHONE = result.getSupporttel();//客服电话

        latitude = result.getLatitude();
        longitude = result.getLongitude();
        shopname = result.getShopname();
        // The shop label is fixed text, while the real shop name kept in shopname is only passed
        // on to the code screen.
        tv_order_shopname.setText("驿舟生活积分商城 ");


        transportMode = result.getDistributiontype();

        // Distribution type 1 is self-pickup: the clerk block and delivery address are hidden and
        // the shop address row is shown.
        if (transportMode == 1) {
            tv_transportMode.setText("上门自提");
            tv3.setText("自提时间");
            // The voucher row appears only when a voucher number exists; a null or empty number
            // hides it.
            if (TextUtils.isEmpty(qrcodenumber)) {
                rl_code.setVisibility(View.GONE);
            } else {
                rl_code.setVisibility(View.VISIBLE);
            }
            lin_cherk.setVisibility(View.GONE);
            tv_detailtime.setText(result.getZttime());

            rl_address.setVisibility(View.VISIBLE);
            lin_address.setVisibility(View.GONE);
            tv_detailaddress.setText(result.getShopaddress());
        } else {
            // The courier row appears only for a non-null, non-empty logistics name, and then
            // reuses tv_transportMode for name and tracking number; name X with code 123 becomes
            // "X   单号 123".
            if (result.getLogisticsname() != null && !"".equals(result.getLogisticsname())) {
                tv5.setText("快递信息");
                rl_peisong.setVisibility(View.VISIBLE);
                tv_transportMode.setText(result.getLogisticsname() + "   单号 " + result.getLogisticscode());
            } else {
                rl_peisong.setVisibility(View.GONE);
            }
            tv3.setText("配送时间");
            // The time row is hidden for delivery orders even though its texts are still set just
            // below.
            rl_time.setVisibility(View.GONE);
            clerkmobile = result.getClerkphone();
            tv_detailtime.setText("立即送出 (预计" + result.getSdtime() + "到达)");

            // The clerk avatar is loaded with rounded corners, and the detail_hair drawable shows
            // while loading and on failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + result.getImg())
                    .error(R.drawable.detail_hair)
                    .placeholder(R.drawable.detail_hair)
                    .transform(new GlideRoundTransform(getActivity()))
                    .into(details_hair);
            tv_clerkname.setText(result.getClerkname());
            // The clerk block is shown only when a clerk name is present.
            if (TextUtils.isEmpty(result.getClerkname())) {
                lin_cherk.setVisibility(View.GONE);
            } else {
                lin_cherk.setVisibility(View.VISIBLE);
            }

            rl_code.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            lin_address.setVisibility(View.VISIBLE);
            tv_username.setText(result.getReceivename());
            tv_userphone.setText(result.getReceivetel());
            String province = result.getProvincename();
            String city = result.getCityname();
            // When province and city names are equal, only the city is printed: province "A" with
            // city "A" gives A + area + address rather than AA + area + address.
            if (province.equals(city)) {
                tv_address.setText(city + result.getAreaname() + result.getAddress());
            } else {
                tv_address.setText(province + city + result.getAreaname() + result.getAddress());
            }
        }
        // Payment type always reads as points payment, and the order creation time is shown as the
        // payment time.
        tv_paytype.setText("积分支付");
        tv_paytime.setText(result.getCreatetimestr());
        // A null or empty remark displays 无 (none).
        if (TextUtils.isEmpty(result.getRemark())) {
            tv_orderramark.setText("无");
        } else {
            tv_orderramark.setText(result.getRemark());
        }
    }

    @OnClick({2131690377, 2131690359, 2131689781, 2131689775, 2131689777, 2131689779, 2131689780, 2131689778,
            2131690370, 2131690412, 2131690355, 2131690385})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.lin_goods:
                // Opens the product page for the product id stored by setResult.
                Intent goodsIntent = new Intent(getActivity(), GoodIntegralUI.class);
                goodsIntent.putExtra("id", id + "");
                getActivity().startActivity(goodsIntent);
                break;
            case R.id.tv_call://客服电话
                // Calling needs CALL_PHONE. The permission is requested first, a confirmation
                // dialog showing the number follows once it is granted, and a denial only shows a
                // toast asking the user to allow it in app settings.
                PermissionUtil.getInstance().request(getActivity(), new String[]{
                        Manifest.permission.CALL_PHONE
                }, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... grantedPermissions) {
                        super.onPermissionGranted(grantedPermissions);
                        Constans.showDialog(getActivity(), "拨打电话", TEST_PHONE, "取消", "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + TEST_PHONE));
                                        //拨打电话
                                        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Permission is checked again when dialing, because it may
                                        // have been revoked while the dialog was open; starting an
                                        // ACTION_CALL intent without it throws a
                                        // SecurityException.
                                        if (ActivityCompat.checkSelfPermission(OrderIntegralDetailsUI.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(phoneIntent);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onPermissionDenied(String... deniedPermissions) {
                        super.onPermissionDenied(deniedPermissions);
                        Log.e("--------->onPermissionDenied");
                        makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... rationalPermissions) {
                        super.onRationalShow(rationalPermissions);
                        Log.e("--------->onRationalShow");
                    }
                });
                break;
            case R.id.iv_navigation:
                // Navigation targets the shop address text filled in the pickup branch, together
                // with the stored coordinates.
                setDialog(tv_detailaddress.getText().toString(), latitude, longitude);
                break;
            case R.id.iv_code:
                // Opens the code screen with the order number, QR code, voucher number and real
                // shop name saved by setResult.
                Intent intent = new Intent(this, OrderCodeUI.class);
                intent.putExtra("code", code);
                intent.putExtra("qrcode", qrcode);
                intent.putExtra("qrcodenumber", qrcodenumber);
                intent.putExtra("shopname", shopname);
                getActivity().startActivity(intent);
                break;
            case R.id.iv_clerkphone:
                // Same permission-then-confirm flow as the support call, but it dials clerkmobile,
                // which only the delivery branch fills.
                PermissionUtil.getInstance().request(getActivity(), new String[]{
                        Manifest.permission.CALL_PHONE
                }, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... grantedPermissions) {
                        super.onPermissionGranted(grantedPermissions);
                        Constans.showDialog(getActivity(), "拨打电话", clerkmobile, "取消", "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + clerkmobile));
                                        //拨打电话
                                        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        if (ActivityCompat.checkSelfPermission(OrderIntegralDetailsUI.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            startActivity(phoneIntent);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onPermissionDenied(String... deniedPermissions) {
                        super.onPermissionDenied(deniedPermissions);
                        Log.e("--------->onPermissionDenied");
                        makeText("请在-应用设置-权限-中，允许驿舟生活拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... rationalPermissions) {
                        super.onRationalShow(rationalPermissions);
                        Log.e("--------->onRationalShow");
                    }
                });

                break;
            case R.id.btn_delete://删除
                // Deletion runs only after the user confirms; the result arrives in delSuccess,
                // which closes this screen.
                CustomDialog.Builder builder1 = new CustomDialog.Builder(getActivity());
                builder1.setMessage("确定删除订单吗？");
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.get_delintegralOrder(orderid);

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
            case R.id.btn_gopay:// 去支付
                // The distribution type travels to PayUI as a string under "disptype".
                Intent intent1 = new Intent(getActivity(), PayUI.class);
                intent1.putExtra("orderNo", groupcode);
                intent1.putExtra("disptype", transportMode + "");
                getActivity().startActivity(intent1);
                break;
            case R.id.btn_suregoods://已收货

                // Receipt is confirmed only after the user answers yes; comfirmreceiveSuccess then
                // reloads the details so status and buttons refresh.
                CustomDialog.Builder builder2 = new CustomDialog.Builder(getActivity());
                builder2.setMessage("是否已收货吗？");
                builder2.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.get_integralcomfir(orderid);
                    }
                });
                builder2.setNegativeButton("未收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder2.create().show();
                break;
        }
    }

    /**
     * Builds and shows a bottom sheet with two navigation options and a cancel button for the
     * given address; the coordinate strings are parsed only inside the pop_gaode option.
     */
    private void setDialog(final String words, final String latitude, final String longitude) {
        mDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_navigation, null);
        Button pop_gaode = (Button) root.findViewById(R.id.pop_gaode);
        Button pop_baidu = (Button) root.findViewById(R.id.pop_baidu);
        Button pop_cancal = (Button) root.findViewById(R.id.pop_cancal);
        pop_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are converted with NavigationUtil.bdToGaoDe before launching;
                // the returned array holds latitude first and longitude second. Double.valueOf
                // throws if a coordinate is null or not numeric, for example before the details
                // have loaded.
                double[] doubles = NavigationUtil.bdToGaoDe(Double.valueOf(latitude), Double.valueOf(longitude));
                double gcjLatitude = doubles[0];
                double gcjLongitude = doubles[1];
                // The converted values are passed as strings, longitude before latitude.
                NavigationUtil.setUpGaodeAppByName(OrderIntegralDetailsUI.this, words, "", "", gcjLongitude + "", gcjLatitude + "");
                mDialog.dismiss();
            }
        });
        pop_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        pop_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop_baidu option passes the raw coordinate strings unconverted, latitude
                // before longitude.
                NavigationUtil.setUpBaiduAPPByName1(OrderIntegralDetailsUI.this, words, "", "'", latitude, longitude);
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(root);
        Window dialogWindow = mDialog.getWindow();
        // The sheet is anchored to the bottom edge with no offset.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Width is 12/13 of the screen width in integer math; a 1080 px screen gives 12960 / 13 =
        // 996 px.
        lp.width = (int) getResources().getDisplayMetrics().widthPixels * 12 / 13; // 宽度
        // Measuring with 0, 0 (unspecified specs) gives the layout's natural height, which becomes
        // the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }


    @Override
    public void delSuccess() {
        makeText("订单删除成功");
        finish();
    }

    @Override
    public void comfirmreceiveSuccess() {
        makeText("订单收货成功");
        orderDetailsP.get_OrderIntegraldetails();
    }


    @Override
    public String getPtorderid() {
        return orderid;
    }
}
