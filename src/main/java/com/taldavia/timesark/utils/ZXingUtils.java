/*
 * Encodes text with ZXing's MultiFormatWriter into a BitMatrix and paints each module black or
 * white into an ARGB bitmap. createQRImage asks for UTF-8 and a one-module quiet zone.
 * creatBarcode can reserve a band under the bars and draw the text there. Null or empty text, and
 * text the encoder rejects, give null instead of an exception.
 */
package com.taldavia.timesark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a text as a QR code or as a CODE_128 bar code, black on white.
 */
public class ZXingUtils {

    public static Bitmap createQRImage(String text, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese be encoded; MARGIN 1 keeps the quiet zone
        // narrower than ZXing's default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        return draw(text, BarcodeFormat.QR_CODE, width, height, hints);
    }

    /**
     * With displayCode the text is written under the bars.
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight,
                                      boolean displayCode) {
        if (!displayCode) {
            return draw(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight, null);
        }
        // A sixth of the height sets the text size, and twice that is taken off the bars. For
        // example, a height of 120 gives 20 px text and 80 px of bars, leaving a 40 px band for
        // the text.
        int textSize = desiredHeight / 6;
        Bitmap bars = draw(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight - textSize * 2, null);
        if (bars == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is centered horizontally by the CENTER alignment, with its baseline half a text
        // size above the bottom; a height of 120 with size 20 puts it at y 110.
        canvas.drawText(contents, desiredWidth / 2, desiredHeight - textSize / 2, paint);
        return bitmap;
    }

    private static Bitmap draw(String text, BarcodeFormat format, int width, int height,
                               Map<EncodeHintType, Object> hints) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The writer can return a matrix larger than asked, since a QR code has a minimum size, so
        // the bitmap takes the matrix's own dimensions.
        width = matrix.getWidth();
        height = matrix.getHeight();
        // Pixels are filled row by row at index y*width+x, matching setPixels with stride width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
