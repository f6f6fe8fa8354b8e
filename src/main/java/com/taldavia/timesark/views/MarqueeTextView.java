/*
 * Cycles through notices by posting itself as a Runnable on the view's own queue. setNotices shows
 * the first title and, with more than one notice, schedules run(), which advances shown modulo the
 * list size and reschedules itself. Attaching restarts the cycle and detaching stops it. Each
 * start first removes pending posts, so only one cycle runs.
 */
package com.taldavia.timesark.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.taldavia.timesark.beans.NoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's notice line: shows the notices' titles one after another, a few seconds each;
 * a tap hands the notice shown to the listener.
 */
public class MarqueeTextView extends TextView implements View.OnClickListener, Runnable {
    private static final long SHOW_MILLIS = 3000;
    private final List<NoticeBean> notices = new ArrayList<>();
    private MarqueeTextViewClickListener listener;
    /**
     * This is the index of the notice whose title is shown; a click reports the notice at this
     * index.
     */
    private int shown;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setOnClickListener(this);
    }

    /** Shows these notices from the first, in turn. */
    public void setNotices(List<NoticeBean> list, MarqueeTextViewClickListener listener) {
        this.listener = listener;
        notices.clear();
        if (list != null) {
            notices.addAll(list);
        }
        shown = 0;
        removeCallbacks(this);
        setText(notices.isEmpty() ? "" : notices.get(0).getTitle());
        if (notices.size() > 1) {
            postDelayed(this, SHOW_MILLIS);
        }
    }

    @Override
    public void run() {
        // run is scheduled only with two or more notices, so the modulo never divides by zero;
        // with three notices shown goes 0, 1, 2, 0.
        shown = (shown + 1) % notices.size();
        setText(notices.get(shown).getTitle());
        postDelayed(this, SHOW_MILLIS);
    }

    @Override
    public void onClick(View v) {
        if (listener != null && !notices.isEmpty()) {
            listener.onClick(notices.get(shown));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(this);
        if (notices.size() > 1) {
            postDelayed(this, SHOW_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the cycle while the view is off screen, so it does not keep
        // posting itself.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
