/*
 * Activity where a user confirms redeeming one goods item for points. setControlBasis parses the
 * goods JSON from the "data" intent extra, fills the item views and creates the presenter, which
 * prepareData then needs to request the default address and the points balance. Tapping confirm
 * checks that a delivery order has an address and that the balance covers the goods points, then
 * opens the payment-password popup. A submitted password goes to checkpaypass; its success places
 * the order through addpointgoodorder, and order success opens IntegerRecordUI and closes this
 * screen. An address can also be picked in MyAddressUI, which returns it through onActivityResult.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.ConfirmOrderAdapter;
import com.taldavia.timesark.adapter.IntegralConfirmOrderAdapter;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.beans.GoodsIntegralBean;
import com.taldavia.timesark.beans.ShopCartListBean;
import com.taldavia.timesark.pop.MineTiXianPwdPop;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.address.MyAddressUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.views.PayPwdEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 首页--积分兑换 --立即兑换--确认订单页面
 */
public class IntegralConfirmOrderUI extends BaseUI implements IntegralConfirmOrderP.IntegralConfirmOrderFace, ConfirmOrderAdapter.SelectCoupon {

    @BindView(R.id.tv_ui_confirm_order_no)
    TextView tv_ui_confirm_order_no;
    @BindView(R.id.ll_ui_confirm_order_has)
    LinearLayout ll_ui_confirm_order_has;
    @BindView(R.id.tv_confirm_order_address)
    TextView tv_confirm_order_address;
    @BindView(R.id.tv_confirm_order_phone)
    TextView tv_confirm_order_phone;
    @BindView(R.id.tv_confirm_order_name)
    TextView tv_confirm_order_name;
    @BindView(R.id.tv_confirm_order_bill)
    EditText tv_confirm_order_bill;
    @BindView(R.id.tv_confirm_order_total)
    TextView tv_confirm_order_total;
    @BindView(R.id.tv_confirm_order_discount)
    TextView tv_confirm_order_discount;
    @BindView(R.id.tv_confirm_order_shop_name)
    TextView tv_confirm_order_shop_name;
    @BindView(R.id.tv_confirm_order_shop_address)
    TextView tv_confirm_order_shop_address;
    @BindView(R.id.tv_confirm_order_shop_phone)
    TextView tv_confirm_order_shop_phone;
    @BindView(R.id.ll_ui_confirm_order_shop)
    LinearLayout ll_ui_confirm_order_shop;
    @BindView(R.id.rl_confirm_order_address)
    RelativeLayout rl_confirm_order_address;
    @BindView(R.id.iv_confirm_order_order_cover)
    ImageView iv_confirm_order_order_cover;
    @BindView(R.id.tv_confrim_order_order_name)
    TextView tv_confrim_order_order_name;
    @BindView(R.id.tv_confrim_order_order_num)
    TextView tv_confrim_order_order_num;
    @BindView(R.id.tv_confrim_order_order_price)
    TextView tv_confrim_order_order_price;
    @BindView(R.id.tv_points)
    TextView tv_points;

    /**
     * Request codes matched in onActivityResult; toAddress starts the address picker with
     * GET_ADDRESS.
     */
    private static final int GET_BILL = 99;
    private static final int GET_COUPON = 88;
    private static final int GET_ADDRESS = 111;

    /**
     * Receiving address. It stays null until the presenter reports a default or the picker returns
     * one, and getReceiveaddrid reads its id when the order is placed.
     */
    Addressbean address;
    /**
     * Decides whether confirm requires an address, and is handed back to addSuccess after the
     * order is placed.
     */
    String disptype = "0";// 0快递  1上门自提
    private OptionsPickerView<String> timePick;
    private ArrayList<String> option1 = new ArrayList<>();
    /**
     * Minute lists for the time picker, one per entry of option1 at the same index.
     */
    private List<List<String>> option2 = new ArrayList<>();
    private String remark = "";
    private IntegralConfirmOrderP confirmOrderP;
    private boolean isNew = false;
    /**
     * Points balance set by setTotalpoints. It stays 0 until that query returns, so before then
     * confirm rejects any goods costing more than 0 points.
     */
    private int currentpotions = 0;


