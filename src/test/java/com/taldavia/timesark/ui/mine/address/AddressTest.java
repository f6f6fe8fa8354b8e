/*
 * Exercises the address screens as user 13800000001, who is logged in before each test. form opens
 * SetAddressUI with the given extras. pickRegion confirms the wheel's default choice and hands the
 * result back to the form, and add fills in and saves a whole new address. rows lays the list out
 * so its view holders exist, and row finds a row by its shown name. saved and find read the stored
 * addresses straight from the backend's list endpoint over HTTP.
 */
package com.taldavia.timesark.ui.mine.address;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.login.LoginUITest;
import com.taldavia.timesark.views.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(AppRunner.class)
public class AddressTest {
    @Before
    public void logIn() {
        LoginUITest.logIn("13800000001");
    }

    private static SetAddressUI form(Intent extras) {
        // putExtras copies all extras of the given intent, so callers pass a bare Intent holding
        // only extras such as mFlag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAddressUI.class).putExtras(extras);
        return Robolectric.buildActivity(SetAddressUI.class, intent).setup().get();
    }

    /** Picks the wheel's first province, city and area (北京市 北京市 东城区) for the form. */
    private static void pickRegion(SetAddressUI form) {
        click(form, R.id.lin_address);
        // The request is peeked, so it stays queued, and it is kept so the answer below goes to
        // that same request.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        AddressWheelUI wheel = followStarted(form);
        // Confirming waits until the province wheel has an adapter, so there is a choice to
        // confirm.
        waitFor(() -> ((WheelView) wheel.findViewById(R.id.wv_address_province)).getViewAdapter() != null);
        click(wheel, R.id.btn_myinfo_sure);
        // The wheel's own result code and intent are handed to the form as if the wheel had
        // finished.
        shadowOf(form).receiveResult(asked, shadowOf(wheel).getResultCode(), shadowOf(wheel).getResultIntent());
    }

