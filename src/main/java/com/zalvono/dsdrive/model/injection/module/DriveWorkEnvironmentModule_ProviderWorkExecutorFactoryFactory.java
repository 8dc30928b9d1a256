/*
 * Supplies WorkExecutorFactory to Dagger: get() resolves the WorkEnvironmentManager from its
 * provider and passes it to the module's providerWorkExecutorFactory, which returns the executor
 * factory that manager holds. Neither this class nor the module caches the result, so each get()
 * reads it from the manager again.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory implements Factory<WorkExecutorFactory> {
    private final DriveWorkEnvironmentModule module;
    private final Provider<WorkEnvironmentManager> workEnvironmentManagerProvider;

    public DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory(DriveWorkEnvironmentModule module, Provider<WorkEnvironmentManager> workEnvironmentManagerProvider) {
        this.module = module;
        this.workEnvironmentManagerProvider = workEnvironmentManagerProvider;
    }

    @Override
    public WorkExecutorFactory get() {
        // The manager binding returns the module's static instance, so every call here reads from
        // the same manager.
        return providerWorkExecutorFactory(module, workEnvironmentManagerProvider.get());
    }

    public static DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory create(DriveWorkEnvironmentModule module, Provider<WorkEnvironmentManager> workEnvironmentManagerProvider) {
        return new DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory(module, workEnvironmentManagerProvider);
    }

    public static WorkExecutorFactory providerWorkExecutorFactory(DriveWorkEnvironmentModule instance, WorkEnvironmentManager workEnvironmentManager) {
        // A null result throws a NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(instance.providerWorkExecutorFactory(workEnvironmentManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
