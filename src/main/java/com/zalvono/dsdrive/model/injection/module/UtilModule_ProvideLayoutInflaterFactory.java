/*
 * Produces a LayoutInflater for the injected Context. get() takes the Context from its provider
 * and runs UtilModule.provideLayoutInflater, which calls LayoutInflater.from. The result is
 * null-checked.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
    private final UtilModule module;
    private final Provider<Context> contextProvider;

    public UtilModule_ProvideLayoutInflaterFactory(UtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LayoutInflater get() {
        // The Context is fetched each time, so the inflater follows whichever Context the graph
        // binds, including an Activity's theme.
        return provideLayoutInflater(module, contextProvider.get());
    }

    public static UtilModule_ProvideLayoutInflaterFactory create(UtilModule module, Provider<Context> contextProvider) {
        return new UtilModule_ProvideLayoutInflaterFactory(module, contextProvider);
    }

    public static LayoutInflater provideLayoutInflater(UtilModule instance, Context context) {
        // LayoutInflater.from itself throws AssertionError when no inflater exists, so the null
        // check here is a second guard.
        return Preconditions.checkNotNull(instance.provideLayoutInflater(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
