/*
 * Gives Dagger a Factory for DisplayConfigManager that forwards to
 * ManagerModule.provideDisplayConfigManager. The needed LoginUserManager comes from a provider
 * held in a field. Each get() resolves it and runs the static helper, which calls the module and
 * checks that the result is not null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDisplayConfigManagerFactory implements Factory<DisplayConfigManager> {
    /**
     * A single module instance serves every get() call, so any state inside ManagerModule is
     * shared across the objects it returns.
     */
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideDisplayConfigManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public DisplayConfigManager get() {
        // The LoginUserManager is fetched fresh on each call, never stored by this factory.
        return provideDisplayConfigManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideDisplayConfigManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideDisplayConfigManagerFactory(module, loginUserManagerProvider);
    }

    public static DisplayConfigManager provideDisplayConfigManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null result throws a NullPointerException with this text.
        return Preconditions.checkNotNull(instance.provideDisplayConfigManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
