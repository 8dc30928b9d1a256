/*
 * Gives Dagger a Factory for SharedWithOtherSortManager backed by
 * ManagerModule.provideSharedWithOtherSortManager. The module and a LoginUserManager provider are
 * fields set once in the constructor. On each get(), the provider is queried and the result goes
 * with the module into the static helper, which returns the module's object only if it is not
 * null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.SharedWithOtherSortManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSharedWithOtherSortManagerFactory implements Factory<SharedWithOtherSortManager> {
    /**
     * The same module instance handles every call, so state kept in ManagerModule is shared across
     * returned managers.
     */
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideSharedWithOtherSortManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public SharedWithOtherSortManager get() {
        // The LoginUserManager is resolved fresh on each call, and the manager is built again each
        // time.
        return provideSharedWithOtherSortManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideSharedWithOtherSortManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideSharedWithOtherSortManagerFactory(module, loginUserManagerProvider);
    }

    public static SharedWithOtherSortManager provideSharedWithOtherSortManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module makes checkNotNull throw a NullPointerException with this text.
        return Preconditions.checkNotNull(instance.provideSharedWithOtherSortManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
