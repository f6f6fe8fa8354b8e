/*
 * Builds five star TextViews in a row and colors them from the score. setStar clamps the score to
 * 0 through 5 and lights the first round(score) stars. A tap sets a whole score from one to five
 * before the listener is told, so getStar already returns the new value inside the listener.
 */
package com.taldavia.timesark.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars showing a score from 0 to 5; tapping a star sets the score to it and tells the
 * listener.
 */
public class RatingBar extends LinearLayout {
    private static final int STARS = 5;
    /**
     * The value is kept clamped but may hold a fraction when set from code; only the coloring
     * rounds it.
     */
    private float star;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            final int score = i + 1;
            TextView view = new TextView(context);
            view.setText("★");
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(score);
                    if (listener != null) {
                        listener.onRatingChange(score);
                    }
                }
            });
            addView(view);
        }
        // This runs after all five children are added, since setStar reads each through
        // getChildAt; the score starts at zero with every star gray.
        setStar(0);
    }

    public void setStar(float star) {
        // For example, 3.5 lights 4 stars, 2.4 lights 2, and 7 is clamped to 5.
        this.star = Math.max(0, Math.min(STARS, star));
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(this.star) ? Color.parseColor("#faa93d") : Color.parseColor("#cccccc"));
        }
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
