package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the UMeng share and sign-in SDK, which Maven Central does not serve: a share
 * thumbnail, from a URL or a drawable.
 */
public class UMImage {
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int drawable) {
        source = drawable;
    }

    @Override
    public String toString() {
        return String.valueOf(source);
    }
}
