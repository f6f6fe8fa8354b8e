/*
 * Payment screen for one order: it shows the amount from PayP.getmoney and lets the user pay by
 * balance, Alipay or WeChat. The method is picked with a radio group and started with the pay
 * button. Balance goes through a password popup whose finished entry triggers PayP.checkpaypass.
 * Alipay reports back through the AlipayResult callbacks, and WeChat through an EventBus
 * DataPayEvent. Each success path opens PayResultUI with the order details and finishes this
 * screen. An hour-and-minute picker sends a chosen time to PayP.checktime.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.WeChatBean;
import com.taldavia.timesark.pop.MineTiXianPwdPop;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.setting.SettingPayPwdUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.DataPayEvent;
import com.taldavia.timesark.utils.PayUtils;
import com.taldavia.timesark.utils.PreferencesUtil;
import com.taldavia.timesark.views.PayPwdEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayUI extends BaseUI implements PayP.PayFace,PayUtils.AlipayResult {
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_pay_banlance)
    TextView tv_pay_banlance;
    @BindView(R.id.tv_pay_pay)
    TextView tv_pay_pay;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    private PayP payP;
    private MineTiXianPwdPop mineTiXianPwdPop;
    private OptionsPickerView<String> timePick;
    /**
     * 0 is balance, 1 Alipay and 2 WeChat, set by the radio group; it stays at balance until the
     * group reports a change.
     */
    private int payType = 0;
    /**
     * Hour labels "00" to "23"; option2 holds, for each hour, the same list of minute labels.
     */
    private ArrayList<String> option1 = new ArrayList<>();
    private List<List<String>> option2 = new ArrayList<>();
    private String paystatus = "";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // The guard keeps a repeat call from registering twice; onDestroy unregisters with the
        // same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("支付");
        payP = new PayP(this, getActivity());
        mineTiXianPwdPop = new MineTiXianPwdPop(tv_pay_money, getActivity(), R.layout.pop_tixian_pwd);
        // Once the password entry is complete, onFinish passes it to checkpaypass, which starts
        // the balance chain.
        mineTiXianPwdPop.setListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String pwd) {
                payP.checkpaypass(pwd);
            }
        });
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pay_balance:
                        payType = 0;
                        break;
                    case R.id.rb_pay_alipay:
                        payType = 1;
                        break;
                    case R.id.rb_pay_wechat:
                        payType = 2;
                        break;
                }
            }
        });
        initPickTime();

        // An intent flag "show" opens the time picker at once; this has to come after
        // initPickTime, which builds the picker.
        if (getIntent().getBooleanExtra("show", false) ) {
            timePick.show();
        }
    }

    /**
     * Builds the wheel data: 24 zero-padded hour labels and one list of 60 zero-padded minute
     * labels, shared by every hour entry.
     */
    private void initPickTime() {
        ArrayList<String> childOption1 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                childOption1.add("0" + i);

            } else {
                childOption1.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                option1.add("0" + i);
            } else {
                option1.add(String.valueOf(i));
            }
            option2.add(childOption1);
        }
        // A selection becomes "HH:mm" by indexing the stored lists; for example, positions 9 and 5
        // send "09:05" to checktime.
        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                payP.checktime(PayUI.this.option1.get(option1) + ":" + PayUI.this.option2.get(option1).get(option2));
            }
        })
                .setLayoutRes(R.layout.time_pick, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_time_pick = (TextView) v.findViewById(R.id.tv_time_pick);
                        final TextView view = (TextView) v.findViewById(R.id.tv_pick_cancle);
                        tv_time_pick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the select
                                // listener above, which sends them to checktime.
                                timePick.returnData();
                            }

                        });
                        // A tap on the cancel label skips the wheels and sends the current time
                        // plus one hour. For example, 13:20 sends "14:20" and 23:30 sends "00:30".
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //获取3600000 毫秒之后的毫秒数
                                long time = System.currentTimeMillis() + 3600000;
                                //大于3600000 毫秒后的时间戳
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                timePick.dismiss();
                                payP.checktime(sdf.format(new Date(time)));
                            }
                        });
                    }

                })
                .setDividerColor(Color.parseColor("#999999"))
                .setBgColor(0xFFFFFFFF)
                .setLineSpacingMultiplier(2f)
                .setLabels("时", "分", "秒")
                .setOutSideCancelable(false)
                .isCenterLabel(true)
                .build();

        // setPicker links the wheels: the minute wheel shows the option2 entry at the selected
        // hour's index.
        timePick.setPicker(option1, option2);
    }

    @Override
    protected void prepareData() {
        // Loading the amount starts the flow; setMoney then saves the values PayResultUI reads.
        payP.getmoney();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_pay;
    }

    @Override
    public String getGroupnum() {
        // Returns null if the caller passed no "orderNo" extra, and that value is sent with every
        // PayP request.
        return getIntent().getStringExtra("orderNo");
    }

    @Override
    public void pay(AliPayBean result) {
        PayUtils.getInstance().alipay(result,getActivity(),this);
    }

    @Override
    public void wxPay(WeChatBean result) {
        PayUtils.getInstance().wxpay(result,getActivity());
    }

    @Override
    public void setMoney(String money) {
        // The amount is shown formatted, but the raw string is saved as "price", and PayResultUI
        // displays that raw value.
        tv_pay_money.setText("¥" + Constans.formatPrice(money));
        PreferencesUtil.getInstance().saveData("price",money);
        PreferencesUtil.getInstance().saveData("disptype",getIntent().getStringExtra("disptype"));
        PreferencesUtil.getInstance().saveData("orderNo",getIntent().getStringExtra("orderNo"));
        // An amount that formats to "0.00" needs no payment, so the screen goes straight to
        // PayResultUI, which reads the values just saved.
        if("0.00".equals(Constans.formatPrice(money))){
            Intent intent = new Intent(getActivity(), PayResultUI.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void paySuccess(String ordensn) {
        mineTiXianPwdPop.dismiss();
        Intent intent = new Intent(getActivity(), PayResultUI.class);
        intent.putExtra("orderNo",getIntent().getStringExtra("orderNo"));
        intent.putExtra("disptype",getIntent().getStringExtra("disptype"));
        intent.putExtra("price",tv_pay_money.getText().toString().trim());
        startActivity(intent);
        finish();
    }
    /**
     * Runs on the main thread so that starting the activity and finish happen on the UI thread.
     * Only event type "0" (WeChat's paid answer) counts as success; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataPayEvent event) {
       Log.e("---","event---->");
        if("0".equals(event.type)){
            Intent intent = new Intent(getActivity(), PayResultUI.class);
            intent.putExtra("orderNo",getIntent().getStringExtra("orderNo"));
            intent.putExtra("disptype",getIntent().getStringExtra("disptype"));
            intent.putExtra("price",tv_pay_money.getText().toString().trim());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void payFauture() {
        mineTiXianPwdPop.clear();
    }

    @Override
    public void paySuccess() {
        Intent intent = new Intent(getActivity(), PayResultUI.class);
        intent.putExtra("orderNo",getIntent().getStringExtra("orderNo"));
        intent.putExtra("disptype",getIntent().getStringExtra("disptype"));
        intent.putExtra("price",tv_pay_money.getText().toString().trim());
        startActivity(intent);
        finish();

    }

    @Override
    public void payFalue() {
        makeText("支付失败");
    }

    @OnClick(R.id.tv_pay_banlance)
    void balancePay() {
        mineTiXianPwdPop.showAtLocation();
        mineTiXianPwdPop.clear();
    }

    @OnClick(R.id.tv_pay_pay)
    void toPay(View view){
        // Dispatches on payType. Balance opens the password popup, Alipay fetches its settings and
        // WeChat its order parameters; those answers then reach pay or wxPay.
        switch (payType){
            case 0:
                // Only the stored value "0" sends the user to set a password first; an unset
                // preference reads as "" and goes on to the popup.
                paystatus = (String) PreferencesUtil.getInstance().getData("paystatus", "");
                if(paystatus.equals("0")){//0 未设置
                    makeText("未设置支付密码，请设置支付密码");
                    startActivity(new Intent(this,SettingPayPwdUI.class));
                    return;
                }
                mineTiXianPwdPop.showAtLocation();
                mineTiXianPwdPop.clear();
                break;
            case 1:
                payP.getalipayconfig();

                break;

            case 2:
                payP.wechatpay();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops DataPayEvent from reaching a destroyed
        // screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
