/*
 * A Dagger Factory that hands out the "sharing_token" string from NullSharingTokenModule; with
 * that module, each get() yields null.
 */
package com.zalvono.dsdrive.model.injection.sharing;

import dagger.internal.Factory;

public final class NullSharingTokenModule_SharingTokenFactory implements Factory<String> {
    private final NullSharingTokenModule module;

    public NullSharingTokenModule_SharingTokenFactory(NullSharingTokenModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return sharingToken(module);
    }

    public static NullSharingTokenModule_SharingTokenFactory create(NullSharingTokenModule module) {
        return new NullSharingTokenModule_SharingTokenFactory(module);
    }

    /**
     * Lets callers that already hold a module instance read the value without building a factory.
     */
    public static String sharingToken(NullSharingTokenModule instance) {
        return instance.sharingToken();
    }
}
