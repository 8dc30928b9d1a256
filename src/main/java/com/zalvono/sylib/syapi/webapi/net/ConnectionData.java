package com.zalvono.sylib.syapi.webapi.net;

import com.google.gson.annotations.SerializedName;

/**
 * The connection file: the address in the clear and the login's sensitive fields (login info and
 * cookies) as one encrypted text.
 */
public class ConnectionData {
    @SerializedName("address") private String mAddress;
    @SerializedName("https") private boolean mHttps;
    @SerializedName("encryptedFields") private String mEncryptedFields;

    public ConnectionData(String address, boolean https) {
        mAddress = address;
        mHttps = https;
    }

    public String getAddress() {
        return mAddress;
    }

    public boolean isHttps() {
        return mHttps;
    }

    public String getEncryptedFields() {
        return mEncryptedFields;
    }

    public void setEncryptedFields(String encryptedFields) {
        mEncryptedFields = encryptedFields;
    }
}
