/*
 * Supplies DriveWorkEnvironment to Dagger: get() obtains the WorkEnvironmentManager from its
 * provider and passes it to DriveWorkEnvironmentModule.provideDriveWorkEnvironment, which returns
 * the manager's drive environment. The manager is looked up and the environment read from it on
 * each call, so the factory caches nothing itself.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory implements Factory<DriveWorkEnvironment> {
    private final DriveWorkEnvironmentModule module;
    private final Provider<WorkEnvironmentManager> workEnvironmentManagerProvider;

    public DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory(DriveWorkEnvironmentModule module, Provider<WorkEnvironmentManager> workEnvironmentManagerProvider) {
        this.module = module;
        this.workEnvironmentManagerProvider = workEnvironmentManagerProvider;
    }

    @Override
    public DriveWorkEnvironment get() {
        return provideDriveWorkEnvironment(module, workEnvironmentManagerProvider.get());
    }

    public static DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory create(DriveWorkEnvironmentModule module, Provider<WorkEnvironmentManager> workEnvironmentManagerProvider) {
        return new DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory(module, workEnvironmentManagerProvider);
    }

    public static DriveWorkEnvironment provideDriveWorkEnvironment(DriveWorkEnvironmentModule instance, WorkEnvironmentManager workEnvironmentManager) {
        // The null check turns a manager with no drive environment into a NullPointerException at
        // injection time, carrying the @Provides message.
        return Preconditions.checkNotNull(instance.provideDriveWorkEnvironment(workEnvironmentManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
