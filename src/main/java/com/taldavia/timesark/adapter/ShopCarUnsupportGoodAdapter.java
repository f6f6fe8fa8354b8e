/*
 * Shows rows of swipeable goods and tracks the rows that are swiped open. Each holder registers
 * itself as its row's swipe listener when bound. onOpen adds the layout to the shared list and
 * onClose removes it. onStartOpen closes every tracked layout, so starting to open one row closes
 * the rows already open.
 */
package com.taldavia.timesark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.elsanix.expand.xrecyclerview.adapter.BaseViewHolder;
import com.elsanix.expand.xrecyclerview.bean.BaseFootBean;
import com.elsanix.expand.xrecyclerview.bean.BaseHeadBean;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.SwipeLayout;

import java.util.ArrayList;

public class ShopCarUnsupportGoodAdapter<T> extends BaseRecyclerAdapter {

    /**
     * The row count is fixed at 2 whatever the list data holds.
     */
    public int getItemCount() {
        return 2;
    }

    /**
     * One list shared by every holder of this adapter, holding the layouts currently reported
     * open.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<SwipeLayout>();

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcar_good_unsupport, null);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {

        @BindView(R.id.sl_good)
        SwipeLayout sl_good;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Registering on each bind means the rebound holder receives this row's swipe events.
            sl_good.setOnSwipeStateChangeListener(this);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            // The row being opened is normally not in the list yet, because it is added only in
            // onOpen.
            closeSwipeLayout();
        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            // The contains check keeps one entry per layout even if onOpen fires repeatedly.
            if (!swipeLayouts.contains(swipeLayout)) swipeLayouts.add(swipeLayout);
        }

        @Override
        public void onStartClose(SwipeLayout swipeLayout) {

        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            // Removing on close keeps closed rows out of the next closeSwipeLayout pass.
            if (swipeLayouts.contains(swipeLayout)) swipeLayouts.remove(swipeLayout);
        }

        private void closeSwipeLayout() {
            for (SwipeLayout swipeLayout : swipeLayouts) swipeLayout.close();
        }
    }
}
