package com.zalvono.sylib.syapi.webapi.vos;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the server's API-info answer: the CGI path of the API and its version range.
 */
public class ApiVo {
    @SerializedName("path") private String path;
    @SerializedName("minVersion") private int minVersion;
    @SerializedName("maxVersion") private int maxVersion;

    public String getPath() {
        return path;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public int getMaxVersion() {
        return maxVersion;
    }
}
