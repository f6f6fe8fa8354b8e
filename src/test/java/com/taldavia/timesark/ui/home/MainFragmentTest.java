/*
 * Tests of the home tab of TabUI: its feed, notice, title and location load, and then
 * pull-to-refresh, load-more, sharing the notice's article, every header entry, the shop-kind
 * buttons, the loading dialog and the online mall are each checked. shown reads a label's text,
 * and opens clicks a view and asserts which activity the click started. Starts are read with
 * getNextStartedActivity, which consumes them, so each check sees only the start caused by its own
 * click.
 */
package com.taldavia.timesark.ui.home;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.home.BrowseTest.row;
import static com.taldavia.timesark.ui.home.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.MainRecommendAdapter;
import com.taldavia.timesark.beans.TopicskuBean;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.category.CategorySecondUI;
import com.taldavia.timesark.ui.home.choosestore.ChooseStoreUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.ui.home.headlines.HeadlinesUI;
import com.taldavia.timesark.ui.home.information.InformaticaUI;
import com.taldavia.timesark.ui.home.message.MessageUI;
import com.taldavia.timesark.ui.home.onlinemall.OnlineMallUI;
import com.taldavia.timesark.ui.home.search.SearchUI;
import com.taldavia.timesark.ui.home.selecte.SelectMoreUI;
import com.taldavia.timesark.ui.home.store.ChoiceStoreUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppRunner.class)
public class MainFragmentTest {
    /**
     * Casts to TextView, so ids of other view types throw ClassCastException.
     */
    private static String shown(TabUI tabs, int id) {
        return ((TextView) tabs.findViewById(id)).getText().toString();
    }

    /**
     * Clicks and then consumes the next recorded start; the assertion fails if that start is for
     * another screen.
     */
    private static void opens(TabUI tabs, int id, Class<?> screen) {
        click(tabs, id);
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHomeFeedLoadsRefreshesAndOpensItsEntries() {
        GoodUITest.logIn();
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        RecyclerView news = (RecyclerView) tabs.findViewById(R.id.main_rv_news);
        RecyclerView goods = (RecyclerView) tabs.findViewById(R.id.main_rv_recommend);
        // The four parts load independently, so one wait covers all of them before any is
        // asserted.
        waitFor(() -> goods.getAdapter().getItemCount() == 8 && news.getAdapter().getItemCount() == 2
                && shown(tabs, R.id.tv_main_title).length() > 0 && shown(tabs, R.id.mtv_home_notice).length() > 0);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.mz_home_top).getVisibility());
        assertEquals("方舟生活工地便利店全面上线", shown(tabs, R.id.mtv_home_notice));
        assertEquals("秋季水果挑选指南", shown(tabs, R.id.tv_main_title));
        assertEquals("工地资讯第1期", text(row(news, 0), R.id.tv_selecttitle));
        assertEquals("海南香蕉 500g", text(row(goods, 0), R.id.tv_recommendname));
        // The location label is first the placeholder text and changes once a work site is
        // resolved.
        waitFor(() -> !shown(tabs, R.id.tv_location).equals("请选择工地"));
        TextView unread = (TextView) tabs.findViewById(R.id.iv_home_title_unread);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);

        // pull to refresh reloads; loading more finds no more goods
        SmartRefreshLayout refresh = (SmartRefreshLayout) tabs.findViewById(R.id.refreshlayout);
        ((MainRecommendAdapter) goods.getAdapter()).setList(new ArrayList<TopicskuBean>());
        // The recommend list was just emptied, so getting back to 8 after autoRefresh shows the
        // refresh reloaded it; autoRefresh returns true when a refresh begins.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> goods.getAdapter().getItemCount() == 8);
        ((MainFragment) tabs.getSupportFragmentManager().getFragments().get(0)).onLoadmore(refresh);
        // After onLoadmore on the tab's first fragment, the toast reports no further goods and the
        // list keeps its 8 rows.
        waitForToast("没有更多了");
        assertEquals(8, goods.getAdapter().getItemCount());

        // the notice's article shares with the notice's title as its text
        tabs.findViewById(R.id.mtv_home_notice).performClick();
        // Tapping the notice opens the detail of the notice's article, whose share uses the
        // notice's title both as its title and as its text.
        HeadlineDetialUI notice = followStarted(tabs);
        click(notice, R.id.rl_good);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_wx).performClick();
        // The last ShareAction entry is the share just made.
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareAction");
        assertTrue(shares.get(shares.size() - 1).msg.startsWith("WEIXIN: 方舟生活工地便利店全面上线 / 方舟生活工地便利店全面上线 / "));
        opens(tabs, R.id.tv_home_headline, HeadlinesUI.class);
        opens(tabs, R.id.tv_search, SearchUI.class);
        opens(tabs, R.id.rl_message, MessageUI.class);
        click(tabs, R.id.tv_select_more);
        // The select-more click is checked only by its "title" extra.
        assertEquals("工友精选", shadowOf(tabs).getNextStartedActivity().getStringExtra("title"));
        opens(tabs, R.id.tv_information_more, InformaticaUI.class);
        opens(tabs, R.id.tv_location, ChoiceStoreUI.class);

        // the shop kinds: two convenience stores to choose from, one hardware store, no restaurant
        click(tabs, R.id.iv_main_shop);
        // The shop button starts its screen after a reply, so the test waits with peek, which does
        // not consume the start, and then takes it with get. The intent carries type "1".
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent choose = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ChooseStoreUI.class.getName(), choose.getComponent().getClassName());
        assertEquals("1", choose.getStringExtra("type"));
        // main_wj starts HomeFragment, which is launched as an activity.
        click(tabs, R.id.main_wj);
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals(HomeFragment.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        // main_cy starts nothing and shows a toast instead.
        click(tabs, R.id.main_cy);
        waitForToast("附近暂无此类门店");
    }

    @Test
    public void noLoadingDialogStaysOnceTheHomeFeedHasLoaded() {
        // Runs without logging in. It waits, rather than asserting at once, until every dialog
        // recorded by ShadowDialog has stopped showing once the feed has loaded.
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        RecyclerView goods = (RecyclerView) tabs.findViewById(R.id.main_rv_recommend);
        waitFor(() -> goods.getAdapter().getItemCount() == 8);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void theOnlineMallListsItsOwnShopsGoods() {
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        // The location must be resolved before the mall entry is clicked; the mall's start is then
        // awaited with peek as it comes after a reply.
        waitFor(() -> !shown(tabs, R.id.tv_location).equals("请选择工地"));
        click(tabs, R.id.tv_onlinemall);
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        OnlineMallUI mall = followStarted(tabs);
        RecyclerView classes = (RecyclerView) mall.findViewById(R.id.rv_category);
        // The mall lists one category; tapping it opens CategorySecondUI, whose first good is
        // 坚果礼盒.
        waitFor(() -> classes.getAdapter().getItemCount() == 1);
        row(classes, 0).performClick();
        CategorySecondUI goods = followStarted(mall);
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.rv_category);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("坚果礼盒", text(row(list, 0), R.id.tv_category_name));
    }
}
