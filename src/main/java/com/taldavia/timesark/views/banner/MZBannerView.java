/*
 * Wraps a ViewPager that fills the view. setPages copies the data, keeps the creator and installs
 * a fresh adapter, which builds each page when the pager asks for it. Auto-turning is a Runnable
 * that reposts itself on this view's queue while the running flag is set. start arms it and pause
 * disarms it, while attach and detach only add or remove the pending post and leave the flag as it
 * is.
 */
package com.taldavia.timesark.views.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taldavia.timesark.views.banner.holder.MZHolderCreator;
import com.taldavia.timesark.views.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: one page per item, each made by a holder from the creator, turning to the next page
 * every few seconds while started.
 */
public class MZBannerView<T> extends FrameLayout {
    /**
     * Interval between page turns, in milliseconds.
     */
    private static final long DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final List<T> pages = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder> creator;
    /**
     * Whether pages should auto-turn. It survives detaching, so a started banner that is
     * reattached resumes turning.
     */
    private boolean running;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Stops reposting once paused or when there are fewer than two pages, so start on a
            // one-page banner posts once and then goes quiet.
            if (running && pages.size() > 1) {
                // Wraps to the first page after the last: with 3 pages, page 2 moves to (2 + 1) %
                // 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                postDelayed(this, DELAY_MS);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPages(List<T> data, MZHolderCreator<? extends MZViewHolder> creator) {
        // The creator is stored before the adapter is installed, because instantiateItem calls it
        // for every page.
        this.creator = creator;
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        // A new adapter makes the pager drop its old pages and build them again from the new list.
        viewPager.setAdapter(new Adapter());
    }

    public void start() {
        // Clears any pending turn first, so repeated start calls never leave two turns queued.
        pause();
        running = true;
        postDelayed(turn, DELAY_MS);
    }

    public void pause() {
        running = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Removes any queued turn before posting, so reattaching never leaves two turns
            // queued.
            removeCallbacks(turn);
            postDelayed(turn, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn while detached; the running flag is left unchanged.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new holder, which creates the view and binds the item at this
            // position before the view joins the pager. The view itself is returned as the page
            // key that isViewFromObject compares.
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** This banner draws no page indicator, so there is nothing to show or hide. */
    public void setIndicatorVisible(boolean visible) {
    }

    /** Tells the listener as the pages turn. */
    public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
