/*
 * Tests the wallet and the lists of the mine area while logged in as one seeded phone number.
 * Lists are read by laying each RecyclerView out on a tall area and collecting the text of every
 * visible TextView depth-first, nested lists included. Assertions can then compare ordered lists
 * of strings, including their relative positions. The tests cover the balance bills, recharge
 * requests, the recharge success page, coupon exchange and taking, the collection with edit and
 * delete, footprints by day, and trial sign-ups.
 */
package com.taldavia.timesark.ui.mine.wallet;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.home.BrowseTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.ui.home.GoodUITest;
import com.taldavia.timesark.ui.login.LoginUITest;
import com.taldavia.timesark.ui.mine.ProfileTest;
import com.taldavia.timesark.ui.mine.balance.BalanceUI;
import com.taldavia.timesark.ui.mine.balance.RechargeSuccessUI;
import com.taldavia.timesark.ui.mine.balance.RechargeUI;
import com.taldavia.timesark.ui.mine.collection.MineCollectionUI;
import com.taldavia.timesark.ui.mine.coupon.GQCouponListUI;
import com.taldavia.timesark.ui.mine.coupon.MineCouponListUI;
import com.taldavia.timesark.ui.mine.coupon.TakeCouponListUI;
import com.taldavia.timesark.ui.mine.eat.MineEatUI;
import com.taldavia.timesark.ui.mine.footprint.MineFootprintUI;
import com.taldavia.timesark.views.dialog.CouponDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet and the lists of the mine area, for the seeded user 13 (stubs/data/wallet.json).
 */
@RunWith(AppRunner.class)
public class WalletTest {
    /**
     * Used both to log in and to query wallet state on the backend; the collection checks query
     * the same user by the id 13.
     */
    private static final String PHONE = "13800000013";

