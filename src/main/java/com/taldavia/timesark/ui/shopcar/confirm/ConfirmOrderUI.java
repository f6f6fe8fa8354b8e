/*
 * Confirm-order screen for one shop's goods, bought either as a single product (intent "type" 2)
 * or from a cart. setControlBasis turns the intent's "data" JSON into shopCartBean in both cases,
 * and initAdpter shows that model's shops through ConfirmOrderAdapter. The user's choices are kept
 * in fields that confirm() later reads: delivery or pick-up, time, invoice, coupon and address.
 * ConfirmOrderP receives this screen as its ConfirmOrderFace; it reads the getters and answers
 * through setAddress, noAddress, setTime, setFreight and addSuccess. confirm() sends the order to
 * addOrder as one delimited string.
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
import com.taldavia.timesark.adapter.ConfirmOrderAdapter;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.beans.CartGoodBean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.beans.FullBean;
import com.taldavia.timesark.beans.GoodDetialBean;
import com.taldavia.timesark.beans.ShopCartBean;
import com.taldavia.timesark.beans.ShopCartListBean;
import com.taldavia.timesark.beans.SubmitConponBean;
import com.taldavia.timesark.beans.SubmitConponGoodBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.address.MyAddressUI;
import com.taldavia.timesark.utils.Constans;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view, as the adapter's coupon-click and total callbacks, and as the
 * radio group's listener.
 */
public class ConfirmOrderUI extends BaseUI implements RadioGroup.OnCheckedChangeListener, ConfirmOrderP.ConfirmOrderFace, ConfirmOrderAdapter.SelectCoupon, ConfirmOrderAdapter.Totalpeice {


    @BindView(R.id.mrv_confirm_orders)
    RecyclerView mrv_confirm_orders;
    @BindView(R.id.rg_confirm_order)
    RadioGroup rg_confirm_order;
    @BindView(R.id.ll_confirm_order_dispat)
    LinearLayout ll_confirm_order_dispat;
    @BindView(R.id.ll_confirm_order_self)
    LinearLayout ll_confirm_order_self;
    @BindView(R.id.tv_ui_confirm_order_no)
    RelativeLayout tv_ui_confirm_order_no;
    @BindView(R.id.tv_confirm_order_name)
    TextView tv_confirm_order_name;
    @BindView(R.id.tv_confirm_order_phone)
    TextView tv_confirm_order_phone;
    @BindView(R.id.tv_confirm_order_address)
    TextView tv_confirm_order_address;
    @BindView(R.id.tv_confirm_order_time_reciver)
    TextView tv_confirm_order_time_reciver;
    @BindView(R.id.tv_confirm_order_time_self)
    TextView tv_confirm_order_time_self;
    @BindView(R.id.rl_confirm_order_address)
    RelativeLayout rl_confirm_order_address;
    @BindView(R.id.ll_ui_confirm_order_has)
    LinearLayout ll_ui_confirm_order_has;
    @BindView(R.id.tv_confirm_order_discount)
    TextView tv_confirm_order_discount;
    @BindView(R.id.tv_confirm_order_total)
    TextView tv_confirm_order_total;
    @BindView(R.id.tv_confirm_order_bill)
    TextView tv_confirm_order_bill;
    @BindView(R.id.ll_ui_confirm_order_shop)
    LinearLayout ll_ui_confirm_order_shop;
    @BindView(R.id.tv_confirm_order_shop_name)
    TextView tv_confirm_order_shop_name;
    @BindView(R.id.tv_confirm_order_shop_phone)
    TextView tv_confirm_order_shop_phone;
    @BindView(R.id.tv_confirm_order_shop_address)
    TextView tv_confirm_order_shop_address;
    @BindView(R.id.ll_confirm_order_time)
    LinearLayout ll_confirm_order_time;
    @BindView(R.id.ll_newys)
    LinearLayout ll_newys;
    @BindView(R.id.tv_ys_order_time)
    TextView tv_ys_order_time;

