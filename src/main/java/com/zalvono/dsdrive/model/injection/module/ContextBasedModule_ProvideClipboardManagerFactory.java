/*
 * Factory for ClipboardManager: get() takes a Context from the provider on each call and hands it
 * to ContextBasedModule.provideClipboardManager, which performs the system-service lookup.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBasedModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
    private final ContextBasedModule module;
    private final Provider<Context> contextProvider;

    public ContextBasedModule_ProvideClipboardManagerFactory(ContextBasedModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClipboardManager get() {
        // The Context is fetched per call, so a provider that yields different Contexts gives
        // lookups against different Contexts.
        return provideClipboardManager(module, contextProvider.get());
    }

    public static ContextBasedModule_ProvideClipboardManagerFactory create(ContextBasedModule module, Provider<Context> contextProvider) {
        return new ContextBasedModule_ProvideClipboardManagerFactory(module, contextProvider);
    }

    /**
     * Static path for code that already holds a Context; a null service from the lookup becomes a
     * NullPointerException with the message below.
     */
    public static ClipboardManager provideClipboardManager(ContextBasedModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideClipboardManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
