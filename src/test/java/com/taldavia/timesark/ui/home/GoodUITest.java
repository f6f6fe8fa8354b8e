/*
 * Robolectric tests of GoodUI, the good detail screen, whose body is a local HTML page in a
 * WebView that loads no page and runs no script under Robolectric. loadPage therefore plays the
 * page: it sends the page's query fields to the backend's detail service and hands the reply to
 * the screen's JavaScript interface, which sets the native buttons and counts. Tests then tap
 * those buttons and compare what the screen shows with the records backend() keeps under user 1
 * after logIn. The type extra picks the page: "0" for an ordinary good, "3" for a trial, "9" for
 * the evaluations.
 */
package com.taldavia.timesark.ui.home;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.home.free.EnrollSuccessUI;
import com.taldavia.timesark.ui.login.LoginUITest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

@RunWith(AppRunner.class)
public class GoodUITest {
    static void logIn() {
        // One fixed phone number signs in, so every test that logs in acts as the same account.
        LoginUITest.logIn("13800000001");
    }

    public static GoodUI open(String id, String type) {
        // Both extras are strings; idle lets the screen's posted work run before the test reads
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodUI.class).putExtra("id", id).putExtra("type", type);
        GoodUI ui = Robolectric.buildActivity(GoodUI.class, intent).setup().get();
        idle();
        return ui;
    }

    /**
     * Does what the detail page does in a browser: asks the replacement for the good the screen
     * loaded and hands the reply to the screen's script interface. Answers the good.
     */
    public static JSONObject loadPage(GoodUI ui) throws Exception {
        WebView web = (WebView) ui.findViewById(R.id.wv_good);
        // The screen puts the good's fields into the query of the URL it loads, which is read back
        // from the shadow WebView.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        StringBuilder body = new StringBuilder();
        // Each of the five fields is sent, empty when the query lacks it, URL-encoded and followed
        // by '&', so a body ends like "latitude=&" when no latitude was given.
        for (String name : new String[]{"skuid", "type", "token", "longitude", "latitude"}) {
            String value = page.getQueryParameter(name);
            body.append(name).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8")).append('&');
        }
        // setDoOutput(true) makes HttpURLConnection send a POST with the body written below.
        HttpURLConnection http = (HttpURLConnection) new URL(ui.getString(R.string.service_host_address) + "/api/app/pro/prodetail").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            in.transferTo(text);
        }
        JSONObject reply = JSON.parseObject(text.toString("UTF-8"));
        // The reply's data is passed on as JSON text nested inside the outer object, with the code
        // as a number, in the one string the interface method takes.
        JSONObject handed = new JSONObject();
        handed.put("code", reply.getIntValue("code"));
        handed.put("data", reply.getJSONObject("data").toJSONString());
        ((GoodUI.JSHook) shadowOf(web).getJavascriptInterface("Android")).showButtonA(handed.toJSONString());
        // The interface was registered under the name Android; idle lets the screen's updates from
        // showButtonA run before the caller checks them.
        idle();
        // Answers only the data part, for tests that compare the screen with the good's fields.
        return reply.getJSONObject("data");
    }

    private static int shown(TextView count) {
        // A hidden count stands for zero.
        return count.getVisibility() == View.VISIBLE ? Integer.parseInt(count.getText().toString()) : 0;
    }

    @Test
    public void theDetailShowsTheGoodOfTheReplacement() throws Exception {
        GoodUI ui = open("1001", "0");
        // The page loaded is the packaged prodetail.html, with the good's skuid first in its
        // query.
        assertTrue(shadowOf((WebView) ui.findViewById(R.id.wv_good)).getLastLoadedUrl()
                .startsWith("file:///android_asset/h5/prodetail.html?skuid=1001&"));
        JSONObject good = loadPage(ui);
        assertEquals("海南香蕉 500g", good.getString("title"));
        assertEquals("6.80", good.getString("price"));
        assertEquals(2, good.getJSONArray("skus").size());
        assertEquals("商品详情", ((TextView) ui.findViewById(R.id.tv_title)).getText().toString());
        // For type "0" only the cart button shows; buy and sign-up stay hidden.
        assertEquals(View.VISIBLE, ui.findViewById(R.id.tv_good_car).getVisibility());
        assertEquals(View.GONE, ui.findViewById(R.id.tv_good_buy).getVisibility());
        assertEquals(View.GONE, ui.findViewById(R.id.tv_good_sign).getVisibility());
    }

    @Test
    public void collectAndUncollectAndCollectingTwiceIsRefused() throws Exception {
        logIn();
        GoodUI ui = open("1004", "0");
        loadPage(ui);
        // Both screens load the page before any collect, which is what lets the second screen's
        // tap below reach the backend as a repeat.
        GoodUI second = open("1004", "0");
        loadPage(second);
        TextView collect = (TextView) ui.findViewById(R.id.tv_good_collect);
        click(ui, R.id.tv_good_collect);
        waitForToast("收藏成功");
        assertTrue(backend().goods.collected(1, "1004"));
        // A collected good's label turns to #faa93d, and back to #333333 once uncollected.
        assertEquals(Color.parseColor("#faa93d"), collect.getCurrentTextColor());
        // the second screen still shows the good uncollected: collecting it again is refused
        click(second, R.id.tv_good_collect);
        waitForToast("已收藏过该商品");
        assertTrue(backend().goods.collected(1, "1004"));
        click(ui, R.id.tv_good_collect);
        waitForToast("取消收藏成功");
        assertFalse(backend().goods.collected(1, "1004"));
        assertEquals(Color.parseColor("#333333"), collect.getCurrentTextColor());
        // a new screen shows what the replacement keeps
        assertFalse(loadPage(open("1004", "0")).getBooleanValue("isfavorites"));
    }

    @Test
    public void addingToTheCartCountsAndStopsAtTheStock() throws Exception {
        logIn();
        GoodUI ui = open("1003", "0");
        loadPage(ui);
        TextView count = (TextView) ui.findViewById(R.id.tv_good_count);
        // Waits until the count shows, or until the cart holds none of this good, so before is
        // read as the shown count or 0.
        waitFor(() -> count.getVisibility() == View.VISIBLE || backend().goods.cart.inCart(1, "1003") == 0);
        int before = shown(count);
        click(ui, R.id.tv_good_car);
        waitForToast("添加成功");
        waitFor(() -> shown(count) == before + 1);
        click(ui, R.id.tv_good_car);
        waitForToast("添加成功");
        waitFor(() -> shown(count) == before + 2);
        // The cart now holds exactly 2, which also shows it held none before the first add.
        assertEquals(2, backend().goods.cart.inCart(1, "1003"));
        // the stock is 2
        click(ui, R.id.tv_good_car);
        // The third add is refused at the stock of 2, and neither the cart nor the shown count
        // moves.
        waitForToast("库存不足");
        assertEquals(2, backend().goods.cart.inCart(1, "1003"));
        assertEquals(before + 2, shown(count));
    }

    @Test
    public void aTrialIsSignedUpForOnce() throws Exception {
        logIn();
        GoodUI ui = open("1005", "3");
        loadPage(ui);
        TextView sign = (TextView) ui.findViewById(R.id.tv_good_sign);
        // A trial hides the good menu and shows only the sign-up button.
        assertEquals(View.GONE, ui.findViewById(R.id.ll_good_menu).getVisibility());
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("报名", sign.getText().toString());
        click(ui, R.id.tv_good_sign);
        waitFor(() -> "已报名".equals(sign.getText().toString()));
        // After signing up the button reads 已报名 and is disabled, the enrol page is started, and
        // the backend lists user 1 for trial 501.
        assertFalse(sign.isEnabled());
        assertEquals(EnrollSuccessUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend().goods.signedUp("501").contains(1));
        // the detail shows the sign-up from now on
        GoodUI again = open("1005", "3");
        // A new screen reads the sign-up back from the page reply.
        loadPage(again);
        assertEquals("已报名", ((TextView) again.findViewById(R.id.tv_good_sign)).getText().toString());
        assertFalse(again.findViewById(R.id.tv_good_sign).isEnabled());
    }

    @Test
    public void sharingGoesThroughTheShareStandIn() throws Exception {
        GoodUI ui = open("1001", "0");
        JSONObject good = loadPage(ui);
        // The right of the title opens the share pop-up; tapping its rl_wx entry closes it and
        // shares.
        click(ui, R.id.ll_right);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.rl_wx).performClick();
        idle();
        assertFalse(pop.isShowing());
        String shared = null;
        // The last message logged under ShareAction is the one checked; with none logged, shared
        // stays null and startsWith throws.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareAction")) {
            shared = item.msg;
        }
        // The message joins the platform, the good's title, the subtitle and the share URL for
        // skuid 1001 and type 0 with " / "; it also serves as the assertion's failure text.
        assertTrue(shared, shared.startsWith("WEIXIN: " + good.getString("title") + " / 香甜软糯 / "
                + ui.getString(R.string.service_host_address) + "/api/app/details/scprodetail?skuid=1001&type=0"));
    }

    @Test
    public void theEvaluationsPageListsTheGoodsEvaluations() {
        // Type "9" opens the evaluations, whose list fills from its own reply rather than through
        // loadPage.
        GoodUI ui = open("1001", "9");
        XRecyclerView list = (XRecyclerView) ui.findViewById(R.id.xrv_good_replay);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("(3)", ((TextView) ui.findViewById(R.id.tv_goodscount)).getText().toString());
        assertEquals("好评率67%", ((TextView) ui.findViewById(R.id.tv_cmtgood)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping title2 shows the reply list in place of the WebView.
        click(ui, R.id.title2);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.ll_good_replay).getVisibility());
        assertEquals(View.GONE, ui.findViewById(R.id.wv_good).getVisibility());
    }
}
