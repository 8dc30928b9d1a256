package com.zalvono.sylib.syapi.webapi.data;

/**
 * What the connected server supports for logging in.
 */
public class ConnectionConfig {
    private final boolean mSupportTrustDevice;

    public ConnectionConfig(boolean supportTrustDevice) {
        mSupportTrustDevice = supportTrustDevice;
    }

    /** Whether this device may be trusted, so that its next logins need no one-time code. */
    public boolean isSupportTrustDevice() {
        return mSupportTrustDevice;
    }
}
