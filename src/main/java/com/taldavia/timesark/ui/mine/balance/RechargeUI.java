/*
 * Recharge form: the user enters an amount, picks a payment method and submits, which asks
 * RechargeP to create an order. When the order number comes back through setSuccss it is stored,
 * and payType selects the Alipay or WeChat step. Alipay reports back through the AlipayResult
 * callbacks, while a DataPayEvent from the EventBus carries the success used after WeChat payment;
 * the screen registers on setup and unregisters on destroy. Each success path opens
 * RechargeSuccessUI with the amount text.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.WeChatBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.DataPayEvent;
import com.taldavia.timesark.utils.PayUtils;
import com.taldavia.timesark.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeUI extends BaseUI implements RechargeP.RechargeFace, PayUtils.AlipayResult {
    RechargeP rechargeP;
    /**
     * 6 is the value for the Alipay radio button and 7 for any other; it starts at 6, so Alipay
     * applies until the selection changes.
     */
    private int payType = 6;
    /**
     * Order number from setSuccss; it stays null until an order has been created and is read by
     * both payment requests.
     */
    private String groupcode;
    @BindView(R.id.edit_price)
    EditText edit_price;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("充值");
        rechargeP = new RechargeP(this, getActivity());
    }

    @Override
    protected void prepareData() {
        inti();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_recharge;
    }

    private void inti() {
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id maps to 7, including -1, which RadioGroup passes when the selection
                // is cleared.
                if (checkedId == R.id.rb_pay_alipay) {
                    payType = 6;
                } else {
                    payType = 7;
                }
            }
        });
    }

    @OnClick(R.id.tv_recharge_submit)
    void torecharge() {
        rechargeP.add_userrecharge();
    }

    @Override
    public String getGroupnum() {
        return groupcode;
    }

    @Override
    public void pay(AliPayBean bean) {
        PayUtils.getInstance().alipay(bean, getActivity(), this);
    }

    @Override
    public void wxPay(WeChatBean bean) {
        PayUtils.getInstance().wxpay(bean, getActivity());
        // Writes "0" under the "paytype" key once WeChat payment has been launched.
        PreferencesUtil.getInstance().saveData("paytype", "0");
    }

    @Override
    public void setSuccss(String groupnum) {
        groupcode = groupnum;
        // groupcode must be set before either call, because the Alipay bean's order number and the
        // WeChat request both read it through getGroupnum.
        if (payType == 6) {
            rechargeP.getalipayconfig();
        } else {
            rechargeP.getrechargewechatpay();
        }
    }

    @Override
    public String getPrice() {
        return edit_price.getText().toString();
    }

    @Override
    public String getPaytype() {
        // Turns the number into text for the request, e.g. 7 becomes "7".
        return payType + "";
    }

    @Override
    public void paySuccess() {
        Intent intent = new Intent(this, RechargeSuccessUI.class);
        // The amount is read from the field again at this point, so the success screen shows
        // whatever the field holds now.
        intent.putExtra("price", edit_price.getText().toString());
        startActivity(intent);
    }

    @Override
    public void payFalue() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataPayEvent event) {
        Log.e("---", "event---->");
        // Only type "0" acts; other events are ignored and the form stays open. Unlike paySuccess,
        // this path also closes the form.
        if ("0".equals(event.type)) {
            // 支付成功
            Intent intent = new Intent(this, RechargeSuccessUI.class);
            // 金额
            intent.putExtra("price", edit_price.getText().toString());
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching a destroyed screen; the check avoids
        // unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
