/*
 * Supplies ApiManager to Dagger by pulling a WorkEnvironment from its provider on each get() and
 * passing it to DriveWorkEnvironmentModule.provideApiManager, which reads that environment's
 * ApiManager. The static helper wraps the call in Preconditions.checkNotNull, so an environment
 * with no ApiManager makes injection throw a NullPointerException rather than hand null to a
 * consumer.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriveWorkEnvironmentModule_ProvideApiManagerFactory implements Factory<ApiManager> {
    private final DriveWorkEnvironmentModule module;
    private final Provider<WorkEnvironment> workEnvironmentProvider;

    public DriveWorkEnvironmentModule_ProvideApiManagerFactory(DriveWorkEnvironmentModule module, Provider<WorkEnvironment> workEnvironmentProvider) {
        this.module = module;
        this.workEnvironmentProvider = workEnvironmentProvider;
    }

    @Override
    public ApiManager get() {
        return provideApiManager(module, workEnvironmentProvider.get());
    }

    /**
     * Only builds the factory; no WorkEnvironment is resolved until get() runs.
     */
    public static DriveWorkEnvironmentModule_ProvideApiManagerFactory create(DriveWorkEnvironmentModule module, Provider<WorkEnvironment> workEnvironmentProvider) {
        return new DriveWorkEnvironmentModule_ProvideApiManagerFactory(module, workEnvironmentProvider);
    }

    public static ApiManager provideApiManager(DriveWorkEnvironmentModule instance, WorkEnvironment workEnvironment) {
        return Preconditions.checkNotNull(instance.provideApiManager(workEnvironment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
