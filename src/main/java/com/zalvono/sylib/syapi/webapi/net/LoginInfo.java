package com.zalvono.sylib.syapi.webapi.net;

import com.google.gson.annotations.SerializedName;

/**
 * What a login was made with: the address, the account and its password. Kept only inside the
 * encrypted fields of the connection file.
 */
public class LoginInfo {
    @SerializedName("address") private String mAddress;
    @SerializedName("account") private String mAccount;
    @SerializedName("password") private String mPassword;
    @SerializedName("https") private boolean mHttps;

    public LoginInfo(String address, String account, String password, boolean https) {
        mAddress = address;
        mAccount = account;
        mPassword = password;
        mHttps = https;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getPassword() {
        return mPassword;
    }

    public boolean isHttps() {
        return mHttps;
    }
}
