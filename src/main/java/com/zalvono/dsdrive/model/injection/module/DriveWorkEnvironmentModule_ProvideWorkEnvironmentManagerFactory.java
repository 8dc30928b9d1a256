/*
 * Supplies WorkEnvironmentManager to Dagger by resolving a StatusManager and passing it to
 * DriveWorkEnvironmentModule.provideWorkEnvironmentManager. The module keeps one manager in a
 * static field, so every get() returns that same object, and the StatusManager fetched here
 * matters only on the first call in the process.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory implements Factory<WorkEnvironmentManager> {
    private final DriveWorkEnvironmentModule module;
    private final Provider<StatusManager> statusManagerProvider;

    public DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory(DriveWorkEnvironmentModule module, Provider<StatusManager> statusManagerProvider) {
        this.module = module;
        this.statusManagerProvider = statusManagerProvider;
    }

    @Override
    public WorkEnvironmentManager get() {
        // statusManagerProvider.get() runs on every call, so a StatusManager is still resolved
        // even when the module ignores it.
        return provideWorkEnvironmentManager(module, statusManagerProvider.get());
    }

    public static DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory create(DriveWorkEnvironmentModule module, Provider<StatusManager> statusManagerProvider) {
        return new DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory(module, statusManagerProvider);
    }

    public static WorkEnvironmentManager provideWorkEnvironmentManager(DriveWorkEnvironmentModule instance, StatusManager statusManager) {
        return Preconditions.checkNotNull(instance.provideWorkEnvironmentManager(statusManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
