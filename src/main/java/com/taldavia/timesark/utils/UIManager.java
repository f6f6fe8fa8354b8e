package com.taldavia.timesark.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities; BaseUI adds each one as it is created and removes it as it goes.
 */
public class UIManager {
    private static final UIManager instance = new UIManager();
    private final List<Activity> activities = new ArrayList<>();

    public static UIManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity but those of the given class.
     */
    public void popOtherActivity(Class<? extends Activity> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!keep.equals(activity.getClass())) {
                activity.finish();
            }
        }
    }
}
