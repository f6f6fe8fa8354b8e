package com.taldavia.timesark.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Starts navigation to a place in the Gaode or Baidu map app, when installed.
 */
public class NavigationUtil {
    /**
     * A point in Baidu's coordinates (BD-09) in Gaode's (GCJ-02), as {latitude, longitude}.
     */
    public static double[] bdToGaoDe(Double lat, Double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /** Navigates in Gaode's app to the place with the given name and coordinates (GCJ-02). */
    public static void setUpGaodeAppByName(Activity activity, String name, String source, String style,
                                           String lng, String lat) {
        open(activity, "com.autonavi.minimap", "androidamap://navi?sourceApplication=" + Uri.encode(activity.getPackageName())
                + "&poiname=" + Uri.encode(name) + "&lat=" + lat + "&lon=" + lng + "&dev=0&style=0", "高德地图");
    }

    /** Navigates in Baidu's app to the place with the given name and coordinates (BD-09). */
    public static void setUpBaiduAPPByName1(Activity activity, String name, String source, String mode,
                                            String lat, String lng) {
        open(activity, "com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(name) + "&coord_type=bd09ll&mode=driving", "百度地图");
    }

    private static void open(Activity activity, String app, String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}
