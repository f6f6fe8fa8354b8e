package com.taldavia.timesark.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name, and comparing two version names part by part.
 */
public class VersionUitlis {

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 1 when version1 is newer than version2, -1 when it is older, 0 when they are the same
     * ("1.2" and "1.2.0" are the same; "1.10" is newer than "1.9").
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int part1 = i < parts1.length ? number(parts1[i]) : 0;
            int part2 = i < parts2.length ? number(parts2[i]) : 0;
            if (part1 != part2) {
                return part1 > part2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
