/*
 * Supplies Android's system NotificationManager to Dagger by passing a Context from the injected
 * provider to ContextBasedModule.provideNotificationManager. The static helper wraps that call in
 * Preconditions.checkNotNull, so a null from the module throws a NullPointerException at injection
 * time.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fully qualified android.app type keeps this binding apart from the app's own
 * model.manager.NotificationManager, which ManagerModule binds.
 */
public final class ContextBasedModule_ProvideNotificationManagerFactory implements Factory<android.app.NotificationManager> {
    private final ContextBasedModule module;
    private final Provider<Context> contextProvider;

    public ContextBasedModule_ProvideNotificationManagerFactory(ContextBasedModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public android.app.NotificationManager get() {
        // A Context is requested from the provider on each call, and this factory caches nothing.
        return provideNotificationManager(module, contextProvider.get());
    }

    public static ContextBasedModule_ProvideNotificationManagerFactory create(ContextBasedModule module, Provider<Context> contextProvider) {
        return new ContextBasedModule_ProvideNotificationManagerFactory(module, contextProvider);
    }

    public static android.app.NotificationManager provideNotificationManager(ContextBasedModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
