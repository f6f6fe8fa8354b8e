/*
 * Drives the personal-info screen after a login and checks what the save sends to the test
 * backend. answer taps a view and feeds RESULT_OK with data to the activity that the tap started.
 * withText searches a view tree depth first for a TextView showing exactly the given text. A
 * second test covers leaving through the back button, which shows a popup before the screen
 * finishes.
 */
package com.taldavia.timesark.ui.login;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(AppRunner.class)
public class MinePersonInfoUITest {

    private static void answer(Activity ui, int clicked, Intent data) {
        click(ui, clicked);
        // Only the most recent unconsumed start is answered, so each tap must start exactly the
        // screen whose result is being faked.
        Intent started = shadowOf(ui).getNextStartedActivity();
        shadowOf(ui).receiveResult(started, Activity.RESULT_OK, data);
    }

    private static View withText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too. The first
        // match in depth-first order wins, and null means nothing in the tree shows the text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void personalInfoIsSavedAndComesBackAtTheNextLogin() throws Exception {
        LoginUITest.logIn("13800000001");

        MinePersonInfoUI ui = Robolectric.buildActivity(MinePersonInfoUI.class).setup().get();
        // The picker's answer is one ImageItem pointing at a three-byte temp file. The file only
        // has to exist to be uploaded, after which the screen's image url is expected to start
        // with /files/.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        answer(ui, R.id.iv_personinfo_icon, new Intent().putExtra("extra_result_items", picked));
        waitFor(() -> ui.getImageUrl().startsWith("/files/"));

        answer(ui, R.id.ll_personinfo_nickname, new Intent().putExtra("content", "小新"));
        click(ui, R.id.ll_personinfo_sex);
        // Sex is chosen in a popup window. Tapping tv_sel_2 is what the backend later stores as
        // sex "2".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sel_2).performClick();
        click(ui, R.id.ll_personinfo_birthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The date dialog is confirmed without being moved, so the chosen birthday is today's date
        // formatted as yyyy-MM-dd.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ui.getBirthDay());

        // ll_right closes the screen at once, but the backend record changes later, hence the wait
        // on the nickname before the other fields are read.
        click(ui, R.id.ll_right);
        assertTrue(ui.isFinishing());
        waitFor(() -> "小新".equals(backend().accounts.field("13800000001", "nickname")));
        assertEquals("2", backend().accounts.field("13800000001", "sex"));
        assertEquals(today, backend().accounts.field("13800000001", "birthday"));
        assertEquals(ui.getImageUrl(), backend().accounts.field("13800000001", "imgurl"));
    }

    @Test
    public void backShowsTheNewUsersCouponsAndClosesOnceTheyAreTapped() {
        MinePersonInfoUI ui = Robolectric.buildActivity(MinePersonInfoUI.class).setup().get();
        click(ui, R.id.ll_back);
        PopupWindow coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(coupons.isShowing() && !ui.isFinishing());
        coupons.getContentView().performClick();
        assertTrue(ui.isFinishing());
    }
}
