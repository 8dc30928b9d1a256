package com.zalvono.sylib.util;

import android.content.Context;
import com.zalvono.sylib.utilities.util.NetworkUtil;

/**
 * Whether the device is online, and whether over Wi-Fi, as the system's connectivity service tells.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtil.isWifiConnected(context);
    }
}
