/*
 * Factory for DownloadManager: get() takes a Context from the provider on each call and hands it
 * to ContextBasedModule.provideDownloadManager, which performs the system-service lookup.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBasedModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
    private final ContextBasedModule module;
    private final Provider<Context> contextProvider;

    public ContextBasedModule_ProvideDownloadManagerFactory(ContextBasedModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DownloadManager get() {
        // The Context is fetched per call, so a provider that yields different Contexts gives
        // lookups against different Contexts.
        return provideDownloadManager(module, contextProvider.get());
    }

    public static ContextBasedModule_ProvideDownloadManagerFactory create(ContextBasedModule module, Provider<Context> contextProvider) {
        return new ContextBasedModule_ProvideDownloadManagerFactory(module, contextProvider);
    }

    /**
     * Static path for code that already holds a Context; a null service from the lookup becomes a
     * NullPointerException with the message below.
     */
    public static DownloadManager provideDownloadManager(ContextBasedModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideDownloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
