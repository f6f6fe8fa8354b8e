/*
 * Tests third-party login, where the openid that the sign-in returns is put in a system property
 * before the button is tapped. A bound openid logs straight in. An unknown one starts BindPhoneUI
 * with the openid as an extra, where a phone is confirmed by SMS code. After that, the same openid
 * logs in again and gets a new token.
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

import android.content.Intent;
import android.os.Looper;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(AppRunner.class)
public class ThirdLoginTest {

    @Test
    public void aBoundOpenidLogsIn() {
        // This openid is expected to belong to the account of user 1, as the userId check shows.
        System.setProperty("umeng.openid.WEIXIN", "weixin-13800000001");
        LoginUI ui = LoginUITest.open();
        click(ui, R.id.iv_login_weixin);
        waitForToast("登录成功");
        assertEquals(1, MyApplication.getInstance().getUserBean().getUserId());
        assertTrue(ui.isFinishing());
    }

    @Test
    public void anUnboundOpenidBindsAPhoneThenLogsIn() {
        System.setProperty("umeng.openid.QQ", "qq-new-user-1");
        LoginUI ui = LoginUITest.open();
        click(ui, R.id.iv_login_qq);
        // peekNextStartedActivity leaves the intent queued, so the next line can read the same
        // one.
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        Intent bind = shadowOf(ui).peekNextStartedActivity();
        assertEquals(BindPhoneUI.class.getName(), bind.getComponent().getClassName());
        assertEquals("qq-new-user-1", bind.getStringExtra("openid"));

        // The bind screen is built from the captured intent, so it receives the same openid extra.
        ActivityController<BindPhoneUI> bindScreen = Robolectric.buildActivity(BindPhoneUI.class, bind).setup();
        BindPhoneUI bindUi = bindScreen.get();
        type(bindUi, R.id.et_forget_pwd_phone, "13900000005");
        click(bindUi, R.id.tv_register_send_sms);
        waitFor(() -> backend().accounts.sentCode("13900000005", "3") != null);
        type(bindUi, R.id.et_forget_pwd_code, backend().accounts.sentCode("13900000005", "3"));
        click(bindUi, R.id.tv_sure);
        waitFor(bindUi::isFinishing);
        // the screen goes while the code's countdown still runs
        bindScreen.pause().stop().destroy();
        // Idling the main looper for two seconds lets pending countdown callbacks run after the
        // screen is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String token = MyApplication.getInstance().getToken();
        assertTrue(!token.isEmpty());

        LoginUI again = LoginUITest.open();
        click(again, R.id.iv_login_qq);
        waitForToast("登录成功");
        // The second login with the now bound openid must issue a token different from the one set
        // by binding.
        assertTrue(!token.equals(MyApplication.getInstance().getToken()));
    }
}
