/*
 * Supplies the ContentResolver of the injected Context. get() pulls the Context from its provider,
 * calls UtilModule.provideContentResolver and null-checks the result before returning it.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
    private final UtilModule module;
    private final Provider<Context> contextProvider;

    public UtilModule_ProvideContentResolverFactory(UtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        // Asks the provider for a Context on each call, so the resolver is looked up per injection
        // rather than cached here.
        return provideContentResolver(module, contextProvider.get());
    }

    public static UtilModule_ProvideContentResolverFactory create(UtilModule module, Provider<Context> contextProvider) {
        return new UtilModule_ProvideContentResolverFactory(module, contextProvider);
    }

    public static ContentResolver provideContentResolver(UtilModule instance, Context context) {
        // NullPointerException with this message if the Context returns no resolver.
        return Preconditions.checkNotNull(instance.provideContentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
