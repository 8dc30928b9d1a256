/*
 * Supplies the WorkEnvironment binding. Each get() pulls a DriveWorkEnvironment and a UseCase from
 * their providers. It passes both, with the SharingTokenWorkEnvironmentModule, to the static
 * provideWorkEnvironment, which delegates to the module and refuses a null result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory implements Factory<WorkEnvironment> {
    private final SharingTokenWorkEnvironmentModule module;
    private final Provider<DriveWorkEnvironment> driveWorkEnvironmentProvider;
    private final Provider<UseCase> useCaseProvider;

    public SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory(SharingTokenWorkEnvironmentModule module, Provider<DriveWorkEnvironment> driveWorkEnvironmentProvider, Provider<UseCase> useCaseProvider) {
        this.module = module;
        this.driveWorkEnvironmentProvider = driveWorkEnvironmentProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public WorkEnvironment get() {
        // The DriveWorkEnvironment is fetched before the UseCase. Both are requested again on
        // every call, since this factory stores only providers and never results.
        return provideWorkEnvironment(module, driveWorkEnvironmentProvider.get(), useCaseProvider.get());
    }

    public static SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory create(SharingTokenWorkEnvironmentModule module, Provider<DriveWorkEnvironment> driveWorkEnvironmentProvider, Provider<UseCase> useCaseProvider) {
        return new SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory(module, driveWorkEnvironmentProvider, useCaseProvider);
    }

    public static WorkEnvironment provideWorkEnvironment(SharingTokenWorkEnvironmentModule instance, DriveWorkEnvironment driveWorkEnvironment, UseCase useCase) {
        // The module decides how the two inputs combine into the returned WorkEnvironment. A null
        // return raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideWorkEnvironment(driveWorkEnvironment, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
