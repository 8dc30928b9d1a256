/*
 * A Dagger Factory for the string that SupportFragmentSharingTokenModule's sharingToken method
 * derives from a Fragment. Each get() asks the provider for a fragment and passes it to the
 * module. The static sharingToken method does the same work for callers that already have the
 * fragment and the module.
 */
package com.zalvono.dsdrive.model.injection.sharing;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportFragmentSharingTokenModule_SharingTokenFactory implements Factory<String> {
    private final SupportFragmentSharingTokenModule module;
    private final Provider<Fragment> fragmentProvider;

    public SupportFragmentSharingTokenModule_SharingTokenFactory(SupportFragmentSharingTokenModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        // The provider is asked at each call rather than once at construction, so the token comes
        // from whatever fragment the provider returns at that moment.
        return sharingToken(module, fragmentProvider.get());
    }

    public static SupportFragmentSharingTokenModule_SharingTokenFactory create(SupportFragmentSharingTokenModule module, Provider<Fragment> fragmentProvider) {
        return new SupportFragmentSharingTokenModule_SharingTokenFactory(module, fragmentProvider);
    }

    public static String sharingToken(SupportFragmentSharingTokenModule instance, Fragment fragment) {
        return instance.sharingToken(fragment);
    }
}
