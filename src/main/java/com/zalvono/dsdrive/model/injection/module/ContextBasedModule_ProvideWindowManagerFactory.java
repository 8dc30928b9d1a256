/*
 * Supplies WindowManager to Dagger: get() pulls a Context from the injected provider and hands it
 * to ContextBasedModule.provideWindowManager. The static helper wraps that call in
 * Preconditions.checkNotNull, so a null result throws a NullPointerException carrying the
 * @Provides message.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBasedModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
    private final ContextBasedModule module;
    private final Provider<Context> contextProvider;

    public ContextBasedModule_ProvideWindowManagerFactory(ContextBasedModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WindowManager get() {
        return provideWindowManager(module, contextProvider.get());
    }

    /**
     * Takes the same arguments as the constructor and does no caching, so each call yields a
     * separate factory.
     */
    public static ContextBasedModule_ProvideWindowManagerFactory create(ContextBasedModule module, Provider<Context> contextProvider) {
        return new ContextBasedModule_ProvideWindowManagerFactory(module, contextProvider);
    }

    public static WindowManager provideWindowManager(ContextBasedModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideWindowManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
