package com.zalvono.dsdrive.sync;

public final class R {

    private R() {}
}
