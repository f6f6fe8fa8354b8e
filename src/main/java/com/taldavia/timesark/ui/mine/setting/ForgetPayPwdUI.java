/*
 * Screen for resetting the pay password, and the view side of ForgetPayPwdP. The phone number is
 * read from preferences under "Mobile", shown masked in tv_ph, and returned by getPhone. Tapping
 * send asks the presenter for a code. On success, a Handler runs a countdown on the send button
 * and makes it clickable again at zero. The confirm button asks the presenter to validate and
 * submit.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.PreferencesUtil;

public class ForgetPayPwdUI extends BaseUI implements ForgetPayPwdP.ForgetPayPwdFace {
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditText et_forget_pwd_code;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText et_forget_pwd_pwd;
    @BindView(R.id.et_forget_pwd_pwd2)
    EditText et_forget_pwd_pwd2;
    @BindView(R.id.tv_ph)
    TextView tv_ph;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    /**
     * Seconds left in the resend countdown; set back to 60 once it reaches 0.
     */
    private int second = 60;
    private ForgetPayPwdP forgetPayPwdP;
    private String mobile;

    /**
     * Each message shows the current count, decrements it and posts another message one second
     * later. Starting from 60 the button shows "60s" down to "1s", and the next message finds 0,
     * restores the label, makes the button clickable and resets the count.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (second == 0) {
                second = 60;
                tv_register_send_sms.setClickable(true);
                tv_register_send_sms.setText("获取验证码");
            } else {
                tv_register_send_sms.setText(second + "s");
                second--;
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
            }
        }
    };

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("找回支付密码");
        forgetPayPwdP = new ForgetPayPwdP(this, getActivity());
        mobile = (String) PreferencesUtil.getInstance().getData("Mobile", "");
        // Keeps the first three and last four of eleven digits and masks the middle four. For
        // example, "12345678901" becomes "123****8901". A string that does not match the pattern
        // is shown unchanged.
        tv_ph.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_forget_paypwd;
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSms() {
        forgetPayPwdP.sendSms();
    }

    @Override
    public String getType() {
        return "3";
    }

    @Override
    public String getPhone() {
        // Returns the stored number, not the text of the phone input field.
        return mobile;
    }

    @Override
    public String getPWD() {
        return et_forget_pwd_pwd.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_forget_pwd_code.getText().toString().trim();
    }

    @Override
    public String getConfirmPWD() {
        return et_forget_pwd_pwd2.getText().toString().trim();
    }

    @Override
    public void sendSMSSuccess() {
        // Starts the countdown. The button has been unclickable since beginNet and stays that way
        // until the count reaches 0.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void sendSMSFaile() {
        tv_register_send_sms.setClickable(true);
    }

    @Override
    public void beginNet() {
        tv_register_send_sms.setClickable(false);
    }

    @OnClick(R.id.tv_register_register)
    void confirmChange(){forgetPayPwdP.getforgetPwd();}

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages and runnables so the handler stops touching views after
        // the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