    private ConfirmOrderAdapter<ShopCartListBean> confirmOrderAdapter;
    /**
     * onActivityResult tests 88, 99 and 111 as literals, so a change to one of these constants
     * must be matched there.
     */
    private static final int GET_COUPON = 88;
    private static final int GET_BILL = 99;
    private static final int GET_ADDRESS = 111;

    private OptionsPickerView<String> timePick;
    private ConfirmOrderP confirmOrderP;
    /**
     * Stays null until setAddress runs or the address screen returns one. confirm() refuses a
     * delivery order while it is null, and getReceiveaddrid sends "" in that case.
     */
    Addressbean address;
    /**
     * "0" while rb_confirm_order_dispat is checked and "1" for any other button; confirm() sends
     * freight only for "0".
     */
    String disptype = "0";
    /**
     * Invoice choice returned by InvoiceNoteUI. It is sent as isInvoice and by getInvoicetype, and
     * 0 shows the no-invoice label.
     */
    private int type;
    private BillBean billBean;
    /**
     * Becomes "1" only for a single product whose type is "2"; confirm() then sends freight as 0
     * even for delivery.
     */
    private String orderType = "0";
    private String scids = "";
    /**
     * Rebuilt from scratch on every confirm() call, so earlier attempts leave nothing behind.
     */
    private StringBuffer orderparams;
    /**
     * 2 selects the single-product path in setControlBasis; any other value, including a missing
     * extra (0), reads a cart.
     */
    private int goodstype;

    /**
     * option1 holds the hour labels and option2 holds one minute list per hour at the same index,
     * so the two lists must stay the same length.
     */
    private ArrayList<String> option1 = new ArrayList<>();
    private List<List<String>> option2 = new ArrayList<>();
    private GoodDetialBean goodDetialBean;
    private ShopCartBean shopCartBean;
    /**
     * Stays "0" until a coupon comes back under GET_COUPON.
     */
    private String couponID = "0";
    private String activityid = "0";
    private String remark = " ";
    /**
     * The cart's own discount, kept apart so that re-picking a coupon starts again from it instead
     * of stacking coupons.
     */
    private String delMoney = "0";
    private String totalprice = "0";
    private boolean isNew = false;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("确认订单");

        // The same extra carries a GoodDetialBean JSON for type 2 and a ShopCartBean JSON
        // otherwise.
        String data = getIntent().getStringExtra("data");
        goodstype = getIntent().getIntExtra("type",0);
        // Wraps the single product in a one-shop, one-good cart so the rest of the screen handles
        // both paths alike.
        if (goodstype == 2){
            ll_newys.setVisibility(View.VISIBLE);
            goodDetialBean = JSONObject.parseObject(data,GoodDetialBean.class);
            shopCartBean = new ShopCartBean();
            ShopCartListBean shopCartListBean = new ShopCartListBean();
            ArrayList<ShopCartListBean> list = new ArrayList<>();
            shopCartListBean.setCount("1");
            shopCartListBean.setShopname(goodDetialBean.getDpName());
            shopCartListBean.setShopid(goodDetialBean.getShopid());
            ArrayList<CartGoodBean> goods = new ArrayList<>();
            // For product type "2" the time row is hidden and orderType switches to "1".
            if ("2".equals(goodDetialBean.getType())){
                orderType="1";
                ll_confirm_order_time.setVisibility(View.GONE);
            }
            CartGoodBean good = new CartGoodBean();
            good.setId(goodDetialBean.getId());
            good.setCount("1");
            good.setName(goodDetialBean.getTitle());
            good.setImg(goodDetialBean.getImgurl());
            good.setPrice(goodDetialBean.getPrice());
            good.setProtype(goodDetialBean.getType());
            // A packing with a non-empty skiid marks a flash-sale item: its id becomes spikeid and
            // its presell time is shown. Every other product sends spikeid "0".
            if (goodDetialBean.getPackings() != null && !TextUtils.isEmpty(goodDetialBean.getPackings().getSkiid())){
                good.setSpikeid(goodDetialBean.getPackings().getSkiid());
                tv_ys_order_time.setText(goodDetialBean.getPackings().getPreselltime());
            }else {
                good.setSpikeid("0");
            }
            // The count is fixed at 1, so the goods money equals the unit price and the discount
            // starts at "0".
            shopCartBean.setMoney(good.getPrice());
            shopCartBean.setDelmoney("0");
            goods.add(good);
            shopCartListBean.setSpuscd(goods);
            list.add(shopCartListBean);
            shopCartBean.setShops(list);

        }else {
            shopCartBean = JSONObject.parseObject(data,ShopCartBean.class);
            // Copied before any coupon changes shopCartBean's delmoney.
            delMoney = shopCartBean.getDelmoney();
            // Only the first activity of the first shop is checked, and it is used only if already
            // selected.
            if (shopCartBean.getShops().get(0).getAsd() != null && shopCartBean.getShops().get(0).getAsd().size()>0 && shopCartBean.getShops().get(0).getAsd().get(0).isselect()){
                activityid = shopCartBean.getShops().get(0).getAsd().get(0).getId();
            }

            tv_confirm_order_discount.setText("已优惠：¥" +  Constans.formatPrice(shopCartBean.getDelmoney()));
            // comma-separated cart entry ids of the selected goods
            ArrayList<CartGoodBean> goods = shopCartBean.getShops().get(0).getSpuscd();
            // No separator before the first id, so ids 11 and 12 give "11,12". A single product
            // leaves scids as "".
            for (int i = 0; i < goods.size(); i++) {
                if (i == 0){
                    scids = scids + goods.get(i).getShopcartproid();
                }else {
                    scids = scids + "," + goods.get(i).getShopcartproid();
                }
            }
        }
        // Payable total is money minus delmoney, e.g. 30 - 5 gives ¥25.00. A zero or negative
        // result shows ¥ 0.00. An empty delmoney counts as 0; money must parse as a number.
        String delmoney = TextUtils.isEmpty(shopCartBean.getDelmoney()) ? "0" : shopCartBean.getDelmoney();
        if (Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(delmoney) > 0){
            tv_confirm_order_total.setText("¥" + Constans.formatPrice(String.valueOf(Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(delmoney))));
        }else {
            tv_confirm_order_total.setText("¥ 0.00");
        }

