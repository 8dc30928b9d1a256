/*
 * Gives the graph the METLengthChecker that SharingModule builds for sharing passwords. get()
 * fetches Resources from its provider, passes them to provideSharingPasswordLenghtChecker and
 * null-checks the result. The module method builds a fresh anonymous checker, so each get()
 * returns a new object.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.res.Resources;

import com.rengwuxian.materialedittext.validation.METLengthChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingModule_ProvideSharingPasswordLenghtCheckerFactory implements Factory<METLengthChecker> {
    private final SharingModule module;
    private final Provider<Resources> resourcesProvider;

    public SharingModule_ProvideSharingPasswordLenghtCheckerFactory(SharingModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public METLengthChecker get() {
        return provideSharingPasswordLenghtChecker(module, resourcesProvider.get());
    }

    public static SharingModule_ProvideSharingPasswordLenghtCheckerFactory create(SharingModule module, Provider<Resources> resourcesProvider) {
        return new SharingModule_ProvideSharingPasswordLenghtCheckerFactory(module, resourcesProvider);
    }

    /**
     * Static path for callers that already hold the module and Resources; it throws
     * NullPointerException if the module returns null.
     */
    public static METLengthChecker provideSharingPasswordLenghtChecker(SharingModule instance, Resources resources) {
        return Preconditions.checkNotNull(instance.provideSharingPasswordLenghtChecker(resources), "Cannot return null from a non-@Nullable @Provides method");
    }
}
