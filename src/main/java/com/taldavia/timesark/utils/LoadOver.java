/*
 * Hooks a global layout listener on the activity's decor view.
 */
package com.taldavia.timesark.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the activity's first layout and then tells the listener, once.
 */
public class LoadOver {

    public LoadOver(Activity activity, final OnLoadOver onLoadOver) {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before notifying, so layouts that come later, even ones
                // caused by the callback's own work, do not call it again.
                decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLoadOver.onLoadOver();
            }
        });
    }
}
