/*
 * Supplies the ActivityManager held by the StatusManager. get() obtains the StatusManager from its
 * provider, asks StatusManagerModule.provideActivityManager for its manager and null-checks the
 * answer. Whatever statusManager.getActivityManager() returns is passed on unchanged.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.StatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusManagerModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
    private final StatusManagerModule module;
    /**
     * Read anew on each get(), so the lookup reflects the StatusManager's current ActivityManager.
     */
    private final Provider<StatusManager> statusManagerProvider;

    public StatusManagerModule_ProvideActivityManagerFactory(StatusManagerModule module, Provider<StatusManager> statusManagerProvider) {
        this.module = module;
        this.statusManagerProvider = statusManagerProvider;
    }

    @Override
    public ActivityManager get() {
        return provideActivityManager(module, statusManagerProvider.get());
    }

    public static StatusManagerModule_ProvideActivityManagerFactory create(StatusManagerModule module, Provider<StatusManager> statusManagerProvider) {
        return new StatusManagerModule_ProvideActivityManagerFactory(module, statusManagerProvider);
    }

    public static ActivityManager provideActivityManager(StatusManagerModule instance, StatusManager statusManager) {
        // If the StatusManager returns null for its ActivityManager, this throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.provideActivityManager(statusManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
