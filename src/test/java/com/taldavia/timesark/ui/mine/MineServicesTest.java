/*
 * Checks several screens under the mine tab against the running test backend. drawn copies an
 * ImageView's bitmap into a ZXing BinaryBitmap so the code readers can decode what the screen
 * drew. page fetches a URL and returns its body as UTF-8. newUser, text and withText come from
 * ProfileTest. The tests cover the invite page and its sharing, the membership card codes,
 * feedback validation in field order, and the customer-service list.
 */
package com.taldavia.timesark.ui.mine;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.mine.ProfileTest.newUser;
import static com.taldavia.timesark.ui.mine.ProfileTest.text;
import static com.taldavia.timesark.ui.mine.ProfileTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.qrcode.QRCodeReader;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.WebviewUI;
import com.taldavia.timesark.ui.mine.feedback.MineFeedBackUI;
import com.taldavia.timesark.ui.mine.intimateservice.IntimateServiceUI;
import com.taldavia.timesark.ui.mine.membershipcard.Membershipcard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

@RunWith(AppRunner.class)
public class MineServicesTest {

    private static BinaryBitmap drawn(ImageView view) {
        // The cast holds only when the view shows a BitmapDrawable. getPixels fills a row-major
        // ARGB array whose stride is the width, the layout that RGBLuminanceSource reads.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
    }

    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void inviteOpensTheInvitationPageAndSharesIt() throws Exception {
        newUser("13600000112");
        // The invite URL is built here from the configured host and the new user's token, and
        // passed with title and type 1.
        String host = RuntimeEnvironment.getApplication().getString(R.string.service_host_address);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewUI.class).putExtra("title", "邀请有礼")
                .putExtra("type", "1")
                .putExtra("url", host + "/api/app/news/myInvitationcode?token=" + MyApplication.getInstance().getToken());
        WebviewUI ui = Robolectric.buildActivity(WebviewUI.class, intent).setup().get();
        // The WebView shadow records the URL the screen loaded, and the test fetches that URL
        // itself to read the page body.
        String url = shadowOf((WebView) ui.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(page(url).contains("我的邀请码：<b id=\"code\">13600000112</b>"));

        click(ui, R.id.rl_good);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_wx).performClick();
        // Sharing to rl_wx is expected to credit the account with 10 points, and the wait covers
        // the delay before the backend records it.
        waitFor(() -> "10".equals(backend().accounts.field("13600000112", "points")));
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareAction");
        // Takes the newest ShareAction log message and keeps the third part after splitting on " /
        // ". For example, "a / b / link" gives "link", which must open the same invitation page.
        String link = shared.get(shared.size() - 1).msg.split(" / ")[2];
        assertTrue(page(link).contains("<b id=\"code\">13600000112</b>"));
    }

    @Test
    public void theMembershipCardShowsThePhoneAsQrAndBarCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Membershipcard.class).putExtra("phone", "13800000001");
        Membershipcard ui = Robolectric.buildActivity(Membershipcard.class, intent).setup().get();
        assertEquals("13800000001", text(ui, R.id.tv_phone));
        // Both images must decode to the phone passed in: iv_zx as a QR code and iv_txm as a Code
        // 128 barcode.
        assertEquals("13800000001", new QRCodeReader().decode(drawn((ImageView) ui.findViewById(R.id.iv_zx))).getText());
        assertEquals("13800000001", new Code128Reader().decode(drawn((ImageView) ui.findViewById(R.id.iv_txm))).getText());
    }

    @Test
    public void feedbackIsStored() {
        newUser("13600000111");
        MineFeedBackUI ui = Robolectric.buildActivity(MineFeedBackUI.class).setup().get();
        click(ui, R.id.btn_submit);
        waitForToast("请输入您的反馈意见");
        type(ui, R.id.edt_content, "希望多些水果");
        // The counter shows the typed length, and the six characters of this feedback give "6".
        assertEquals("6", text(ui, R.id.edt_num));
        click(ui, R.id.btn_submit);
        waitForToast("请输入您的电话号码");
        type(ui, R.id.edt_phone, "1360000");
        click(ui, R.id.btn_submit);
        waitForToast("电话号码格式不正确");
        type(ui, R.id.edt_phone, "13600000111");
        click(ui, R.id.btn_submit);
        waitFor(ui::isFinishing);
        assertEquals(Collections.singletonList("希望多些水果"), backend().profile.feedback("13600000111"));
    }

    @Test
    public void customerServiceListsTheEntries() {
        IntimateServiceUI ui = Robolectric.buildActivity(IntimateServiceUI.class).setup().get();
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.rv_service);
        // Waits for the adapter's two items, then measures and lays out the list in 480 by 1600 so
        // rows exist for withText to search for the five titles.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        for (String entry : new String[]{"生活服务", "家政保洁", "送水上门", "健康关怀", "陪诊服务"}) {
            assertNotNull(entry, withText(list, entry));
        }
    }
}
