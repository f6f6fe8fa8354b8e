/*
 * Pay-password screen that works in one of two modes, chosen from the stored "paystatus"
 * preference. A value of "1" shows the old-password row for a change, and any other value hides it
 * for a first setup. It feeds the trimmed field contents to SettingPayPwdP and sends the confirm
 * button to the matching presenter method.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.utils.PreferencesUtil;

/**
 * 输入会员支付密码
 */

public class SettingPayPwdUI extends BaseUI implements SettingPayPwdP.SetPayPwdFace {

    @BindView(R.id.et_forget_pwd_pwd)
    EditText et_forget_pwd_pwd;
    @BindView(R.id.et_forget_pwd_pwd2)
    EditText et_forget_pwd_pwd2;
    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.lin_old_pwd)
    LinearLayout lin_old_pwd;


    private SettingPayPwdP settingPayPwdP;
    private String paystatus;


    @Override
    protected void back() {
        finish();
    }


    @Override
    protected void setControlBasis() {
        //0未设置支付密码，1已设置支付密码
        paystatus = (String) PreferencesUtil.getInstance().getData("paystatus", "");
        // A missing preference yields the empty default, which falls into the set-password mode.
        if (paystatus.equals("1")){
            setTitle("修改支付密码");
            lin_old_pwd.setVisibility(View.VISIBLE);
        }else {
            setTitle("设置支付密码");
            lin_old_pwd.setVisibility(View.GONE);
        }
        settingPayPwdP = new SettingPayPwdP(this, getActivity());

    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_update_paypwd;
    }

    // 设置新密码
    @Override
    public String getPWD() {
        // Because of trimming, input of only spaces arrives as empty and fails the presenter's
        // empty check.
        return et_forget_pwd_pwd.getText().toString().trim();
    }

    //获取原支付密码
    @Override
    public String getold() {
        return et_old_pwd.getText().toString().trim();
    }

    //再次输入新密码
    @Override
    public String getConfirmPWD() {
        return et_forget_pwd_pwd2.getText().toString().trim();
    }

    //忘记支付密码
    @OnClick(R.id.tv_backpaypwd)
    void backpaypwd() {
        startActivity(new Intent(SettingPayPwdUI.this, ForgetPayPwdUI.class));
    }


    @OnClick(R.id.tv_register_register)
    void confirmChange() {
        // Uses the status read at setup, so a change to the preference while the screen is open
        // does not switch modes.
        if (paystatus.equals("1")){
            settingPayPwdP.getupdatepayPwd();
        }else {
            settingPayPwdP.settingpayPwd();
        }
    }
}
