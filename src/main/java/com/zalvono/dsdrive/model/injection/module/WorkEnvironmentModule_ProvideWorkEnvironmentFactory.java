/*
 * Supplies the WorkEnvironment. get() fetches a DriveWorkEnvironment from its provider and passes
 * it to WorkEnvironmentModule.provideWorkEnvironment, which returns it unchanged; the result is
 * then null-checked. The factory caches nothing, so whether callers share one environment depends
 * on how the DriveWorkEnvironment provider is scoped.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkEnvironmentModule_ProvideWorkEnvironmentFactory implements Factory<WorkEnvironment> {
    private final WorkEnvironmentModule module;
    private final Provider<DriveWorkEnvironment> driveWorkEnvironmentProvider;

    public WorkEnvironmentModule_ProvideWorkEnvironmentFactory(WorkEnvironmentModule module, Provider<DriveWorkEnvironment> driveWorkEnvironmentProvider) {
        this.module = module;
        this.driveWorkEnvironmentProvider = driveWorkEnvironmentProvider;
    }

    @Override
    public WorkEnvironment get() {
        // Nothing is created here; the returned object is exactly the one the DriveWorkEnvironment
        // provider gave.
        return provideWorkEnvironment(module, driveWorkEnvironmentProvider.get());
    }

    public static WorkEnvironmentModule_ProvideWorkEnvironmentFactory create(WorkEnvironmentModule module, Provider<DriveWorkEnvironment> driveWorkEnvironmentProvider) {
        return new WorkEnvironmentModule_ProvideWorkEnvironmentFactory(module, driveWorkEnvironmentProvider);
    }

    public static WorkEnvironment provideWorkEnvironment(WorkEnvironmentModule instance, DriveWorkEnvironment driveWorkEnvironment) {
        // NullPointerException with this message if the provider yielded null.
        return Preconditions.checkNotNull(instance.provideWorkEnvironment(driveWorkEnvironment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