    private static void add(String name, String phone, String detail) {
        SetAddressUI form = form(new Intent().putExtra("mFlag", "false"));
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, phone);
        pickRegion(form);
        type(form, R.id.et_mxaddress, detail);
        click(form, R.id.address_btn);
        waitFor(form::isFinishing);
    }

    private static RecyclerView rows(MyAddressUI ui) {
        RecyclerView list = (RecyclerView) ui.findViewById(R.id.address_lv);
        // Exact 480 by 4000 specs and a matching layout make the RecyclerView bind holders for
        // every row that fits in 4000 pixels, so findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The row of the address with this name, or null. */
    private static View row(MyAddressUI ui, String name) {
        // The list is laid out again on each call, so rows added or renamed since the last call
        // get fresh holders.
        RecyclerView list = rows(ui);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.address_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** The saved address with this name, as the replacement keeps it. */
    private static JSONObject saved(String name) {
        try {
            // The IOException is rethrown as an AssertionError, so saved can be used inside
            // waitFor conditions and asserts without handling it there.
            return find(name);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject find(String name) throws java.io.IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication()
                .getString(R.string.service_host_address) + "/api/app/addr/selectAddrByUserId").openConnection();
        // Turning on output makes HttpURLConnection send a POST, whose form body carries the
        // current token.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("token=" + MyApplication.getInstance().getToken()).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            in.transferTo(text);
        }
        // The reply's data array lists the user's addresses. The first whose name is equal is
        // returned, and null when none matches, which the tests use to confirm a deletion or
        // refusal.
        for (JSONObject address : JSON.parseObject(text.toString("UTF-8")).getJSONArray("data").toJavaList(JSONObject.class)) {
            if (name.equals(address.getString("name"))) {
                return address;
            }
        }
        return null;
    }

    /**
     * Counts refreshaddress posts while registered on the default EventBus.
     */
    public static class Refreshes {
        int posted;

        @Subscriber(tag = "refreshaddress")
        public void refresh(int t) {
            posted++;
        }
    }

    @Test
    public void theFormsChecksShowTheirMessagesInOrder() {
        SetAddressUI form = form(new Intent().putExtra("mFlag", "false"));
        assertEquals("添加地址", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        // Each tap reports only the first missing or bad field, so the fields are filled one at a
        // time: name, phone, region, then detail. The five-digit phone is refused only once every
        // field is present.
        click(form, R.id.address_btn);
        waitForToast("请输入您的姓名");
        type(form, R.id.et_name, "李四");
        click(form, R.id.address_btn);
        waitForToast("请输入您的手机号码");
        type(form, R.id.et_phone, "12345");
        click(form, R.id.address_btn);
        waitForToast("请选择您的地址");
        pickRegion(form);
        // After picking, the field shows two parts, city and area. The edit screen below shows
        // three parts for the same region.
        assertEquals("北京市-东城区", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        click(form, R.id.address_btn);
        waitForToast("请输入您的详细地址");
        type(form, R.id.et_mxaddress, "东单北大街1号");
        click(form, R.id.address_btn);
        waitForToast("电话号码格式不正确");
        assertFalse(form.isFinishing());
    }

    @Test
    public void addressesAreAddedListedEditedMadeDefaultAndDeleted() throws Exception {
        add("收货人甲", "13800001111", "东单北大街1号");
        add("收货人乙", "13800002222", "建国路100号");
        JSONObject first = saved("收货人甲");
        // The stored record holds the picked region's names and codes.
        assertEquals("北京市 110100 东城区 110101", first.getString("cityname") + " " + first.getString("citycode") + " "
                + first.getString("areaname") + " " + first.getString("areacode"));
        // Longitude above 116.42 and latitude above 39.93 show that coordinates were filled in
        // rather than left at zero. The longitude is used as the failure message.
        assertTrue(first.getString("longitude"), first.getDoubleValue("longitude") > 116.42 && first.getDoubleValue("latitude") > 39.93);

        // The list screen is kept in a controller so it can later be paused, resumed and
        // destroyed.
        ActivityController<MyAddressUI> controller = Robolectric.buildActivity(MyAddressUI.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAddressUI.class).putExtra("address", "false")).setup();
        MyAddressUI list = controller.get();
        waitFor(() -> rows(list).getAdapter().getItemCount() > 0 && row(list, "收货人乙") != null);
        assertEquals("收货地址 北京市东城区东单北大街1号",
                ((TextView) row(list, "收货人甲").findViewById(R.id.address_address)).getText().toString());

        // Tapping one row's radio button makes it the default. The backend is then expected to
        // clear the other record's flag, and exactly one row must stay checked.
        row(list, "收货人乙").findViewById(R.id.address_rb).performClick();
        waitForToast("修改成功");
        waitFor(() -> saved("收货人乙").getIntValue("isdefault") == 1);
        assertEquals(0, saved("收货人甲").getIntValue("isdefault"));
        int checked = 0;
        for (int i = 0; i < rows(list).getAdapter().getItemCount(); i++) {
            checked += ((RadioButton) rows(list).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.address_rb)).isChecked() ? 1 : 0;
        }
        assertEquals(1, checked);

        // The counter is registered only around the edit, so it counts just the post from this one
        // save.
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        row(list, "收货人乙").findViewById(R.id.address_bianji).performClick();
        SetAddressUI edit = followStarted(list);
        assertEquals("修改地址 收货人乙 北京市-北京市-东城区", ((TextView) edit.findViewById(R.id.tv_title)).getText() + " "
                + ((TextView) edit.findViewById(R.id.et_name)).getText() + " " + ((TextView) edit.findViewById(R.id.et_address)).getText());
        type(edit, R.id.et_name, "收货人丙");
        click(edit, R.id.address_btn);
        waitFor(edit::isFinishing);
        EventBus.getDefault().unregister(refreshes);
        assertEquals(1, refreshes.posted);
        // Pausing and resuming the list makes it load again. The new name appears and the old one
        // is gone, so the edit changed the record in place.
        controller.pause().resume();
        waitFor(() -> row(list, "收货人丙") != null);
        assertEquals(null, row(list, "收货人乙"));

        row(list, "收货人甲").findViewById(R.id.address_delete).performClick();
        // Deleting needs confirmation in a dialog, and the record leaves the backend only after
        // tv_dialog_ok is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        waitFor(() -> saved("收货人甲") == null);
        // Destroying the controller ends the list screen at the close of the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void anAddressTheGeocoderCannotPlaceIsRefused() throws Exception {
        // Opens the form in edit mode (mFlag "true", id "0") prefilled with a full region, codes
        // and detail address.
        Intent edit = new Intent().putExtra("mFlag", "true").putExtra("id", "0").putExtra("isDefault", "0")
                .putExtra("name", "王五").putExtra("mobile", "13800003333").putExtra("address", "西藏自治区-拉萨市-城关区")
                .putExtra("moreaddress", "北京中路1号").putExtra("str_p", "西藏自治区").putExtra("str_c", "拉萨市")
                .putExtra("str_a", "城关区").putExtra("str_pcode", "540000").putExtra("str_ccode", "540100").putExtra("str_acode", "540102");
        SetAddressUI form = form(edit);
        click(form, R.id.address_btn);
        // The refusal toast appears, the form stays open, and nothing is stored under that name.
        waitForToast("该地址不支持配送");
        assertFalse(form.isFinishing());
        assertEquals(null, saved("王五"));
    }
}
