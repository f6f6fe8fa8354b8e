/*
 * Keeps an open flag and moves only the content child's horizontal translation. onLayout pins the
 * menu child to the right edge and reapplies the translation for the current state. Touch handling
 * drags the content between 0 and minus the menu width, and release calls open or close. Those two
 * methods set the final translation and fire the listener's start and end callbacks only when the
 * state really changes; onOpen fires at once, while onClose is posted.
 */
package com.taldavia.timesark.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to show the menu behind it: the first child is the menu, at the
 * right end; the second is the row's content, which covers it when closed. A drag moves the
 * content; letting go opens the row when more than half the menu shows, else closes it.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Callbacks come in pairs, onStartOpen then onOpen and onStartClose then onClose, and each
     * pair fires only on a real change of state.
     */
    public interface OnSwipeStateChangeListener {
        void onOpen(SwipeLayout view);

        void onClose(SwipeLayout view);

        void onStartOpen(SwipeLayout view);

        void onStartClose(SwipeLayout view);
    }

    private OnSwipeStateChangeListener listener;
    /**
     * True while the content rests shifted left by the full menu width; a drag starts from that
     * offset.
     */
    private boolean open;
    /**
     * X of the last down event. Both intercept and touch handling set it and measure the drag from
     * it.
     */
    private float downX;
    /**
     * Set once a horizontal move passes the touch slop; while it is set, this layout takes the
     * gesture from its children.
     */
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeStateChangeListener(OnSwipeStateChangeListener listener) {
        this.listener = listener;
    }

    private View menu() {
        return getChildAt(0);
    }

    private View content() {
        return getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = getMeasuredWidth();
            // Places the menu at the right end, overriding where FrameLayout put it. In a 400 px
            // row, a 120 px menu spans 280 to 400.
            menu.layout(width - menu.getMeasuredWidth(), 0, width, menu.getMeasuredHeight());
        }
        if (content() != null) {
            // Reapplies the offset for the open state after every layout, so a row that is laid
            // out again keeps its state.
            content().setTranslationX(open ? -menu().getMeasuredWidth() : 0);
        }
    }

    public void open() {
        if (content() == null) {
            return;
        }
        if (!open && listener != null) {
            listener.onStartOpen(this);
        }
        // The translation is set even when the row is already open, so a partial drag snaps back
        // to fully open.
        content().setTranslationX(-menu().getMeasuredWidth());
        if (!open) {
            open = true;
            if (listener != null) {
                listener.onOpen(this);
            }
        }
    }

    public void close() {
        if (content() == null) {
            return;
        }
        if (open && listener != null) {
            listener.onStartClose(this);
        }
        // The translation is always reset to 0, so a partly dragged row snaps shut even when it
        // was already closed.
        content().setTranslationX(0);
        if (open) {
            open = false;
            if (listener != null) {
                // told once the row has slid back, after this call, as a slide ends
                final OnSwipeStateChangeListener closed = listener;
                post(new Runnable() {
                    @Override
                    public void run() {
                        closed.onClose(SwipeLayout.this);
                    }
                });
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts. Past the slop the gesture is taken from the
                // children, and the parent is told not to intercept it.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true here sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content() == null) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = menu().getMeasuredWidth();
        // A drag is measured from the resting position, which is minus the menu width when open
        // and 0 when closed.
        float start = open ? -menuWidth : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped to the range from minus the menu width to 0. With a 120 px menu and the
                // row closed, moving 50 px left gives -50, moving 200 px left gives -120, and any
                // move right gives 0.
                content().setTranslationX(Math.max(-menuWidth, Math.min(0, start + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // More than half the menu must show. With a 120 px menu, a translation of -61
                // opens the row and -60 closes it.
                if (-content().getTranslationX() > menuWidth / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
