package com.taldavia.timesark.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what the user types.
 */
public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * An e-mail address, as Constans.isEmail checks it.
     */
    public static boolean checkEmail(String email) {
        return Constans.isEmail(email);
    }
}
