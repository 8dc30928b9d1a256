/*
 * Immutable holder for one boolean flag of a request parameter, set when it is built and read back
 * through isToKeepPlainInEncryption.
 */
package com.zalvono.sylib.syapi.request;

/**
 * Per-parameter flags of a request.
 */
public class RequestParamAttributes {
    private final boolean mToKeepPlainInEncryption;

    public RequestParamAttributes(boolean toKeepPlainInEncryption) {
        mToKeepPlainInEncryption = toKeepPlainInEncryption;
    }

    public boolean isToKeepPlainInEncryption() {
        return mToKeepPlainInEncryption;
    }

}
