/*
 * Takes the order screens through an order's life against backend().orders. buyer() makes a user
 * with the pay password 123456, a 100 yuan balance and one address. order() places an order of
 * good 1004 through addOrder, and pay(), backend().orders.send() and get_comfirmreceive move it
 * on. The tests open the order lists, details, evaluation, after-sale and clerk screens and check
 * both the rows shown and the status numbers the backend keeps: 1 paid, 6 cancelled, 9 received,
 * 10 evaluated and 11 returning. The tests run on a 2000dp-tall screen.
 */
package com.taldavia.timesark.ui.mine.order;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.home.BrowseTest.scrollToEnd;
import static com.taldavia.timesark.ui.mine.ProfileTest.dialogButton;
import static com.taldavia.timesark.ui.mine.ProfileTest.picked;
import static com.taldavia.timesark.ui.mine.ProfileTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.AppTest.Reply;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.home.GoodUI;
import com.taldavia.timesark.ui.mine.ProfileTest;
import com.taldavia.timesark.ui.mine.evaluate.MineEvaluteUI;
import com.taldavia.timesark.ui.mine.order.fragment.OrderCodeUI;
import com.taldavia.timesark.ui.mine.order.fragment.OrderDetailsUI;
import com.taldavia.timesark.ui.mine.order.fragment.StayPayOrderFragment;
import com.taldavia.timesark.ui.shopcar.confirm.PayUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(AppRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersTest {
    /**
     * Shared by all tests in the class and increased before use, so each buyer gets a new phone
     * number: the first is 13660001001, the next 13660001002.
     */
    private static int buyers;

    /** A new logged-in user with the pay password 123456, an address and 100 yuan topped up at a shop. */
    static String buyer() {
        String phone = "1366000" + (1000 + ++buyers);
        ProfileTest.newUser(phone);
        Reply<Object> pwd = new Reply<>();
        // The pay password is set through the network call, not the settings screen, and the call
        // must report no failure.
        NetworkUtils.getNetworkUtils().settingpayPwd("123456", "123456", pwd);
        assertEquals(null, pwd.await().failure);
        // The 100 yuan top-up lets pay() and the pay screen settle orders from the balance.
        backend().orders.topUp(phone, "100");
        Reply<Object> added = new Reply<>();
        NetworkUtils.getNetworkUtils().get_addReceiverAddr("王五", phone, "北京市", "北京市", "东城区", "东单北大街2号", "1",
                "110000", "110100", "110101", "116.418", "39.915", added);
        assertEquals(null, added.await().failure);
        return phone;
    }

    /** Places an order of one apple as ConfirmOrderUI does, delivered or picked up; answers its group number. */
    static String order(boolean delivered) {
        return order(delivered, 1);
    }

    /** An order of one good in as many lines as asked. */
    static String order(boolean delivered, int lines) {
        Reply<Addressbean> address = new Reply<>();
        // The buyer's addresses are fetched first, because a delivered order needs the id of the
        // first one.
        NetworkUtils.getNetworkUtils().get_selectAddrByUserId(address);
        String params = "shopID:1,totalMoney:9.90,delMoney:0.00,freightMoney:" + (delivered ? "5.00" : "0")
                + ",couponID:,activityid:,isInvoice:0,remark: ," + String.join("|", Collections.nCopies(lines,
                "skuID:1004-proCount:1-packageid:0-marketid:0-unitid:0-spikeid:0-type:0"));
        Reply<Object> placed = new Reply<>();
        // Delivery passes the address id and "0"; pick-up passes an empty address and "1". The
        // reply text is the order's group number.
        NetworkUtils.getNetworkUtils().addOrder(params, delivered ? address.await().list.get(0).getId() : "",
                delivered ? "0" : "1", "", "0", "0", null, "", "0", placed);
        return placed.await().text;
    }

    static String pay(String group) {
        Reply<Object> paid = new Reply<>();
        NetworkUtils.getNetworkUtils().balancepay(group, "0", paid);
        // Returns the failure text, or null when the payment went through; paying twice, for
        // example, answers 订单已支付.
        return paid.await().failure;
    }

    /** A delivered order paid, sent by the shop and received: its group number. */
    static String received() {
        return received(1);
    }

    static String received(int lines) {
        String group = order(true, lines);
        pay(group);
        backend().orders.send(group);
        Reply<Object> confirmed = new Reply<>();
        // Receipt is confirmed by order id, so the group number is first looked up with orderId().
        NetworkUtils.getNetworkUtils().get_comfirmreceive(orderId(group), confirmed);
        assertEquals(null, confirmed.await().failure);
        return group;
    }

    /** The order's id as the all-orders list gives it. */
    static String orderId(String group) {
        Reply<com.taldavia.timesark.beans.OrderListBean> list = new Reply<>();
        // Only the first 50 orders of the all-orders list are searched; a group not found there
        // ends in an AssertionError naming it.
        NetworkUtils.getNetworkUtils().get_orderlist("", "1", "50", list);
        for (com.taldavia.timesark.beans.OrderListBean order : list.await().list) {
            if (order.getGroupcode().equals(group)) {
                return order.getId() + "";
            }
        }
        throw new AssertionError(group);
    }

    static <T extends Activity> T open(Class<T> type, String name, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // An Integer goes in as an int extra, as the type tabs expect. Any other value is cast to
        // String, so a non-String would throw ClassCastException.
        if (value instanceof Integer) {
            intent.putExtra(name, (Integer) value);
        } else {
            intent.putExtra(name, (String) value);
        }
        T ui = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return ui;
    }

    /** The list of the order tab whose fragment is of this type, once it has loaded. */
    static RecyclerView list(FragmentActivity ui, Class<? extends Fragment> tab, int rows) {
        for (Fragment fragment : ui.getSupportFragmentManager().getFragments()) {
            // Only fragments whose view already exists are searched, because the list is looked up
            // inside that view.
            if (fragment.getClass() == tab && fragment.getView() != null) {
                RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_orderlist);
                // Besides the count, a row's tv_orderstatus must exist, so the rows are laid out
                // and not just counted; with zero rows the count alone is enough.
                waitFor(() -> list.getAdapter().getItemCount() == rows && (rows == 0 || list.findViewById(R.id.tv_orderstatus) != null));
                return list;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    static void tap(View within, int id) {
        within.findViewById(id).performClick();
        // idle() runs whatever the click posted before the caller checks the result.
        idle();
    }

    static String text(View within, int id) {
        return ((TextView) within.findViewById(id)).getText().toString();
    }

    static String text(Activity ui, int id) {
        // Searches the whole window, so views inside the tab fragments are found too.
        return text(ui.getWindow().getDecorView(), id);
    }

    /** The row of the list that shows an order in this status. */
    static View row(RecyclerView list, String status) {
        // Only laid-out children are scanned, and the first row whose status text matches exactly
        // is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_orderstatus) != null && status.equals(text(row, R.id.tv_orderstatus))) {
                return row;
            }
        }
        throw new AssertionError("no order " + status);
    }

    static boolean shown(View within, int id) {
        return within.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachTabListsItsOrdersAndTheMineScreensTabIsSelected() {
        buyer();
        order(false);
        String paid = order(true);
        pay(paid);
        received();
        // There are three orders: one unpaid pick-up, one paid delivery and one received order.
        // Type 1 opens on the to-pay tab.
        OrderUI ui = open(OrderUI.class, "type", 1);
        assertTrue(ui.findViewById(R.id.tab1).isSelected());
        // Type 1 both selects tab1 and turns the pager to page 1.
        assertEquals(1, ((android.support.v4.view.ViewPager) ui.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView toPay = list(ui, StayPayOrderFragment.class, 1);
        assertEquals("待付款", text(toPay, R.id.tv_orderstatus));
        // The all-orders tab lists all three orders.
        assertEquals(3, list(ui, com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment.class, 3).getAdapter().getItemCount());
        click(ui, R.id.tab3);
        assertTrue(ui.findViewById(R.id.tab3).isSelected());
        assertEquals("已确认收货", text(list(ui, com.taldavia.timesark.ui.mine.order.fragment.EvaluatesOrderFragment.class, 1), R.id.tv_orderstatus));
        // the list screen that the pay result opens reads the same extra
        OrderListUI other = open(OrderListUI.class, "type", 2);
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) other.findViewById(R.id.order_vp);
        // OrderListUI with type 2 opens on page 2, where the paid delivery that hasn't been sent
        // shows as 待受理.
        assertEquals(2, pages.getCurrentItem());
        assertEquals("待受理", text(list(other, com.taldavia.timesark.ui.mine.order.fragment.StayGoodsOrderFragment.class, 1), R.id.tv_orderstatus));
        // its first tab turns the pages back to all orders
        TabLayout bar = (TabLayout) other.findViewById(R.id.order_tab);
        ((View) bar.getTabAt(0).getCustomView().getParent()).performClick();
        idle();
        // Clicking the parent of the first tab's custom view selects that tab and turns the pages
        // back to 0.
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void cancelPayDeleteAndConfirmReceiptMoveTheOrders() {
        buyer();
        String cancelled = order(false);
        OrderUI ui = open(OrderUI.class, "type", 1);
        tap(list(ui, StayPayOrderFragment.class, 1), R.id.btn_cacanl);
        dialogButton("确定").performClick();
        waitForToast("订单取消成功");
        // Cancelling the unpaid order sets its status to 6.
        assertEquals(6, backend().orders.status(cancelled));

        String paid = order(true);
        ui = open(OrderUI.class, "type", 1);
        tap(list(ui, StayPayOrderFragment.class, 1), R.id.btn_gopay);
        PayUI pay = followStarted(ui);
        assertEquals(paid, pay.getIntent().getStringExtra("orderNo"));
        // ¥14.90 is the 9.90 apple plus 5.00 freight for delivery.
        waitFor(() -> "¥14.90".equals(text(pay, R.id.tv_pay_money)));
        click(pay, R.id.tv_pay_pay);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText pwd = (EditText) ((ViewGroup) pop.findViewById(R.id.ppet_tixian_pwd)).getChildAt(0);
        pwd.setText("123456");
        // Setting the six digits in the popup is enough to pay; the status becomes 1.
        waitFor(() -> backend().orders.status(paid) == 1);

        backend().orders.send(paid);
        ui = open(OrderUI.class, "type", 2);
        RecyclerView toReceive = list(ui, com.taldavia.timesark.ui.mine.order.fragment.StayGoodsOrderFragment.class, 1);
        assertEquals("待收货", text(toReceive, R.id.tv_orderstatus));
        tap(toReceive, R.id.btn_suregoods);
        dialogButton("已收货").performClick();
        waitForToast("订单收货成功");
        // Once sent, the order shows as 待收货 on tab 2, and confirming receipt sets its status to 9.
        assertEquals(9, backend().orders.status(paid));

        ui = open(OrderUI.class, "type", 0);
        RecyclerView all = list(ui, com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment.class, 2);
        tap(row(all, "已取消"), R.id.btn_delete);
        dialogButton("确定").performClick();
        waitForToast("订单删除成功");
        // The all tab holds the cancelled and the received order; deleting the cancelled one
        // leaves one.
        assertEquals(1, orderIdCount());
    }

    static int orderIdCount() {
        Reply<com.taldavia.timesark.beans.OrderListBean> list = new Reply<>();
        NetworkUtils.getNetworkUtils().get_orderlist("", "1", "50", list);
        // Counts the orders on the first page of 50 in the all-orders list.
        return list.await().list.size();
    }

    @Test
    public void theDetailsShowTheOrderAndThePickUpCodeAndNavigate() throws Exception {
        buyer();
        String group = order(false);
        pay(group);
        // A pick-up order that is paid and sent is waiting to be received and shows the shop
        // address and the pick-up block.
        backend().orders.send(group);
        OrderListUI list = open(OrderListUI.class, "type", 2);
        RecyclerView rows = list(list, com.taldavia.timesark.ui.mine.order.fragment.StayGoodsOrderFragment.class, 1);
        tap(rows, R.id.lin_orderitem);
        OrderDetailsUI ui = followStarted(list);
        waitFor(() -> "待收货".equals(text(ui, R.id.tv_detailstatus)));
        assertEquals("上门自提", text(ui, R.id.tv_transportMode));
        assertEquals("北京市东城区东单北大街1号", text(ui, R.id.tv_detailaddress));
        // ¥9.90, since a pick-up order has no freight.
        assertEquals("¥9.90", text(ui, R.id.tv_allprice));
        assertEquals("余额支付", text(ui, R.id.tv_paytype));
        assertEquals(1, ((RecyclerView) ui.findViewById(R.id.rv_orderdetails)).getAdapter().getItemCount());
        assertTrue(shown(ui.getWindow().getDecorView(), R.id.rl_code));
        String number = text(ui, R.id.tv_detailscode);
        assertEquals(6, number.length());

        click(ui, R.id.tv_code);
        OrderCodeUI code = followStarted(ui);
        assertEquals("自取码 " + number, text(code, R.id.tv_code));
        BufferedImage qr;
        // The QR image behind the qrcode URL is decoded with ZXing and must read the group number
        // shown on the code screen.
        try (InputStream in = new URL(code.getIntent().getStringExtra("qrcode")).openStream()) {
            qr = ImageIO.read(in);
        }
        int[] pixels = qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth());
        assertEquals(text(code, R.id.tv_groupcode), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        click(ui, R.id.iv_navigation);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.pop_gaode);
        Intent map = shadowOf(ui).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // Choosing 高德 starts an intent for the package com.autonavi.minimap, with the shop address
        // URL-encoded as poiname.
        assertTrue(map.getDataString().contains("poiname=" + android.net.Uri.encode("北京市东城区东单北大街1号")));
        // With checkActivities on, Robolectric refuses intents that no activity handles, so the
        // Baidu choice finds no app and the install hint shows. The finally block turns the check
        // off again for later tests.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            click(ui, R.id.iv_navigation);
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.pop_baidu);
            waitForToast("请先安装百度地图");
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void anEvaluationWithAPhotoShowsUnderMineAndTheGoodsAndOnlyOnce() throws Exception {
        buyer();
        String group = received();
        OrderUI orders = open(OrderUI.class, "type", 3);
        tap(list(orders, com.taldavia.timesark.ui.mine.order.fragment.EvaluatesOrderFragment.class, 1), R.id.btn_evalutes);
        OrderEvaluateUI ui = followStarted(orders);
        waitFor(() -> ui.findViewById(R.id.et_goodscontent) != null);
        // The evaluation screen names the delivery clerk of the received order.
        assertEquals("张师傅", text(ui, R.id.tv_cherkname));
        ((ViewGroup) ui.findViewById(R.id.rb_goodsscore)).getChildAt(3).performClick();
        ((EditText) ui.findViewById(R.id.et_goodscontent)).setText("苹果脆甜" + group);
        ((EditText) ui.findViewById(R.id.et_cherkcontent)).setText("送得快" + group);
        ((ViewGroup) ui.findViewById(R.id.rb_cherkscore)).getChildAt(4).performClick();
        click(ui, R.id.iv_image);
        // The photo comes back as the result of the activity the screen started.
        shadowOf(ui).receiveResult(shadowOf(ui).getNextStartedActivity(), Activity.RESULT_OK, picked("apple"));
        // After one photo the image list holds two items.
        waitFor(() -> ((RecyclerView) ui.findViewById(R.id.rv_evaluteimgs)).getAdapter().getItemCount() == 2);
        click(ui, R.id.tv_submit);
        waitForToast("评论成功");
        // Evaluating sets the order's status to 10.
        assertEquals(10, backend().orders.status(group));

        MineEvaluteUI mine = Robolectric.buildActivity(MineEvaluteUI.class).setup().get();
        waitFor(() -> mine.findViewById(R.id.ev_content) != null);
        assertEquals("苹果脆甜" + group, text(mine, R.id.ev_content));
        assertEquals("烟台苹果 约1kg", text(mine, R.id.tv_goodsname));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        // getChildAt(3) counts from 0, so clicking it gives a rating of 4 stars.
        assertEquals(4f, ((com.taldavia.timesark.views.RatingBar) mine.findViewById(R.id.ec_ratingbar)).getStar(), 0);

        GoodUI good = Robolectric.buildActivity(GoodUI.class, new Intent(RuntimeEnvironment.getApplication(), GoodUI.class)
                .putExtra("id", "1004").putExtra("type", "9")).setup().get();
        // title2 on good 1004's screen shows its reviews, where the new text appears.
        click(good, R.id.title2);
        waitFor(() -> withText(good.getWindow().getDecorView(), "苹果脆甜" + group) != null);

        // evaluating twice is refused
        OrderEvaluateUI again = open(OrderEvaluateUI.class, "orderid", ui.getIntent().getStringExtra("orderid"));
        waitFor(() -> again.findViewById(R.id.et_goodscontent) != null);
        click(again, R.id.tv_submit);
        // The same order can't be evaluated again: the second submit is refused with 该订单不能评价.
        waitForToast("该订单不能评价");

        // a review whose text box is left empty goes out with an empty text
        OrderEvaluateUI empty = open(OrderEvaluateUI.class, "orderid", orderId(received()));
        waitFor(() -> empty.findViewById(R.id.et_goodscontent) != null);
        click(empty, R.id.tv_submit);
        waitForToast("评论成功");
        MineEvaluteUI both = Robolectric.buildActivity(MineEvaluteUI.class).setup().get();
        waitFor(() -> ((RecyclerView) both.findViewById(R.id.rv_evalute)).getAdapter().getItemCount() == 2
                && both.findViewById(R.id.ev_content) != null);
        // findViewById returns the first row's ev_content, and it holds the empty text of the
        // second review.
        assertEquals("", text(both, R.id.ev_content));
    }

    @Test
    public void eachRatingStaysOnItsOwnGoodWhenAPhotoRedrawsTheRows() throws Exception {
        buyer();
        // received(6) places one order with six lines of good 1004, so the evaluation list has six
        // rows.
        OrderEvaluateUI ui = open(OrderEvaluateUI.class, "orderid", orderId(received(6)));
        RecyclerView rows = (RecyclerView) ui.findViewById(R.id.rv_evalutelist);
        waitFor(() -> rows.getChildCount() == 6);
        for (int i = 0; i < 6; i++) {
            ((ViewGroup) rows.getChildAt(i).findViewById(R.id.rb_goodsscore)).getChildAt(i < 3 ? 1 : 4).performClick();
        }
        click(ui, R.id.iv_image);
        shadowOf(ui).receiveResult(shadowOf(ui).getNextStartedActivity(), Activity.RESULT_OK, picked("apple"));
        waitFor(() -> ((RecyclerView) ui.findViewById(R.id.rv_evaluteimgs)).getAdapter().getItemCount() == 2);
        // After the photo redraws the rows, getCommentstr() must still pair each row with its own
        // star: 2,2,2,5,5,5.
        assertEquals("2,2,2,5,5,5", JSON.parseArray(ui.getCommentstr()).stream()
                .map(c -> ((JSONObject) c).getString("star")).collect(Collectors.joining(",")));
    }

    @Test
    public void aListLoadedOnStartsAgainFromItsFirstPageOnReturn() {
        buyer();
        for (int i = 0; i < 12; i++) {
            order(false);
        }
        ActivityController<OrderUI> screen = Robolectric.buildActivity(OrderUI.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderUI.class)).setup();
        // Of 12 orders the first page shows 10, and scrolling to the end loads the other 2.
        RecyclerView all = list(screen.get(), com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment.class, 10);
        scrollToEnd(all);
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        // as on coming back from an order's details
        screen.pause().resume();
        // Waiting for the count to change first keeps the check from reading 12 before the reload.
        // Pause and resume reload page 1, so the count falls back to 10.
        waitFor(() -> all.getAdapter().getItemCount() != 12);
        assertEquals(10, all.getAdapter().getItemCount());
    }

    @Test
    public void anAfterSaleReturnIsStoredWithItsPhotos() throws Exception {
        buyer();
        String group = received();
        OrderUI orders = open(OrderUI.class, "type", 0);
        tap(list(orders, com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment.class, 1), R.id.lin_orderitem);
        OrderDetailsUI details = followStarted(orders);
        waitFor(() -> "已确认收货".equals(text(details, R.id.tv_detailstatus)));
        click(details, R.id.btn_afterreturn);
        OrderAfterReturnUI ui = followStarted(details);
        // The after-sale screen shows the group number and the ¥14.90 paid for the delivered
        // order.
        assertEquals(group, text(ui, R.id.tv_code));
        assertEquals("¥14.90", text(ui, R.id.tv_ruturnprice));
        click(ui, R.id.tv_sure);
        // Submitting with no goods status chosen is refused with 请选择货物状态.
        waitForToast("请选择货物状态");
        click(ui, R.id.rl_status);
        dialogButton("确定").performClick();
        click(ui, R.id.rl_reason);
        // Confirming each picker at once takes its first choice: goods status 1 and the reason
        // 信息填写错误，重新购买, as stored below.
        dialogButton("确定").performClick();
        ((EditText) ui.findViewById(R.id.tv_explain)).setText("苹果有磕碰");
        click(ui, R.id.iv_image);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(java.io.File.createTempFile("bruise", ".png").getPath());
        java.nio.file.Files.write(new java.io.File(photos.get(0)).toPath(), new byte[]{4, 5, 6});
        shadowOf(ui).receiveResult(shadowOf(ui).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", photos));
        click(ui, R.id.tv_sure);
        waitFor(ui::isFinishing);
        // Submitting the return sets the order's status to 11.
        assertEquals(11, backend().orders.status(group));

        OrderDetailsUI shown = open(OrderDetailsUI.class, "orderid", details.getIntent().getStringExtra("orderid"));
        waitFor(() -> "退货中".equals(text(shown, R.id.tv_detailstatus)));
        assertEquals("信息填写错误，重新购买", text(shown, R.id.tv_orderreson));
        // reason, goods status, explanation and the uploaded photos
        java.util.List<String> stored = backend().orders.returned(group);
        assertEquals("信息填写错误，重新购买 1 苹果有磕碰", stored.get(0) + " " + stored.get(1) + " " + stored.get(2));
        // The uploaded photo is stored under /files/, and its name keeps bruise and the .png
        // ending.
        assertTrue(stored.get(3), stored.get(3).matches("/files/.*bruise.*\\.png"));
    }

    @Test
    public void theClerkShowsWithTheCommentsUsersGave() {
        buyer();
        String group = received();
        Reply<Object> evaluated = new Reply<>();
        // Posts a comment on the clerk through the API, with 4 stars and a text unique to this
        // order.
        NetworkUtils.getNetworkUtils().get_addordercomment(orderId(group), "1", "[]", "5", "", "1", "4", "准时送达" + group, "1", evaluated);
        assertEquals(null, evaluated.await().failure);
        OrderDetailsUI details = open(OrderDetailsUI.class, "orderid", orderId(group));
        // The details name the clerk as 配送员 张师傅; the clerk screen then lists the posted comment.
        waitFor(() -> "配送员 张师傅".equals(text(details, R.id.tv_clerkname)));
        click(details, R.id.rl_clerk);
        OrderClerkInfoUI ui = followStarted(details);
        waitFor(() -> "张师傅".equals(text(ui, R.id.tv_clerkname)));
        waitFor(() -> withText(ui.getWindow().getDecorView(), "准时送达" + group) != null);
    }

    @Test
    public void eachStateAllowsItsOwnActions() {
        buyer();
        String unpaid = order(false);
        String sent = order(false);
        pay(sent);
        backend().orders.send(sent);
        String paid = order(true);
        // The orders end in three states: one unpaid, one paid and sent, and one delivery that is
        // paid but not sent.
        pay(paid);
        OrderUI ui = open(OrderUI.class, "type", 0);
        RecyclerView all = list(ui, com.taldavia.timesark.ui.mine.order.fragment.AllOrderFragment.class, 3);
        View paidRow = row(all, "待受理");
        View sentRow = row(all, "待收货");
        View unpaidRow = row(all, "待付款");
        assertTrue(shown(unpaidRow, R.id.btn_gopay) && shown(unpaidRow, R.id.btn_cacanl) && !shown(unpaidRow, R.id.btn_delete));
        assertTrue(shown(paidRow, R.id.btn_lookorder) && !shown(paidRow, R.id.btn_cacanl) && !shown(paidRow, R.id.btn_suregoods));
        // Each row offers only the actions its status allows, and the sent pick-up order shows its
        // code instead of a confirm button.
        assertTrue(shown(sentRow, R.id.tv_code) && !shown(sentRow, R.id.btn_suregoods));
        // what the screens don't offer, the replacement refuses too
        Reply<Object> delete = new Reply<>();
        NetworkUtils.getNetworkUtils().get_delOrder(orderId(unpaid), delete);
        // The backend refuses the same actions: deleting an unpaid order, confirming one that
        // isn't sent, and evaluating one that isn't received.
        assertEquals("订单未完成，不能删除", delete.await().failure);
        Reply<Object> confirm = new Reply<>();
        NetworkUtils.getNetworkUtils().get_comfirmreceive(orderId(paid), confirm);
        assertEquals("订单状态已变更", confirm.await().failure);
        Reply<Object> evaluate = new Reply<>();
        NetworkUtils.getNetworkUtils().get_addcomment(orderId(sent), "1", "[]", "5", "", "1", evaluate);
        assertEquals("该订单不能评价", evaluate.await().failure);
        assertEquals("订单已支付", pay(paid));
        // Paying an order twice is refused with 订单已支付, and its status stays at 1.
        assertEquals(1, backend().orders.status(paid));
    }
}
