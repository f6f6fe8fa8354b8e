/*
 * Robolectric tests of checkout, through two paths: ConfirmOrderUI as the cart fragment opens it
 * (delivery or pick-up), and ConfirmNewsOrderUI from ShopCarUI's settlement. The tests choose a
 * time, coupon and invoice, then pay on PayUI. Each test logs in, fills the cart and takes coupons
 * through the app's own NetworkUtils calls, each awaited through call. It then opens a confirm
 * screen with the data its callers would pass, submits, and checks the pay screen against the
 * order the test backend stored. Started screens are followed with followStarted, and screens that
 * return a result are handed back with returnResult.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.AppTest.Reply;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.beans.ShopCartBean;
import com.taldavia.timesark.beans.ShopCartListBean;
import com.taldavia.timesark.beans.shopcart.ShopCartNewsBean;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.login.LoginUITest;
import com.taldavia.timesark.ui.mine.order.OrderListUI;
import com.taldavia.timesark.ui.shopcar.ShopCarUI;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.Consumer;

@RunWith(AppRunner.class)
public class CheckoutTest {
    /**
     * The backend's number for the user that logIn logs in; order looks orders up under it.
     */
    private static final int USER = 3;

    /**
     * Blocks until the request answers and fails the test on any failure, so callers can read the
     * reply at once.
     */
    static <T> Reply<T> call(Consumer<Reply<T>> request) {
        Reply<T> reply = new Reply<>();
        request.accept(reply);
        assertEquals(null, reply.await().failure);
        return reply;
    }

    static void logIn() {
        LoginUITest.logIn("13800000003");
    }

    static void addCart(String skuid, int count) {
        // Adds through the app's network layer, so the backend files the good under whoever is
        // logged in.
        call(r -> NetworkUtils.getNetworkUtils().addCart("1", skuid, String.valueOf(count), "0", "0", "", "", "", r));
    }

    /** The cart's first shop, as the cart screens load it. */
    static ShopCartNewsBean cartShop() {
        Reply<ShopCartNewsBean> reply = call(r -> NetworkUtils.getNetworkUtils().getCartNewsList("", r));
        // Returns the first shop of the reply; an empty cart makes get(0) throw.
        return reply.list.get(0);
    }

    /** ConfirmOrderUI opened as ShopCarFragment opens it: the selected goods of the shop, type 1. */
    static ActivityController<ConfirmOrderUI> openFromCartFragment() {
        ShopCartNewsBean news = cartShop();
        // Drops unticked goods, since only the selected ones go to the confirm screen.
        news.getSpuscd().removeIf(good -> !good.getIsselected());
        // fastjson writes the news bean out and reads it back into the list bean, carrying over
        // the properties the two share by name.
        ShopCartListBean shop = JSON.parseObject(JSON.toJSONString(news), ShopCartListBean.class);
        ShopCartBean cart = new ShopCartBean();
        cart.setShops(new ArrayList<>(java.util.Collections.singletonList(shop)));
        // Money holds the selected total with the discount added back; the discount goes
        // separately.
        cart.setMoney(String.valueOf(news.getSelectTotalMoney() + news.getDelmoney()));
        cart.setDelmoney(String.valueOf(news.getDelmoney()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderUI.class)
                .putExtra("data", JSONArray.toJSONString(cart)).putExtra("type", 1);
        ActivityController<ConfirmOrderUI> controller = Robolectric.buildActivity(ConfirmOrderUI.class, intent).setup();
        // the price stands in the goods list's row, which comes with a layout pass
        waitFor(() -> controller.get().findViewById(R.id.tv_item_confirm_order_price) != null
                && text(controller.get(), R.id.tv_item_confirm_order_price).startsWith("¥"));
        return controller;
    }

    /** Orders the goods from ShopCarUI's settlement (ConfirmNewsOrderUI, pick-up) and answers the pay screen. */
    static PayUI orderFromShopCar(String skuid, int count) {
        addCart(skuid, count);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmNewsOrderUI.class)
                .putExtra("data", JSONArray.toJSONString(cartShop()));
        ConfirmNewsOrderUI confirm = Robolectric.buildActivity(ConfirmNewsOrderUI.class, intent).setup().get();
        // The pick-up time is filled once the screen's data has loaded.
        waitFor(() -> !text(confirm, R.id.tv_confirm_order_time_self).isEmpty());
        return submit(confirm);
    }

    /** Submits the order of a confirm screen and answers the pay screen that it opens. */
    static PayUI submit(Activity confirm) {
        click(confirm, R.id.tv_confrim_order_confirm);
        // Submitting finishes the confirm screen before the pay screen's money is ready.
        waitFor(confirm::isFinishing);
        PayUI pay = followStarted(confirm);
        waitFor(() -> text(pay, R.id.tv_pay_money).startsWith("¥"));
        return pay;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JSONObject order(PayUI pay) {
        // Looks up under USER, so it only finds orders of the user logIn logs in; the group number
        // comes from the pay screen.
        return JSON.parseObject(backend().goods.cart.orderJson(USER, pay.getGroupnum()));
    }

    /** Hands what the started screen returned back to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        waitFor(to::isFinishing);
        // The finished screen's result code and intent are fed to the starter here.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(),
                shadowOf(to).getResultIntent());
        // Runs what the starter posted on receiving the result.
        idle();
    }

    @Test
    public void confirmOrderShowsAddressTimeFreightCouponInvoiceAndNoteAndPlacesTheOrder() {
        logIn();
        addCart("1002", 3);
        addCart("2001", 1);
        // Unticks the second good, which is the one still left in the cart after ordering.
        CheckoutTest.<ShopCartBean>call(r -> NetworkUtils.getNetworkUtils().selCart(cartShop().getSpuscd().get(1).getShopcartproid() + "", "0", r));
        call(r -> NetworkUtils.getNetworkUtils().takeCoupon("901", r));
        call(r -> NetworkUtils.getNetworkUtils().takeCoupon("902", r));

        // no address yet: delivery can't be ordered
        ConfirmOrderUI ui = openFromCartFragment().get();
        // With no address on file, the no-address view is shown.
        assertEquals(View.VISIBLE, ui.findViewById(R.id.tv_ui_confirm_order_no).getVisibility());
        click(ui, R.id.tv_confrim_order_confirm);
        waitForToast("请选择地址");

        // Province and city are both 北京市, and the address line shows it only once, before the
        // district and street.
        call(r -> NetworkUtils.getNetworkUtils().get_addReceiverAddr("小付", "13800000003", "北京市", "北京市", "东城区",
                "东单北大街2号", "1", "110000", "110100", "110101", "116.418", "39.915", r));
        ui = openFromCartFragment().get();
        ConfirmOrderUI confirm = ui;
        waitFor(() -> confirm.findViewById(R.id.ll_ui_confirm_order_has).getVisibility() == View.VISIBLE);
        assertEquals("小付", text(ui, R.id.tv_confirm_order_name));
        assertEquals("北京市东城区东单北大街2号", text(ui, R.id.tv_confirm_order_address));
        // Delivery defaults to thirty minutes from now, shown as HH:mm.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() + 30 * 60000)),
                text(ui, R.id.tv_confirm_order_time_reciver));
        assertEquals("¥38.40", text(ui, R.id.tv_item_goods_price));
        assertEquals("¥5.00", text(ui, R.id.tv_item_confirm_order_price));
        // 3 × 12.80 = 38.40 of goods is below 39, so 5.00 freight is added, giving 43.40.
        assertEquals("43.40", text(ui, R.id.tv_item_confirm_order_money));

        // a time chosen in the picker
        click(ui, R.id.ll_confirm_order_time);
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pick).getRootView();
        // The first wheel found is the hour wheel: its maximum gives a time starting with 23:.
        NumberPicker hours = findWheel(picker, 0);
        hours.setValue(hours.getMaxValue());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pick).performClick();
        assertTrue(text(ui, R.id.tv_confirm_order_time_reciver).startsWith("23:"));

        // the coupon of 50 is above the goods: only the one of 30 is offered
        RecyclerView shops = (RecyclerView) ui.findViewById(R.id.mrv_confirm_orders);
        shops.getChildAt(0).findViewById(R.id.ll_item_confirm_order_coupons).performClick();
        UseableCouponUI coupons = followStarted(ui);
        ListView list = (ListView) coupons.findViewById(R.id.lv_useable_coupon);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("满30减5  ¥5", list.getAdapter().getItem(0));
        // Picking the row finishes the coupon screen with the choice.
        list.performItemClick(list, 0, 0);
        returnResult(ui, coupons);
        assertEquals("-¥5.00", text(ui, R.id.tv_confirm_order_coupon));
        // 43.40 − 5.00 = 38.40.
        assertEquals("38.40", text(ui, R.id.tv_item_confirm_order_money));

        // invoices: two added, one deleted, the other chosen with a note
        click(ui, R.id.ll_confirm_order_note);
        ActivityController<InvoiceNoteUI> notes = Robolectric.buildActivity(InvoiceNoteUI.class,
                shadowOf(ui).getNextStartedActivity()).setup();
        // Each email is typed once and kept through the refused first try.
        for (String email : new String[]{"a@example.com", "b@example.com"}) {
            click(notes.get(), R.id.tv_invoice_note_add);
            InvoiceUI invoice = followStarted(notes.get());
            type(invoice, R.id.et_invoice_email, email);
            // a company title is refused without the company's name
            click(invoice, R.id.rb_invoice_type_company);
            click(invoice, R.id.tv_invoice_confirm);
            waitForToast("单位名称不能为空");
            click(invoice, R.id.rb_invoice_type_person);
            click(invoice, R.id.tv_invoice_confirm);
            waitForToast("添加成功");
            // A pause and resume, as on returning from the invoice screen, lets the notes screen
            // list the new invoice.
            notes.pause().resume();
        }
        RecyclerView bills = (RecyclerView) notes.get().findViewById(R.id.rv_invoice_note);
        waitFor(() -> bills.getAdapter().getItemCount() == 2);
        // MeasureSpec 0 means unspecified with size 0. The layout to 1000 by 1000 that follows is
        // what creates the rows.
        bills.measure(0, 0);
        bills.layout(0, 0, 1000, 1000);
        bills.getChildAt(0).findViewById(R.id.tv_bill_delete).performClick();
        waitFor(() -> bills.getAdapter().getItemCount() == 1);
        // Laid out again so child 0 is the remaining invoice, b, which shows that a was listed
        // first.
        bills.layout(0, 0, 1000, 1000);
        assertEquals("(个人)b@example.com", ((TextView) bills.getChildAt(0).findViewById(R.id.tv_bill_name)).getText().toString());
        type(notes.get(), R.id.et_invoice_note_content, "请放门口");
        // Tapping the name chooses this invoice, with the note typed above, and finishes the notes
        // screen.
        bills.getChildAt(0).findViewById(R.id.tv_bill_name).performClick();
        returnResult(ui, notes.get());
        assertEquals("电子发票", text(ui, R.id.tv_confirm_order_bill));

        // placing the order: the replacement makes it and the cart keeps only what was not ordered
        String time = text(ui, R.id.tv_confirm_order_time_reciver);
        click(ui, R.id.tv_confrim_order_confirm);
        waitFor(confirm::isFinishing);
        PayUI pay = followStarted(ui);
        waitFor(() -> text(pay, R.id.tv_pay_money).startsWith("¥"));
        assertEquals("¥38.40", text(pay, R.id.tv_pay_money));
        JSONObject order = order(pay);
        // The backend stores the goods money, the coupon's 5 and the 5.00 freight separately.
        // actualpay is 43.40 − 5 = 38.40, and status 0 is unpaid; the balance test shows status 1
        // once paid.
        assertEquals("38.40", order.getString("totalmoney"));
        assertEquals("5", order.getString("discount"));
        assertEquals("5.00", order.getString("freight"));
        assertEquals("38.40", order.getString("actualpay"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("请放门口", order.getString("remark"));
        assertEquals(time, order.getString("arrivetime"));
        // Only the ticked 1002 was ordered and removed from the cart; 2001 stays.
        assertEquals(0, backend().goods.cart.inCart(USER, "1002"));
        assertEquals(1, backend().goods.cart.inCart(USER, "2001"));
        // Deletes the remaining good so user 3's cart is empty for later tests.
        CheckoutTest.<ShopCartBean>call(r -> NetworkUtils.getNetworkUtils().deleCartSpu(cartShop().getSpuscd().get(0).getShopcartproid() + "", r));
    }

    @Test
    public void aPickUpOrderNeedsNoAddress() {
        LoginUITest.logIn("13800000001");
        addCart("1004", 1);
        ConfirmOrderUI ui = openFromCartFragment().get();
        assertEquals(View.VISIBLE, ui.findViewById(R.id.tv_ui_confirm_order_no).getVisibility());
        // Choosing pick-up lets the order go through without an address.
        click(ui, R.id.rb_confirm_order_self);
        PayUI pay = submit(ui);
        // One 9.90 good and no freight.
        assertEquals("¥9.90", text(pay, R.id.tv_pay_money));
    }

    /** Past free freight by the goods' money, not after the coupon; user 13's expired coupon is not offered. */
    @Test
    public void theAmountConfirmedIsTheAmountPaid() {
        LoginUITest.logIn("13800000013");
        // 2 × 12.80 + 3 × 4.50 = 39.10 of goods passes 39, so freight is 0.00.
        addCart("1002", 2);
        addCart("2001", 3);
        call(r -> NetworkUtils.getNetworkUtils().takeCoupon("901", r));
        call(r -> NetworkUtils.getNetworkUtils().get_addReceiverAddr("钱包", "13800000013", "北京市", "北京市", "东城区",
                "东单北大街2号", "1", "110000", "110100", "110101", "116.418", "39.915", r));
        ConfirmOrderUI ui = openFromCartFragment().get();
        waitFor(() -> ui.findViewById(R.id.ll_ui_confirm_order_has).getVisibility() == View.VISIBLE);
        assertEquals("¥0.00", text(ui, R.id.tv_item_confirm_order_price));
        ((RecyclerView) ui.findViewById(R.id.mrv_confirm_orders)).getChildAt(0)
                .findViewById(R.id.ll_item_confirm_order_coupons).performClick();
        UseableCouponUI coupons = followStarted(ui);
        ListView list = (ListView) coupons.findViewById(R.id.lv_useable_coupon);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list, 0, 0);
        returnResult(ui, coupons);
        // 39.10 − 5.00 = 34.10, with freight still 0 although that amount is below 39.
        assertEquals("34.10", text(ui, R.id.tv_item_confirm_order_money));
        PayUI pay = submit(ui);
        // The pay screen asks for exactly the confirmed amount.
        assertEquals("¥34.10", text(pay, R.id.tv_pay_money));
    }

    @Test
    public void theCartScreensConfirmPageShowsTheShopsMoney() {
        logIn();
        addCart("1001", 2);
        addCart("1004", 1);
        // Unticks 1004, leaving 2 × 6.80 = 13.60.
        CheckoutTest.<ShopCartBean>call(r -> NetworkUtils.getNetworkUtils().selCart(cartShop().getSpuscd().get(1).getShopcartproid() + "", "0", r));
        ConfirmNewsOrderUI confirm = settleOnShopCarUI();
        assertEquals("¥13.60", text(confirm, R.id.tv_item_goods_price));
        assertEquals("13.60", text(confirm, R.id.tv_item_confirm_order_money));
        // The total uses the full-width yen sign.
        assertEquals("￥13.60", text(confirm, R.id.tv_confirm_order_total));
        // Clears user 3's cart and the site, which settleOnShopCarUI set.
        backend().goods.cart.empty(USER);
        Constans.workSite = null;
    }

    /** 39.60 of goods less the coupon of 5: the shop's money is shown as a price. */
    @Test
    public void aCouponOnTheCartScreensConfirmPageLeavesThePriceWithTwoDecimals() {
        LoginUITest.logIn("13800000001");
        addCart("1004", 4);
        // The coupon takes 5 off.
        call(r -> NetworkUtils.getNetworkUtils().takeCoupon("901", r));
        ConfirmNewsOrderUI confirm = settleOnShopCarUI();
        ((RecyclerView) confirm.findViewById(R.id.mrv_confirm_orders)).getChildAt(0)
                .findViewById(R.id.ll_item_confirm_order_coupons).performClick();
        UseableCouponUI coupons = followStarted(confirm);
        ListView list = (ListView) coupons.findViewById(R.id.lv_useable_coupon);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(list, 0, 0);
        returnResult(confirm, coupons);
        // 39.60 − 5 = 34.60, written with two decimals.
        assertEquals("34.60", text(confirm, R.id.tv_item_confirm_order_money));
        backend().goods.cart.empty(1);
        Constans.workSite = null;
    }

    /** Opens ShopCarUI at site 1 and settles its first shop with 去结算. */
    private static ConfirmNewsOrderUI settleOnShopCarUI() {
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId("1");
        ShopCarUI cart = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        // Waits until the list has rows holding the settle button.
        waitFor(() -> cart.findViewById(R.id.tv_shop_car_confirm) != null);
        click(cart, R.id.tv_shop_car_confirm);
        ConfirmNewsOrderUI confirm = followStarted(cart);
        waitFor(() -> !text(confirm, R.id.tv_confirm_order_time_self).isEmpty());
        return confirm;
    }

    /** Types the pay password into the pop-up that the pay button opens. */
    static void payByBalance(PayUI pay, String password) {
        click(pay, R.id.tv_pay_pay);
        // Each call clicks pay again, so the password goes into the pop-up this click showed.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ((EditText) ((ViewGroup) pop.getContentView().findViewById(R.id.ppet_tixian_pwd)).getChildAt(0)).setText(password);
    }

    @Test
    public void payByBalanceChecksThePayPasswordAndTheBalanceAndShowsTheResult() {
        logIn();
        PayUI pay = orderFromShopCar("1004", 2);
        // 2 × 9.90 = 19.80; orders from this path are pick-up, stored as deliverymode 1.
        assertEquals("¥19.80", text(pay, R.id.tv_pay_money));
        assertEquals(1, order(pay).getIntValue("deliverymode"));
        payByBalance(pay, "000000");
        waitForToast("支付密码错误");
        assertEquals(0, order(pay).getIntValue("status"));
        // A wrong password leaves the order unpaid and the balance at 60.00.
        assertEquals("60.00", backend().accounts.field("13800000003", "balance"));

        payByBalance(pay, "135790");
        waitFor(pay::isFinishing);
        assertEquals(1, order(pay).getIntValue("status"));
        // 60.00 − 19.80 = 40.20, and the order turns to status 1.
        assertEquals("40.20", backend().accounts.field("13800000003", "balance"));
        PayResultUI result = followStarted(pay);
        // 19.80 earns 19 points, the whole part of the amount.
        waitFor(() -> text(result, R.id.tv_pay_result_point).equals("获得19积分"));
        assertEquals("19.80", text(result, R.id.tv_pay_result_money));
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_pay_result).getVisibility());
        click(result, R.id.tv_pay_result_order);
        assertEquals(OrderListUI.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // Going to the orders list also finishes the result screen.
        assertTrue(result.isFinishing());

        // 40.20 left: an order of 49.50 is refused
        PayUI more = orderFromShopCar("1004", 5);
        // 5 × 9.90 = 49.50, which is above the 40.20 left.
        assertEquals("¥49.50", text(more, R.id.tv_pay_money));
        payByBalance(more, "135790");
        waitForToast("余额不足");
        assertEquals(0, order(more).getIntValue("status"));
        assertEquals("40.20", backend().accounts.field("13800000003", "balance"));
    }

    @Test
    public void alipayAndWechatAnswerUnpaid() {
        logIn();
        PayUI pay = orderFromShopCar("1001", 1);
        // Both outside payments answer failure here, leaving the pay screen open and the order
        // unpaid.
        click(pay, R.id.rb_pay_alipay);
        click(pay, R.id.tv_pay_pay);
        waitForToast("支付失败");
        click(pay, R.id.rb_pay_wechat);
        click(pay, R.id.tv_pay_pay);
        waitForToast("微信支付失败");
        assertFalse(pay.isFinishing());
        assertEquals(0, order(pay).getIntValue("status"));
    }

    @Test
    public void wechatsAnswerReachesThePayScreen() {
        logIn();
        PayUI pay = orderFromShopCar("1001", 1);
        // A cancel keeps the pay screen open; a success finishes it and opens the result screen.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitForToast("微信支付失败");
        assertFalse(pay.isFinishing());
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(pay.isFinishing());
        assertEquals(PayResultUI.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** WeChat's answer to a payment, sent through the open SDK's channel as WeChat sends it, reaches WXPayEntryActivity. */
    private static void wechatAnswers(int code) {
        PayResp resp = new PayResp();
        resp.errCode = code;
        Bundle bundle = new Bundle();
        // The response is written into the bundle in the SDK's own fields.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Aimed at this app's WXPayEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 1;
        // Cleared so that the next started activity read below is the one send starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The test requires send to report success before reading the intent it started.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The entry screen handles the answer during setup and finishes at once; idle then runs
        // what it posted.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        idle();
    }

    private static NumberPicker findWheel(View root, int index) {
        ArrayList<NumberPicker> found = new ArrayList<>();
        collect(root, found);
        // The index counts in depth-first order of the tree; asking past the pickers found throws.
        return found.get(index);
    }

    private static void collect(View view, ArrayList<NumberPicker> found) {
        // Checked before ViewGroup because a NumberPicker is itself a ViewGroup, so its inner
        // views are not searched.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
