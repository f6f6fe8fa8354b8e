/*
 * Drives the points shop screens against the backend() account and goods records. customer()
 * builds a user with points, the pay password 123456 and one Beijing address. exchange() opens a
 * good's detail screen, replays the hand-over its web page makes through the JavaScript interface,
 * and follows the exchange button to the confirm screen, where payWith() types the password into
 * the popup. After each step the tests read the balance and the point orders back from backend(),
 * and every test uses its own phone number.
 */
package com.taldavia.timesark.ui.mine.integral;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.mine.ProfileTest.dialogButton;
import static com.taldavia.timesark.ui.mine.ProfileTest.newUser;
import static com.taldavia.timesark.ui.mine.ProfileTest.text;
import static com.taldavia.timesark.ui.mine.ProfileTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.AppTest.Reply;
import com.taldavia.timesark.R;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.mine.order.fragment.OrderCodeUI;
import com.taldavia.timesark.ui.mine.setting.SettingPayPwdUI;
import com.taldavia.timesark.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(AppRunner.class)
public class PointsTest {
    /** A new user with points, a pay password and an address. */
    static void customer(String phone, int points) {
        // newUser comes first because the award, the pay password screen and the address call all
        // act on this phone's account.
        newUser(phone);
        backend().goods.mine.award(phone, points);
        // Stored before SettingPayPwdUI is built, so the screen starts with paystatus "0" already
        // in the preferences.
        PreferencesUtil.getInstance().saveData("paystatus", "0");
        SettingPayPwdUI set = Robolectric.buildActivity(SettingPayPwdUI.class).setup().get();
        type(set, R.id.et_forget_pwd_pwd, "123456");
        type(set, R.id.et_forget_pwd_pwd2, "123456");
        // Both fields get the same six digits; waiting for 设置密码成功 makes sure the password is
        // stored before payWith() relies on it.
        click(set, R.id.tv_register_register);
        waitForToast("设置密码成功");
        Reply<Object> reply = new Reply<>();
        // Saved through the app's own network call; the three codes are the ones the address wheel
        // gives for 北京市, 北京市 and 东城区.
        NetworkUtils.getNetworkUtils().get_addReceiverAddr("王小明", phone, "北京市", "北京市", "东城区", "东单北大街2号",
                "1", "110000", "110100", "110101", "116.41", "39.91", reply);
        // The save must answer 保存成功 before setup goes on.
        assertEquals("保存成功", reply.await().text);
        // Empties the started-activity queue, so later checks of the next started screen don't
        // find one queued during this setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static String points(String phone) {
        // The balance is read as a string straight from the account record, which is why tests
        // compare it with "60", "10" and so on.
        return backend().accounts.field(phone, "points");
    }

    static <T extends Activity> T open(Class<T> type, String name, String value) {
        // Only one String extra is set, so this suits screens opened by a single id-like value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(name, value);
        T ui = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the work queued during setup run before the caller inspects the screen.
        idle();
        return ui;
    }

    static RecyclerView laidOut(Activity ui, int id, int count) {
        RecyclerView list = (RecyclerView) ui.findViewById(id);
        // Waits until the adapter holds exactly count items; a count that never arrives leaves the
        // wait to fail.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // Measuring and laying out at 480 by 3000 pixels turns the items into child views, which
        // withText() and row() need in order to find anything.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list;
    }

