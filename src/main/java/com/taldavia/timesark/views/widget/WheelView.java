/*
 * Keeps one child per visible row and rebuilds them whenever the adapter, its data, the row count
 * or the current index changes. rebuild asks the adapter for the items starting at the current
 * index minus half the rows, reusing each row's view. Touches move the index through
 * setCurrentItem, which clamps it and notifies listeners, and dispatchDraw adds two lines around
 * the middle row. Row height is the view's height divided by the row count, so touch and line
 * positions depend on layout having happened.
 */
package com.taldavia.timesark.views.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems rows of its adapter with the current item in the middle
 * between two lines. Dragging moves the current item by one for each row height dragged; a tap on
 * a row above or below the middle makes that row current. Changing listeners hear every change of
 * the current item.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    /**
     * With an odd count the current item sits exactly in the middle: 5 rows give 2 above it and 2
     * below.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    /**
     * Y at which the drag last advanced by whole rows; the next move is measured from here.
     */
    private float lastY;
    /**
     * Y of the down event, used to tell a tap from a drag.
     */
    private float downY;
    /**
     * Set once the finger has moved more than a quarter of a row from the down point; an up
     * without it counts as a tap.
     */
    private boolean dragging;

    /**
     * Registered on the current adapter, so that any change to its data rebuilds the rows.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(2);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Shows another adapter; the current index stays as it is until setCurrentItem.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        // Unregisters from the old adapter so its later changes no longer rebuild this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes the item at index (kept within the adapter's items) current and tells the changing
     * listeners when it differs from the current one.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamps into range: with 10 items, 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Rows are rebuilt before the listeners run, so listeners already see the new rows.
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemHeight() {
        // Guarded against dividing by zero; before layout a height of 0 gives a row height of 1.
        return Math.max(1, getHeight() / Math.max(1, visibleItems));
    }

    /**
     * Lays out the rows around the current item again, reusing the row views.
     */
    private void rebuild() {
        int half = visibleItems / 2;
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Row r shows item current - half + r. With 5 rows and current 0, rows 0 and 1 ask for
        // items -2 and -1, get null and fall back to empty items.
        int current = Math.min(currentItem, count - 1);
        for (int row = 0; row < visibleItems; row++) {
            View cached = row < getChildCount() ? getChildAt(row) : null;
            View item = null;
            if (viewAdapter != null) {
                item = viewAdapter.getItem(current - half + row, cached, this);
                if (item == null) {
                    item = viewAdapter.getEmptyItem(cached, this);
                }
            }
            // Reached when there is no adapter, or it gives no view at all. The row keeps its old
            // view or a blank one, hidden but still taking its share of space.
            if (item == null) {
                item = cached != null ? cached : new View(getContext());
                item.setVisibility(INVISIBLE);
            } else {
                item.setVisibility(VISIBLE);
            }
            // If the adapter returned the cached view, that view was refilled in place; a
            // different view replaces it at this row.
            if (item != cached) {
                if (cached != null) {
                    removeViewAt(row);
                }
                // A height of 0 with weight 1 gives every row an equal share of the wheel's
                // height.
                addView(item, row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
        // Drops the extra rows left after the row count was lowered.
        while (getChildCount() > visibleItems) {
            removeViewAt(getChildCount() - 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling containers from taking the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = lastY - event.getY();
                if (Math.abs(event.getY() - downY) > itemHeight() / 4) {
                    dragging = true;
                }
                // Only whole rows count. With 40 px rows, dragging up 95 px gives 2 steps and
                // moves lastY by 80 px, leaving 15 px toward the next step. The cast truncates
                // toward zero, so dragging down works the same way with negative steps.
                int steps = (int) (moved / itemHeight());
                if (steps != 0) {
                    lastY -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap becomes an offset from the middle row. With 5 rows of 40 px, a tap at
                    // y 130 is row 3, one below the middle, so the index rises by 1.
                    int row = (int) (event.getY() / itemHeight());
                    setCurrentItem(currentItem + row - visibleItems / 2);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int half = visibleItems / 2;
        // Lines at the top and bottom of the middle row: with 5 rows of 40 px, they are drawn at y
        // 80 and y 120.
        canvas.drawLine(0, itemHeight() * half, getWidth(), itemHeight() * half, linePaint);
        canvas.drawLine(0, itemHeight() * (half + 1), getWidth(), itemHeight() * (half + 1), linePaint);
    }
}
