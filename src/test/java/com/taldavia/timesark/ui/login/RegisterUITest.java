/*
 * Covers registration, code checks and password reset through their screens against the test
 * backend. sendCode types the phone, taps the send button and polls the backend until a code of
 * the given type is recorded for that phone, then returns it for typing back. Registration uses
 * type "0" and the forgot-password screen uses "3".
 */
package com.taldavia.timesark.ui.login;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class RegisterUITest {

    private static String sendCode(Activity ui, int phoneField, String phone, String type) {
        type(ui, phoneField, phone);
        click(ui, R.id.tv_register_send_sms);
        waitFor(() -> backend().accounts.sentCode(phone, type) != null);
        return backend().accounts.sentCode(phone, type);
    }

    @Test
    public void registerThenFillInThePersonalInfo() {
        RegisterUI ui = Robolectric.buildActivity(RegisterUI.class).setup().get();
        // A seven-digit number is refused before any code is sent.
        type(ui, R.id.et_register_phone, "1380000");
        click(ui, R.id.tv_register_send_sms);
        waitForToast("电话号码格式不正确");

        String code = sendCode(ui, R.id.et_register_phone, "13900000002", "0");
        type(ui, R.id.et_register_code, code);
        type(ui, R.id.et_register_pwd, "abc123");
        type(ui, R.id.et_register_pwd2, "abc123");
        click(ui, R.id.tv_register_register);
        // The screen finishing with a non-empty token, and MinePersonInfoUI as the next started
        // activity, show that registration logs in and goes on to personal info.
        waitFor(ui::isFinishing);
        assertTrue(!MyApplication.getInstance().getToken().isEmpty());
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(MinePersonInfoUI.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongOrUsedCodeIsRefused() {
        RegisterUI ui = Robolectric.buildActivity(RegisterUI.class).setup().get();
        String code = sendCode(ui, R.id.et_register_phone, "13900000003", "0");
        type(ui, R.id.et_register_pwd, "abc123");
        type(ui, R.id.et_register_pwd2, "abc123");
        // Chooses a six-digit code certain to differ from the real one: 000000, or 111111 if
        // 000000 happens to be the real code.
        type(ui, R.id.et_register_code, code.equals("000000") ? "111111" : "000000");
        click(ui, R.id.tv_register_register);
        waitForToast("验证码错误");
        type(ui, R.id.et_register_code, code);
        click(ui, R.id.tv_register_register);
        waitFor(ui::isFinishing);

        // A new screen for another phone reuses the already accepted code without requesting one,
        // and it is refused.
        RegisterUI again = Robolectric.buildActivity(RegisterUI.class).setup().get();
        type(again, R.id.et_register_phone, "13900000004");
        type(again, R.id.et_register_pwd, "abc123");
        type(again, R.id.et_register_pwd2, "abc123");
        type(again, R.id.et_register_code, code);
        click(again, R.id.tv_register_register);
        waitForToast("验证码错误");
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        ForgetPwdUI ui = Robolectric.buildActivity(ForgetPwdUI.class).setup().get();
        String code = sendCode(ui, R.id.et_forget_pwd_phone, "13800000009", "3");
        type(ui, R.id.et_forget_pwd_code, code);
        type(ui, R.id.et_forget_pwd_pwd, "newpass9");
        type(ui, R.id.et_forget_pwd_pwd2, "newpass9");
        click(ui, R.id.tv_register_register);
        waitForToast("修改成功");

        // On one login screen, oldpass9 is refused and then newpass9 is accepted, showing the
        // reset took effect.
        LoginUI login = LoginUITest.open();
        LoginUITest.login(login, "13800000009", "oldpass9");
        waitForToast("账号或密码错误");
        LoginUITest.login(login, "13800000009", "newpass9");
        waitForToast("登录成功");
    }
}
