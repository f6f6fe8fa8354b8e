package com.taldavia.timesark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.taldavia.timesark.network.HttpBack;

import backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Helpers the tests share: start the app from the manifest's launcher, and follow the activity
 * that a screen starts.
 */
public final class AppTest {
    private AppTest() {
    }

    /** The launcher intent that the manifest declares, resolved as a home screen would. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Starts the activity that {@code from} asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T followStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The backend replacement, started once for the run. */
    public static Backend backend() {
        return Backend.start();
    }

    /** Lets the main looper run until the condition holds, as replies come in. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    private static android.widget.Toast toastRead;

    /** Waits for a new toast (not one already waited for) with this text. */
    public static void waitForToast(String text) {
        waitFor(() -> ShadowToast.getLatestToast() != toastRead && text.equals(ShadowToast.getTextOfLatestToast()));
        toastRead = ShadowToast.getLatestToast();
    }

    /** Taps a view of the activity, as the user would. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Types into an EditText of the activity. */
    public static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** A reply of the replacement, as the app's callbacks get it. */
    public static class Reply<T> implements HttpBack<T> {
        public volatile boolean done;
        public ArrayList<T> list;
        public String text;
        public String failure;

        public void onSuccess(T t) {
            done = true;
        }

        public void onSuccess(ArrayList<T> ts) {
            list = ts;
            done = true;
        }

        public void onSuccess(String result) {
            text = result;
            done = true;
        }

        public void onFailure(int code, String msg) {
            failure = msg;
            done = true;
        }

        public Reply<T> await() {
            waitFor(() -> done);
            return this;
        }
    }
}
