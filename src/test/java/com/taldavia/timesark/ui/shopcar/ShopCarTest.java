/*
 * Robolectric tests of the shopping cart, both as the tab in TabUI and as the ShopCarUI screen,
 * run against the test backend for user 1. Each test fills the backend cart directly, picks a site
 * through the static Constans.workSite, opens a screen and waits for the checkout button's count.
 * It then ticks, counts, deletes or adds goods and checks the totals, the offer and free-freight
 * lines, and the backend's counts. Lists are measured and laid out by hand so their rows exist
 * before they are searched. Before each test the user logs in and the cart is emptied; after it,
 * pending replies are let in and the cart and site are cleared.
 */
package com.taldavia.timesark.ui.shopcar;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.ui.category.CategoryFragment;
import com.taldavia.timesark.ui.login.LoginUITest;
import com.taldavia.timesark.utils.Constans;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class ShopCarTest {
    @Before
    public void logIn() {
        // The number logged in here owns the cart that the tests fill as user 1.
        LoginUITest.logIn("13800000001");
        backend().goods.cart.empty(1);
    }

    @After
    public void emptyCart() throws InterruptedException {
        // lets the replies still under way (the freight rule, the count) come in before the next test
        for (int i = 0; i < 5; i++) {
            // The real sleep lets background replies arrive, and idle then runs the callbacks they
            // posted to the main thread, five rounds in all.
            Thread.sleep(100);
            idle();
        }
        backend().goods.cart.empty(1);
        // Reset so the next test opens with no site chosen.
        Constans.workSite = null;
    }

    /** Opens the cart tab with a site chosen and waits for the cart. */
    private static TabUI cartTab(String site, String expectedConfirm) {
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId(site);
        // Each call builds a new TabUI; the fourth tab button is the cart.
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        click(tabs, R.id.rb_tab4);
        // The button shows the number of ticked units at this site, e.g. 去结算(5) for 2 + 3 units.
        // Waiting for it means the cart reply has been shown.
        waitFor(() -> expectedConfirm.equals(text(tabs, R.id.tv_shop_car_confirm)));
        return tabs;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lays a list out on a screen-sized area, so that its rows exist and show the latest data. */
    private static RecyclerView layOut(RecyclerView list) {
        // EXACTLY forces 480 by 2000 whatever the list's own layout asks for. Rows below 2000
        // pixels are not created, so row can't find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The row of the cart tab's shop. */
    private static View shop(TabUI tabs) {
        // Takes the first row of the cart list, laid out afresh so it reflects the latest data.
        return layOut((RecyclerView) tabs.findViewById(R.id.rv_shop_car)).getChildAt(0);
    }

    /** The rows of a list inside a view, by the text of one of their views. */
    private static View row(View parent, int list, int nameId, String name) {
        ViewGroup rows = layOut((RecyclerView) parent.findViewById(list));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows without the name view are skipped. The match is on the start of the text, so
            // only a prefix of a name or price needs to be given.
            if (rows.getChildAt(i).findViewById(nameId) != null && text(rows.getChildAt(i), nameId).startsWith(name)) {
                return rows.getChildAt(i);
            }
        }
        // Null when no laid-out row matches; tests use this to prove a good is absent.
        return null;
    }

    private static View good(TabUI tabs, String name) {
        // Looks only in the shop's goods list, not in the list of goods the site can't deliver.
        return row(shop(tabs), R.id.mrv_item_shopcar_good, R.id.tv_shopcar_good_name, name);
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Runs what the click posted before the test goes on.
        idle();
    }

    @Test
    public void theCartTabAndTheCartScreenListWhatWasAddedAndTheBadgeShowsTheCount() {
        backend().goods.cart.add(1, "1001", 2);
        backend().goods.cart.add(1, "1004", 3);
        backend().goods.cart.add(1, "2002", 1);
        // 2002 belongs to the other shop, so the button counts 2 + 3 = 5 while the badge later
        // counts all 6 units.
        TabUI tabs = cartTab("1", "去结算(5)");
        assertEquals("方舟便利店（东单店）", text(shop(tabs), R.id.tv_shop_name));
        assertEquals("2", text(good(tabs, "海南香蕉"), R.id.tv_shopcar_good_num));
        assertEquals("¥ 6.80", text(good(tabs, "海南香蕉"), R.id.tv_shopcar_good_price));
        assertEquals("3", text(good(tabs, "烟台苹果"), R.id.tv_shopcar_good_num));
        // 2 × 6.80 + 3 × 9.90 = 43.30, which is below the offer's 50, so nothing comes off.
        assertEquals("¥43.30", text(tabs, R.id.tv_shop_car_money));
        waitFor(() -> "6".equals(text(tabs, R.id.tv_good_count)));

        // ShopCarUI lists every shop in the cart, not only the chosen site's, hence two rows.
        ShopCarUI screen = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        RecyclerView shops = (RecyclerView) screen.findViewById(R.id.rv_shop_car);
        waitFor(() -> shops.getAdapter().getItemCount() == 2);
        View first = layOut(shops).getChildAt(0);
        assertEquals("方舟便利店（东单店）", text(first, R.id.tv_shop_name));
        assertEquals("去结算(5)", text(first, R.id.tv_shop_car_confirm));
        assertEquals("方舟便利店（王府井店）", text(shops.getChildAt(1), R.id.tv_shop_name));
        // This screen writes money with the full-width yen sign, while the tab uses the half-width
        // one.
        assertEquals("￥3.20", text(shops.getChildAt(1), R.id.tv_shop_car_money));
    }

    @Test
    public void selectingOneAShopOrAllMovesTheTotalAndTheCountAndTheOfferCutsWhenMet() {
        backend().goods.cart.add(1, "1001", 2);
        backend().goods.cart.add(1, "1004", 4);
        backend().goods.cart.add(1, "2001", 1);
        // 7 units: 2 + 4 + 1.
        TabUI tabs = cartTab("1", "去结算(7)");
        // 13.60 + 39.60 of the offer's goods reach 50, so 10 comes off: 57.70 - 10
        assertEquals("¥47.70", text(tabs, R.id.tv_shop_car_money));
        assertEquals("已优惠：¥10.00", text(tabs, R.id.tv_shop_car_delmoney));
        assertEquals("水果满50减10", text(shop(tabs), R.id.tv_shopcar_full));
        // Every good starts ticked, so the select-all box is checked.
        assertTrue(((android.widget.CheckBox) tabs.findViewById(R.id.cb_shop_car_all)).isChecked());

        tap(good(tabs, "海南香蕉"), R.id.cb_shopcar_good);
        waitFor(() -> "去结算(5)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        // Without the two 6.80 goods the total is 39.60 + 4.50 = 44.10. The offer's goods come to
        // 39.60, which is 10.40 short of 50, so the cut is gone.
        assertEquals("¥44.10", text(tabs, R.id.tv_shop_car_money));
        assertEquals("再购买10.40元即可减10.00元", text(shop(tabs), R.id.tv_shopcar_full));

        // The shop's box re-ticks all of its goods, bringing the count back to 7.
        tap(shop(tabs), R.id.cb_shopcar_sl);
        waitFor(() -> "去结算(7)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        // The select-all box turns everything off and then on again; the badge follows the full
        // count.
        click(tabs, R.id.cb_shop_car_all);
        waitFor(() -> "去结算(0)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        assertEquals("¥0.00", text(tabs, R.id.tv_shop_car_money));
        click(tabs, R.id.cb_shop_car_all);
        waitFor(() -> "去结算(7)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        waitFor(() -> "7".equals(text(tabs, R.id.tv_good_count)));
    }

    @Test
    public void aCountStaysBetweenOneAndTheStock() {
        backend().goods.cart.add(1, "1003", 1);
        TabUI tabs = cartTab("1", "去结算(1)");
        // 1003 costs 25.00 each.
        tap(good(tabs, "泰国山竹"), R.id.iv_shopcar_good_add);
        waitFor(() -> "去结算(2)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        // 2 x 25.00 reach the offer's 50
        assertEquals("¥40.00", text(tabs, R.id.tv_shop_car_money));
        tap(good(tabs, "泰国山竹"), R.id.iv_shopcar_good_add);
        // A third unit is refused, and the backend keeps 2.
        waitForToast("库存不足");
        assertEquals(2, backend().goods.cart.inCart(1, "1003"));
        tap(good(tabs, "泰国山竹"), R.id.iv_shopcar_good_sub);
        waitFor(() -> "去结算(1)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        tap(good(tabs, "泰国山竹"), R.id.iv_shopcar_good_sub);
        // Going below one is refused the same way, and the backend keeps 1.
        waitForToast("数目不能低于1");
        assertEquals(1, backend().goods.cart.inCart(1, "1003"));
    }

    @Test
    public void deleteOneAndDeleteTheMarkedOnesInEditMode() {
        backend().goods.cart.add(1, "1001", 1);
        backend().goods.cart.add(1, "1004", 1);
        backend().goods.cart.add(1, "2001", 1);
        TabUI tabs = cartTab("1", "去结算(3)");
        // The row's own delete button removes one good at once, outside edit mode.
        tap(good(tabs, "有机菠菜"), R.id.tv_shop_cart_good_delete);
        waitFor(() -> "去结算(2)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        assertEquals(0, backend().goods.cart.inCart(1, "2001"));

        // The right-hand title switches the cart into edit mode and changes its text. The two taps
        // that follow mark both remaining goods, and the second click of the title deletes them.
        click(tabs, R.id.ll_right);
        assertEquals("删除", text(tabs, R.id.tv_right));
        tap(good(tabs, "海南香蕉"), R.id.cb_shopcar_good);
        tap(good(tabs, "烟台苹果"), R.id.cb_shopcar_good);
        click(tabs, R.id.ll_right);
        // With both goods gone the cart is empty: the empty view shows, the title returns to its
        // first text and the badge hides.
        waitFor(() -> tabs.findViewById(R.id.ll_shop_car_null).getVisibility() == View.VISIBLE);
        assertEquals("编辑", text(tabs, R.id.tv_right));
        assertEquals(0, backend().goods.cart.inCart(1, "1001") + backend().goods.cart.inCart(1, "1004"));
        assertEquals(View.GONE, tabs.findViewById(R.id.tv_good_count).getVisibility());
    }

    /** ShopCarUI's edit mode, scrolled until the unticked first shop has left the screen. */
    @Test
    public void theCartScreenDeletesTheTickedShopBelowTheOneScrolledAway() {
        // 2002 goes in first and belongs to the other shop; the five site-1 goods below make the
        // site-1 shop's row tall.
        backend().goods.cart.add(1, "2002", 1);
        String[] tall = {"1001", "1002", "1003", "1004", "2001"};
        for (String sku : tall) {
            backend().goods.cart.add(1, sku, 1);
        }
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId("1");
        ShopCarUI screen = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        RecyclerView shops = (RecyclerView) screen.findViewById(R.id.rv_shop_car);
        waitFor(() -> shops.getChildCount() > 0);
        // Edit mode comes first, so the tick and the delete button act on marks.
        click(screen, R.id.ll_right);
        // Unticks the first row shown, whose count drops to zero.
        tap(shops.getChildAt(0), R.id.cb_shopcar_sl);
        waitFor(() -> "去结算(0)".equals(text(shops.getChildAt(0), R.id.tv_shop_car_confirm)));
        // Scrolls far past the first row. Afterwards one child remains, the ticked site-1 shop.
        shops.scrollBy(0, 10000);
        idle();
        assertEquals(1, shops.getChildCount());
        assertEquals("方舟便利店（东单店）", text(shops.getChildAt(0), R.id.tv_shop_name));
        // Delete must remove the ticked shop's goods even though the unticked row is no longer a
        // child of the list; 2002 survives.
        click(screen, R.id.tv_del);
        waitFor(() -> "编辑".equals(text(screen, R.id.tv_right)));
        assertEquals(1, backend().goods.cart.inCart(1, "2002"));
        for (String sku : tall) {
            assertEquals(0, backend().goods.cart.inCart(1, sku));
        }
    }

    /** The pages show goods by price (and SKU name): 25.00 is the mangosteen, 9.90 the apple, 4.50 the spinach. */
    @Test
    public void theFreeFreightAndFullSubtractionPagesListGoodsToAdd() {
        backend().goods.cart.add(1, "1001", 1);
        TabUI tabs = cartTab("1", "去结算(1)");
        // One 6.80 good: 39 − 6.80 = 32.20 short of free freight, and 50 − 6.80 = 43.20 short of
        // the offer.
        assertEquals("满39.00元免5.00元运费,还差32.20元", text(tabs, R.id.tv_shop_car_fun));
        assertEquals("再购买43.20元即可减10.00元", text(shop(tabs), R.id.tv_shopcar_full));

        click(tabs, R.id.ll_shop_car_fun);
        FullFreightUI freight = followStarted(tabs);
        RecyclerView goods = (RecyclerView) freight.findViewById(R.id.rv_full);
        waitFor(() -> goods.getAdapter().getItemCount() > 3);
        // The freight page's rows are found by price; 25.00 is 1003.
        tap(row(freight.getWindow().getDecorView(), R.id.rv_full, R.id.tv_good_child_price, "¥ 25.00"), R.id.iv_full_add);
        waitForToast("添加成功");
        assertEquals(1, backend().goods.cart.inCart(1, "1003"));
        // The badge now counts 1001 and the new 1003.
        waitFor(() -> "2".equals(text(tabs, R.id.tv_good_count)));

        tap(shop(tabs), R.id.tv_shopcar_full_to);
        FullSubtractionUI offer = followStarted(tabs);
        waitFor(() -> row(offer.getWindow().getDecorView(), R.id.rv_full, R.id.tv_good_child_price, "¥ 9.90") != null);
        // The 4.50 good is not part of the offer, so the offer page doesn't list it.
        assertNull(row(offer.getWindow().getDecorView(), R.id.rv_full, R.id.tv_good_child_price, "¥ 4.50"));
        tap(row(offer.getWindow().getDecorView(), R.id.rv_full, R.id.tv_good_child_price, "¥ 9.90"), R.id.iv_full_add);
        waitForToast("添加成功");
        assertEquals(1, backend().goods.cart.inCart(1, "1004"));

        // 6.80 + 25.00 + 9.90 of the offer's goods reach 41.70: still 8.30 short; free freight at 39
        waitFor(() -> "去结算(3)".equals(text(tabs, R.id.tv_shop_car_confirm)));
        assertEquals("再购买8.30元即可减10.00元", text(shop(tabs), R.id.tv_shopcar_full));
        // The freight bar hides once the goods pass the free-freight line.
        waitFor(() -> tabs.findViewById(R.id.ll_shop_car_fun).getVisibility() == View.GONE);
    }

    @Test
    public void goodsTheChosenShopCantDeliverAreListedApart() {
        backend().goods.cart.add(1, "1001", 1);
        backend().goods.cart.add(1, "2002", 2);
        // Site 1 can't deliver 2002, so its two units sit in the separate list, outside the count
        // and the money.
        TabUI tabs = cartTab("1", "去结算(1)");
        assertEquals(View.VISIBLE, shop(tabs).findViewById(R.id.ll_item_shopcar_out).getVisibility());
        assertEquals("2", text(row(shop(tabs), R.id.mrv_item_shopcar_out, R.id.tv_shopcar_out_name, "紫皮洋葱"), R.id.tv_shopcar_out_num));
        assertNull(good(tabs, "紫皮洋葱"));
        assertEquals("¥6.80", text(tabs, R.id.tv_shop_car_money));

        // A second TabUI with site 2 reverses the split: 2002 is counted and 1001 is listed apart.
        TabUI other = cartTab("2", "去结算(2)");
        assertEquals("方舟便利店（王府井店）", text(shop(other), R.id.tv_shop_name));
        assertEquals("2", text(good(other, "紫皮洋葱"), R.id.tv_shopcar_good_num));
        assertTrue(row(shop(other), R.id.mrv_item_shopcar_out, R.id.tv_shopcar_out_name, "海南香蕉") != null);
    }

    @Test
    public void goShoppingFromAnEmptyCartOpensTheCategories() {
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId("1");
        TabUI tabs = Robolectric.buildActivity(TabUI.class).setup().get();
        click(tabs, R.id.rb_tab4);
        // An empty cart shows the empty view and hides the data view.
        waitFor(() -> tabs.findViewById(R.id.ll_shop_car_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tabs.findViewById(R.id.rl_shop_car_data).getVisibility());
        click(tabs, R.id.tv_shop_car_to);
        // The go-shopping button starts an intent whose component is CategoryFragment's class
        // name.
        assertEquals(CategoryFragment.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
