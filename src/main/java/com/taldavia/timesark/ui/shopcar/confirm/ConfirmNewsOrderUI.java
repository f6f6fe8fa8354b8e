/*
 * Confirms an order for one shop's cart: the cart arrives as JSON in the "data" extra, only its
 * selected SKUs are kept, and shoptype 4 selects home delivery while any other value selects
 * self-pickup. The screen serves as the presenter's face: the presenter loads the default address,
 * the arrival-time offset and the freight, and the screen hands back the order fields on request.
 * Delivery time comes from a two-level hour/minute picker. Invoice, address and coupon each come
 * back from another activity through onActivityResult. The displayed total is totalmoney minus
 * delmoney minus the coupon face value. On submit a comma-separated key:value string is built and
 * sent, and success opens PayUI and closes this screen.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ConfirmOrderNewsAdapter;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.beans.SubmitConponBean;
import com.taldavia.timesark.beans.SubmitConponGoodBean;
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;
import com.taldavia.timesark.beans.shopcart.SkuShopCartDto;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.address.MyAddressUI;
import com.taldavia.timesark.utils.Constans;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConfirmNewsOrderUI extends BaseUI implements RadioGroup.OnCheckedChangeListener,
        ConfirmNewsOrderP.ConfirmOrderFace, ConfirmOrderNewsAdapter.SelectCoupon, ConfirmOrderNewsAdapter.Totalpeice {

    // 订单信息
    @BindView(R.id.mrv_confirm_orders)
    RecyclerView mrv_confirm_orders;
    @BindView(R.id.tv_ui_confirm_order_no)
    RelativeLayout tv_ui_confirm_order_no;
    @BindView(R.id.ll_ui_confirm_order_shop)
    LinearLayout ll_ui_confirm_order_shop;
    @BindView(R.id.ll_ui_confirm_order_has)
    LinearLayout ll_ui_confirm_order_has;
    @BindView(R.id.tv_confirm_order_time_reciver)
    TextView tv_confirm_order_time_reciver;
    @BindView(R.id.tv_confirm_order_time_self)
    TextView tv_confirm_order_time_self;
    @BindView(R.id.tv_confirm_order_total)
    TextView tv_confirm_order_total;

    @BindView(R.id.tv_confirm_order_discount)
    TextView tv_confirm_order_discount;
    @BindView(R.id.tv_ys_order_time)
    TextView tv_ys_order_time;
    @BindView(R.id.ll_newys)
    LinearLayout ll_newys;

    // 收货信息 没有信息时，显示没有地址View 默认地址
    @BindView(R.id.ll_confirm_order_dispat)
    LinearLayout ll_confirm_order_dispat;
    @BindView(R.id.ll_confirm_order_time)
    LinearLayout ll_confirm_order_time;

    @BindView(R.id.tv_confirm_order_address)
    TextView tv_confirm_order_address;
    @BindView(R.id.tv_confirm_order_name)
    TextView tv_confirm_order_name;
    @BindView(R.id.tv_confirm_order_phone)
    TextView tv_confirm_order_phone;
    // 自提
    @BindView(R.id.ll_confirm_order_self)
    LinearLayout ll_confirm_order_self;
    @BindView(R.id.tv_confirm_order_shop_name)
    TextView tv_confirm_order_shop_name;
    @BindView(R.id.tv_confirm_order_shop_address)
    TextView tv_confirm_order_shop_address;
    @BindView(R.id.tv_confirm_order_shop_phone)
    TextView tv_confirm_order_shop_phone;
    @BindView(R.id.tv_confirm_order_bill)
    TextView tv_confirm_order_bill;

    @BindView(R.id.rl_confirm_order_address)
    RelativeLayout rl_confirm_order_address;

    /**
     * Rebuilt from scratch on every press of submit.
     */
    private StringBuffer orderparams;

    /**
     * Set from the invoice screen's result; sent both as isInvoice in the order string and as the
     * invoice type.
     */
    private int type; // 0 不开发票 1开发票

    /**
     * Assigned only when an invoice result has a non-zero type; a later result of 0 leaves the
     * earlier bill in place.
     */
    private BillBean billBean;

    // 适配器
    private ConfirmOrderNewsAdapter<ShopCartNewsBean> confirmOrderAdapter;


    private ConfirmNewsOrderP confirmOrderP;

    // 配送方式 0送货上门 1自提
    String disptype = "0";

    // 标记是 发票  地址  优惠卷
    private static final int GET_BILL = 99;

    private static final int GET_ADDRESS = 111;

    @BindView(R.id.rg_confirm_order)
    RadioGroup rg_confirm_order;

    // 发货方式
    private String orderType = "0";
    ShopCartNewsBean shopCartNewsBean;

    private OptionsPickerView<String> timePick;

    /**
     * Comma-joined shopcartproid values of the selected items, built once in setControlBasis.
     */
    private String scids = "";

    /**
     * Hour labels for the picker; option2 holds the minute list for the hour at the same index.
     */
    private ArrayList<String> option1 = new ArrayList<>();
    private List<List<String>> option2 = new ArrayList<>();

    Addressbean address;
    /**
     * Written by the adapter's price callback; nothing else in this class reads it.
     */
    String totalprice;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("确认订单");
        String data = getIntent().getStringExtra("data");
        shopCartNewsBean = JSONObject.parseObject(data, ShopCartNewsBean.class);
        rg_confirm_order.setVisibility(View.GONE);
        ll_confirm_order_time.setVisibility(View.GONE);
        // shoptype 4 means home delivery and shows the address row; any other value means
        // self-pickup and hides it.
        if (shopCartNewsBean.getShoptype().equals(4)) {
            disptype = "0";
            rl_confirm_order_address.setVisibility(View.VISIBLE);

        } else {
            disptype = "1";
            rl_confirm_order_address.setVisibility(View.GONE);

        }
        List<SkuShopCartDto> list = new ArrayList<>();
        // Keeps the selected SKUs and collects their cart ids. Ids 12 and 15 give "12,15," before
        // the trailing comma is trimmed.
        for (SkuShopCartDto f : shopCartNewsBean.getSpuscd()) {
            if (f.getIsselected()) {
                list.add(f);
                scids += f.getShopcartproid() + ",";
            }
        }
        // Drops the trailing comma. With no selected item scids stays "" and is left as it is.
        if (scids.length() >= 1) {

            scids = scids.substring(0, scids.length() - 1);
        }
        // Replaces the bean's SKU list with only the selected items, so the adapter, confirm and
        // select all see just those.
        shopCartNewsBean.setSpuscd(list);
        confirmOrderP = new ConfirmNewsOrderP(this, getActivity());
        // facevalue is still 0 here, so this shows delmoney alone; delmoney 5 shows "已优惠：¥5.00".
        tv_confirm_order_discount.setText("已优惠：¥" + nf.format(shopCartNewsBean.getDelmoney() + facevalue));
    }

    @Override
    protected void prepareData() {
        // The adapter and picker are set up first, so the presenter's callbacks find the views and
        // lists ready.
        initAdpter();
        initPickTime();
        // Only home delivery needs a stored address.
        if (disptype.equals("0")) {
            confirmOrderP.selectAddrByUserId();
        }
        // Example: totalmoney 100 and delmoney 5 with no coupon show "￥95.00".
        tv_confirm_order_total.setText("￥" + nf.format(shopCartNewsBean.getTotalmoney() - shopCartNewsBean.getDelmoney() - facevalue));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the invoice, address and coupon screens,
        // so the time labels are reset from the server and freight is fetched again each time.
        confirmOrderP.getarriveConfigSet();
        confirmOrderP.getfreight();
    }

    private void initAdpter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_confirm_orders.setLayoutManager(linearLayoutManager);
        confirmOrderAdapter = new ConfirmOrderNewsAdapter<>();
        confirmOrderAdapter.setActivity(getActivity());
        mrv_confirm_orders.setAdapter(confirmOrderAdapter);
        confirmOrderAdapter.setSelectCoupon(this);
        confirmOrderAdapter.setTotalpeice(this);

        // The adapter receives the pre-discount total as a string.
        confirmOrderAdapter.setMoney(String.valueOf(shopCartNewsBean.getTotalmoney()));
        // The adapter starts from an empty list and gets this one shop bean as its only entry.
        confirmOrderAdapter.setList(new ArrayList<>());
        confirmOrderAdapter.addBean(shopCartNewsBean);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_confirm_order;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }


    /**
     * Builds the choices from the current device time: hours run from now to 23, the current hour
     * offers only the minutes left in it, and later hours offer 00 to 59. At 22:47 option1 is
     * ["22","23"] and option2 is [["47".."59"], ["00".."59"]].
     */
    private void initPickTime() {

        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        // Minute of the hour is taken from the Calendar field, in the device's time zone.
        int minute = calendar.get(Calendar.MINUTE);
        ArrayList<String> childOption1 = new ArrayList<>();
        ArrayList<String> childOption11 = new ArrayList<>();
        for (int i = minute; i < 60; i++) {
            // Values below 10 are zero-padded so every label has two digits.
            if (i < 10) {
                childOption1.add("0" + i);
            } else {
                childOption1.add(String.valueOf(i));

            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                childOption11.add("0" + i);
            } else {
                childOption11.add(String.valueOf(i));

            }
        }
        for (int i = hours; i < 24; i++) {
            if (i < 10) {
                option1.add("0" + i);
            } else {
                option1.add(String.valueOf(i));

            }
            // Only the first hour, the current one, gets the shortened minute list.
            if (hours == i) {

                option2.add(childOption1);
            } else {

                option2.add(childOption11);
            }
        }
        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Joins the chosen hour and minute into "HH:mm" and writes it into both time
                // labels, so getArrivetime and getTimetype return the same value.
                tv_confirm_order_time_self.setText(option1.get(options1) + ":" + option2.get(options1).get(options2));
                tv_confirm_order_time_reciver.setText(option1.get(options1) + ":" + option2.get(options1).get(options2));

            }
        }).setLayoutRes(R.layout.time_pick, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_time_pick = v.findViewById(R.id.tv_time_pick);
                tv_time_pick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The custom confirm button hands the current wheel selection to the
                        // select listener above.
                        timePick.returnData();
                    }
                });
            }
        }).setDividerColor(Color.parseColor("#999999"))
                .setBgColor(Color.WHITE)
                .setLineSpacingMultiplier(2f)
                .setLabels("时", "分", "秒")
                .isCenterLabel(true)
                .build();
        // Sets the minute lists as children of the hours, matched by index.
        timePick.setPicker(option1, option2);

    }

    @OnClick(R.id.tv_confirm_order_time_self)
    void selfTIme() {
        timePick.show();
    }

    @OnClick(R.id.tv_confirm_order_time_reciver)
    void reciverTIme() {
        timePick.show();
    }

    @OnClick(R.id.ll_bill)
    void toNote() {
        Intent intent = new Intent(getActivity(), InvoiceNoteUI.class);
        startActivityForResult(intent, GET_BILL);
    }


    @OnClick({R.id.tv_confirm_order_address, R.id.ll_confirm_order_consignee})
    void toAddress() {
        Intent intent = new Intent(getActivity(), MyAddressUI.class);
        // Starts the address list with this flag extra; the chosen address comes back under
        // "address" in onActivityResult.
        intent.putExtra("address", "true");
        startActivityForResult(intent, GET_ADDRESS);
    }

    @OnClick(R.id.tv_confirm_order_submit)
    void confirm() {

        if (shopCartNewsBean != null) {
            // Shape of the result:
            // "shopID:3,totalMoney:100.00,delMoney:5.0,freightMoney:0,couponID:0,activityid:0,isInvoice:0,remark:
            // ," followed by the goods. delMoney is delmoney plus facevalue appended as a raw
            // double rather than through nf.
            orderparams = new StringBuffer();
            orderparams.append("shopID:");
            orderparams.append(shopCartNewsBean.getShopid());
            orderparams.append(",");
            orderparams.append("totalMoney:");
            orderparams.append(nf.format(shopCartNewsBean.getTotalmoney()));
            orderparams.append(",");
            orderparams.append("delMoney:");
            orderparams.append(shopCartNewsBean.getDelmoney() + facevalue);
            orderparams.append(",");
            // Both branches write freightMoney as 0, so the freight fetched into the bean does not
            // reach this string.
            if ("0".equals(disptype) && "0".equals(orderType)) {
                orderparams.append("freightMoney:");
                orderparams.append(0);
                orderparams.append(",");
            } else {
                orderparams.append("freightMoney:");
                orderparams.append("0");
                orderparams.append(",");
            }
            orderparams.append("couponID:");
            orderparams.append(couponID);
            orderparams.append(",");
            orderparams.append("activityid:");
            // Only the first entry of asd is considered, and only when it is selected; otherwise
            // activityid is 0.
            if (shopCartNewsBean.getAsd().size() > 0 && shopCartNewsBean.getAsd().get(0).getIsselect()) {
                orderparams.append(shopCartNewsBean.getAsd().get(0).getId());

            } else {
                orderparams.append("0");
            }
            orderparams.append(",");
            orderparams.append("isInvoice:");
            orderparams.append(type);
            orderparams.append(",");
            orderparams.append("remark:");
            // An empty or null remark is sent as a single space.
            orderparams.append(TextUtils.isEmpty(remark) ? " " : remark);
            orderparams.append(",");
            List<SkuShopCartDto> goods = shopCartNewsBean.getSpuscd();
            // Goods are joined with "|" and their fields with "-", for example
            // "skuID:7-proCount:2-packageid:0-marketid:0-unitid:0-spikeid:0-type:1|skuID:9-…"; the
            // last item gets no trailing "|".
            for (int i = 0; i < goods.size(); i++) {
                orderparams.append("skuID:");
                orderparams.append(goods.get(i).getId());
                orderparams.append("-");
                orderparams.append("proCount:");
                orderparams.append(goods.get(i).getCount());
                orderparams.append("-");
                orderparams.append("packageid:");
                orderparams.append("0");
                orderparams.append("-");
                orderparams.append("marketid:");
                orderparams.append("0");
                orderparams.append("-");
                orderparams.append("unitid:");
                orderparams.append("0");
                orderparams.append("-");
                orderparams.append("spikeid:");
                orderparams.append(goods.get(i).getSpikeid());
                orderparams.append("-");
                orderparams.append("type:");
                orderparams.append(goods.get(i).getProtype());
                if (i != goods.size() - 1) {
                    orderparams.append("|");
                }

            }
            // The string is built first, but home delivery without an address only shows a prompt
            // and submits nothing.
            if ("0".equals(disptype) && address == null) {
                makeText("请选择地址");
            } else {
                confirmOrderP.addOrder(orderparams.toString());
            }

        }

    }

    /**
     * Formats to exactly two decimals, so 95 gives "95.00". As a field initializer it exists
     * before any lifecycle method uses it.
     */
    NumberFormat nf = new DecimalFormat("0.00");

    @Override
    public void setAddress(Addressbean address) {
        this.address = address;
        tv_ui_confirm_order_no.setVisibility(View.GONE);
        ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
        // When province and city names are equal, the city is shown once instead of twice.
        if (address.getProvincename().equals(address.getCityname())) {
            tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());

        } else {
            tv_confirm_order_address.setText(
                    address.getProvincename() + address.getCityname() + address.getAreaname() + address.getAddress());

        }
        tv_confirm_order_name.setText(address.getName());
        tv_confirm_order_phone.setText(address.getMobile());


    }

    @Override
    public void noAddress() {
        tv_ui_confirm_order_no.setVisibility(View.VISIBLE);
        ll_ui_confirm_order_has.setVisibility(View.GONE);

    }

    @Override
    public void setTime(String time) {
        // The server value counts minutes from now: "30" at 14:10 shows 14:40 in both labels. A
        // non-numeric value makes parseLong throw NumberFormatException.
        long times = 60 * 1000 * Long.parseLong(time) + System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        tv_confirm_order_time_reciver.setText(sdf.format(new Date(times)));
        tv_confirm_order_time_self.setText(sdf.format(new Date(times)));

    }

    @Override
    public void setFreight(FreightBean result) {
        // Stores the freight on the bean and redraws the adapter. The total is set back to its own
        // value, so it is unchanged.
        shopCartNewsBean.setFreightMoney(Double.parseDouble(result.getFreight()));
        shopCartNewsBean.setTotalmoney(shopCartNewsBean.getTotalmoney());
        confirmOrderAdapter.notifyDataSetChanged();

    }

    @Override
    public String getTotalPrice() {
        // Always returns an empty string, so getfreight sends "" as the order amount.
        return "";
    }

    @Override
    public void getTotalprice(String price) {
        totalprice = price;

    }

    @Override
    public String getReceiveaddrid() {
        // "" when no address has been loaded or picked.
        return address != null ? String.valueOf(address.getId()) : "";
    }


    @Override
    public String getDisptype() {
        return disptype;
    }

    @Override
    public String getArrivetime() {
        // Reads the same picker or server time that getTimetype reads from the other label.
        return tv_confirm_order_time_reciver.getText().toString().trim();
    }

    @Override
    public String getTimetype() {
        return tv_confirm_order_time_self.getText().toString().trim();
    }

    @Override
    public String getInvoicetype() {
        return String.valueOf(type);
    }

    @Override
    public BillBean getBillBean() {
        return billBean;
    }

    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public String getScids() {
        return scids;
    }

    @Override
    public void addSuccess(String disptype, String orderNo) {

        // Opens payment with the new order number and dispatch type, then closes this screen so
        // back does not return to a submitted order.
        Intent intent = new Intent(getActivity(), PayUI.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("disptype", disptype);
        startActivity(intent);
        finish();
    }

    @Override
    public void select() {
        // Builds the coupon-query payload: a one-element JSON array for this shop with its total
        // and, per selected good, price times count (12.5 × 2 gives "25.0").
        if(shopCartNewsBean!=null) {
            ArrayList<SubmitConponBean> submitConponBeans = new ArrayList<>();
            SubmitConponBean submitConponBean = new SubmitConponBean();
            submitConponBean.setMoney(String.valueOf(shopCartNewsBean.getTotalmoney()));
            submitConponBean.setShopid(String.valueOf(shopCartNewsBean.getShopid()));
            List<SkuShopCartDto> goods = shopCartNewsBean.getSpuscd();
            ArrayList<SubmitConponGoodBean> submitGoods = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                SubmitConponGoodBean submitConponGoodBean = new SubmitConponGoodBean();
                submitConponGoodBean.setProid(String.valueOf(goods.get(i).getId()));
                submitConponGoodBean.setPromoney(String.valueOf(goods.get(i).getPrice() * goods.get(i).getCount()));
                submitGoods.add(submitConponGoodBean);
            }
            submitConponBean.setProlist(submitGoods);
            submitConponBeans.add(submitConponBean);
            Intent intent = new Intent(getActivity(), UseableCouponUI.class);
            intent.putExtra("json", JSONArray.toJSONString(submitConponBeans));
            startActivityForResult(intent, GET_COUPON);
        }
    }

    private static final int GET_COUPON = 88;
    /**
     * Coupon id sent in the order string; "0" until a coupon result arrives.
     */
    private String couponID = "0";
    private String activityid = "0";
    /**
     * Starts as a single space; an invoice result can replace it.
     */
    private String remark = " ";
    /**
     * Coupon face value subtracted from the total and added to the discount; 0 until a coupon is
     * chosen.
     */
    private double facevalue = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_BILL && resultCode == Activity.RESULT_OK) {
            // Defaults to 1 (invoice) when the result carries no type.
            type = data.getIntExtra("type", 1);
            remark = data.getStringExtra("remark");
            if (type == 0) {
                tv_confirm_order_bill.setText("不开发票");
            } else {
                tv_confirm_order_bill.setText("电子发票");
                billBean = (BillBean) data.getSerializableExtra("bill");
            }

        }
        if (requestCode == GET_COUPON && resultCode == Activity.RESULT_OK) {
            // The coupon id comes back under the "activity" key.
            couponID = data.getStringExtra("activity");
            String name = data.getStringExtra("name");
            String del = data.getStringExtra("del");

            confirmOrderAdapter.setCoupon(name);
            confirmOrderAdapter.setFacevalue(del);
            confirmOrderAdapter.notifyDataSetChanged();
            // The adapter gets the face value as a string, and this parsed copy drives both
            // totals. Example: total 100, delmoney 5 and del "10" give ¥85.00 and 已优惠 ¥15.00.
            facevalue = Double.parseDouble(del);
            tv_confirm_order_total.setText("￥" + nf.format(shopCartNewsBean.getTotalmoney() - shopCartNewsBean.getDelmoney() - facevalue));
            tv_confirm_order_discount.setText("已优惠：¥" + nf.format(shopCartNewsBean.getDelmoney() + facevalue));

        }
        if (requestCode == GET_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A picked address replaces the default one and is what getReceiveaddrid sends.
            address = (Addressbean) data.getSerializableExtra("address");
            tv_ui_confirm_order_no.setVisibility(View.GONE);
            ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
            if (address.getProvincename().equals(address.getCityname())) {
                tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());

            } else {
                tv_confirm_order_address.setText(
                        address.getProvincename() + address.getCityname() + address.getAreaname() + address.getAddress());

            }
            tv_confirm_order_name.setText(address.getName());
            tv_confirm_order_phone.setText(address.getMobile());
        }
        // Runs after every result, cancelled ones included, and overwrites the total set above. It
        // shows "¥ 0.00" when totalmoney - delmoney - facevalue is not positive.
        if(shopCartNewsBean.getTotalmoney()-shopCartNewsBean.getDelmoney()-facevalue>0){
            tv_confirm_order_total.setText("¥" + Constans.formatPrice(String.valueOf(
                    shopCartNewsBean.getTotalmoney() - shopCartNewsBean.getDelmoney() - facevalue)));
        }else{
            tv_confirm_order_total.setText("¥ 0.00");
        }

    }

}