    private static void logIn() {
        LoginUITest.logIn(PHONE);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The rows of a list, laid out on a screen-sized area. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView only creates the rows that fit its area. A 480×4000 exact size lets all
        // rows of the seeded lists be bound at once; a shorter area would leave later rows out of
        // the results.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        // Only attached children are returned, which after the layout above are the bound rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Every text a list shows, in order. */
    private static List<String> texts(Activity ui, int list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows((RecyclerView) ui.findViewById(list))) {
            collect(row, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // RecyclerView is tested before ViewGroup, because a nested list needs its own layout pass
        // or it would have no children to walk.
        if (view instanceof RecyclerView) {
            for (View row : rows((RecyclerView) view)) {
                collect(row, texts);
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row of a list that shows this text. */
    private static View row(Activity ui, int list, String text) {
        for (View row : rows((RecyclerView) ui.findViewById(list))) {
            // Returns the first row in which ProfileTest.withText finds the text. If none matches,
            // the AssertionError names the text so the failure is readable.
            if (ProfileTest.withText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String text(Activity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    @Test
    public void theBalanceShowsItsBillsNewestFirst() {
        logIn();
        BalanceUI ui = open(BalanceUI.class);
        // Polls until the balance shows 100.00 and the recharge bill is in the list, so the order
        // check below sees both bills.
        waitFor(() -> "100.00".equals(text(ui, R.id.tv_totalpoints)) && texts(ui, R.id.rv_balancelist).contains("余额充值"));
        List<String> bills = texts(ui, R.id.rv_balancelist);
        // Newest first: the order payment is listed above the earlier recharge.
        assertTrue(bills.indexOf("订单支付") < bills.indexOf("余额充值"));
        assertTrue(bills.contains("-50.00") && bills.contains("+150.00"));
        click(ui, R.id.tv_Recharge);
        assertTrue(followStarted(ui) instanceof RechargeUI);
    }

    @Test
    public void rechargingThroughAlipayOrWeChatStaysUnpaidAndLeavesTheBalance() throws Exception {
        logIn();
        RechargeUI ui = open(RechargeUI.class);
        // Submitting with an empty amount is rejected before any request is sent.
        click(ui, R.id.tv_recharge_submit);
        waitForToast("请输入充值金额");
        type(ui, R.id.edit_price, "50");
        click(ui, R.id.tv_recharge_submit);
        // Each recharge is recorded as amount, a payment-method number and a status. The number is
        // 6 with the default method and 7 once the WeChat button is chosen.
        waitFor(() -> backend().wallet.recharges(PHONE).contains("50.00 6 0"));
        click(ui, R.id.rb_pay_wechat);
        type(ui, R.id.edit_price, "30");
        click(ui, R.id.tv_recharge_submit);
        waitFor(() -> backend().wallet.recharges(PHONE).contains("30.00 7 0"));
        // the Alipay stand-in answers on its own thread: give it time to answer "not paid"
        Thread.sleep(300);
        // idle() delivers the payment answer that was posted back to the main looper.
        idle();
        // No success screen was started and the screen stays open; the backend balance is still
        // 100.00.
        assertNull(shadowOf(ui).getNextStartedActivity());
        assertFalse(ui.isFinishing());
        assertEquals("100.00", backend().wallet.balance(PHONE));
        BalanceUI balance = open(BalanceUI.class);
        waitFor(() -> "100.00".equals(text(balance, R.id.tv_totalpoints)));
    }

    @Test
    public void theSuccessPageShowsTheAmountAndOpensTheBalance() {
        logIn();
        // The price extra "50" is shown formatted to two decimals, "¥50.00".
        Intent paid = new Intent(RuntimeEnvironment.getApplication(), RechargeSuccessUI.class).putExtra("price", "50");
        RechargeSuccessUI ui = Robolectric.buildActivity(RechargeSuccessUI.class, paid).setup().get();
        assertEquals("¥50.00", text(ui, R.id.tv_pay_result_money));
        click(ui, R.id.bt_check_order_detail);
        assertTrue(followStarted(ui) instanceof BalanceUI);
        // Opening the balance also finishes the success page.
        assertTrue(ui.isFinishing());
    }

    @Test
    public void myCouponsByStateAndExchangingACodeOnce() {
        logIn();
        MineCouponListUI ui = open(MineCouponListUI.class);
        // The adapter is set once the first load has returned, so the exchange below acts on a
        // loaded screen.
        waitFor(() -> ((RecyclerView) ui.findViewById(R.id.rv_couponlist)).getAdapter() != null);
        click(ui, R.id.tv_exchange);
        waitForToast("兑换号不能为空");
        type(ui, R.id.et_coupon_no, "YZ2018");
        click(ui, R.id.tv_exchange);
        waitForToast("兑换成功");
        // The exchanged coupon shows up after the list reloads, together with its threshold and
        // its unused state.
        waitFor(() -> texts(ui, R.id.rv_couponlist).contains("满40减8 兑换专享"));
        List<String> usable = texts(ui, R.id.rv_couponlist);
        assertTrue(usable.contains("满40可用") && usable.contains("未使用"));
        // the expired and the used coupon are not to use
        assertFalse(usable.contains("满20减3 东单店通用") || usable.contains("无门槛2元 王府井店通用"));
        // a code works once
        click(ui, R.id.tv_exchange);
        // A second exchange of the same code is answered with a CouponDialog, not a toast. The
        // wait also requires the dialog to be showing, because an older dialog could still be the
        // latest.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.findViewById(R.id.tv_coupon_dialog_ok).performClick();
        assertFalse(refused.isShowing());
        click(ui, R.id.tv_look);
        // The expired list shows only the expired coupon and its validity dates. The exchanged
        // coupon and the used one stay out.
        GQCouponListUI expired = followStarted(ui);
        waitFor(() -> texts(expired, R.id.rv_couponlist).contains("满20减3 东单店通用"));
        List<String> shown = texts(expired, R.id.rv_couponlist);
        assertTrue(shown.contains("已过期") && shown.contains("2018.05.01-2018.06.30"));
        assertFalse(shown.contains("满40减8 兑换专享") || shown.contains("无门槛2元 王府井店通用"));
    }

    @Test
    public void aCouponIsTakenOnce() {
        logIn();
        MineCouponListUI mine = open(MineCouponListUI.class);
        click(mine, R.id.tv_takeCoupon);
        TakeCouponListUI ui = followStarted(mine);
        waitFor(() -> texts(ui, R.id.rv_couponlist).contains("满50减10"));
        assertTrue(texts(ui, R.id.rv_couponlist).contains("满30减5"));
        // Each row has its own take button. The row is looked up again by its text before the
        // second tap, which must be refused.
        row(ui, R.id.rv_couponlist, "满50减10").findViewById(R.id.rl_take).performClick();
        waitForToast("优惠券领取成功");
        row(ui, R.id.rv_couponlist, "满50减10").findViewById(R.id.rl_take).performClick();
        waitForToast("已领取过该优惠券");
        MineCouponListUI again = open(MineCouponListUI.class);
        // A taken coupon appears among the user's own coupons with its shop label.
        waitFor(() -> texts(again, R.id.rv_couponlist).contains("满50减10 东单店通用"));
    }

    @Test
    public void theCollectionListsWhatWasCollectedAndRemovesIt() throws Exception {
        logIn();
        // Each detail page must load before its collect button is tapped.
        for (String good : new String[]{"1002", "2001"}) {
            GoodUI detail = GoodUITest.open(good, "0");
            GoodUITest.loadPage(detail);
            click(detail, R.id.tv_good_collect);
            waitForToast("收藏成功");
        }
        MineCollectionUI ui = open(MineCollectionUI.class);
        waitFor(() -> texts(ui, R.id.re_collection).contains("海南香蕉 1kg"));
        List<String> shown = texts(ui, R.id.re_collection);
        // Latest collection first: 2001 (the spinach) was collected after 1002 (the banana), so
        // the spinach is listed above the banana.
        assertTrue(shown.indexOf("有机菠菜 300g") < shown.indexOf("海南香蕉 1kg"));
        assertTrue(shown.contains("¥12.80"));
        // tv_right toggles edit mode, which shows the bottom bar with the delete button.
        click(ui, R.id.tv_right);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.ll_mycollection_bottom_dialog).getVisibility());
        // a tick of a cancelled edit is dropped: the delete below asks about one entry and keeps the spinach
        row(ui, R.id.re_collection, "有机菠菜 300g").performClick();
        click(ui, R.id.tv_right);
        click(ui, R.id.tv_right);
        // In the fresh edit mode only the banana is ticked, which enables delete.
        row(ui, R.id.re_collection, "海南香蕉 1kg").performClick();
        idle();
        assertTrue(ui.findViewById(R.id.btn_delete).isEnabled());
        click(ui, R.id.btn_delete);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除后不可恢复，是否删除该条目？", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        ask.findViewById(R.id.btn_sure).performClick();
        // The deletion reaches the backend asynchronously. 1002 goes and 2001 stays, which proves
        // only the ticked entry was sent.
        waitFor(() -> !backend().goods.collected(13, "1002"));
        assertTrue(backend().goods.collected(13, "2001"));
        MineCollectionUI again = open(MineCollectionUI.class);
        waitFor(() -> texts(again, R.id.re_collection).contains("有机菠菜 300g"));
        assertFalse(texts(again, R.id.re_collection).contains("海南香蕉 1kg"));
    }

    @Test
    public void footprintsAreListedByDayAndCleared() throws Exception {
        logIn();
        // Opening good 1004 records a footprint for today ahead of the seeded older days.
        GoodUITest.loadPage(GoodUITest.open("1004", "0"));
        MineFootprintUI ui = open(MineFootprintUI.class);
        waitFor(() -> texts(ui, R.id.rv_footprint).contains("2018-05-03"));
        List<String> shown = texts(ui, R.id.rv_footprint);
        // Today's header uses the same yyyy-MM-dd form in the default time zone, and it is
        // expected first.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, shown.get(0));
        // The apple just visited sits under today's header, before the older day's header.
        assertTrue(shown.indexOf("烟台苹果 约1kg") > 0 && shown.indexOf("烟台苹果 约1kg") < shown.indexOf("2018-05-03"));
        int older = shown.indexOf("2018-05-03");
        // the sale's good shows the sale price over its usual one
        assertEquals(java.util.Arrays.asList("云南蓝莓 125g", "¥15.90", "¥19.90", "泰国山竹 500g", "¥25.00", "¥25.00"),
                shown.subList(older + 1, older + 7));
        // clearing after a load-more empties the list all the same
        scrollToEnd((RecyclerView) ui.findViewById(R.id.rv_footprint));
        // tv_right here clears the footprints. A newly opened screen must also be empty, which
        // shows the clearing reached the backend.
        click(ui, R.id.tv_right);
        waitForToast("浏览记录已清空");
        waitFor(() -> texts(ui, R.id.rv_footprint).isEmpty());
        assertTrue(texts(open(MineFootprintUI.class), R.id.rv_footprint).isEmpty());
    }

    @Test
    public void myTrialsShowTheSignUpAmongTheRunningOnes() throws Exception {
        logIn();
        GoodUI detail = GoodUITest.open("1005", "3");
        GoodUITest.loadPage(detail);
        // Signing up changes the button to "已报名" and starts an enrolment screen. That screen's
        // look button opens the user's trial list.
        click(detail, R.id.tv_good_sign);
        waitFor(() -> "已报名".equals(text(detail, R.id.tv_good_sign)));
        Activity enrolled = followStarted(detail);
        click(enrolled, R.id.tv_enroll_success_look);
        MineEatUI ui = followStarted(enrolled);
        waitFor(() -> texts(ui, R.id.list_eat).contains("阳光玫瑰葡萄"));
        assertTrue(texts(ui, R.id.list_eat).contains("已报名"));
        assertTrue(texts(ui, R.id.list_eat).contains("2099-12-31 23:59:59揭晓获奖结果"));
        // The past tab has no trials, so the empty view shows and the list is GONE. Switching back
        // to the recent tab shows the list again.
        click(ui, R.id.lin_past);
        waitFor(() -> ui.findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ui.findViewById(R.id.list_eat).getVisibility());
        click(ui, R.id.lin_Lately);
        waitFor(() -> ui.findViewById(R.id.list_eat).getVisibility() == View.VISIBLE);
    }
}
