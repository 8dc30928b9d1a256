package com.zalvono.sylibx.syhttp3.relay;

import java.net.URL;

/**
 * How a relay ID was last resolved: the real URL reached and the kind of route (connectivity).
 */
public class RelayRecord {
    private final URL mRealURL;
    private final int mConnectivity;

    public RelayRecord(URL realURL, int connectivity) {
        mRealURL = realURL;
        mConnectivity = connectivity;
    }

    public URL getRealURL() {
        return mRealURL;
    }

    public int getConnectivity() {
        return mConnectivity;
    }
}
