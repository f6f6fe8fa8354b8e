/*
 * A plain ScrollView subclass that adds no behavior; both constructors pass straight to
 * ScrollView.
 */
package com.taldavia.timesark.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The home page's scrolling container.
 */
public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
