package com.taldavia.timesark.ui.mine.address;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.idle;
import static com.taldavia.timesark.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class AddressWheelUITest {

    private static AddressWheelUI open() {
        AddressWheelUI ui = Robolectric.buildActivity(AddressWheelUI.class).setup().get();
        WheelView province = (WheelView) ui.findViewById(R.id.wv_address_province);
        waitFor(() -> province.getViewAdapter() != null);
        return ui;
    }

    /** Drags the wheel up by this many rows in one move, or down for a negative count. */
    private static void drag(View wheel, int rows) {
        float row = Math.signum(rows) * wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float end = y - Math.abs(rows) * row - 2 * Math.signum(rows);
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, end, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, end, 0));
        idle();
    }

    private static String picked(AddressWheelUI ui) {
        Intent result = shadowOf(ui).getResultIntent();
        assertEquals(1, shadowOf(ui).getResultCode());
        return result.getStringExtra("pname") + result.getStringExtra("pcode") + " " + result.getStringExtra("cname")
                + result.getStringExtra("ccode") + " " + result.getStringExtra("aname") + result.getStringExtra("acode");
    }

    /** Opens the wheels, drags each given wheel (id, then rows) in turn and returns what sure picks. */
    private static String pick(int... moves) {
        AddressWheelUI ui = open();
        for (int i = 0; i < moves.length; i += 2) {
            drag(ui.findViewById(moves[i]), moves[i + 1]);
        }
        click(ui, R.id.btn_myinfo_sure);
        return picked(ui);
    }

    @Test
    public void theWheelsPickProvinceCityAndAreaForTheCaller() {
        int province = R.id.wv_address_province;
        int city = R.id.wv_address_city;
        int area = R.id.wv_address_area;
        assertEquals("北京市110000 北京市110100 东城区110101", pick());
        assertEquals("广东省440000 深圳市440300 南山区440305", pick(province, 2, city, 1, area, 1));
        // the area wheel left as it is: the city's first area, as shown
        assertEquals("广东省440000 深圳市440300 福田区440304", pick(province, 2, city, 1));
        // 深圳市, then 广州市 again, then another province or back to the first: the wheels show its first city and area
        assertEquals("浙江省330000 杭州市330100 上城区330102", pick(province, 2, city, 1, city, -1, province, 1));
        assertEquals("北京市110000 北京市110100 东城区110101", pick(province, 2, city, 1, province, -2));

        AddressWheelUI cancelled = open();
        click(cancelled, R.id.btn_myinfo_cancel);
        assertEquals("  ", picked(cancelled));
    }
}
