package com.umeng.socialize.utils;

/**
 * Stand-in for the UMeng share and sign-in SDK, which Maven Central does not serve: its log,
 * written to Android's.
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
