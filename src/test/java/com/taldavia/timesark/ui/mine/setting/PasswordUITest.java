/*
 * Drives the login-password and pay-password screens through Robolectric against the test backend.
 * Each test triggers the screen's validation toasts one by one before it makes a change that
 * succeeds, then checks the effect. newUser registers an account with an SMS code read back from
 * the backend. It also stores the phone under "Mobile" so the password screens have a number to
 * show and use. enter fills the new-password form and presses confirm. Each test registers its own
 * phone number.
 */
package com.taldavia.timesark.ui.mine.setting;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.ui.login.RegisterUI;
import com.taldavia.timesark.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class PasswordUITest {

    /** Registers and logs in a new user, and keeps the phone as the profile screen would. */
    static void newUser(String phone, String pwd) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // anything is typed.
        RegisterUI ui = Robolectric.buildActivity(RegisterUI.class).setup().get();
        type(ui, R.id.et_register_phone, phone);
        // The type argument picks which recorded code to read back: "0" for registration here, "3"
        // on the password screens.
        type(ui, R.id.et_register_code, sendCode(ui, phone, "0"));
        type(ui, R.id.et_register_pwd, pwd);
        type(ui, R.id.et_register_pwd2, pwd);
        click(ui, R.id.tv_register_register);
        // The register screen finishes itself on success; waiting for that makes sure the account
        // exists before the later steps use it.
        waitFor(ui::isFinishing);
        PreferencesUtil.getInstance().saveData("Mobile", phone);
    }

    static String sendCode(Activity ui, String phone, String type) {
        click(ui, R.id.tv_register_send_sms);
        // Sending the code is asynchronous, so reading the backend at once could return null; this
        // polls until a code is recorded.
        waitFor(() -> backend().accounts.sentCode(phone, type) != null);
        return backend().accounts.sentCode(phone, type);
    }

    /** Fills the form (the code field when a code is given) and confirms. */
    private static void enter(Activity ui, String code, String pwd, String pwd2) {
        // null means the screen has no code field; an empty string is still typed, which is how
        // the missing-code check is reached.
        if (code != null) {
            type(ui, R.id.et_forget_pwd_code, code);
        }
        type(ui, R.id.et_forget_pwd_pwd, pwd);
        type(ui, R.id.et_forget_pwd_pwd2, pwd2);
        // Every password form here uses the same confirm button id as the register screen.
        click(ui, R.id.tv_register_register);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void changeTheLoginPasswordWithAnSmsCode() {
        newUser("13700000001", "first1");
        UpdatePwdUI ui = open(UpdatePwdUI.class);
        // The number is masked to its first three and last four digits: "13700000001" shows as
        // "137****0001".
        assertEquals("137****0001", ui.tv_ph.getText().toString());
        enter(ui, "", "second2", "second2");
        waitForToast("请输入验证码");
        String code = sendCode(ui, "13700000001", "3");
        enter(ui, code, "", "");
        waitForToast("请输入密码");
        enter(ui, code, "second2", "second3");
        waitForToast("两次密码不一致");
        // Picks a code that is sure to be wrong: "111111" if the real code happens to be "000000",
        // otherwise "000000".
        enter(ui, code.equals("000000") ? "111111" : "000000", "second2", "second2");
        waitForToast("验证码错误");
        enter(ui, code, "second2", "second2");
        waitForToast("修改成功");
        waitFor(ui::isFinishing);

        // Logging in proves the change reached the backend: the old password is refused and the
        // new one is accepted.
        LoginUI login = open(LoginUI.class);
        type(login, R.id.et_login_phone, "13700000001");
        type(login, R.id.et_login_pwd, "first1");
        click(login, R.id.tv_login_login);
        waitForToast("账号或密码错误");
        type(login, R.id.et_login_pwd, "second2");
        click(login, R.id.tv_login_login);
        waitForToast("登录成功");
    }

    @Test
    public void setChangeAndResetThePayPassword() {
        newUser("13700000002", "first1");
        // With "paystatus" at "0" the screen sets a first pay password and asks for no old one; at
        // "1" it checks et_old_pwd.
        PreferencesUtil.getInstance().saveData("paystatus", "0");
        SettingPayPwdUI set = open(SettingPayPwdUI.class);
        enter(set, null, "", "");
        waitForToast("请输入密码");
        enter(set, null, "112233", "");
        waitForToast("请确认您的密码");
        enter(set, null, "112233", "112234");
        waitForToast("两次密码不一致");
        enter(set, null, "112233", "112233");
        waitForToast("设置密码成功");
        // A successful set stores the pay password in preferences under "paypwd".
        assertEquals("112233", PreferencesUtil.getInstance().getData("paypwd", ""));

        PreferencesUtil.getInstance().saveData("paystatus", "1");
        SettingPayPwdUI change = open(SettingPayPwdUI.class);
        type(change, R.id.et_old_pwd, "999999");
        enter(change, null, "445566", "445566");
        waitForToast("原支付密码错误");
        type(change, R.id.et_old_pwd, "112233");
        enter(change, null, "445566", "445566");
        waitForToast("修改密码成功");

        click(change, R.id.tv_backpaypwd);
        // followStarted returns the activity that the "forgot pay password" link started.
        ForgetPayPwdUI forget = followStarted(change);
        String code = sendCode(forget, "13700000002", "3");
        enter(forget, code.equals("000000") ? "111111" : "000000", "778899", "778899");
        waitForToast("验证码错误");
        enter(forget, code, "778899", "778899");
        waitForToast("找回密码成功");

        // A fresh screen in change mode shows that the reset replaced 445566 with 778899.
        SettingPayPwdUI again = open(SettingPayPwdUI.class);
        type(again, R.id.et_old_pwd, "445566");
        enter(again, null, "123123", "123123");
        waitForToast("原支付密码错误");
        type(again, R.id.et_old_pwd, "778899");
        enter(again, null, "123123", "123123");
        waitForToast("修改密码成功");
    }
}
