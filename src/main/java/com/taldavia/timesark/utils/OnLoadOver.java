package com.taldavia.timesark.utils;

/**
 * Told once a screen's views have been laid out for the first time.
 */
public interface OnLoadOver {
    void onLoadOver();
}
