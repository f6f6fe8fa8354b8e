package com.elsanix.expand.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The list view of the list library: a RecyclerView with pull-to-refresh (a downward drag of at
 * least PULL_DP that starts and ends with the list at its top) and load-more (a scroll or drag toward
 * the end stops with the last row shown). Each is reported once to the LoadingListener and stays on until
 * refreshComplete or loadMoreComplete.
 */
public class XRecyclerView extends RecyclerView {
    private static final int PULL_DP = 60;

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    /** Where the current drag started, or -1 when it did not start at the top. */
    private float downY = -1;
    private float startY;
    /** Whether the last scroll or drag went toward the end of the list. */
    private boolean towardEnd;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /**
     * Ends a refresh. The list has been replaced, so a load-more still waiting is ended too.
     */
    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /**
     * Ends the indicator that asked for a page that failed: the refresh for page 1, else the
     * load-more. Answers the page counter to keep: one back when it still stands at the failed
     * page, so the next load-more asks for that page again.
     */
    public int loadFailed(int failed, int current) {
        if (failed == 1) {
            refreshComplete();
            return current;
        }
        loadMoreComplete();
        return failed == current ? current - 1 : current;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getRawY();
                downY = canScrollVertically(-1) ? -1 : startY;
                break;
            case MotionEvent.ACTION_UP:
                towardEnd = ev.getRawY() < startY;
                float pull = ev.getRawY() - downY;
                if (downY >= 0 && pull >= PULL_DP * getResources().getDisplayMetrics().density
                        && !canScrollVertically(-1) && pullRefreshEnabled && loadingListener != null
                        && !refreshing) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy != 0) {
            towardEnd = dy > 0;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !towardEnd || loadingListener == null || !loadingMoreEnabled || loadingMore
                || refreshing || getLayoutManager() == null || getChildCount() == 0) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last != NO_POSITION && last >= getLayoutManager().getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
