/*
 * Tests of choosing a work site, choosing a store of a type and opening its home with map and
 * store pages, and listing the user's own shops. Rows are read through rows and tapped through
 * tap, which both lay the list out on a fixed 480 by 2000 area first because a RecyclerView binds
 * view holders only for rows that are laid out. rows joins each row's text under one view id with
 * "|", so one assertion checks order and content together.
 */
package com.taldavia.timesark.ui.home.store;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.adapter.LocationChooseAdapter;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.ui.home.HomeFragment;
import com.taldavia.timesark.ui.home.choosestore.ChooseStoreUI;
import com.taldavia.timesark.ui.home.map.MapUI;
import com.taldavia.timesark.ui.login.LoginUITest;
import com.taldavia.timesark.ui.mine.doorshop.DoorShopUI;
import com.taldavia.timesark.utils.Constans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppRunner.class)
public class StoresTest {
    /** The texts of a list's rows under a view id, laid out on a screen-sized area. */
    static String rows(RecyclerView list, int id) {
        // Without layOut, findViewHolderForAdapterPosition returns null and the loop fails; rows
        // that fall beyond 2000 pixels would have no holder either.
        layOut(list);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Puts "|" before every row but the first: rows "a" and "b" give "a|b".
            text.append(i == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }

    private static void layOut(RecyclerView list) {
        // Exact measure specs fix the list at 480 by 2000 regardless of its parent, and layout
        // then places and binds its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    static void tap(RecyclerView list, int position) {
        layOut(list);
        // The list is laid out first so the holder at this position exists; idle() then runs what
        // the click queued.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String text(Activity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /** The choice of site: the sites nearest the location, a place search moves the point, a pick returns the site. */
    @Test
    public void choosingASiteListsSitesByDistanceAndSearchesPlaces() {
        idle(); // the location stand-in's fix, as the app gets it once started
        // The two sites come nearest first; the expected texts show metres for 607 and kilometres
        // with one decimal for 1.2.
        ChoiceStoreUI ui = Robolectric.buildActivity(ChoiceStoreUI.class).setup().get();
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.rv_choice_store);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("西岸自提点|东湖自提点", rows(list, R.id.tv_choice_store_name));
        assertEquals("607m|1.2km", rows(list, R.id.tv_choice_store_juli));

        // Typing a place swaps in a LocationChooseAdapter of matching places; tapping the first
        // sets the address label and brings back the site list.
        type(ui, R.id.et_choice_store_address, "王府井");
        waitFor(() -> list.getAdapter() instanceof LocationChooseAdapter);
        assertEquals("王府井百货大楼", rows(list, R.id.tv_location_name));
        tap(list, 0);
        assertEquals("北京市东城区王府井大街255号", text(ui, R.id.tv_choice_store_address));
        waitFor(() -> !(list.getAdapter() instanceof LocationChooseAdapter));
        // The distances are then measured from the chosen place, giving 96m and 525m.
        waitFor(() -> rows(list, R.id.tv_choice_store_juli).equals("96m|525m"));

        // Tapping the nearest site sets RESULT_OK with that site as the "shop" extra: id 2, 西岸自提点.
        tap(list, 0);
        NearShopSiteBean site = (NearShopSiteBean) shadowOf(ui).getResultIntent().getSerializableExtra("shop");
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        assertEquals("2 西岸自提点", site.getId() + " " + site.getName());
    }

    /** Choosing a store: shops of a type nearest first; the chosen one's home shows its topics, sale and adverts; its map and store page. */
    @Test
    public void choosingAStoreOpensItsHomeWithMapAndStorePage() {
        idle();
        NearShopSiteBean site = new NearShopSiteBean();
        site.setId("1");
        // Site 1 is set as the work site for the store list; type "1" picks the kind of shop.
        Constans.workSite = site;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseStoreUI.class).putExtra("type", "1");
        ChooseStoreUI choose = Robolectric.buildActivity(ChooseStoreUI.class, intent).setup().get();
        RecyclerView list = (RecyclerView) choose.findViewById(R.id.rv_choice_store);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("方舟便利店（王府井店）|方舟便利店（东单店）", rows(list, R.id.tv_choice_store_name));
        assertEquals("607m|1.2km", rows(list, R.id.tv_choice_store_juli));

        // Tapping the second store starts HomeFragment, an activity, whose scroll view shows once
        // its data is loaded.
        tap(list, 1);
        HomeFragment home = followStarted(choose);
        waitFor(() -> home.findViewById(R.id.sv_home).getVisibility() == View.VISIBLE);
        assertEquals("方舟便利店（东单店）", text(home, R.id.tv_title));
        assertEquals("王芳", text(home, R.id.tv_home_shop_name));
        RecyclerView hot = (RecyclerView) home.findViewById(R.id.rxbk_home_online);
        RecyclerView sale = (RecyclerView) home.findViewById(R.id.xsqg_home_online);
        waitFor(() -> hot.getAdapter().getItemCount() == 2 && sale.getAdapter().getItemCount() == 1);
        assertEquals("泰国山竹|烟台苹果", rows(hot, R.id.tv_home_good_name));
        assertEquals("¥15.90", rows(sale, R.id.tv_home_good_price));
        // allowing the location asked for on opening loads the home again; the sale shows its one good still
        boolean[] reloaded = {false};
        sale.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // The permission request made on opening is granted, and its result is passed back with
        // two granted entries, one for each of the two permissions the request must hold.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> reloaded[0]);
        assertEquals("¥15.90", rows(sale, R.id.tv_home_good_price));
        // The banner's first child is a ViewPager with a single page.
        ViewGroup banner = (ViewGroup) home.findViewById(R.id.mz_home_top);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // The map screen shows the chosen store's name and address.
        click(home, R.id.tv_map);
        MapUI map = followStarted(home);
        assertEquals("方舟便利店（东单店） 北京市东城区东单北大街1号", text(map, R.id.tv_shop_name) + " " + text(map, R.id.tv_shop_address));

        // The store page prefixes its address with "店铺地址：" and shows the shop and its user name.
        click(home, R.id.ll_home_store);
        StoreUI store = followStarted(home);
        assertEquals("店铺地址：北京市东城区东单北大街1号", text(store, R.id.tv_store_shop_address));
        assertEquals("方舟便利店（东单店） 王芳", text(store, R.id.tv_store_shop_name) + " " + text(store, R.id.tv_store_user_name));
    }

    /** The user's shops (我的门店) list the replacement's shops once logged in. */
    @Test
    public void doorShopsListTheShops() {
        // Logs in as account 13800000001 before opening the shop list.
        LoginUITest.logIn("13800000001");

        DoorShopUI ui = Robolectric.buildActivity(DoorShopUI.class).setup().get();
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.rv_footprint);
        // Waits until a hardware shop appears, then checks the first three shops in order and that
        // an address in 朝阳区 is listed.
        waitFor(() -> rows(list, R.id.tv_door_shop_name).contains("五金"));
        assertTrue(rows(list, R.id.tv_door_shop_name).startsWith("方舟便利店（东单店）|方舟便利店（王府井店）|方舟五金店（朝阳店）"));
        assertTrue(rows(list, R.id.tv_door_shop_address).contains("北京市朝阳区建国路100号"));
    }
}
