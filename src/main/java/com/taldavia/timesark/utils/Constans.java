package com.taldavia.timesark.utils;

import com.taldavia.timesark.beans.NearShopSiteBean;

import java.util.regex.Pattern;

/**
 * The app's shared values and small helpers.
 */
public class Constans {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * The site the user has chosen (null until one is); its id goes with site-bound calls.
     */
    public static NearShopSiteBean workSite;
}
