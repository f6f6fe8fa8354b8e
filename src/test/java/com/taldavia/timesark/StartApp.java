/*
 * Walks the app's launch path and prints each screen as an indented tree of its visible views. The
 * launcher activity is found by resolving the manifest's launcher intent, then built, set up and
 * printed. Its pager then jumps to the last page and gets a tap, and the screen is printed again.
 * Finally the enter view is clicked, and the activity it started is built and printed. Nothing is
 * asserted; the printed output is the result.
 */
package com.taldavia.timesark;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The README's start command: starts the manifest's launcher activity under Robolectric and prints
 * what each screen shows, then enters the app from the guide's last page.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(AppRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity launched = launch();
        print(launched);
        ViewPager vp = launched.findViewById(R.id.vp);
        // Jumps without animation to the last page, so the tap below lands there.
        vp.setCurrentItem(vp.getAdapter().getCount() - 1, false);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap. IntroActivityTest shows the guide
        // answering a tap on its last page by showing the enter view.
        vp.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        vp.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        print(launched);
        launched.findViewById(R.id.re_enter).performClick();
        // followStarted builds the activity that the click asked for, so the third printout is of
        // the next screen.
        print(AppTest.followStarted(launched));
    }

    private Activity launch() {
        try {
            Class<? extends Activity> type = Class.forName(AppTest.launcherIntent().getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, AppTest.launcherIntent()).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids print by their resource entry name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of children is indented two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
