package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the UMeng share and sign-in SDK, which Maven Central does not serve; third-party
 * sign-in is not rebuilt. getPlatformInfo signs in at once: on the main thread it reports the
 * user's openid, screen_name and profile_image_url for the platform, each taken from the system
 * property umeng.&lt;key&gt;.&lt;PLATFORM&gt; (for example umeng.openid.WEIXIN) when set, else made
 * from the platform and this device's ANDROID_ID, so the same device signs in as the same user.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String user = platform.name().toLowerCase(Locale.US) + "-" + (device == null ? "device" : device);
        final Map<String, String> data = new HashMap<>();
        data.put("openid", System.getProperty("umeng.openid." + platform, user));
        data.put("screen_name", System.getProperty("umeng.screen_name." + platform, user));
        data.put("profile_image_url", System.getProperty("umeng.profile_image_url." + platform, ""));
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 0, data);
            }
        });
    }

    /** Nothing comes back from another app here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