    private IntegralConfirmOrderAdapter<ShopCartListBean> confirmOrderAdapter;
    private GoodsIntegralBean goodDetialBean;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("确认订单");
        // The extra must hold the goods serialized as JSON. fastjson maps it onto
        // GoodsIntegralBean, which every later goods getter reads.
        String data = getIntent().getStringExtra("data");
        Log.e("===============data",data.toString());
        goodDetialBean = JSONObject.parseObject(data,GoodsIntegralBean.class);
        //加载商品图片
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + goodDetialBean.getGoodimg())
                .error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_confirm_order_order_cover);

        // This snapshot of the remark box is not what gets sent; getRamark reads the box again
        // when the order is placed.
        remark = tv_confirm_order_bill.getText().toString();
        tv_confrim_order_order_name.setText(goodDetialBean.getGoodname());
        // Quantity is fixed at one, matching getGcount.
        tv_confrim_order_order_num.setText("x 1");
        tv_confrim_order_order_price.setText("¥" + Constans.formatPrice(goodDetialBean.getPrice()));
        // The total is shown as the goods' point cost, while the item line above shows its money
        // price.
        tv_confirm_order_total.setText(goodDetialBean.getPoints() + "积分");
        // Created here and required by prepareData, which calls it directly.
        confirmOrderP = new IntegralConfirmOrderP(this, getActivity());

    }

    private MineTiXianPwdPop mineTiXianPwdPop;

    @Override
    protected void prepareData() {
        // The popup is anchored to the total view and is opened from confirm.
        mineTiXianPwdPop = new MineTiXianPwdPop(tv_confirm_order_total, getActivity(), R.layout.pop_tixian_pwd);
        // Receives the entered password string and sends it to the server for verification.
        mineTiXianPwdPop.setListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                confirmOrderP.checkpaypass(str);
            }
        });
        // Both queries start together with no ordering between them. The address result arrives
        // through setAddress or noAddress, and the balance through setTotalpoints.
        confirmOrderP.selectAddrByUserId();
        confirmOrderP.get_totalpoints();
        initAdpter();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds a vertical layout manager and the adapter, passing the activity and the isNew flag to
     * the adapter.
     */
    private void initAdpter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        confirmOrderAdapter = new IntegralConfirmOrderAdapter<>();
        confirmOrderAdapter.setActivity(getActivity());
        confirmOrderAdapter.setNew(isNew);

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_confirm_integralorder;
    }

    /**
     * Builds hour and minute choices from the current time to the end of the day. At 22:47,
     * option1 becomes "22" and "23"; option2 gets "47" to "59" for hour 22 and "00" to "59" for
     * hour 23. Values under 10 get a leading zero. Entries are appended to option1 and option2.
     */
    private void initPickTime() {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        // Minute of the hour in the device's time zone.
        int min = calendar.get(Calendar.MINUTE);
        ArrayList<String> childOption1 = new ArrayList<>();
        ArrayList<String> childOption11 = new ArrayList<>();
        for (int i = min; i < 60; i++) {
            if (i < 10)
                childOption1.add("0" + i);
            else
                childOption1.add(String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10)
                childOption11.add("0" + i);
            else
                childOption11.add(String.valueOf(i));
        }
        for (int i = hours; i < 24; i++) {
            if (i < 10) {
                option1.add("0" + i);
            } else
                option1.add(String.valueOf(i));
            // Only the current hour is limited to the minutes still ahead of now.
            if (hours == i)
                option2.add(childOption1);
            else
                option2.add(childOption11);
        }
        // The picker uses the time_pick layout, whose tv_time_pick view confirms the choice by
        // calling returnData.
        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            }
        }).setLayoutRes(R.layout.time_pick, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tv_time_pick = (TextView) v.findViewById(R.id.tv_time_pick);
                tv_time_pick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePick.returnData();
                    }
                });

            }
        }).setDividerColor(Color.parseColor("#999999")).setBgColor(Color.WHITE).setLineSpacingMultiplier(2.0f).setLabels("时", "分", "秒").isCenterLabel(true).build();
        // option2 pairs by index with option1, so each hour shows its own minute list.
        timePick.setPicker(option1, option2);
    }

    /**
     * Both the empty-address prompt and the filled address block open MyAddressUI. The "address"
     * extra set to "true" goes with the request, and the choice returns under GET_ADDRESS.
     */
    @OnClick({R.id.tv_ui_confirm_order_no, R.id.ll_ui_confirm_order_has})
    void toAddress() {
        Intent intent = new Intent(getActivity(), MyAddressUI.class);
        intent.putExtra("address", "true");
        startActivityForResult(intent, GET_ADDRESS);
    }

    @OnClick(R.id.tv_confrim_order_confirm)
    void confirm() {
        // An address is required only when disptype is "0".
        if ("0".equals(disptype)) {
            if (address == null) {
                makeText("请选择地址");
                return;
            }
        }
        // Rejects the order when the balance is below the goods points: a balance of 500 against
        // points "800" shows the not-enough message, and the popup never opens.
        if (currentpotions < Integer.valueOf(goodDetialBean.getPoints())) {
            makeText("您的积分不够");
            return;
        }
        // Shows the password popup, then empties any digits left from an earlier attempt.
        mineTiXianPwdPop.showAtLocation();
        mineTiXianPwdPop.clear();
    }

    @Override
    public void setAddress(Addressbean addressbean) {
        address = addressbean;
        tv_ui_confirm_order_no.setVisibility(View.GONE);
        ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
        // City, area and street are joined with no separator.
        tv_confirm_order_address.setText(addressbean.getCityname() + addressbean.getAreaname() + addressbean.getAddress());
        tv_confirm_order_name.setText(addressbean.getName());
        tv_confirm_order_phone.setText(addressbean.getMobile());
    }

    @Override
    public void noAddress() {
        tv_ui_confirm_order_no.setVisibility(View.VISIBLE);
        ll_ui_confirm_order_has.setVisibility(View.GONE);
    }

    @Override
    public void setTime(String time) {
        // The server value is read as minutes: "30" adds 30 × 60 × 1000 = 1,800,000 ms to the
        // current time.
        long l = System.currentTimeMillis() + Long.parseLong(time) * 60 * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
    }


    @Override
    public void setFreight(FreightBean result) {
    }

    @Override
    public String getTotalPrice() {
        return "";
    }

    @Override
    public String getReceiveaddrid() {
        // Dereferences address, so it needs a selected address; confirm ensures one exists when
        // disptype is "0".
        return String.valueOf(address.getId());
    }

    @Override
    public String getDisptype() {
        return disptype;
    }


    @Override
    public String getArrivetime() {
        return "";
    }

    @Override
    public String getZttime() {
        return "";
    }

    @Override
    public void addSuccess(String disptype, String orderNo) {
        // After the order is placed, the points record screen opens and this screen finishes,
        // removing it from the back stack.
        startActivity(new Intent(this, IntegerRecordUI.class));
        finish();
    }

    @Override
    public void pwdSuccess() {
        // The password was accepted, so the order is placed now and the popup is closed.
        confirmOrderP.addpointgoodorder();
        mineTiXianPwdPop.dismiss();
    }

    @Override
    public void pwdFail() {
        // Clears and closes the popup; the user has to tap confirm again to retry.
        mineTiXianPwdPop.clear();
        mineTiXianPwdPop.dismiss();
    }

    @Override
    public void select() {
    }

    @Override
    public String getGid() {
        return goodDetialBean.getId()+"";
    }

    @Override
    public String getPotions() {
        // The goods' point cost, sent with the order as its points.
        return goodDetialBean.getPoints()+"";
    }

    @Override
    public String getRamark() {
        return tv_confirm_order_bill.getText().toString() ;
    }

    @Override
    public String getGcount() {
        return "1";
    }

    @Override
    public void setTotalpoints(String data) {
        // The balance text from the server must parse as an integer; it feeds the balance check in
        // confirm.
        currentpotions=Integer.valueOf(data);
        tv_points.setText(data+"积分");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A GET_BILL result stores the returned remark.
        if (requestCode == GET_BILL && resultCode == Activity.RESULT_OK) {
            remark = data.getStringExtra("remark");
        }
        if (requestCode == GET_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A picked address replaces the default and fills the same views as setAddress.
            address = (Addressbean) data.getSerializableExtra("address");
            tv_ui_confirm_order_no.setVisibility(View.GONE);
            ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
            tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());
            tv_confirm_order_name.setText(address.getName());
            tv_confirm_order_phone.setText(address.getMobile());
        }
    }
}
