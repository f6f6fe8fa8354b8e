/*
 * Follows the app from its launcher intent through the intro screen into TabUI and its TAB5,
 * checking where each entry leads before and after a login. shown reads a TextView's text. opened
 * taps a view and returns the class name of the next started activity, consuming that intent so
 * each call sees only its own tap. While logged out, coupon and balance open LoginUI. After logIn,
 * the phone, balance and entries update, and a logout from settings hides the card until the next
 * login.
 */
package com.taldavia.timesark.ui.mine;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.AppTest;
import com.taldavia.timesark.R;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.IntroActivity;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.login.LoginUI;
import com.taldavia.timesark.ui.login.LoginUITest;
import com.taldavia.timesark.ui.mine.balance.BalanceUI;
import com.taldavia.timesark.ui.mine.coupon.MineCouponListUI;
import com.taldavia.timesark.ui.mine.integral.MineIntegralShopUI;
import com.taldavia.timesark.ui.mine.membershipcard.Membershipcard;
import com.taldavia.timesark.ui.mine.order.OrderUI;
import com.taldavia.timesark.ui.mine.setting.MineSettingUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class MineFragmentTest {
    private static String shown(TabUI tabs, int id) {
        return ((TextView) tabs.findViewById(id)).getText().toString();
    }

    private static String opened(TabUI tabs, int id) {
        click(tabs, id);
        return shadowOf(tabs).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMineTabAsksForALoginThenShowsTheAccountAndOpensItsEntries() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, AppTest.launcherIntent()).setup().get();
        intro.findViewById(R.id.re_enter).performClick();
        TabUI tabs = AppTest.followStarted(intro);
        tabs.setCurrentTabByTag(EnumTAB.TAB5);
        assertEquals(LoginUI.class.getName(), opened(tabs, R.id.lin_coupon));
        assertEquals(LoginUI.class.getName(), opened(tabs, R.id.lin_money));

        LoginUITest.logIn("13800000013");
        // Phone and balance are awaited together because they appear only after the login. The
        // balance is expected with two decimals, as 100.00.
        waitFor(() -> "13800000013".equals(shown(tabs, R.id.tv_phone)) && "100.00".equals(shown(tabs, R.id.tv_banlance)));
        // The label is expected to read 钱包 once logged in.
        assertEquals("钱包", shown(tabs, R.id.tv_mine_to_login));

        assertEquals(MineCouponListUI.class.getName(), opened(tabs, R.id.lin_coupon));
        assertEquals(BalanceUI.class.getName(), opened(tabs, R.id.lin_money));
        assertEquals(MineIntegralShopUI.class.getName(), opened(tabs, R.id.lin_score));
        assertEquals(OrderUI.class.getName(), opened(tabs, R.id.lin_staypay));
        assertEquals(MineSettingUI.class.getName(), opened(tabs, R.id.iv_setting));
        assertTrue(tabs.findViewById(R.id.rl_card).isShown());
        assertEquals(Membershipcard.class.getName(), opened(tabs, R.id.iv_card));

        // logging out in the settings hides the card; logging in again shows it
        click(tabs, R.id.iv_setting);
        // Answering settings with RESULT_OK and no data makes the tab hide the card and start
        // LoginUI, as the next two checks show.
        shadowOf(tabs).receiveResult(shadowOf(tabs).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertFalse(tabs.findViewById(R.id.rl_card).isShown());
        assertEquals(LoginUI.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        LoginUITest.logIn("13800000013");
        waitFor(() -> tabs.findViewById(R.id.rl_card).isShown());
        assertEquals(Membershipcard.class.getName(), opened(tabs, R.id.iv_card));
    }
}
