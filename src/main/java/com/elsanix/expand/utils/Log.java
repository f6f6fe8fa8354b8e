package com.elsanix.expand.utils;

/**
 * The library's log: writes to Android's log under the tag "expand" unless a tag is given.
 */
public class Log {
    private static final String TAG = "expand";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
