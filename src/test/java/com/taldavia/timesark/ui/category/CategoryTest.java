/*
 * Robolectric tests walk the category screens with the backend's fixed data. The tab screen's
 * second tab leads to a fragment whose first-level list and banner fill from replies. A tapped
 * class opens CategorySecondUI with its tabs, goods and banner, a pop-up there switches the class,
 * and a tapped good starts GoodUI. Rows are only read or clicked after layOut gives the list a
 * fixed size, because RecyclerView binds view holders during layout. Replies come later than the
 * calls that ask for them, so every check of list contents goes through waitFor.
 */
package com.taldavia.timesark.ui.category;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.views.banner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class CategoryTest {
    /** Taps a row of a list, as the user would, laying the list out first. */
    static void tapRow(RecyclerView list, int position) {
        // Without a layout pass findViewHolderForAdapterPosition answers null, and the click below
        // would throw a NullPointerException.
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted, so the caller sees its effect.
        idle();
    }

    /**
     * Reads the text of the TextView with the given id inside one row, after the same layout pass;
     * a view of another type under that id throws ClassCastException.
     */
    private static String name(RecyclerView list, int position, int id) {
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Lays a list out on a screen-sized area, so that its rows exist. */
    private static void layOut(RecyclerView list) {
        // 2000 pixels of height is enough for every row these tests read to be laid out, so none
        // is left without a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private static CategorySecondUI openFruits() {
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        click(tabs, R.id.rb_tab2);
        CategoryFragment categories = followStarted(tabs);
        RecyclerView first = (RecyclerView) categories.findViewById(R.id.rv_category);
        // Waits for the first-level reply, since tapping row 0 of an empty list would find no
        // holder.
        waitFor(() -> first.getAdapter().getItemCount() > 0);
        tapRow(first, 0);
        // Row 0 is the fruit class, so the screen returned is the second level titled 水果.
        return followStarted(categories);
    }

    @Test
    public void theCategoriesShowTheFirstLevelAndTheBanner() {
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        click(tabs, R.id.rb_tab2);
        assertTrue(((android.widget.RadioButton) tabs.findViewById(R.id.rb_tab1)).isChecked());
        CategoryFragment categories = followStarted(tabs);
        RecyclerView first = (RecyclerView) categories.findViewById(R.id.rv_category);
        waitFor(() -> first.getAdapter().getItemCount() == 3);
        assertEquals("水果", name(first, 0, R.id.tv_category2_name));
        assertEquals("五金工具", name(first, 2, R.id.tv_category2_name));
        MZBannerView banner = (MZBannerView) categories.findViewById(R.id.mz_category_top);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // The banner's first child is its ViewPager, whose adapter count gives the two banner
        // pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void theSecondLevelShowsItsTabsAndTheirGoods() {
        CategorySecondUI second = openFruits();
        assertEquals("水果", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tabs = (RecyclerView) second.findViewById(R.id.rv_category_title);
        RecyclerView goods = (RecyclerView) second.findViewById(R.id.rv_category);
        // Tabs and goods fill from separate replies, so both counts are awaited together: two
        // tabs, and four goods for the first tab.
        waitFor(() -> tabs.getAdapter().getItemCount() == 2 && goods.getAdapter().getItemCount() == 4);
        assertEquals("热带水果", name(tabs, 0, R.id.tv_category_tab));
        assertEquals("海南香蕉", name(goods, 0, R.id.tv_category_name));
        // the class's banner
        MZBannerView banner = (MZBannerView) second.findViewById(R.id.mz_category_top);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // Tapping the second tab reloads the goods for it: three, headed by 烟台苹果; name lays the
        // list out again on each poll.
        tapRow(tabs, 1);
        waitFor(() -> goods.getAdapter().getItemCount() == 3 && "烟台苹果".equals(name(goods, 0, R.id.tv_category_name)));
        // the banner comes by a reply of its own, apart from the goods
        waitFor(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void theFilterPopUpSwitchesTheFirstLevel() {
        CategorySecondUI second = openFruits();
        RecyclerView goods = (RecyclerView) second.findViewById(R.id.rv_category);
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        // Tapping the title opens the first-level pop-up; the shadow application keeps the latest
        // PopupWindow, and the wait polls until it is showing.
        click(second, R.id.title);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView firstLevel = (RecyclerView) pop.getContentView().findViewById(R.id.rv_pop_category);
        assertEquals(3, firstLevel.getAdapter().getItemCount());
        layOut(firstLevel);
        // The select mark on row 0 marks the class now open.
        assertEquals(View.VISIBLE, firstLevel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_category_pop_select).getVisibility());
        // Picking row 1 dismisses the pop-up and retitles the screen at once, before its tabs and
        // goods are reloaded, which the wait below follows.
        tapRow(firstLevel, 1);
        assertTrue(!pop.isShowing());
        assertEquals("蔬菜", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tabs = (RecyclerView) second.findViewById(R.id.rv_category_title);
        // The new class brings two tabs and a single good.
        waitFor(() -> tabs.getAdapter().getItemCount() == 2 && goods.getAdapter().getItemCount() == 1
                && "有机菠菜".equals(name(goods, 0, R.id.tv_category_name)));
        assertEquals("叶菜", name(tabs, 0, R.id.tv_category_tab));
    }

    @Test
    public void aGoodOpensItsDetail() {
        CategorySecondUI second = openFruits();
        RecyclerView goods = (RecyclerView) second.findViewById(R.id.rv_category);
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        // Row 2, the third good, starts GoodUI with id 1003 and type 0; getNextStartedActivity
        // takes that intent off the queue.
        tapRow(goods, 2);
        Intent detail = shadowOf(second).getNextStartedActivity();
        assertEquals("com.taldavia.timesark.ui.home.GoodUI", detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("type"));
    }
}
