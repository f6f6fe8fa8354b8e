/*
 * Main screen holding five tab pages in a pager, switched by a radio group. setControlBasis stores
 * this instance in the static tabUI, registers it with EventBus, builds the pages and adapter,
 * hooks the radio listener and checks the first button. onDestroy undoes the registration and the
 * static reference. The cart reloads when its tab is chosen, on resume while it is shown, and on a
 * type "1" DataSynEvent. The buttons of the second and third tabs open other screens instead of
 * paging.
 */
package com.taldavia.timesark.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.timesark.R;
import com.taldavia.timesark.enums.EnumTAB;
import com.taldavia.timesark.ui.category.CategoryFragment;
import com.taldavia.timesark.ui.home.MainFragment;
import com.taldavia.timesark.ui.mine.MineFragment;
import com.taldavia.timesark.ui.scan.CaptureActivity;
import com.taldavia.timesark.ui.shopcar.ShopCarFragment;
import com.taldavia.timesark.utils.Constans;
import com.taldavia.timesark.utils.DataSynEvent;
import com.taldavia.timesark.views.MyViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one page a tab (EnumTAB), switched by the bottom bar; the cart tab carries the
 * count of goods in the cart.
 */
public class TabUI extends BaseUI {
    /**
     * Set in setControlBasis and cleared in onDestroy only while it still points at this instance,
     * so destroying an older TabUI doesn't wipe a newer one.
     */
    private static TabUI tabUI;

    @BindView(R.id.mvp_tab)
    MyViewPager vp_tab;
    @BindView(R.id.tv_good_count)
    TextView tv_good_count;

    private RadioGroup rg_tab;
    /**
     * Read both by EnumTAB ordinal and by pager index, so its order must match the fragments list.
     */
    private final int[] tabIds = {R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4, R.id.rb_tab5};
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Held apart from the list so loadCart can reach the cart page directly.
     */
    private final ShopCarFragment shopCar = new ShopCarFragment();

    public static TabUI getTabUI() {
        return tabUI;
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_tab;
    }

    @Override
    protected void setControlBasis() {
        tabUI = this;
        EventBus.getDefault().register(this);
        fragments.add(new MainFragment());
        // Placeholders at positions 1 and 2: the radio listener opens other screens for those tabs
        // and never pages to them.
        fragments.add(new EmptyFragment());
        fragments.add(new EmptyFragment());
        fragments.add(shopCar);
        fragments.add(new MineFragment());
        // A limit as large as the page count keeps every page created once the pager lays out, so
        // the cart's view exists without visiting it.
        vp_tab.setOffscreenPageLimit(fragments.size());
        vp_tab.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        rg_tab = (RadioGroup) findViewById(R.id.rg_tab);
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The categories and the scanner are screens of their own, opened over the tabs.
                if (checkedId == tabIds[EnumTAB.TAB2.ordinal()]) {
                    startActivity(new Intent(TabUI.this, CategoryFragment.class).putExtra("shoptype", "").putExtra("shopid", ""));
                    // No page changed, so the check goes back to the button of the page still
                    // shown. This calls the listener again, this time with a paging id.
                    group.check(tabIds[vp_tab.getCurrentItem()]);
                    return;
                }
                if (checkedId == tabIds[EnumTAB.TAB3.ordinal()]) {
                    startActivity(new Intent(TabUI.this, CaptureActivity.class).putExtra("type", "0"));
                    group.check(tabIds[vp_tab.getCurrentItem()]);
                    return;
                }
                // Example: checking rb_tab5 matches i = 4 and shows MineFragment without a scroll
                // animation.
                for (int i = 0; i < tabIds.length; i++) {
                    if (tabIds[i] == checkedId) {
                        vp_tab.setCurrentItem(i, false);
                    }
                }
                // The cart reloads each time its tab is chosen, after the pager has switched to
                // it.
                if (checkedId == tabIds[EnumTAB.TAB4.ordinal()]) {
                    loadCart();
                }
            }
        });
        // Running the listener this way shows page 0.
        rg_tab.check(tabIds[0]);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen refreshes the cart only when it is the page shown.
        if (vp_tab.getCurrentItem() == EnumTAB.TAB4.ordinal()) {
            loadCart();
        }
    }

    /**
     * Goods were added to the cart somewhere: the cart and its count on the tab follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        // Requiring a site here means this path never reaches loadCart's toast.
        if ("1".equals(event.type) && Constans.workSite != null) {
            loadCart();
        }
    }

    /**
     * The cart is the chosen site's: without a site (when logged in) there is none to show.
     */
    private void loadCart() {
        // Before the cart page has its view there is nowhere to show the data, so the call is
        // dropped.
        if (shopCar.getView() == null) {
            return;
        }
        // A logged-in user with no site gets a toast. A logged-out user (empty token) loads the
        // cart even without a site.
        if (Constans.workSite == null && !TextUtils.isEmpty(application.getToken())) {
            makeText("请选择工地！");
        } else {
            shopCar.loadData();
        }
    }

    /**
     * Selects a tab as if its button were tapped.
     */
    public void setCurrentTabByTag(EnumTAB tab) {
        // Goes through the radio listener, so TAB2 and TAB3 open their screens and TAB4 reloads
        // the cart. Checking the button that is already checked does nothing.
        rg_tab.check(tabIds[tab.ordinal()]);
    }

    /**
     * Shows the cart count on the cart tab; an empty count hides it.
     */
    public void setShopCount(String count) {
        // Example: "" or "0" hides the badge; "3" shows it with 3.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tv_good_count.setVisibility(View.GONE);
        } else {
            tv_good_count.setVisibility(View.VISIBLE);
            tv_good_count.setText(count);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event reaches this activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        if (tabUI == this) {
            tabUI = null;
        }
        super.onDestroy();
    }

    @Override
    protected void back() {
        finish();
    }
}
