/*
 * Makes ManagerModule.provideMainNavigationManager available as a Dagger Factory of
 * MainNavigationManager. get() resolves a LoginUserManager through the stored provider and passes
 * it, together with the module, to the static helper. The helper calls the module and rejects
 * null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideMainNavigationManagerFactory implements Factory<MainNavigationManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideMainNavigationManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        // The constructor only stores these references; it never calls the provider or the module.
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public MainNavigationManager get() {
        // Each call repeats the provider lookup and the module call, so this class adds no reuse.
        return provideMainNavigationManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideMainNavigationManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideMainNavigationManagerFactory(module, loginUserManagerProvider);
    }

    public static MainNavigationManager provideMainNavigationManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMainNavigationManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
