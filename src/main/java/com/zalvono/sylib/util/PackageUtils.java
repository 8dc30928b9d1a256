package com.zalvono.sylib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the running app that other pages name it by.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The app's name as its help pages know it: its label, without spaces. */
    public static String getSynoAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label.toString().replace(" ", "");
    }
}