        rg_confirm_order.setOnCheckedChangeListener(this);
        // initAdpter and onResume use the presenter created here, so this has to run before them.
        confirmOrderP = new ConfirmOrderP(this,getActivity());
    }

    @Override
    protected void prepareData() {
        // initAdpter reads shopCartBean's money, so it depends on setControlBasis having filled
        // it.
        initAdpter();
        initPickTime();
        // setAddress or noAddress is the callback that fills or clears the address block.
        confirmOrderP.selectAddrByUserId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including from the coupon, invoice and address
        // screens. The arrival time and the freight are therefore fetched again each time.
        confirmOrderP.getarriveConfigSet();
        confirmOrderP.getfreight();
    }

    private void initAdpter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_confirm_orders.setLayoutManager(linearLayoutManager);
        confirmOrderAdapter = new ConfirmOrderAdapter<>();
        confirmOrderAdapter.setActivity(getActivity());
        mrv_confirm_orders.setAdapter(confirmOrderAdapter);
        confirmOrderAdapter.setSelectCoupon(this);
        confirmOrderAdapter.setTotalpeice(this);
        confirmOrderAdapter.setNew(isNew);
        // The adapter gets the goods money as a string and goodstype as text, so type 2 arrives as
        // "2".
        confirmOrderAdapter.setMoney(shopCartBean.getMoney());
        confirmOrderAdapter.setType(goodstype + "");
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_confirm_order;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Delivery shows the address row and hides the shop block; any other button does the
        // opposite and sets "1".
        if (checkedId == R.id.rb_confirm_order_dispat){
            ll_confirm_order_dispat.setVisibility(View.VISIBLE);
            ll_confirm_order_self.setVisibility(View.GONE);
            disptype = "0";
            ll_ui_confirm_order_shop.setVisibility(View.GONE);
            rl_confirm_order_address.setVisibility(View.VISIBLE);
        }else{
            ll_confirm_order_dispat.setVisibility(View.GONE);
            ll_confirm_order_self.setVisibility(View.VISIBLE);
            ll_ui_confirm_order_shop.setVisibility(View.VISIBLE);
            rl_confirm_order_address.setVisibility(View.GONE);
            disptype = "1";

        }
    }
    private void initPickTime() {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        long timeInMillis = calendar.getTimeInMillis();
        // Minute of the hour in the local time zone. It is the first minute offered for the
        // current hour, so the picker never lists a minute already past within that hour.
        long s = calendar.get(Calendar.MINUTE);

        // the current hour only offers the minutes still left in it
        ArrayList<String> childOption1List = new ArrayList<>();
        // One full list from 00 to 59, shared by every hour after the current one.
        ArrayList<String> childOption2List = new ArrayList<>();

        for (int i = (int) s; i < 60; i++) {
            // Pads single digits, so 7 becomes "07".
            if (i < 10) {
                childOption1List.add("0" + i);
            }else {
                childOption1List.add(String.valueOf(i));
            }
        }

        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                childOption2List.add("0" + i);
            }else {
                childOption2List.add(String.valueOf(i));
            }
        }

        // Offers only the hours left today. At 14:37, option1 is "14" to "23" (10 entries),
        // option2[0] is "37" to "59", and the other nine hours are "00" to "59".
        for (int i = hours; i < 24; i++) {
            if (i < 10) {
                option1.add("0" + i);
            }else {
                option1.add(String.valueOf(i));
            }
            if (hours == i) {
                option2.add(childOption1List);
            }else {
                option2.add(childOption2List);
            }
        }

        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the hour in both lists and options2 the minute within that
                // hour, so hour 1 and minute 5 at 14:37 give "15:05". Both time labels get the
                // same text.
                tv_confirm_order_time_self.setText(option1.get(options1)+ ":"+option2.get(options1).get(options2));
                tv_confirm_order_time_reciver.setText(option1.get(options1)+ ":"+option2.get(options1).get(options2));
            }
        }).setLayoutRes(R.layout.time_pick, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tv_time_pick = (TextView) v.findViewById(R.id.tv_time_pick);
                tv_time_pick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to onOptionsSelect above.
                        timePick.returnData();
                    }
                });
            }
        })
                .setDividerColor(Color.parseColor("#999999"))
                .setBgColor(Color.WHITE)
                .setLineSpacingMultiplier(2)
                .setLabels("时", "分", "秒")
                .isCenterLabel(true)
                .build();
        // Links each hour in option1 to its minute list in option2, which is why the two lists
        // share indexes.
        timePick.setPicker(option1, option2);
    }

    /**
     * The pick-up and delivery time rows open the same picker, and it writes both labels.
     */
    @OnClick(R.id.ll_confirm_order_self)
    void selfTIme(){
        timePick.show();
    }

    @OnClick(R.id.ll_confirm_order_time)
    void reciverTIme(){
        timePick.show();
    }

    @OnClick(R.id.ll_confirm_order_bill)
    void toNote(){
        Intent intent = new Intent(getActivity(), InvoiceNoteUI.class);
        startActivityForResult(intent, GET_BILL);
    }

    /**
     * Either address view opens the address list; the chosen address comes back under GET_ADDRESS.
     */
    @OnClick({R.id.rl_confirm_order_address,R.id.tv_ui_confirm_order_no})
    void toAddress(){
        Intent intent = new Intent(getActivity(), MyAddressUI.class);
        intent.putExtra("address","true");
        startActivityForResult(intent,GET_ADDRESS);
    }

    @OnClick(R.id.tv_confirm_order)
    void confirm(){
        // Builds, for example,
        // "shopID:7,totalMoney:30,delMoney:5,freightMoney:6,couponID:0,activityid:0,isInvoice:0,remark:
        // ,skuID:11-proCount:2-packageid:0-marketid:0-unitid:0-spikeid:0-type:1". Only the first
        // shop is sent.
        if (shopCartBean != null){
            // order fields as "key:value" joined by ",", goods joined by "|", good fields by "-"
            orderparams = new StringBuffer();
            ShopCartListBean shop = shopCartBean.getShops().get(0);
            orderparams.append("shopID:");
            orderparams.append(shop.getShopid());
            orderparams.append(",");
            orderparams.append("totalMoney:");
            orderparams.append(shopCartBean.getMoney());
            orderparams.append(",");
            orderparams.append("delMoney:");
            // An empty discount is sent as "0.00".
            orderparams.append(TextUtils.isEmpty(shopCartBean.getDelmoney()) ? "0.00" : shopCartBean.getDelmoney());
            orderparams.append(",");
            // Freight comes from setFreight and is sent only when delivery is chosen and orderType
            // is "0"; every other case sends "0".
            if ("0".equals(disptype)){
                if("0".equals(orderType)) {
                    orderparams.append("freightMoney:");
                    orderparams.append(shop.getFreightMoney());
                    orderparams.append(",");
                }else {
                    orderparams.append("freightMoney:");
                    orderparams.append("0");
                    orderparams.append(",");
                }
            }else {
                orderparams.append("freightMoney:");
                orderparams.append("0");
                orderparams.append(",");
            }
            orderparams.append("couponID:");
            orderparams.append(couponID);
            orderparams.append(",");
            orderparams.append("activityid:");
            orderparams.append(activityid);
            orderparams.append(",");
            orderparams.append("isInvoice:");
            orderparams.append(type);
            orderparams.append(",");
            orderparams.append("remark:");
            // An empty remark, which can come back from the invoice screen, is sent as a single
            // space.
            orderparams.append(TextUtils.isEmpty(remark) ? " " : remark);
            orderparams.append(",");
            ArrayList<CartGoodBean> goods = shop.getSpuscd();
            int length = goods.size();
            for (int i = 0; i < length; i++) {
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
                // "|" goes only between goods, so the string never ends with a separator.
                if (i != length -1) {
                    orderparams.append("|");
                }
            }
            // The address is checked only for delivery, so a pick-up order is sent without one.
            if ("0".equals(disptype) && address == null) {
                makeText("请选择地址");
            } else {
                confirmOrderP.addOrder(orderparams.toString());
            }
        }
    }

    @Override
    public void setAddress(Addressbean address) {
        this.address = address;
        tv_ui_confirm_order_no.setVisibility(View.GONE);
        ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
        // When the province and city names match, the province is dropped so the name is not shown
        // twice.
        if (address.getProvincename().equals(address.getCityname())){
            tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());
        }else {
            tv_confirm_order_address.setText(address.getProvincename()+address.getCityname()+address.getAreaname()+address.getAddress());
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
        // time is a number of minutes from now. "30" read at 14:10 shows "14:40"; non-numeric text
        // makes parseLong throw.
        long later = System.currentTimeMillis() + Long.parseLong(time) * 60 * 1000;
        SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
        tv_confirm_order_time_reciver.setText(sdf.format(new Date(later)));
        // Replaces whatever time the picker had put in either label.
        tv_confirm_order_time_self.setText(sdf.format(new Date(later)));
    }

    @Override
    public void setFreight(FreightBean result) {
        shopCartBean.getShops().get(0).setFreightMoney(result.getFreight());
        // The shop total is goods money plus freight, so 30 and 6 give "36.0"; the discount is not
        // subtracted here.
        shopCartBean.getShops().get(0).setTotalmoney(String.valueOf(Double.parseDouble(shopCartBean.getMoney()) + Double.parseDouble(result.getFreight())));
        // Hands the updated shops back to the adapter so the freight and total rows redraw.
        confirmOrderAdapter.setList(shopCartBean.getShops());
    }

    @Override
    public String getTotalPrice() {
        // Returns the goods money only, without freight or discount.
        return shopCartBean.getMoney();
    }

    @Override
    public void getTotalprice(String price) {
        totalprice = price;
    }

    /**
     * "" when no address has been set, as for a pick-up order.
     */
    @Override
    public String getReceiveaddrid() {
        return address != null ? String.valueOf(address.getId()) : "";
    }

    @Override
    public String getDisptype() {
        return disptype;
    }

    @Override
    public String getArrivetime() {
        // Sends whatever the label holds: the text from setTime, the picker, or the layout.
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
    public void addSuccess(String disptype,String orderNo) {
        // Passes on the disptype the presenter gives, not the field. finish() keeps Back from
        // returning to this order.
        Intent intent = new Intent(getActivity(), PayUI.class);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("disptype",disptype);
        startActivity(intent);
        finish();
    }

    @Override
    public void select() {
        // Sends the first shop's money and each good's line total to UseableCouponUI. A price of
        // 12.5 with count 2 gives promoney "25.0".
        if (shopCartBean != null){
            ArrayList<SubmitConponBean> submitConponBeans = new ArrayList<>();
            SubmitConponBean submitConponBean = new SubmitConponBean();
            submitConponBean.setMoney(shopCartBean.getMoney());
            submitConponBean.setShopid(shopCartBean.getShops().get(0).getShopid());
            ArrayList<CartGoodBean> goods = shopCartBean.getShops().get(0).getSpuscd();
            ArrayList<SubmitConponGoodBean> submitGoods = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                SubmitConponGoodBean submitConponGoodBean = new SubmitConponGoodBean();
                submitConponGoodBean.setProid(goods.get(i).getId());
                submitConponGoodBean.setPromoney(String.valueOf(Double.parseDouble(goods.get(i).getPrice()) * Double.parseDouble(goods.get(i).getCount())));
                submitGoods.add(submitConponGoodBean);
            }
            submitConponBean.setProlist(submitGoods);
            submitConponBeans.add(submitConponBean);
            Intent intent = new Intent(getActivity(), UseableCouponUI.class);
            intent.putExtra("json", JSONArray.toJSONString(submitConponBeans));
            startActivityForResult(intent, GET_COUPON);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An invoice result without "type" counts as 1. billBean is read only for a non-zero type.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK){
            type = data.getIntExtra("type", 1);
            remark = data.getStringExtra("remark");
            if (type == 0){
                tv_confirm_order_bill.setText("不开发票");
            }else {
                tv_confirm_order_bill.setText("电子发票");
                billBean = (BillBean) data.getSerializableExtra("bill");

            }
        }
        if (requestCode == 88 && resultCode == Activity.RESULT_OK){
            // The coupon id comes back in the "activity" extra. Its name and face value are
            // written onto the first adapter row.
            couponID = data.getStringExtra("activity");
            String name = data.getStringExtra("name");
            String del = data.getStringExtra("del");
            confirmOrderAdapter.getList().get(0).setCoupon(name);
            confirmOrderAdapter.getList().get(0).setFacevalue(del);
            confirmOrderAdapter.notifyDataSetChanged();

            // coupon discount is added on top of the cart's original discount
            String delmoney = delMoney;
            // Starting from delMoney each time means cart 5 plus coupon 3 gives "8.0", and picking
            // coupon 4 afterwards gives "9.0", not 12.
            if (TextUtils.isEmpty(delmoney)){
                delmoney = del;
            }else {
                delmoney = String.valueOf(Double.parseDouble(delmoney) + Double.parseDouble(del));
            }


            shopCartBean.setDelmoney(delmoney);
            tv_confirm_order_discount.setText("已优惠：¥" +  Constans.formatPrice(shopCartBean.getDelmoney()));
        }
        // Formats the returned address the same way setAddress does.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK){
            address = (Addressbean) data.getSerializableExtra("address");
            tv_ui_confirm_order_no.setVisibility(View.GONE);
            ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
            if (address.getProvincename().equals(address.getCityname())){
                tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());
            }else {
                tv_confirm_order_address.setText(address.getProvincename() + address.getCityname() + address.getAreaname() + address.getAddress());
            }
            tv_confirm_order_name.setText(address.getName());
            tv_confirm_order_phone.setText(address.getMobile());
        }
        // Recomputes the payable total after every result, cancelled ones included. A coupon that
        // pushes the discount past the money shows ¥ 0.00, and freight is not part of this total.
        String delmoney = TextUtils.isEmpty(shopCartBean.getDelmoney()) ? "0" : shopCartBean.getDelmoney();
        if (Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(delmoney) > 0){
            tv_confirm_order_total.setText("¥" + Constans.formatPrice(String.valueOf(Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(delmoney))));
        }else {
            tv_confirm_order_total.setText("¥ 0.00");
        }

    }
}
