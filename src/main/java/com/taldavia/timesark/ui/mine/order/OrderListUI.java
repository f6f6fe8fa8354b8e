/*
 * Shows the user's orders as five swipeable pages under a fixed row of tabs, and opens on the page
 * whose index comes in the launching intent's "type" extra. setControlBasis runs initView, which
 * builds custom tab views, attaches the pager adapter and then wires two listeners. Pager swipes
 * move the tab strip, and tab selections recolour titles and move the pager, so tab and page stay
 * on the same index.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.BaseUI;
import com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.EvaluatesOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.RefundOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.StayGoodsOrderFragment;
import com.taldavia.timesark.ui.mine.order.fragment.StayPayOrderFragment;

public class OrderListUI extends BaseUI  implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.order_tab)
    TabLayout mOrderTab;
    @BindView(R.id.order_vp)
    ViewPager mOrderVp;

    /**
     * Index order must stay the same in TAB_TITLES and TAB_FRAGMENTS (0 = all … 4 =
     * refund/after-sale).
     */
    private final String[] TAB_TITLES = {"全部", "待付款", "待收货","待评价","退款/售后"};
    /**
     * Five, taken from the title array, so getCount matches the tab count; TAB_FRAGMENTS needs at
     * least this many entries or getItem throws ArrayIndexOutOfBoundsException.
     */
    private final int COUNT = TAB_TITLES.length;
    /**
     * Built once as this activity instance's fields are initialised, before any lifecycle
     * callback; getItem hands out these exact objects rather than creating new ones.
     */
    private final Fragment[] TAB_FRAGMENTS = {
            AllOrderFragment.newInstance("mAllOrderFragment"),
            StayPayOrderFragment.newInstance("mStayPayOrderFragment"),
            StayGoodsOrderFragment.newInstance("mStayGoodsOrderFragment"),
            EvaluatesOrderFragment.newInstance("mEvaluatesOrderFragment"),
            RefundOrderFragment.newInstance("mRefundOrderFragment"),
    };

    private MyViewPagerAdapter mAdapter;

    /**
     * Index of the tab and page shown first; set in initView and afterwards only logged.
     */
    private int type;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的订单");
        initView();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_orderlist;
    }

    private void initView(){
        // A missing extra gives 0, the first tab; e.g. type 3 selects and colours the fourth title
        // in setTabs and moves the pager to page 3.
        type = getIntent().getIntExtra("type",0);
        setTabs(mOrderTab, getLayoutInflater(), TAB_TITLES,type);
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mOrderVp.setAdapter(mAdapter);
        mOrderVp.setCurrentItem(type);
        // With five pages no page has more than four neighbours, so a limit of 5 keeps every
        // page's view alive instead of destroying it when the user swipes away.
        mOrderVp.setOffscreenPageLimit(5);
        mOrderTab.setTabMode(TabLayout.MODE_FIXED);
        // Both listeners are attached after setCurrentItem(type), so opening on a tab fires no
        // onTabSelected.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mOrderTab));
        mOrderTab.addOnTabSelectedListener(this);
    }

    /**
     * Adds one tab per title, each with an inflated tab_order view whose tv_taborder text
     * selectTab later reaches through getCustomView. The tab at index type is coloured and
     * selected here by hand, because onTabSelected is not listening yet and would not colour it.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, String[] tabTitlees,int type) {
        for (int i = 0; i < tabTitlees.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.tab_order, null);
            tab.setCustomView(view);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_taborder);
            tvTitle.setText(tabTitlees[i]);
            if (i==type){
                tvTitle.setTextColor(ContextCompat.getColor(this,R.color.tab_color));
            }else{
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.gray333));
            }
            tabLayout.addTab(tab, i == type);
        }
    }

    /**
     * Runs for taps and, through the page-change listener, for swipes; it colours the new title
     * and moves the pager, which after a swipe is already on that position.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.e("--tab--",tab.getPosition() + "type"+type);
        selectTab(tab, R.color.tab_color);
        mOrderVp.setCurrentItem(tab.getPosition());
    }

    /**
     * Resets the title that lost selection to gray333, so only the selected title keeps tab_color.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        selectTab(tab, R.color.gray333);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Recolours the tv_taborder text inside the custom view set in setTabs; a tab added without
     * that custom view would give a null getCustomView here.
     */
    private void selectTab(TabLayout.Tab tab, int color) {
        TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_taborder);
        tvTitle.setTextColor(ContextCompat.getColor(this,color));
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only
     * for a position that has no stored fragment yet.
     */
    private class MyViewPagerAdapter  extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return COUNT;
        }

        @Override//吞掉 super.finishUpdate 抛出的空指针异常
        public void finishUpdate(ViewGroup container) {
            // A NullPointerException from committing the pending fragment transaction is logged at
            // debug level and dropped, so the pager carries on without the exception reaching the
            // caller.
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                Log.d("tag", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }

}
