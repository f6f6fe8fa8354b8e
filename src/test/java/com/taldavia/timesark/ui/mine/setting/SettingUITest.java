/*
 * Covers the settings area: the about-us pages and share popup, the help centre list, the version
 * check with its APK download, cache clearing and log out. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so confirm always acts on whichever dialog opened last.
 * Robolectric does not render a WebView. Pages are therefore checked by fetching the URL the
 * WebView last loaded and reading its body.
 */
package com.taldavia.timesark.ui.mine.setting;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.service.HeartbeatService;
import com.taldavia.timesark.ui.WebviewUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.views.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(AppRunner.class)
public class SettingUITest {

    private static MineSettingUI open() {
        return Robolectric.buildActivity(MineSettingUI.class).setup().get();
    }

    /** Taps a button of the dialog on top. */
    private static void confirm(int button) {
        // idle() runs the work the click posted to the main looper, so its effects can be asserted
        // right after.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    private static String loadedPage(Activity ui) throws Exception {
        // The shadow records the last URL passed to the WebView; that URL is opened directly and
        // its body is read as UTF-8.
        String url = shadowOf((WebView) ui.findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aboutUsOpensItsPagesAndShares() throws Exception {
        AboutUsUI ui = Robolectric.buildActivity(AboutUsUI.class).setup().get();
        // The app reports itself as 1.0, older than the backend's "1.1" release, which is why the
        // version test finds an update.
        assertEquals("版本号v1.0", ui.tv_version.getText().toString());
        click(ui, R.id.rl_servcie);
        WebviewUI terms = followStarted(ui);
        assertEquals("服务条款", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(loadedPage(terms).contains("支付密码仅用于余额和积分支付"));
        // Each tap starts a new WebviewUI, and followStarted picks up the activity that was
        // started most recently.
        click(ui, R.id.rl_js);
        assertTrue(loadedPage(followStarted(ui)).contains("<h3>公司介绍</h3>"));

        click(ui, R.id.rl_share);
        // The share popup is not owned by the activity, so it is taken from the application
        // shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Picking the WeChat option should close the popup and log a share whose URL points at the
        // type=5 news page.
        pop.getContentView().findViewById(R.id.rl_wx).performClick();
        idle();
        assertFalse(pop.isShowing());
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("/api/app/news/info?type=5&ch=1"));
        assertTrue(ShadowLog.getLogsForTag("plat").size() >= 2);
    }

    @Test
    public void helpCentreListsArticlesAndOpensOne() throws Exception {
        HelpUI ui = Robolectric.buildActivity(HelpUI.class).setup().get();
        RecyclerView list = ui.findViewById(R.id.rv_head_line);
        // The articles load asynchronously; the list is only read once all four are in the
        // adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Without a measure and layout pass the RecyclerView has no view holders. Position 1 is
        // the second article.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HeadlineDetialUI detail = followStarted(ui);
        assertEquals("忘记登录密码怎么办", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(loadedPage(detail).contains("通过短信验证码设置新密码"));
    }

    @Test
    public void aNewerVersionDownloadsAndTheSameOneIsCurrent() {
        // The permissions are granted up front so the download starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        MineSettingUI ui = open();
        click(ui, R.id.lin_version);
        // The version check is asynchronous; the CustomDialog is the prompt that offers the newer
        // version.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        confirm(R.id.tv_dialog_ok);
        // After OK the latest dialog is the download progress dialog. It is captured now so it can
        // be checked once the download ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The download ends by starting the installer, so waiting for a started activity waits for
        // the download to finish.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_download_progress)).getText().toString());
        assertFalse(progress.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name joins the package name with the new version "1.1"; the size bound shows a
        // real file was written.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "com.taldavia.timesark-1.1.apk");
        assertTrue(apk.length() >= 100000);

        // With the backend reporting the same version as the app, the check only toasts. The
        // finally block restores "1.1" even if the wait fails.
        backend().settings.release("1.0");
        try {
            click(ui, R.id.lin_version);
            waitForToast("已是最新版本");
        } finally {
            backend().settings.release("1.1");
        }
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        // 3000 bytes in a nested cache folder; 3000 / 1024 = 2.9296…, shown with two decimals as
        // "2.93KB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3000]);
        }
        MineSettingUI ui = open();
        assertEquals("缓存占用2.93KB", ui.tv_cleansize.getText().toString());
        click(ui, R.id.lin_clean);
        confirm(R.id.tv_dialog_ok);
        // Clearing shows "0B" and deletes the nested file, not only the top-level entries.
        assertEquals("缓存占用0B", ui.tv_cleansize.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutStopsTheHeartbeatAndReturnsToTheCaller() {
        MineSettingUI ui = open();
        // Cancelling the dialog leaves the screen open. Confirming finishes it with RESULT_OK and
        // sends the logout action to HeartbeatService.
        click(ui, R.id.tv_setting_eixtlogin);
        confirm(R.id.tv_dialog_cancel);
        assertFalse(ui.isFinishing());
        click(ui, R.id.tv_setting_eixtlogin);
        confirm(R.id.tv_dialog_ok);
        assertTrue(ui.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeartbeatService.class.getName(), service.getComponent().getClassName());
        assertEquals(HeartbeatService.HEARTBEAT_LOGIN_OUT, service.getAction());
    }
}
