/*
 * Robolectric tests that drive the home-section screens against the backend that backend()
 * exposes: headlines, paged information, messages with their unread badge, daily sign-in points,
 * sharing an article for points, trial winners with good replies, and news-share coupons. Each
 * test opens a screen through open or TabUI, waits with waitFor until a list's adapter reaches an
 * expected count, then clicks rows and follows the activity that click started. The asserted
 * counts and texts must match what the backend serves. unread() and points() read state that
 * earlier steps of the same test change, so each is read before and after the step whose effect it
 * checks.
 */
package com.taldavia.timesark.ui.home;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.home.BrowseTest.row;
import static com.taldavia.timesark.ui.home.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.category.CategoryFragment;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.ui.home.headlines.HeadlinesUI;
import com.taldavia.timesark.ui.home.information.InformaticaUI;
import com.taldavia.timesark.ui.home.message.MessageDetialUI;
import com.taldavia.timesark.ui.home.message.MessageUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppRunner.class)
public class HomeTest {
    /**
     * Builds an Intent for the given activity class and copies extras from consecutive key/value
     * arguments. It runs the activity through setup and then idle() so work queued during creation
     * has run before the screen is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The loop steps by two and needs a value after each key: with three extras, i=0 adds one
        // pair, then i=2 fails 2+1<3, so a trailing unpaired key is dropped.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T ui = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return ui;
    }

    /**
     * A plain cast, so an id that is not a RecyclerView throws ClassCastException.
     */
    private static RecyclerView list(Activity ui, int id) {
        return (RecyclerView) ui.findViewById(id);
    }

    /** The unread count that the category screen's title shows, 0 when hidden. */
    private static int unread() {
        // A fresh CategoryFragment is opened on each call, with empty shoptype and shopid, so each
        // call reads the count as it stands at that moment rather than a cached badge.
        CategoryFragment ui = open(CategoryFragment.class, "shoptype", "", "shopid", "");
        TextView badge = (TextView) ui.findViewById(R.id.iv_home_title_unread);
        // the badge stays hidden until the count's reply, so a count is waited for
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // parseInt throws if the badge shows anything other than a plain integer.
        return Integer.parseInt(badge.getText().toString());
    }

    @Test
    public void headlinesListAndOpenTheirDetail() {
        HeadlinesUI ui = open(HeadlinesUI.class);
        RecyclerView headlines = list(ui, R.id.rv_head_line);
        // Exactly three headlines must load; row 1 is the second of them.
        waitFor(() -> headlines.getAdapter().getItemCount() == 3);
        assertEquals("夏季防暑用品到店", text(row(headlines, 1), R.id.tv_headlinea_title));
        row(headlines, 1).performClick();
        HeadlineDetialUI detail = followStarted(ui);
        // The detail WebView's last loaded URL ties the tapped row to article id 102.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl().contains("news/info?id=102"));
    }

    @Test
    public void informationPagesTenAtATime() {
        InformaticaUI ui = open(InformaticaUI.class, "title", "资讯");
        // The "title" extra passed to open is what the screen shows as its title.
        assertEquals("资讯", ((TextView) ui.findViewById(R.id.tv_title)).getText().toString());
        XRecyclerView news = (XRecyclerView) list(ui, R.id.rv_head_line);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        // onLoadMore is called directly rather than by scrolling; the first page holds 10 and the
        // second adds 2, giving 12, so row 11 is the last item.
        ui.onLoadMore();
        waitFor(() -> news.getAdapter().getItemCount() == 12);
        assertEquals("120阅读量", text(row(news, 11), R.id.tv_selectcount));
        row(news, 11).performClick();
        // getNextStartedActivity consumes the recorded start, so this reads the intent from the
        // row 11 click and carries id "312".
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(HeadlineDetialUI.class.getName(), next.getComponent().getClassName());
        assertEquals("312", next.getStringExtra("id"));
    }

    @Test
    public void messagesReadOneAndTheUnreadCountFallsThenDeleteOne() {
        GoodUITest.logIn();
        // The count is read after logging in and must be at least 1, so that reading a message can
        // lower it.
        int before = unread();
        assertTrue(before >= 1);
        MessageUI ui = open(MessageUI.class);
        RecyclerView messages = list(ui, R.id.rv_message);
        waitFor(() -> messages.getAdapter().getItemCount() >= 2);
        // The row count is kept so the deletion below can be checked against it.
        int count = messages.getAdapter().getItemCount();
        View first = row(messages, 0);
        // The first row starts with its iv_message_read marker visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_message_read).getVisibility());
        first.findViewById(R.id.ll_message_item).performClick();
        MessageDetialUI detail = followStarted(ui);
        RecyclerView content = list(detail, R.id.rv_message_detial);
        // Waiting for the detail's single item before re-reading the badge makes sure the read has
        // reached the backend, so the count is before - 1.
        waitFor(() -> content.getAdapter().getItemCount() == 1);
        assertEquals(before - 1, unread());

        // Deleting row 1 shows the toast and shrinks the open list at once; a freshly opened
        // MessageUI also loads count - 1, which shows the delete was stored and not only hidden.
        row(messages, 1).findViewById(R.id.tv_message_delete).performClick();
        waitForToast("删除成功");
        assertEquals(count - 1, messages.getAdapter().getItemCount());
        MessageUI again = open(MessageUI.class);
        waitFor(() -> list(again, R.id.rv_message).getAdapter().getItemCount() == count - 1);
    }

