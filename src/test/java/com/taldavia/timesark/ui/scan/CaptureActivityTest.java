package com.taldavia.timesark.ui.scan;

import static com.taldavia.timesark.AppTest.click;
import static com.taldavia.timesark.AppTest.waitFor;
import static com.taldavia.timesark.AppTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.taldavia.timesark.AppRunner;
import com.taldavia.timesark.R;
import com.taldavia.timesark.beans.NearShopSiteBean;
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

import javax.imageio.ImageIO;

@RunWith(AppRunner.class)
public class CaptureActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void takeAway() {
        System.clearProperty("camera.image");
        Constans.workSite = null;
    }

    /** Puts a picture before the camera: the EAN-13 bar code of a number, or none. */
    private void pointCameraAt(String number) throws Exception {
        BufferedImage image = new BufferedImage(400, 160, BufferedImage.TYPE_INT_RGB);
        BitMatrix code = number == null ? null : new MultiFormatWriter().encode(number, BarcodeFormat.EAN_13, 400, 160);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 160; y++) {
                image.setRGB(x, y, code != null && code.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File png = folder.newFile("frame.png");
        ImageIO.write(image, "png", png);
        System.setProperty("camera.image", png.getPath());
    }

    /** Opens the scanner as the home and category screens do, with a site chosen. */
    private static CaptureActivity open(int site) {
        Constans.workSite = new NearShopSiteBean();
        Constans.workSite.setId(String.valueOf(site));
        return Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("type", "0")).setup().get();
    }

    private static String text(CaptureActivity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    @Test
    public void scanningAGoodsBarCodeShowsTheGoodOfTheSite() throws Exception {
        pointCameraAt("6901234560015");
        CaptureActivity ui = open(2);
        waitFor(() -> "红富士苹果".equals(text(ui, R.id.tv_capture_name)));
        assertEquals("6901234560015", text(ui, R.id.tv_capture_num));
        assertEquals("¥13.50", text(ui, R.id.tv_capture_price));
    }

    @Test
    public void anEmptyCodeIsRefused() throws Exception {
        pointCameraAt(null);
        CaptureActivity ui = open(1);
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
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, ui.findViewById(R.id.ll_capture_good).getVisibility());
    }
}
