package com.zalvono.sylib.syapi.webapi.data;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The address the user gave and how to reach it: an address with a port is used as it is; one
 * without gets the server's default ports (HTTPS first when preferred).
 */
public class ConnectData {
    private static final int DSM_HTTP_PORT = 5000;
    private static final int DSM_HTTPS_PORT = 5001;
    private static final int SRM_HTTP_PORT = 8000;
    private static final int SRM_HTTPS_PORT = 8001;

    private final String mAddress;
    private final boolean mIsHttps;
    private final boolean mSupportSRM;
    private final boolean mSupportDSM;

    public ConnectData(String address, boolean isHttps, boolean supportSRM, boolean supportDSM) {
        mAddress = address;
        mIsHttps = isHttps;
        mSupportSRM = supportSRM;
        mSupportDSM = supportDSM;
    }

    public String getAddress() {
        return mAddress;
    }

    public boolean useHTTPS() {
        return mIsHttps;
    }

    public List<URL> getPossibleUrlList() {
        List<URL> urls = new ArrayList<>();
        String scheme = mIsHttps ? "https" : "http";
        try {
            URL given = new URL(scheme + "://" + mAddress + "/");
            if (given.getPort() != -1) {
                urls.add(given);
                return urls;
            }
            if (mSupportDSM) {
                urls.add(new URL(scheme, given.getHost(), mIsHttps ? DSM_HTTPS_PORT : DSM_HTTP_PORT, "/"));
            }
            if (mSupportSRM) {
                urls.add(new URL(scheme, given.getHost(), mIsHttps ? SRM_HTTPS_PORT : SRM_HTTP_PORT, "/"));
            }
        } catch (MalformedURLException e) {
            // an address that makes no URL gives no candidate
        }
        return urls;
    }
}
