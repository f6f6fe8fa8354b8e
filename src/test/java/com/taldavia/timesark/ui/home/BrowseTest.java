/*
 * Robolectric tests open each browse screen of the home area on its own, building it from an
 * Intent whose extras play the part of its caller. They then wait for the lists the backend fills
 * and check their rows, the cart, and the intent a tap starts. row lays a list out before any row
 * is read, adds compares the backend's cart for user 1 before and after a tap, and opensGood and
 * goesToTheCart check where a tap leads. Tests that add to the cart or sign up call
 * GoodUITest.logIn first, and tests that go back to the cart build TabUI beforehand so that its
 * cart tab can be checked. Several screens show nested lists, where a row of the outer list holds
 * the RecyclerView of one class's goods.
 */
package com.taldavia.timesark.ui.home;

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

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.category.CategorySecondUI;
import com.taldavia.timesark.ui.home.free.EnrollSuccessUI;
import com.taldavia.timesark.ui.home.free.FreeEatUI;
import com.taldavia.timesark.ui.home.fruits.SeasonFruitsUI;
import com.taldavia.timesark.ui.home.guess.GuessUI;
import com.taldavia.timesark.ui.home.headlines.HeadlineDetialUI;
import com.taldavia.timesark.ui.home.limit.LimitBuyUI;
import com.taldavia.timesark.ui.home.online.OnLineShareUI;
import com.taldavia.timesark.ui.home.onlinemall.OnlineMallUI;
import com.taldavia.timesark.ui.home.poop.PoopSellUI;
import com.taldavia.timesark.ui.home.selecte.SelectMoreUI;
import com.taldavia.timesark.ui.home.special.SpecialMoreUI;
import com.taldavia.timesark.ui.home.theme.TopicUI;
import com.taldavia.timesark.ui.shopcar.ShopCarUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class BrowseTest {
    /** A row of a list, laid out on a screen-sized area first. */
    static View row(RecyclerView list, int position) {
        // The 4000-pixel height leaves room for rows that hold nested lists, so each row read here
        // is laid out; findViewHolderForAdapterPosition answers null for a row that is not.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        // The view under this id must be a TextView; its text comes back as a plain String.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Scrolls a list to its end, as a fling would, and lets it come to rest. */
    public static void scrollToEnd(RecyclerView list) {
        // A 300-pixel height keeps the content taller than the list so it can scroll; the
        // 100000-pixel scroll overshoots and stops at the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        list.scrollBy(0, 100000);
        // scrollBy leaves the scroll state as it was, so the idle state is reported here for any
        // code that acts when the list comes to rest, such as a list that loads more at its end;
        // idle then runs what that started.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }

    /** Pulls a list down from its top, as a finger would. */
    public static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        list.layout(0, 0, 480, 300);
        long t = SystemClock.uptimeMillis();
        // Down at y 10 and up at y 400, both at one time, make a 390-pixel drag downward from near
        // the top.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400, 0));
        idle();
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key and value pairs, all as strings; with an odd count the last key is
        // left out, and ("title", "精选") gives one extra.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup takes the activity through to resumed, and idle lets work posted meanwhile run.
        T ui = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return ui;
    }

    private static void opensGood(Activity ui, String id, String type) {
        // getNextStartedActivity removes the intent it answers, so each call checks the next
        // start; with none it answers null and the next line throws.
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(GoodUI.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
        assertEquals(type, next.getStringExtra("type"));
    }

    /** Adds a good from a list's add button; the replacement's cart holds one more. */
    private static void adds(View add, String skuid) {
        // The cart is read for user 1, and only after the success toast, so the count compared is
        // the one after the backend took the add.
        int before = backend().goods.cart.inCart(1, skuid);
        add.performClick();
        waitForToast("添加成功");
        assertEquals(before + 1, backend().goods.cart.inCart(1, skuid));
    }

    private static int count(Activity ui) {
        TextView badge = (TextView) ui.findViewById(R.id.tv_good_count);
        // A hidden badge counts as zero; a shown one must hold a plain integer.
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** The cart icon of the title goes back to the tabs and shows the cart's tab. */
    private static void goesToTheCart(Activity ui, TabUI tabs) {
        // The tab screen must already exist, built by the test before this screen, for its cart
        // tab to be checked.
        click(ui, R.id.ll_right);
        assertTrue(ui.isFinishing());
        assertTrue(((RadioButton) tabs.findViewById(R.id.rb_tab4)).isChecked());
    }

    @Test
    public void selectMoreListsTheSelectedArticlesAndOpensOne() {
        SelectMoreUI ui = open(SelectMoreUI.class, "title", "精选");
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.rv_head_line);
        // The selected list holds two articles; row 1 opens its detail with the article id 202.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("秋季水果挑选指南", text(row(list, 0), R.id.tv_headlinea_title));
        row(list, 1).performClick();
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(HeadlineDetialUI.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("id"));
    }

    @Test
    public void specialsAndTopicsListTheirGoodsAndOpenOne() {
        SpecialMoreUI special = open(SpecialMoreUI.class, "shopid", "1", "protype", "2");
        assertEquals("热销爆款", text(special.findViewById(R.id.rl_title), R.id.tv_title));
        RecyclerView goods = (RecyclerView) special.findViewById(R.id.rv_online_share);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("烟台苹果", text(row(goods, 1), R.id.tv_item_sell_child_name));
        // Only the cover of the row is tapped here, not the whole row, and it opens good 1004 of
        // type 0.
        row(goods, 1).findViewById(R.id.iv_item_sell_child_cover).performClick();
        opensGood(special, "1004", "0");

        TopicUI topic = open(TopicUI.class, "id", "801", "title", "当季鲜果");
        RecyclerView list = (RecyclerView) topic.findViewById(R.id.rv_head_line);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("￥9.90", text(row(list, 0), R.id.tv_item_sell_child_price));
        // A topic row is tapped as a whole; the third one opens good 1003.
        row(list, 2).performClick();
        opensGood(topic, "1003", "0");
    }

    @Test
    public void onlineShareListsATopicClassByClassAddsAndGoesToTheCart() {
        // Logging in comes before the tab screen is built and before the add, whose cart is read
        // for user 1.
        GoodUITest.logIn();
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        OnLineShareUI ui = open(OnLineShareUI.class, "title", "礼盒精选", "topicid", "802", "shopid", "4");
        RecyclerView classes = (RecyclerView) ui.findViewById(R.id.rv_online_share);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        // Each class row holds its own list; row 0's holds three gifts, of which row 1 is added
        // and row 0 opened.
        RecyclerView gifts = (RecyclerView) row(classes, 0).findViewById(R.id.rv_online_share);
        assertEquals(3, gifts.getAdapter().getItemCount());
        int before = count(ui);
        adds(row(gifts, 1).findViewById(R.id.iv_full_add), "4002");
        // The title badge follows the cart by its own update, so it is awaited rather than read at
        // once.
        waitFor(() -> count(ui) == before + 1);
        row(gifts, 0).performClick();
        opensGood(ui, "4001", "0");
        goesToTheCart(ui, tabs);

        // the presales (type 8) of the shop
        Intent presale = new Intent(RuntimeEnvironment.getApplication(), OnLineShareUI.class).putExtra("type", 8).putExtra("shopid", "4");
        // The type goes in as an int, which open cannot do since it puts only strings, so this
        // screen is built by hand.
        OnLineShareUI presales = Robolectric.buildActivity(OnLineShareUI.class, presale).setup().get();
        RecyclerView themes = (RecyclerView) presales.findViewById(R.id.rv_online_share);
        waitFor(() -> themes.getAdapter().getItemCount() == 1);
        RecyclerView cakes = (RecyclerView) row(themes, 0).findViewById(R.id.rv_online_share);
        assertEquals("¥ 58.00", text(row(cakes, 0), R.id.tv_good_child_price));
        row(cakes, 0).performClick();
        // A presale good keeps its type 8 in the detail intent.
        opensGood(presales, "4005", "8");
    }

    @Test
    public void theOnlineMallListsItsClassesAndGoesToTheCart() {
        OnlineMallUI ui = open(OnlineMallUI.class, "shopid", "4");
        RecyclerView classes = (RecyclerView) ui.findViewById(R.id.rv_category);
        // One class and a two-page banner come from separate replies and are awaited one after the
        // other.
        waitFor(() -> classes.getAdapter().getItemCount() == 1);
        assertEquals("线上精选", text(row(classes, 0), R.id.tv_category2_name));
        View banner = ui.findViewById(R.id.mz_category_top);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(2, ((ViewPager) ((android.view.ViewGroup) banner).getChildAt(0)).getAdapter().getCount());
        // The class row starts CategorySecondUI with its category id and the shop type, not
        // GoodUI.
        row(classes, 0).performClick();
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(CategorySecondUI.class.getName(), next.getComponent().getClassName());
        assertEquals("04", next.getStringExtra("categoryId"));
        assertEquals("4", next.getStringExtra("shoptype"));
        // The cart icon of this screen starts ShopCarUI itself, where the other screens go back to
        // the tabs.
        click(ui, R.id.iv_right);
        assertEquals(ShopCarUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hotSellListsATopicClassByClassAddsAndGoesToTheCart() {
        GoodUITest.logIn();
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        PoopSellUI ui = open(PoopSellUI.class, "title", "热销", "topicid", "802", "shopid", "4");
        RecyclerView classes = (RecyclerView) ui.findViewById(R.id.rv_online_share);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        // Row 1 of the classes holds the grain list; its first good shows the name 5kg and a stock
        // of 20.
        RecyclerView grain = (RecyclerView) row(classes, 1).findViewById(R.id.rv_online_share);
        assertEquals("5kg", text(row(grain, 0), R.id.tv_item_sell_child_name));
        assertEquals("还剩20件", text(row(grain, 0), R.id.tv_item_sell_child_stock));
        int before = count(ui);
        adds(row(grain, 0).findViewById(R.id.iv_poop_sell_child_add), "4201");
        waitFor(() -> count(ui) == before + 1);
        row(grain, 0).performClick();
        // This good carries type 4 into the detail intent.
        opensGood(ui, "4201", "4");
        goesToTheCart(ui, tabs);
    }

    @Test
    public void limitedTimeBuyShowsEachSaleOfItsTimeMenu() {
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        LimitBuyUI ui = open(LimitBuyUI.class);
        RecyclerView menu = (RecyclerView) ui.findViewById(R.id.rv_limit_buy_menu);
        RecyclerView goods = (RecyclerView) ui.findViewById(R.id.rv_limit_buy);
        // Three times come back in the menu: row 0 is the sale running now and row 2 one that
        // starts at 20:00.
        waitFor(() -> menu.getAdapter().getItemCount() == 3);
        assertEquals("抢购中", text(row(menu, 0), R.id.tv_limit_menu_status));
        assertEquals("即将开始", text(row(menu, 2), R.id.tv_limit_menu_status));
        assertEquals("20:00", text(row(menu, 2), R.id.tv_limit_menu_time));
        // The time bar shows while the running sale is selected and goes away once the upcoming
        // one is picked below.
        assertEquals(View.VISIBLE, ui.findViewById(R.id.lin_time).getVisibility());
        assertEquals("¥15.90", text(row(goods, 0), R.id.tv_limit_buy_price));
        assertEquals("¥19.90", text(row(goods, 0), R.id.tv_limit_buy_discount));

        row(menu, 2).performClick();
        // performClick on a row does not run posted work, so idle is needed before the goods list
        // is read again.
        idle();
        assertEquals(View.GONE, ui.findViewById(R.id.lin_time).getVisibility());
        assertEquals("5kg", text(row(goods, 0), R.id.tv_limit_buy_name));
        // The upcoming sale lists the grain good, limited to one per person.
        assertEquals("每人限购1件", text(row(goods, 0), R.id.tv_limit_buy_max));
        row(goods, 0).performClick();
        opensGood(ui, "4201", "4");
        goesToTheCart(ui, tabs);
    }

    @Test
    public void seasonFruitsListATopicClassByClassAndAdd() {
        GoodUITest.logIn();
        // The season screen takes title, type, topic and shop; its two classes are titled per row,
        // and row 1's nested list holds two tropical fruits.
        SeasonFruitsUI ui = open(SeasonFruitsUI.class, "title", "当季鲜果", "type", "2", "topicid", "801", "shopid", "1");
        RecyclerView classes = (RecyclerView) ui.findViewById(R.id.rv_season_fruits);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        assertEquals("时令鲜果", text(row(classes, 0), R.id.tv_season_fruits_title));
        assertEquals("热带水果", text(row(classes, 1), R.id.tv_season_fruits_title));
        RecyclerView tropical = (RecyclerView) row(classes, 1).findViewById(R.id.rv_item_season_fruits);
        assertEquals(2, tropical.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ui.findViewById(R.id.mz_fruits_top).getVisibility());
        adds(row(tropical, 0).findViewById(R.id.iv_guess_add), "1001");
        row(tropical, 1).performClick();
        opensGood(ui, "1003", "0");
    }

    @Test
    public void guessYouLikeListsTheShopsGoodsPagesOnAndAdds() {
        GoodUITest.logIn();
        GuessUI ui = open(GuessUI.class, "shopid", "4");
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.xrv_guess);
        // The first page brings ten goods; scrolling to the end asks for more and the shop's list
        // grows to thirteen.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Row 2 of the paged list is good 4003, added for user 1.
        adds(row(list, 2).findViewById(R.id.iv_guess_add), "4003");
        row(list, 0).performClick();
        opensGood(ui, "4001", "0");
    }

    @Test
    public void aTrialIsSignedUpForOnceAndTheEnrolPageFollows() {
        GoodUITest.logIn();
        FreeEatUI ui = open(FreeEatUI.class, "shopid", "4");
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.rv_free_eat);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View trial = row(list, 0);
        assertEquals("新米免费试吃", text(trial, R.id.tv_free_et_name));
        assertEquals("方舟线上商城   2018/01/01-2099/12/31", text(trial, R.id.tv_free_et_name_and_time));
        assertEquals("报名", text(trial, R.id.tv_free_eat_eroll));
        // Signing up starts the enrol page; the wait peeks at the started intent, which leaves it
        // in the queue for followStarted below.
        trial.findViewById(R.id.tv_free_eat_eroll).performClick();
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        // The backend now lists user 1 among those signed up for trial 502.
        assertTrue(backend().goods.signedUp("502").contains(1));
        EnrollSuccessUI enrolled = followStarted(ui);
        assertEquals("试吃报名", text(enrolled.findViewById(R.id.rl_title), R.id.tv_title));
        // The enrol page's look button opens the user's own trials, MineEatUI.
        click(enrolled, R.id.tv_enroll_success_look);
        assertEquals(com.taldavia.timesark.ui.mine.eat.MineEatUI.class.getName(),
                shadowOf(enrolled).getNextStartedActivity().getComponent().getClassName());
        // the list still offers it, but the replacement refuses a second sign-up
        trial.findViewById(R.id.tv_free_eat_eroll).performClick();
        // The refusal arrives as a toast and adds no second entry for user 1.
        waitForToast("您已报名");
        assertEquals(1, backend().goods.signedUp("502").size());
        // opened again, the trial shows as signed up and can't be tapped into a sign-up
        FreeEatUI again = open(FreeEatUI.class, "shopid", "4");
        RecyclerView shown = (RecyclerView) again.findViewById(R.id.rv_free_eat);
        waitFor(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("已报名", text(row(shown, 0), R.id.tv_free_eat_eroll));
        row(shown, 0).findViewById(R.id.tv_free_eat_eroll).performClick();
        // idle runs anything the tap posted, so an empty queue of started intents shows the tap
        // led nowhere.
        idle();
        assertFalse(shadowOf(again).peekNextStartedActivity() != null);
    }
}
