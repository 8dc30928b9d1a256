/*
 * Supplies Resources from the injected Context. get() takes the Context from its provider and
 * calls UtilModule.provideResources, which returns context.getResources(). The value is
 * null-checked.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideResourcesFactory implements Factory<Resources> {
    private final UtilModule module;
    private final Provider<Context> contextProvider;

    public UtilModule_ProvideResourcesFactory(UtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        // The Resources come from whichever Context the graph binds, so configuration such as
        // locale follows that Context.
        return provideResources(module, contextProvider.get());
    }

    public static UtilModule_ProvideResourcesFactory create(UtilModule module, Provider<Context> contextProvider) {
        return new UtilModule_ProvideResourcesFactory(module, contextProvider);
    }

    public static Resources provideResources(UtilModule instance, Context context) {
        // NullPointerException with this message on null.
        return Preconditions.checkNotNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
