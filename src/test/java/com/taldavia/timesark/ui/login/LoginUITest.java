/*
 * Drives the login screen under Robolectric and checks what a login leaves behind. open builds the
 * activity through setup, and login types a phone and a password and taps the login button. logIn
 * combines the two with the fixed password and waits for the success toast, so other test classes
 * can start from a logged-in user. The tests cover a successful login, refusals one field at a
 * time, and a heartbeat login with an expired token that must yield a new token.
 */
package com.taldavia.timesark.ui.login;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.AppTest;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.service.HeartbeatService;
import com.taldavia.timesark.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@RunWith(AppRunner.class)
public class LoginUITest {
    /**
     * Counts refreshinfo posts received while this instance is registered. JUnit builds a new
     * instance for each test, so the count starts at zero and the expected 1 means exactly one
     * post during this login.
     */
    private int refreshed;

    @Subscriber(tag = "refreshinfo")
    public void refreshinfo(int unused) {
        refreshed++;
    }

    public static LoginUI open() {
        return Robolectric.buildActivity(LoginUI.class).setup().get();
    }

    /** Logs this user in with the password 123456 and waits for the screen's success. */
    public static void logIn(String phone) {
        login(open(), phone, "123456");
        waitForToast("登录成功");
    }

    public static void login(LoginUI ui, String phone, String pwd) {
        type(ui, R.id.et_login_phone, phone);
        type(ui, R.id.et_login_pwd, pwd);
        click(ui, R.id.tv_login_login);
    }

    @Test
    public void logInStoresTheUserAndStartsTheHeartbeat() {
        // Registration must come before the login, or the refreshinfo post it causes would not
        // reach this instance.
        EventBus.getDefault().register(this);
        LoginUI ui = open();
        login(ui, "13800000001", "123456");
        waitForToast("登录成功");
        MyApplication app = MyApplication.getInstance();
        assertFalse(app.getToken().isEmpty());
        assertEquals(1, app.getUserBean().getUserId());
        assertEquals(1, refreshed);
        assertTrue(ui.isFinishing());
        // getNextStartedService takes the oldest started service not yet consumed, so the
        // heartbeat must be the first service started, carrying the token that the application now
        // holds.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeartbeatService.class.getName(), service.getComponent().getClassName());
        assertEquals(app.getToken(), service.getStringExtra("token"));
        assertEquals("13800000001", PreferencesUtil.getInstance().getData("account", ""));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginUI ui = open();
        // The same screen is reused, and each toast is awaited before the next attempt. Fields are
        // checked in order, so the empty phone is reported even though a password is given.
        login(ui, "", "123456");
        waitForToast("账号不能为空");
        login(ui, "13800000001", "");
        waitForToast("密码不能为空");
        login(ui, "13800000001", "654321");
        waitForToast("账号或密码错误");
        // The token is still the empty string after all three refusals, so none of them logged in.
        assertEquals("", MyApplication.getInstance().getToken());
        assertFalse(ui.isFinishing());
    }

    @Test
    public void theHeartbeatLogsInAgainOnceTheTokenExpires() {
        LoginUI ui = open();
        login(ui, "13800000001", "123456");
        waitForToast("登录成功");
        String token = MyApplication.getInstance().getToken();
        // Expiring the token on the backend means the HEARTBEAT_LOGIN command below has to obtain
        // a different token, which the waitFor detects as a change.
        backend().accounts.expire(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartbeatService.class)
                .setAction("HEARTBEAT_LOGIN").putExtra("token", token);
        Robolectric.buildService(HeartbeatService.class, intent).create().startCommand(0, 1);
        waitFor(() -> !token.equals(MyApplication.getInstance().getToken()));
        assertNotEquals("", MyApplication.getInstance().getToken());
    }
}
