/*
 * Checks the guide screen and the tab screen under the custom runner. Each test builds its
 * activity fresh, and the guide is started with the launcher intent. Gestures are sent as a down
 * and an up with no moves between them, so only the two x positions decide what happens. Started
 * activities are read from the shadow rather than run, except where followStarted builds the tab
 * screen.
 */
package com.taldavia.timesark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.taldavia.timesark.AppTest;
import com.taldavia.timesark.R;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.scan.CaptureActivity;
import com.taldavia.timesark.views.MyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import com.taldavia.timesark.AppRunner;

@RunWith(AppRunner.class)
public class IntroActivityTest {

    private IntroActivity launch() {
        return Robolectric.buildActivity(IntroActivity.class, AppTest.launcherIntent()).setup().get();
    }

    /**
     * Down at fromX and up at toX 50 ms later, both at y 100; equal x values make a tap.
     */
    private void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void enterFromTheLastGuidePageOpensTheTabs() {
        IntroActivity intro = launch();
        ViewPager vp = intro.findViewById(R.id.vp);
        // The guide has two pages, so index 1 is the last.
        assertEquals(2, vp.getAdapter().getCount());
        vp.setCurrentItem(1, false);
        swipe(vp, 100, 100); // a tap: shows the enter button on the last page
        View enter = intro.findViewById(R.id.re_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // Entering finishes the guide; the screen it started is built next.
        assertTrue(intro.isFinishing());

        TabUI tabs = AppTest.followStarted(intro);
        MyViewPager pager = tabs.findViewById(R.id.mvp_tab);
        // The tab screen has five pages and opens on the first; TAB4 maps to page index 3.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        tabs.setCurrentTabByTag(EnumTAB.TAB4);
        assertEquals(3, pager.getCurrentItem());
        // the cart tab asks for the freight rule: its reply comes in here
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The count badge shows for a non-empty count and is gone for an empty string.
        tabs.setShopCount("3");
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.tv_good_count).getVisibility());
        tabs.setShopCount("");
        assertEquals(View.GONE, tabs.findViewById(R.id.tv_good_count).getVisibility());
    }

    @Test
    public void onlyALongLeftSwipeOnTheLastPageLeaves() {
        IntroActivity intro = launch();
        ViewPager vp = intro.findViewById(R.id.vp);
        int width = IntroActivity.getScreenWidth(intro);

        // On the first page, even a nearly full-width left swipe starts nothing.
        swipe(vp, width - 1, 0); // first page: stays
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());

        vp.setCurrentItem(1, false);
        // The boundary is a fifth of the screen width. With a width of 1000, a swipe from 500 to
        // 302 stays, and one from 500 to 300 (below) leaves, so a move of exactly a fifth counts.
        swipe(vp, width / 2f, width / 2f - width / 5f + 2); // short of a fifth
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());

        swipe(vp, width / 2f, width / 2f - width / 5f);
        assertEquals(TabUI.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void theThirdTabOpensTheScannerAndTheTabsStay() {
        // Built directly, with no guide first and no intent extras.
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        AppTest.click(tabs, R.id.rb_tab3);
        Intent scan = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is asked for with type "0". The tab pager stays on page 0, with the first
        // tab still checked.
        assertEquals("0", scan.getStringExtra("type"));
        assertEquals(0, ((MyViewPager) tabs.findViewById(R.id.mvp_tab)).getCurrentItem());
        assertEquals(R.id.rb_tab1, ((RadioGroup) tabs.findViewById(R.id.rg_tab)).getCheckedRadioButtonId());
    }
}
