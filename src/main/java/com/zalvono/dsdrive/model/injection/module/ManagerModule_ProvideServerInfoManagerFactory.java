/*
 * Wraps ManagerModule.provideServerInfoManager so Dagger can obtain ServerInfoManager through the
 * Factory interface. Each get() resolves a LoginUserManager from the stored provider and passes
 * it, together with the module, to the static helper. That helper calls the module and throws if
 * the result is null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideServerInfoManagerFactory implements Factory<ServerInfoManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideServerInfoManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        // Only the references are stored; no provider or module call happens during construction.
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public ServerInfoManager get() {
        // Every call re-runs the provider and the module method.
        return provideServerInfoManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideServerInfoManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideServerInfoManagerFactory(module, loginUserManagerProvider);
    }

    public static ServerInfoManager provideServerInfoManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null return ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideServerInfoManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