    /** The tappable row (lin_item) that shows this text. */
    static View row(View list, String text) {
        View view = withText(list, text);
        // Walks up through the parents of the matched text until one has the id lin_item, so the
        // text must lie inside such a row.
        while (view.getId() != R.id.lin_item) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** What the detail page does in a browser: asks for the good and hands it to the screen. */
    static void loadPage(GoodIntegralUI ui) throws Exception {
        WebView web = (WebView) ui.findViewById(R.id.wv_good);
        // The good's id is taken from the id parameter of the URL the screen loaded; for
        // pointsdetail.html?id=9003 it is 9003.
        String id = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("id");
        // Fetches the same detail JSON the page's script would ask the service host for.
        JSONObject reply = JSON.parseObject(page(ui.getString(R.string.service_host_address) + "/api/app/point/pointgooddetail?id=" + id));
        JSONObject handed = new JSONObject();
        handed.put("code", 0);
        // The screen is handed code 0 and data holding the good as a JSON string, not a nested
        // object, hence the second toJSONString().
        handed.put("data", reply.getJSONObject("data").toJSONString());
        ((GoodIntegralUI.JSHook) shadowOf(web).getJavascriptInterface("Android")).showButtonA(handed.toJSONString());
        // Runs what showButtonA posted, so the screen shows the good before the caller goes on.
        idle();
    }

    static String page(String url) throws Exception {
        // try-with-resources closes the stream, and the body is decoded as UTF-8 so the Chinese
        // text in the page stays intact.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the exchange of a good as its detail screen does. */
    static IntegralConfirmOrderUI exchange(String gid) throws Exception {
        GoodIntegralUI detail = open(GoodIntegralUI.class, "id", gid);
        loadPage(detail);
        // Cleared after the detail screen is set up, so followStarted() returns the confirm screen
        // that the exchange button opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(detail, R.id.tv_good_exchange);
        IntegralConfirmOrderUI ui = followStarted(detail);
        // The confirm screen counts as ready only once its address block is visible and the points
        // text, such as 60积分, has been filled.
        waitFor(() -> ui.findViewById(R.id.ll_ui_confirm_order_has).getVisibility() == View.VISIBLE
                && text(ui, R.id.tv_points).endsWith("积分"));
        return ui;
    }

    static void payWith(IntegralConfirmOrderUI ui, String pwd) {
        click(ui, R.id.tv_confrim_order_confirm);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup must be showing after confirm. The password goes into child 0 of
        // ppet_tixian_pwd, and setting the text is all the tests do before waiting for the
        // outcome.
        assertTrue(pop.isShowing());
        ((EditText) ((ViewGroup) pop.getContentView().findViewById(R.id.ppet_tixian_pwd)).getChildAt(0)).setText(pwd);
    }

    @Test
    public void theShopListsGoodsAndPointsAndTheDetailSharesAGood() throws Exception {
        customer("13600000301", 80);
        MineIntegralShopUI shop = Robolectric.buildActivity(MineIntegralShopUI.class).setup().get();
        RecyclerView list = laidOut(shop, R.id.rv_integralshop, 3);
        // The shop header shows the customer's 80 points once the account has loaded.
        waitFor(() -> "80".equals(text(shop, R.id.tv_totalpoints)));
        assertNotNull(withText(list, "300积分"));
        row(list, "鲜榨橙汁").performClick();
        GoodIntegralUI detail = followStarted(shop);
        // The detail screen loads a web page whose URL ends with the good's id, 9003 for 鲜榨橙汁.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_good)).getLastLoadedUrl().endsWith("pointsdetail.html?id=9003"));
        loadPage(detail);
        click(detail, R.id.ll_right);
        // Sharing through rl_wx raises the stored balance from 80 to 90.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_wx).performClick();
        waitFor(() -> "90".equals(points("13600000301")));
        // The server's own detail page for good 9003 shows its price of 30 points.
        assertTrue(page(detail.getString(R.string.service_host_address) + "/api/app/details/integralDetails?id=9003")
                .contains("<b id=\"points\">30</b>"));
    }

    @Test
    public void anExchangeTakesThePointsAfterThePayPassword() throws Exception {
        customer("13600000302", 60);
        IntegralConfirmOrderUI tooDear = exchange("9002");
        // The confirm screen shows the whole balance of 60 points and the saved receiver.
        assertEquals("60积分", text(tooDear, R.id.tv_points));
        assertEquals("王小明", text(tooDear, R.id.tv_confirm_order_name));
        click(tooDear, R.id.tv_confrim_order_confirm);
        // With a 60-point balance, good 9002 is refused with 您的积分不够.
        waitForToast("您的积分不够");

        IntegralConfirmOrderUI ui = exchange("9001");
        // A second confirm screen for the same good, opened before any payment, keeps showing the
        // old balance.
        IntegralConfirmOrderUI stale = exchange("9001");
        payWith(ui, "654321");
        // A wrong password is refused and the balance stays at 60.
        waitForToast("支付密码错误");
        assertEquals("60", points("13600000302"));
        payWith(ui, "123456");
        waitFor(ui::isFinishing);
        // 60 minus 50 leaves 10, so good 9001 costs 50 points.
        assertEquals("10", points("13600000302"));
        // After paying, the screen goes on to the exchange records.
        assertEquals(IntegerRecordUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        // the second screen still shows 60 points: the replacement refuses the exchange
        payWith(stale, "123456");
        // The stale screen's payment is refused by the backend with 积分不足; the balance stays at 10
        // and there is only one point order.
        waitForToast("积分不足");
        assertEquals("10", points("13600000302"));
        assertEquals(1, backend().goods.mine.pointOrderIds("13600000302").size());
    }

    @Test
    public void recordsShowTheOrdersWithThePickUpCodeAndDeleteWhenReceived() throws Exception {
        customer("13600000303", 100);
        payWith(exchange("9001"), "123456");
        // Waiting for each count before the next exchange keeps ids in order: the 9001 order
        // first, then the 9003 one.
        waitFor(() -> backend().goods.mine.pointOrderIds("13600000303").size() == 1);
        payWith(exchange("9003"), "123456");
        waitFor(() -> backend().goods.mine.pointOrderIds("13600000303").size() == 2);
        List<String> ids = backend().goods.mine.pointOrderIds("13600000303");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        IntegerRecordUI records = Robolectric.buildActivity(IntegerRecordUI.class).setup().get();
        RecyclerView list = laidOut(records, R.id.rv_integralrecord, 2);
        // One order is marked 自提 and the other 配送.
        assertNotNull(withText(list, "自提"));
        assertNotNull(withText(list, "配送"));
        row(list, "鲜榨橙汁").performClick();
        OrderIntegralDetailsUI pickUp = followStarted(records);
        // The 9003 order is a pick-up order: it starts as 待分配 and shows the shop's address and a
        // time range ending in 09:00-21:00.
        waitFor(() -> "待分配".equals(text(pickUp, R.id.tv_detailstatus)));
        assertEquals("上门自提", text(pickUp, R.id.tv_transportMode));
        assertEquals("北京市东城区东单北大街1号", text(pickUp, R.id.tv_detailaddress));
        assertTrue(text(pickUp, R.id.tv_detailtime).endsWith(" 09:00-21:00"));
        String code = text(pickUp, R.id.tv_detailscode);
        // The pick-up code is six digits. Delete stays hidden on an order that isn't finished, and
        // the code screen behind iv_code repeats the code.
        assertTrue(code.matches("\\d{6}"));
        assertEquals(View.GONE, pickUp.findViewById(R.id.btn_delete).getVisibility());
        click(pickUp, R.id.iv_code);
        assertEquals("自取码 " + code, text(followStarted(pickUp), R.id.tv_code));

        // The 9001 order is delivered to the customer's own address, so it shows the receiver and
        // hides the code block.
        OrderIntegralDetailsUI sent = open(OrderIntegralDetailsUI.class, "orderid", ids.get(0));
        waitFor(() -> "王小明".equals(text(sent, R.id.tv_username)));
        assertEquals("北京市东城区东单北大街2号", text(sent, R.id.tv_address));
        assertEquals(View.GONE, sent.findViewById(R.id.rl_code).getVisibility());

        // Two advances bring the pick-up order to 待收货, where receipt can be confirmed.
        backend().goods.mine.advancePointOrder("13600000303", ids.get(1));
        backend().goods.mine.advancePointOrder("13600000303", ids.get(1));
        OrderIntegralDetailsUI ready = open(OrderIntegralDetailsUI.class, "orderid", ids.get(1));
        waitFor(() -> "待收货".equals(text(ready, R.id.tv_detailstatus)));
        click(ready, R.id.btn_suregoods);
        dialogButton("已收货").performClick();
        waitForToast("订单收货成功");
        waitFor(() -> "已确认收货".equals(text(ready, R.id.tv_detailstatus)));
        click(ready, R.id.btn_delete);
        dialogButton("确定").performClick();
        waitForToast("订单删除成功");
        assertTrue(ready.isFinishing());
        // Confirming receipt and then deleting finishes the screen and leaves only the first
        // order.
        assertEquals(ids.subList(0, 1), backend().goods.mine.pointOrderIds("13600000303"));
        Reply<Object> refused = new Reply<>();
        NetworkUtils.getNetworkUtils().get_delintegralOrder(ids.get(0), refused);
        // The delivered order isn't finished, so the backend refuses to delete it with 订单未完成，不能删除.
        assertEquals("订单未完成，不能删除", refused.await().failure);
    }

    @Test
    public void theRulesAndThePointDetailsListTheReplacementsEntries() throws Exception {
        customer("13600000304", 100);
        payWith(exchange("9001"), "123456");
        // 100 minus 50 for good 9001 leaves 50.
        waitFor(() -> "50".equals(points("13600000304")));
        IntegerRuleUI rules = Robolectric.buildActivity(IntegerRuleUI.class).setup().get();
        ListView ruleList = (ListView) rules.findViewById(R.id.integerrule_list);
        waitFor(() -> ruleList.getAdapter() != null);
        assertEquals(3, ruleList.getAdapter().getCount());
        // measure(0, 0) and layout give the ListView its three rows as children, so withText() can
        // search them.
        ruleList.measure(0, 0);
        ruleList.layout(0, 0, 480, 1600);
        assertNotNull(withText(ruleList, "每日签到"));

        IntegralMingXiUI details = Robolectric.buildActivity(IntegralMingXiUI.class).setup().get();
        // The details list has two entries: +100 from the award and -50 for the exchange.
        RecyclerView list = laidOut(details, R.id.rv_message, 2);
        assertNotNull(withText(list, "-50"));
        assertNotNull(withText(list, "订单消费[驿舟生活]"));
        assertNotNull(withText(list, "+100"));
        assertFalse(withText(list, "活动赠送[驿舟生活]") == null);
    }
}