    @Test
    public void signingInEarnsPointsOnceADay() {
        GoodUITest.logIn();
        SignUI ui = open(SignUI.class);
        TextView points = (TextView) ui.findViewById(R.id.tv_sign_points);
        // The points label starts empty and is filled by a reply, so its first non-empty text is
        // the starting balance.
        waitFor(() -> points.getText().length() > 0);
        int before = Integer.parseInt(points.getText().toString());
        // The first tap gets the success toast and day 1 turns to "1"; the second tap on the same
        // day gets the already-signed toast instead.
        click(ui, R.id.iv_sign);
        waitForToast("签到成功");
        TextView days = (TextView) ui.findViewById(R.id.tv_sign_day1);
        waitFor(() -> "1".equals(days.getText().toString()));
        click(ui, R.id.iv_sign);
        waitForToast("今日已签到");
        // A new SignUI reloads from the backend: the balance is before + 5, so only one of the two
        // taps earned points.
        SignUI again = open(SignUI.class);
        TextView after = (TextView) again.findViewById(R.id.tv_sign_points);
        waitFor(() -> after.getText().length() > 0);
        assertEquals(before + 5, Integer.parseInt(after.getText().toString()));
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_sign_day2)).getText().toString());
    }

    private static int points() {
        // Reads the points of account 13800000001 from the backend; a missing field counts as 0.
        String points = backend().accounts.field("13800000001", "points");
        return points == null ? 0 : Integer.parseInt(points);
    }

    @Test
    public void anArticleOfTheHomeTabSharesItsTabloidForThePoints() {
        GoodUITest.logIn();
        int before = points();
        // The home tab's news list must show 2 rows; row 0 opens its detail, rl_good opens a popup
        // and rl_wx is tapped in the latest popup window.
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        RecyclerView news = list(tabs, R.id.main_rv_news);
        waitFor(() -> news.getAdapter().getItemCount() == 2);
        row(news, 0).performClick();
        HeadlineDetialUI detail = followStarted(tabs);
        click(detail, R.id.rl_good);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_wx).performClick();
        // Sharing is rewarded on the backend, so the test waits until the balance reaches before +
        // 10.
        waitFor(() -> points() == before + 10);
        String shared = null;
        // The loop keeps the last message logged under the ShareAction tag, which belongs to the
        // most recent share.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareAction")) {
            shared = item.msg;
        }
        // The message begins with the platform, the article title, "资讯" and a URL built from
        // service_host_address plus the article path with id=301&ch=1; only this prefix is
        // checked.
        assertTrue(shared, shared.startsWith("WEIXIN: 工地资讯第1期 / 资讯 / "
                + detail.getString(R.string.service_host_address) + "/api/app/news/info?id=301&ch=1 / "));
    }

    @Test
    public void winnersOfAnEndedTrialAndRepliesOfAGood() throws Exception {
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        RecyclerView goods = list(tabs, R.id.main_rv_recommend);
        // The recommend list must hold 8 goods; row 7 is the last one.
        waitFor(() -> goods.getAdapter().getItemCount() == 8);
        row(goods, 7).performClick();
        GoodUI detail = followStarted(tabs);
        // the page offers 中奖名单 for a trial's good (type "3") with its activity
        JSONObject good = GoodUITest.loadPage(detail);
        assertEquals("3", good.getString("type"));
        assertEquals("511", good.getJSONObject("packings").getString("skiid"));
        WebView page = (WebView) detail.findViewById(R.id.wv_good);
        // The WebView client's URL handler is called directly with the towinner URL, as a link on
        // the page would trigger it, and it starts WinningUI.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/h5/api/app/pro/towinner");
        WinningUI winners = followStarted(detail);
        RecyclerView names = list(winners, R.id.rv_winning);
        waitFor(() -> names.getAdapter().getItemCount() == 2);
        assertEquals("阿九", text(row(names, 0), R.id.tv_winner));

        // The replies screen for sid 1001 shows its row count in parentheses, e.g. "(4)" for four
        // rows, and a rate label beginning "好评率".
        ReplayUI replies = open(ReplayUI.class, "sid", "1001");
        RecyclerView rows = list(replies, R.id.xrv_good_replay);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        int count = rows.getAdapter().getItemCount();
        assertEquals("(" + count + ")", ((TextView) replies.findViewById(R.id.tv_replay_count)).getText().toString());
        assertTrue(((TextView) replies.findViewById(R.id.tv_replay_lvl)).getText().toString().startsWith("好评率"));
    }

    @Test
    public void newsShareTakesItsCouponOnce() {
        GoodUITest.logIn();
        // Opened after logging in, for shop 1; the first coupon must be 满30减5.
        NewsShareUI ui = open(NewsShareUI.class, "shopid", "1");
        RecyclerView coupons = list(ui, R.id.mrv_news_share);
        waitFor(() -> coupons.getAdapter().getItemCount() > 0);
        View coupon = row(coupons, 0);
        assertEquals("满30减5", text(coupon, R.id.tv_item_coupon_name));
        // The same row is tapped twice: the first take succeeds, the second gets the already-taken
        // toast, so a coupon can be taken once.
        coupon.findViewById(R.id.rl_take).performClick();
        waitForToast("优惠券领取成功");
        coupon.findViewById(R.id.rl_take).performClick();
        waitForToast("已领取过该优惠券");
    }
}
