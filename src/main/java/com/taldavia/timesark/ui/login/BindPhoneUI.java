/*
 * Screen for binding a phone number after a third-party sign-in. It reads dtype, screen_name,
 * profile_image_url and openid from the intent and passes them, with the typed phone and code and
 * a generated password, to BindPhoneP. A successful code request starts a 60-second countdown on
 * the send button through a Handler. After registration, the screen either opens MinePersonInfoUI
 * and pops other activities down to TabUI, or finishes LoginUI and itself.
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

import java.security.SecureRandom;

public class BindPhoneUI extends BaseUI implements BindPhoneP.BindPhoneFace {
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditText et_forget_pwd_code;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    private BindPhoneP bindPhoneP;
    /**
     * This holds the seconds left in the countdown. It goes back to 60 when the countdown ends, so
     * each new countdown starts from 60.
     */
    private int second = 60;
    private String dtype;
    private String screen_name;
    private String openid;
    private String profile_image_url;
    private String pwd;

    /**
     * Each message either ends the countdown or shows the remaining seconds and schedules the next
     * message one second later. Starting at 60, it shows "60s", "59s" and so on to "1s", and a
     * 61st message about 60 seconds after the first restores the label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (second == 0) {
                second = 60;
                // The button becomes clickable again only when the countdown ends, after beginNet
                // disabled it.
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
    protected void onDestroy() {
        // Pending tick runnables and messages are removed so no tick touches the views after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void setControlBasis() {
        setTitle("绑定手机号");
        bindPhoneP = new BindPhoneP(this, getActivity());
        Intent intent=getIntent();
        dtype=intent.getStringExtra("dtype");
        screen_name=intent.getStringExtra("screen_name");
        profile_image_url=intent.getStringExtra("profile_image_url");
        openid=intent.getStringExtra("openid");

    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_bindphone;
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSms() {
        bindPhoneP.sendSms();
    }

    @Override
    public String getType() {
        // The code request is always sent with type "3".
        return "3";
    }

    @Override
    public String getPhone() {
        // Phone and code are trimmed before the presenter validates them.
        return et_forget_pwd_phone.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_forget_pwd_code.getText().toString().trim();
    }

    @Override
    public String getPWD() {
        // The password is generated once and cached, so repeated register attempts send the same
        // value.
        if (pwd == null) {
            pwd = randomPassword(16);
        }
        return pwd;
    }

    /**
     * Builds a string of the given length, each character picked by SecureRandom from the 62
     * letters and digits; 16 is passed here.
     */
    private static String randomPassword(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    @Override
    public String getNikename() {
        return screen_name;
    }

    @Override
    public String getOpenid() {
        return openid;
    }

    @Override
    public String getDtype() {
        return dtype;
    }

    @Override
    public String getImgurl() {
        return profile_image_url;
    }

    @Override
    public void sendSMSSuccess() {
        // The first message starts the countdown handler.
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
    public void registerSuccess(UserBean userBean) {
        // When isalert is 1, the personal-info screen opens and other activities down to TabUI are
        // popped. Otherwise the static LoginUI is finished, if it exists, along with this screen.
        if(userBean.getIsalert()==1){
            Intent intent=new Intent(getActivity(),MinePersonInfoUI.class);
            startActivity(intent);
            UIManager.getInstance().popOtherActivity(TabUI.class);
            finish();
        }else{

            if(LoginUI.loginUI!=null){
                LoginUI.loginUI.finish();
            }
            finish();
        }
    }

    @OnClick(R.id.tv_sure)
    void confirmChange() {
        bindPhoneP.register();
    }
}
