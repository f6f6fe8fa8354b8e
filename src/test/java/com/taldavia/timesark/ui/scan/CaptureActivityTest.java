/*
 * Robolectric tests of the bar-code scanner screen. Each test draws a picture for the camera,
 * opens CaptureActivity with a work site chosen, then waits for either the good's name, number and
 * price or a toast. The picture path travels through the camera.image system property and the
 * chosen site through the static Constans.workSite; both are set before the screen is built and
 * cleared after every test. A scan that finds the good shows its row, and a click on the row opens
 * the detail screen. An unknown code or a blank picture leaves the row hidden.
 */
package com.taldavia.timesark.ui.scan;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.followStarted;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.ui.home.GoodUITest;
import com.taldavia.timesark.utils.Constans;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(AppRunner.class)
public class CaptureActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void takeAway() {
        // Both would otherwise outlive the test, so a later test would scan an old picture or
        // start with a site already chosen.
        System.clearProperty("camera.image");
        Constans.workSite = null;
    }

    /** Puts a picture before the camera: the EAN-13 bar code of a number, or none. */
    private void pointCameraAt(String number) throws Exception {
        BufferedImage image = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        // The matrix is asked for the same 400 by 160 size as the picture, so each pixel reads one
        // matrix cell. A null number skips encoding and leaves the whole picture white, so there
        // is no code to find.
        BitMatrix code = number == null ? null : new MultiFormatWriter().encode(number, BarcodeFormat.EAN_13, 400, 160);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 160; y++) {
                image.setRGB(x, y, code != null && code.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        // The file is named after the number, so null gives null.png. TemporaryFolder refuses a
        // name it has already made, so one test can't point the camera at the same number twice.
        File png = folder.newFile(number + ".png");
        ImageIO.write(image, "png", png);
        // Set only once the file is written. The tests that re-point an open scanner follow this
        // with nextFrame.
        System.setProperty("camera.image", png.getPath());
    }

    /** Opens the scanner as the home and category screens do, with a site chosen. */
    private static CaptureActivity open(int site) {
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId(String.valueOf(site));
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("type", "0")).setup().get();
    }

    private static String text(CaptureActivity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /** Lets the camera hand its next frame. */
    private static void nextFrame() {
        // Advances the main looper's clock by 500 ms and runs the work falling due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theScannedGoodOfTheSiteOpensItsDetail() throws Exception {
        pointCameraAt("6901234560022");
        CaptureActivity ui = open(2);
        // The same code reads ¥6.50 at site 2 here but ¥6.80 at site 1 in the next test, so the
        // price shown depends on the chosen site.
        waitFor(() -> "海南香蕉".equals(text(ui, R.id.tv_capture_name)));
        assertEquals("6901234560022", text(ui, R.id.tv_capture_num));
        assertEquals("¥6.50", text(ui, R.id.tv_capture_price));
        click(ui, R.id.ll_capture_good);
        // On the detail page the title carries the weight after the name, and the price comes
        // without the yen sign.
        JSONObject good = GoodUITest.loadPage(followStarted(ui));
        assertEquals("海南香蕉 500g", good.getString("title"));
        assertEquals("6.50", good.getString("price"));
    }

    @Test
    public void theScannerKeepsReadingCodesAfterAnAnswer() throws Exception {
        pointCameraAt("6901234560015");
        CaptureActivity ui = open(1);
        waitFor(() -> "烟台苹果".equals(text(ui, R.id.tv_capture_name)));
        pointCameraAt("6901234560039");
        nextFrame();
        waitForToast("该站点没有此商品");
        // An unknown code hides the row that the earlier answer showed; the next known code must
        // show it again.
        assertEquals(View.GONE, ui.findViewById(R.id.ll_capture_good).getVisibility());
        pointCameraAt("6901234560022");
        nextFrame();
        waitFor(() -> "海南香蕉".equals(text(ui, R.id.tv_capture_name)));
        assertEquals("¥6.80", text(ui, R.id.tv_capture_price));
        assertEquals(View.VISIBLE, ui.findViewById(R.id.ll_capture_good).getVisibility());
    }

    @Test
    public void anEmptyCodeIsRefused() throws Exception {
        pointCameraAt(null);
        CaptureActivity ui = open(1);
        // Nothing was decoded, so the number field is still empty when confirm is pressed.
        click(ui, R.id.tv_capture_confirm);
        waitForToast("请输入商品条形码");
    }

    @Test
    public void anUnknownNumberShowsTheReplacementsMessage() throws Exception {
        pointCameraAt("6901234560039");
        CaptureActivity ui = open(1);
        waitForToast("该站点没有此商品");
        assertEquals(View.GONE, ui.findViewById(R.id.ll_capture_good).getVisibility());
    }

    @Test
    public void aPictureWithNoCodeDecodesNothing() throws Exception {
        pointCameraAt(null);
        CaptureActivity ui = open(1);
        // No dialog has appeared and no good row is shown, since the blank picture never yields a
        // code.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, ui.findViewById(R.id.ll_capture_good).getVisibility());
    }
}
