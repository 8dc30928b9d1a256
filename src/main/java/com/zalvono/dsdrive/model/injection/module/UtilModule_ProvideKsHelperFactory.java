/*
 * Supplies a KsHelper for the injected Context. get() fetches the Context from its provider and
 * passes it to UtilModule.provideKsHelper, which constructs a new helper on each call. The result
 * is null-checked before it is returned.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.sylib.security.KsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideKsHelperFactory implements Factory<KsHelper> {
    private final UtilModule module;
    private final Provider<Context> contextProvider;

    public UtilModule_ProvideKsHelperFactory(UtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public KsHelper get() {
        // A fresh KsHelper is built per call, so any state it holds is not shared between
        // injections unless the graph scopes this binding.
        return provideKsHelper(module, contextProvider.get());
    }

    public static UtilModule_ProvideKsHelperFactory create(UtilModule module, Provider<Context> contextProvider) {
        return new UtilModule_ProvideKsHelperFactory(module, contextProvider);
    }

    public static KsHelper provideKsHelper(UtilModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideKsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
