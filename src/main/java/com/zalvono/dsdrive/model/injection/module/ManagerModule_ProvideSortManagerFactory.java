/*
 * Makes ManagerModule.provideSortManager available to Dagger as a Factory of SortManager. get()
 * resolves a LoginUserManager from the stored provider and passes it with the module to the static
 * helper. The helper returns the module's result only when it is not null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.SortManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSortManagerFactory implements Factory<SortManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideSortManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public SortManager get() {
        // A new provider lookup and module call happen on each get(); this class reuses nothing.
        return provideSortManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideSortManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideSortManagerFactory(module, loginUserManagerProvider);
    }

    /**
     * Can be called directly when a LoginUserManager is already in hand.
     */
    public static SortManager provideSortManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null result throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideSortManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
