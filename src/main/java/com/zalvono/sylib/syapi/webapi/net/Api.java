/*
 * An immutable record of one server API: the name it is looked up by, the path its requests are
 * posted to, and the lowest and highest version it accepts. The package-private constructor builds
 * it from one parsed entry of the server's API-info answer.
 */
package com.zalvono.sylib.syapi.webapi.net;

import com.zalvono.sylib.syapi.webapi.vos.ApiVo;

/**
 * An API the server offers: its name, CGI path and version range.
 */
public class Api {
    private final String mName;
    private final String mPath;
    private final int mMinVersion;
    private final int mMaxVersion;

    public Api(String name, String path, int minVersion, int maxVersion) {
        mName = name;
        mPath = path;
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
    }

    Api(String name, ApiVo vo) {
        this(name, vo.getPath(), vo.getMinVersion(), vo.getMaxVersion());
    }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    public int getMinVersion() {
        return mMinVersion;
    }

    public int getMaxVersion() {
        return mMaxVersion;
    }
}
