/*
 * Login screen offering account login, WeChat or QQ authorization, and links to registration and
 * password recovery. Button taps call LoginP, which reads the screen's fields back through
 * LoginFace. For third-party login, the tap records dtype, the social SDK returns the openid, name
 * and avatar to authListener, and that callback starts LoginP.thirdlogin. onActivityResult must
 * forward results to the SDK for that callback to fire. A static field exposes the current
 * instance to other code.
 */
package com.taldavia.timesark.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;

import java.util.Map;

public class LoginUI extends BaseUI implements LoginP.LoginFace {
    @BindView(R.id.tv_login_forget_pwd)
    TextView tv_login_forget_pwd;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    private LoginP loginP;

    /**
     * Points to the live instance from setControlBasis until that same instance is destroyed.
     */
    public static LoginUI loginUI = null;
    /**
     * Filled by authListener, except dtype, which the tap handlers set. They are read later by the
     * presenter and by getToBindPhone.
     */
    private String openid, screen_name, profile_image_url, dtype;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("会员登录");
        rightVisible("注册");
        loginUI = this;
        tv_login_forget_pwd.getPaint().setFlags(tv_login_forget_pwd.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginP = new LoginP(this, getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_login;
    }

    @Override
    protected void prepareData() {

    }

    @OnClick(R.id.ll_right)
    void getRegister() {
        Intent intent = new Intent(this, RegisterUI.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_login_forget_pwd)
    void getForgetPwd() {
        Intent intent = new Intent(this, ForgetPwdUI.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_login_login)
    void getLogin() {
        loginP.login();
    }

    @OnClick(R.id.iv_login_weixin)
    void getwxLogin() {
        // dtype is set before the request so it is ready when the callback calls thirdlogin.
        // WeChat uses 0 and QQ uses 1.
        dtype = "0";
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @OnClick(R.id.iv_login_qq)
    void getqqLogin() {
        dtype = "1";
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    @OnClick(R.id.iv_login_alipay)
    void getalipayLogin() {

    }

    @Override
    public String getTel() {
        return et_login_phone.getText().toString().trim();
    }

    @Override
    public String getPWD() {
        return et_login_pwd.getText().toString().trim();
    }

    @Override
    public String getOpenid() {
        return openid;
    }

    @Override
    public String getDtype() {
        return dtype;
    }

    //三方登录为第一次没绑定的需要绑定手机号
    @Override
    public void getToBindPhone() {
        // Passes everything the authorization callback collected, plus dtype, on to BindPhoneUI.
        Intent intent = new Intent(this, BindPhoneUI.class);
        intent.putExtra("openid", openid);
        intent.putExtra("screen_name", screen_name);
        intent.putExtra("profile_image_url", profile_image_url);
        intent.putExtra("dtype", dtype);
        startActivity(intent);
    }

    // 三方登录授权回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Missing keys leave these fields null, and thirdlogin then sends whatever is stored.
            openid = map.get("openid");
            screen_name = map.get("screen_name");
            profile_image_url = map.get("profile_image_url");
            loginP.thirdlogin();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // String.valueOf keeps a null message from breaking the log call.
            Log.e("微信：", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            makeText("取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The social SDK receives its authorization result here. Without this forwarding,
        // authListener is not called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so a newer login
        // screen keeps its own reference.
        if (loginUI == this) {
            loginUI = null;
        }
        super.onDestroy();
    }

}
