package com.taldavia.timesark.utils;

import com.taldavia.timesark.beans.NearShopSiteBean;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.taldavia.timesark.beans.LocationBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * The app's shared values and small helpers.
 */
public class Constans {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** Where the device is, as the location service last reported it. */
    public static LocationBean locationBean = new LocationBean();
    /** The site the user works from, once chosen; null before. */
    public static NearShopSiteBean workSite;

    /**
     * A price with two decimals: "12.5" gives "12.50"; empty gives "0.00".
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Asks the user to confirm: the negative button closes the dialog, the positive one calls
     * the listener.
     */
    public static void showDialog(Context context, String title, String message, String negative, String positive,
                                  DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, listener)
                .show();
    }

    /**
     * A point in Gaode's coordinates (GCJ-02) in Baidu's (BD-09), as {longitude, latitude}.
     */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * A count of seconds as two-digit hours, minutes and seconds: 3725 gives {"01", "02", "05"};
     * a count below zero gives zeros.
     */
    public static String[] toFormatTime(long seconds) {
        long left = Math.max(seconds, 0);
        return new String[]{String.format("%02d", left / 3600), String.format("%02d", left / 60 % 60),
                String.format("%02d", left % 60)};
    }
}
