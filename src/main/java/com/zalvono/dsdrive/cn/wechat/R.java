package com.zalvono.dsdrive.cn.wechat;

public final class R {

    private R() {
        // no init
    }
}
