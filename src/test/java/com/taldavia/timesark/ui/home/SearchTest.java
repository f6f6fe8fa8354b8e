/*
 * Tests of SearchUI and SearchResultUI: hot keys, shop keys and the search history kept newest
 * first without duplicates, then result paging, retry after a failed page, adding to the cart and
 * an empty result. search types a key, fires the keyboard search action, checks that
 * SearchResultUI was started and pauses and resumes the screen so its history is shown again.
 * takeAway resets the static Constans.workSite that the result test sets.
 */
package com.taldavia.timesark.ui.home;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.home.BrowseTest.pull;
import static com.taldavia.timesark.ui.home.BrowseTest.row;
import static com.taldavia.timesark.ui.home.BrowseTest.scrollToEnd;
import static com.taldavia.timesark.ui.home.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.HostorySearchAdapter;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.ui.home.search.SearchResultUI;
import com.taldavia.timesark.ui.home.search.SearchUI;
import com.taldavia.timesark.utils.Constans;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(AppRunner.class)
public class SearchTest {
    @After
    public void takeAway() {
        // workSite is static and outlives a test, so it is cleared after each test to keep one
        // test's site from reaching the next.
        Constans.workSite = null;
    }

    /** Types a key and presses the keyboard's search key; answers the key that the result screen got. */
    private static String search(ActivityController<SearchUI> controller, String key) {
        // After the result screen's start is checked, the main looper is advanced one second and
        // the controller paused and resumed, as on coming back from that screen, so history reads
        // the list the screen shows after a return. The key the result screen received is
        // returned.
        SearchUI ui = controller.get();
        type(ui, R.id.et_search_title, key);
        ((EditText) ui.findViewById(R.id.et_search_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(ui).getNextStartedActivity();
        assertEquals(SearchResultUI.class.getName(), result.getComponent().getClassName());
        // back on the search screen a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().resume();
        return result.getStringExtra("searchKey");
    }

    @SuppressWarnings("unchecked")
    private static Object[] history(SearchUI ui) {
        // Unchecked cast: the history adapter is read as holding strings, and its list is copied
        // to an array.
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.mrv_search_hostory);
        return ((HostorySearchAdapter<String>) list.getAdapter()).getList().toArray();
    }

    @Test
    public void keysComeFromTheReplacementAndSearchesAreKeptNewestFirstUntilCleared() {
        // Opened for shopId "1"; the hot list must hold 5 keys and the shop list at least one
        // before checking.
        ActivityController<SearchUI> controller = Robolectric.buildActivity(SearchUI.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchUI.class).putExtra("shopId", "1")).setup();
        SearchUI ui = controller.get();
        RecyclerView hot = (RecyclerView) ui.findViewById(R.id.mrv_search_hot);
        RecyclerView store = (RecyclerView) ui.findViewById(R.id.mrv_search_store);
        waitFor(() -> hot.getAdapter().getItemCount() == 5 && store.getAdapter().getItemCount() > 0);
        assertEquals("香蕉", text(row(hot, 0), R.id.tv_search_key));
        // shop 1's best sellers first
        assertEquals("烟台苹果", text(row(store, 0), R.id.tv_search_key));
        // With no searches made, the history block is hidden.
        assertEquals(View.GONE, ui.findViewById(R.id.ll_search_hostory).getVisibility());

        // Two searches: the later key comes first, so the history is 苹果 then 香蕉.
        assertEquals("香蕉", search(controller, "香蕉"));
        assertEquals("苹果", search(controller, "苹果"));
        assertEquals(View.VISIBLE, ui.findViewById(R.id.ll_search_hostory).getVisibility());
        assertEquals(Arrays.asList("苹果", "香蕉"), Arrays.asList(history(ui)));
        // a key searched again moves to the front and is kept once
        assertEquals("香蕉", search(controller, "香蕉"));
        assertEquals(Arrays.asList("香蕉", "苹果"), Arrays.asList(history(ui)));
        // a tapped hot key is searched and kept too
        row(hot, 2).performClick();
        idle();
        assertEquals("山竹", shadowOf(ui).getNextStartedActivity().getStringExtra("searchKey"));
        controller.pause().resume();
        assertEquals(Arrays.asList("山竹", "香蕉", "苹果"), Arrays.asList(history(ui)));
        // an empty key is refused
        type(ui, R.id.et_search_title, " ");
        ((EditText) ui.findViewById(R.id.et_search_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A key of only a space counts as empty and is refused with a toast.
        waitForToast("请输入搜索内容");

        // The clear control hides the history block, and after pause and resume it is still
        // hidden, so the clearing was kept.
        click(ui, R.id.tv_item_search);
        assertEquals(View.GONE, ui.findViewById(R.id.ll_search_hostory).getVisibility());
        // nothing is kept: back on the screen the history stays hidden
        controller.pause().resume();
        assertEquals(View.GONE, ui.findViewById(R.id.ll_search_hostory).getVisibility());
    }

    @Test
    public void resultsListTheMatchingGoodsPageOnAndAddToTheCart() {
        GoodUITest.logIn();
        // The result screen reads its work site from Constans.workSite; id "1" is set here and
        // cleared by takeAway.
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId("1");
        SearchResultUI ui = Robolectric.buildActivity(SearchResultUI.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultUI.class).putExtra("searchKey", "礼盒")).setup().get();
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.rv_search_result);
        // The first page holds 10 goods.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("坚果礼盒", text(row(list, 0), R.id.tv_guess_name));
        assertEquals("¥128.00", text(row(list, 0), R.id.tv_guess_price));
        // a failed refresh or load-more can be tried again, and the page that failed comes next
        Backend.Route found = backend().route("search/checkgoodsName");
        backend().route("search/checkgoodsName", call -> {
            throw new Backend.ApiError(1, "服务繁忙");
        });
        // Two pulls and one scroll to the end each show the error toast, so a failure does not
        // block the next attempt.
        pull(list);
        waitForToast("服务繁忙");
        pull(list);
        waitForToast("服务繁忙");
        scrollToEnd(list);
        waitForToast("服务繁忙");
        // With the handler restored, scrolling again must load page two rather than skip it: 10 +
        // 1 = 11 rows, the last being 牛肉礼盒.
        backend().route("search/checkgoodsName", found);
        // the next page holds the eleventh
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("牛肉礼盒", text(row(list, 10), R.id.tv_guess_name));

        // Cart quantity of good 4002 for user 1 before the add; the add raises it by exactly one.
        int before = backend().goods.cart.inCart(1, "4002");
        row(list, 1).findViewById(R.id.iv_guess_add).performClick();
        waitForToast("添加成功");
        assertEquals(before + 1, backend().goods.cart.inCart(1, "4002"));
        // Tapping row 1 opens the good's screen with id "4002".
        row(list, 1).performClick();
        assertEquals("4002", shadowOf(ui).getNextStartedActivity().getStringExtra("id"));

        // a key that matches nothing
        type(ui, R.id.et_search_result_title, "榴莲");
        ((EditText) ui.findViewById(R.id.et_search_result_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A key that matches nothing empties the list and shows the no-result view.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.ll_search_result_no_search).getVisibility());
    }
}
