package com.taldavia.timesark.ui.mine;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.taldavia.timesark.R;
import com.taldavia.timesark.ui.login.RegisterUI;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the profile tests share: a newly registered, logged-in user, and answers to the screens
 * that a tap opens for a result.
 */
public final class ProfileTest {
    private ProfileTest() {
    }

    /** Registers the phone through the register screen, which logs it in. */
    public static void newUser(String phone) {
        RegisterUI ui = Robolectric.buildActivity(RegisterUI.class).setup().get();
        type(ui, R.id.et_register_phone, phone);
        click(ui, R.id.tv_register_send_sms);
        waitFor(() -> backend().accounts.sentCode(phone, "0") != null);
        type(ui, R.id.et_register_code, backend().accounts.sentCode(phone, "0"));
        type(ui, R.id.et_register_pwd, "abc123");
        type(ui, R.id.et_register_pwd2, "abc123");
        click(ui, R.id.tv_register_register);
        waitFor(ui::isFinishing);
    }

    /** Taps the view and answers the screen it opened with data. */
    public static void answer(Activity ui, int clicked, Intent data) {
        click(ui, clicked);
        Intent started = shadowOf(ui).getNextStartedActivity();
        shadowOf(ui).receiveResult(started, Activity.RESULT_OK, data);
    }

    /** The image picker's answer: one picture file. */
    public static Intent picked(String name) throws IOException {
        File picture = File.createTempFile(name, ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra("extra_result_items", items);
    }

    public static String text(Activity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /** The button with this text in the latest shown dialog that has one. */
    public static View dialogButton(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = withText(shown.get(i).getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The view under root that shows this text, or null. */
    public static View withText(View view, String text) {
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
}
