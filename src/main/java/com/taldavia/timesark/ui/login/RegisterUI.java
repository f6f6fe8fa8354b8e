/*
 * Registration screen that implements RegisterFace for RegisterP. It supplies trimmed field text
 * and a fixed SMS type of "0", and reacts to the presenter's callbacks. The send-code button is
 * made unclickable when a request starts, and after a successful send a Handler counts down 60
 * seconds before re-enabling it. After registration, registerSuccess either opens MinePersonInfoUI
 * or closes the login screen, depending on the returned user's alert flag.
 */
package com.taldavia.timesark.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.UserBean;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.utils.UIManager;

public class RegisterUI extends BaseUI implements RegisterP.RegisterFace {
    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.et_register_pwd2)
    EditText et_register_pwd2;
 @BindView(R.id.et_register_recommend)
 EditText et_register_recommend;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    private RegisterP registerP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("账号注册");
        rightVisible("登录");
        // The presenter is created here and reads the fields through this screen's getters
        // whenever sendSms or register runs.
        registerP=new RegisterP(this,getActivity());
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_register;
    }
    @OnClick(R.id.ll_right)
    void getLogin(){
        finish();
    }
    @OnClick(R.id.tv_register_send_sms)
    void sendSms(){
        registerP.sendSms();
    }
    @OnClick(R.id.tv_register_register)
    void register(){
        registerP.register();
    }

    @Override
    public String getType() {
        // A fixed value passed as the type argument of NetworkUtils.sendSms.
        return "0";
    }

    @Override
    public String getPhone() {
        return et_register_phone.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_register_code.getText().toString().trim();
    }

    @Override
    public String getPWD() {
        return et_register_pwd.getText().toString().trim();
    }

    @Override
    public String getPID() {
        return et_register_recommend.getText().toString().trim();
    }

    @Override
    public String getConfirmPWD() {
        return et_register_pwd2.getText().toString().trim();
    }

    @Override
    public void sendSMSSuccess() {
        // One message starts the countdown loop in handler.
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

    @Override
    public void registerSuccess(UserBean result) {
        // An alert flag of 1 sends the user to the profile-completion screen; any other value
        // closes LoginUI.loginUI, if set, and this screen.
        if(result.getIsalert()==1){
            //去完善信息
            Intent intent = new Intent(getActivity(), MinePersonInfoUI.class);
            startActivity(intent);
            UIManager.getInstance().popOtherActivity(TabUI.class);
            finish();
        }else{
            if (LoginUI.loginUI != null) {
                LoginUI.loginUI.finish();
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes pending messages and posted runnables so the countdown does not touch views
        // after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Countdown state: the value is shown and then decremented once per second. Reset to 60 when
     * it reaches 0, so the next send starts fresh.
     */
    private int second = 60;
    /**
     * Each message shows "<second>s", decrements and schedules the next one in 1000 ms. The
     * messages show 60s, 59s and so on down to 1s; the next message sees 0, restores "获取验证码" and
     * makes the button clickable again. That gives 61 messages over about 60 seconds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (second == 0) {
                second = 60;
                tv_register_send_sms.setClickable(true);
                tv_register_send_sms.setText("获取验证码");
            } else {
                tv_register_send_sms.setText(second + "s");
                second--;
                // The delay uses a posted Runnable that sends a message;
                // removeCallbacksAndMessages(null) in onDestroy clears both kinds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
            }
        }

    };
}
