/*
 * Checks the personal info screen against the backend account and profile records. Each test makes
 * a fresh user and opens Mine_UserInfoUI through open(), which waits until the phone, WeChat
 * binding and real-name status texts are all filled. The test then changes one thing through the
 * screen's dialogs, popups or returned results. Every change is read back both from backend()
 * fields and from a newly opened screen.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import static com.taldavia.timesark.AppTest.backend;
import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.type;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static com.taldavia.timesark.ui.mine.ProfileTest.answer;
import static com.taldavia.timesark.ui.mine.ProfileTest.newUser;
import static com.taldavia.timesark.ui.mine.ProfileTest.picked;
import static com.taldavia.timesark.ui.mine.ProfileTest.text;
import static com.taldavia.timesark.ui.mine.ProfileTest.dialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.AppTest;
import com.taldavia.timesark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(AppRunner.class)
public class MineUserInfoUITest {

    private static Mine_UserInfoUI open() {
        Mine_UserInfoUI ui = Robolectric.buildActivity(Mine_UserInfoUI.class).setup().get();
        // All three texts must be filled, so the test never acts on a screen whose profile has
        // only partly loaded.
        waitFor(() -> !text(ui, R.id.persion_phonetv).isEmpty() && !text(ui, R.id.tv_wxbindstatus).isEmpty()
                && !text(ui, R.id.tv_smrzstatus).isEmpty());
        return ui;
    }

    @Test
    public void infoIsSavedAndShownAgain() throws Exception {
        newUser("13600000101");
        Mine_UserInfoUI ui = open();
        // The middle four digits are masked: 13600000101 is shown as 136****0101.
        assertEquals("136****0101", text(ui, R.id.persion_phonetv));
        click(ui, R.id.persion_bir);
        dialogButton("确定").performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Confirming the date dialog at once stores today's date, in the yyyy-MM-dd form the
        // account field keeps.
        waitFor(() -> today.equals(backend().accounts.field("13600000101", "birthday")));
        answer(ui, R.id.persion_userimg, picked("avatar"));
        // the screen then reloads the profile (its stored birthday hides the arrow), with the new photo
        waitFor(() -> ui.findViewById(R.id.img5).getVisibility() == View.INVISIBLE);
        // The image URL the screen holds after the upload is the same one stored as imgurl.
        String avatar = ui.getImageUrl();
        assertEquals(avatar, backend().accounts.field("13600000101", "imgurl"));
        // a new photo binds no account
        assertEquals("未绑定", text(ui, R.id.tv_qqbindstatus));
        answer(ui, R.id.persion_name, new Intent().putExtra("content", "小林"));
        click(ui, R.id.persion_sex);
        // tv_sel_2 in the sex popup stores sex "2", which a reopened screen shows as 女.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sel_2).performClick();
        waitFor(() -> "2".equals(backend().accounts.field("13600000101", "sex")));
        assertEquals("小林", backend().accounts.field("13600000101", "nickname"));
        assertEquals(today, backend().accounts.field("13600000101", "birthday"));

        Mine_UserInfoUI again = open();
        assertEquals("小林", text(again, R.id.persion_nametv));
        assertEquals("女", text(again, R.id.persion_sextv));
        assertEquals(today, text(again, R.id.persion_britv));
        // a stored birthday can't be changed
        assertEquals(View.INVISIBLE, again.findViewById(R.id.img5).getVisibility());
        int shown = ShadowDialog.getShownDialogs().size();
        click(again, R.id.persion_bir);
        // Clicking the birthday row again opens no dialog, since the count of shown dialogs stays
        // the same.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // a later change keeps what the screen shows and the stored picture
        answer(again, R.id.persion_name, new Intent().putExtra("content", "小林林"));
        waitFor(() -> "小林林".equals(backend().accounts.field("13600000101", "nickname")));
        assertEquals("2", backend().accounts.field("13600000101", "sex"));
        // Renaming again leaves the stored sex and picture as they were.
        assertEquals(avatar, backend().accounts.field("13600000101", "imgurl"));
    }

    @Test
    public void accountsAreBoundAndUnbound() {
        newUser("13600000102");
        Mine_UserInfoUI ui = open();
        assertEquals("未绑定", text(ui, R.id.tv_wxbindstatus));
        System.setProperty("umeng.openid.WEIXIN", "weixin-13800000001");
        click(ui, R.id.rl_wxbind);
        // With this openid the bind is refused with 该账号已绑定其他用户, and the status stays unbound.
        waitForToast("该账号已绑定其他用户");
        System.setProperty("umeng.openid.WEIXIN", "weixin-13600000102");
        click(ui, R.id.rl_wxbind);
        waitFor(() -> "已绑定".equals(text(ui, R.id.tv_wxbindstatus)));
        // A newly opened screen also shows the binding, so it is stored, and the QQ status is
        // untouched.
        assertEquals("已绑定", text(open(), R.id.tv_wxbindstatus));
        assertEquals("未绑定", text(ui, R.id.tv_qqbindstatus));

        click(ui, R.id.rl_wxbind);
        // Clicking a bound row asks to unbind; confirming sets it back to 未绑定, on this screen and
        // on a newly opened one.
        dialogButton("确定").performClick();
        waitFor(() -> "未绑定".equals(text(ui, R.id.tv_wxbindstatus)));
        assertEquals("未绑定", text(open(), R.id.tv_wxbindstatus));
    }

    @Test
    public void authenticationIsSubmittedWithTwoPhotos() throws Exception {
        newUser("13600000103");
        Mine_UserInfoUI info = open();
        assertEquals("未提交审核", text(info, R.id.tv_smrzstatus));
        click(info, R.id.rl_authentication);
        AuthenticationUI ui = AppTest.followStarted(info);
        click(ui, R.id.tv_submit);
        // Each submit stops at the first problem in a fixed order: name, card number, front photo,
        // back photo, then the card format.
        waitForToast("请输入您的真实姓名");
        type(ui, R.id.et_auth_name, "林晓");
        click(ui, R.id.tv_submit);
        waitForToast("请输入您的身份证号");
        type(ui, R.id.et_auth_card, "11010119900101123");
        click(ui, R.id.tv_submit);
        waitForToast("请上传身份证正面照");
        answer(ui, R.id.iv_frontimg, picked("front"));
        waitFor(() -> !ui.getfrontimg().isEmpty());
        click(ui, R.id.tv_submit);
        waitForToast("请上传身份证背面照");
        answer(ui, R.id.iv_backimg, picked("back"));
        waitFor(() -> !ui.getbackimg().isEmpty());
        click(ui, R.id.tv_submit);
        // The 17-character number fails the format check; the 18-character one ending in X passes.
        waitForToast("身份证号格式不正确");
        type(ui, R.id.et_auth_card, "11010119900101123X");
        click(ui, R.id.tv_submit);
        waitForToast("认证成功");
        assertTrue(ui.isFinishing());
        // The stored real name and photo URLs match what the screen submitted.
        assertEquals("林晓", backend().profile.auth("13600000103", "realname"));
        assertEquals(ui.getfrontimg(), backend().profile.auth("13600000103", "frontimg"));
        assertEquals(ui.getbackimg(), backend().profile.auth("13600000103", "backimg"));

        Mine_UserInfoUI again = open();
        assertEquals("正在审核中", text(again, R.id.tv_smrzstatus));
        click(again, R.id.rl_authentication);
        // Once submitted, the status reads 正在审核中 and the row shows it again as a toast instead of
        // opening the form.
        waitForToast("正在审核中");
    }
}
