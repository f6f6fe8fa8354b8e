/*
 * Screen for recovering a password by phone. It hands the phone, code and two password fields to
 * ForgetPwdP through the ForgetPwdFace getters when the user taps send code or confirm. The
 * presenter reports back through beginNet, sendSMSSuccess and sendSMSFaile, which lock the send
 * button, start the countdown or unlock the button. The countdown runs in a Handler that
 * reschedules itself once a second and shares the second counter. onDestroy clears the handler so
 * no tick reaches a destroyed screen.
 */
package com.taldavia.timesark.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

public class ForgetPwdUI extends BaseUI implements ForgetPwdP.ForgetPwdFace {

    @BindView(R.id.tv_forget_pwd_register)
    TextView tv_forget_pwd_register;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditText et_forget_pwd_code;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText et_forget_pwd_pwd;
    @BindView(R.id.et_forget_pwd_pwd2)
    EditText et_forget_pwd_pwd2;
    /**
     * Countdown counter for the send-code button. The handler shows it and then decrements it, and
     * resets it to 60 at zero so the next send starts a full minute.
     */
    private int second = 60;
    private ForgetPwdP forgetPwdP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("找回密码");
        rightVisible("登录");
        // ORs in the underline flag while keeping the paint's existing flags, so the register text
        // looks like a link.
        tv_forget_pwd_register.getPaint().setFlags(tv_forget_pwd_register.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgetPwdP = new ForgetPwdP(this, getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_forget_pwd;
    }

    @OnClick(R.id.ll_right)
    void getLogin() {
        finish();
    }

    @OnClick(R.id.tv_forget_pwd_register)
    void getRegister() {
        Intent intent = new Intent(this, RegisterUI.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSms() {
        forgetPwdP.sendSms();
    }

    @OnClick(R.id.tv_register_register)
    void confirmChange() {
        forgetPwdP.findPwd();
    }

    /**
     * Fixed type code that the presenter reads through ForgetPwdFace.
     */
    @Override
    public String getType() {
        return "3";
    }

    @Override
    public String getPhone() {
        return et_forget_pwd_phone.getText().toString().trim();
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
        // Starts the countdown with one tick. The button stays unclickable from beginNet until the
        // handler reaches zero.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void sendSMSFaile() {
        // Unlocks the button that beginNet locked, so a failed send can be retried at once.
        tv_register_send_sms.setClickable(true);
    }

    //发短信之前
    @Override
    public void beginNet() {
        tv_register_send_sms.setClickable(false);
    }

    // 验证码倒计时，每秒刷新一次
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: starting at 60, the ticks show 60s down to 1s and leave second at 0. The
            // 61st tick restores the label and makes the button clickable again.
            if (second == 0) {
                second = 60;
                tv_register_send_sms.setClickable(true);
                tv_register_send_sms.setText("获取验证码");
            } else {
                tv_register_send_sms.setText(second + "s");
                second--;
                // Each tick queues the next one a second later on the same handler, which is why
                // onDestroy must remove its callbacks.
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
    protected void prepareData() {

    }

    @Override
    protected void onDestroy() {
        // Drops the pending messages and the posted runnables, so no tick updates views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
