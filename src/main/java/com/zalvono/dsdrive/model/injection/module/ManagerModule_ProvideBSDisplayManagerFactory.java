/*
 * Hands out BSDisplayManager objects through Dagger's Factory interface. The work is delegated to
 * ManagerModule.provideBSDisplayManager, which receives a LoginUserManager taken from the provider
 * at the moment of each get() call. The static helper does the actual call and null check, so code
 * already holding a LoginUserManager can use it without building a factory.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideBSDisplayManagerFactory implements Factory<BSDisplayManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideBSDisplayManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public BSDisplayManager get() {
        // The provider is asked anew on each call, so the manager is built from whatever
        // LoginUserManager it supplies right now.
        return provideBSDisplayManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideBSDisplayManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideBSDisplayManagerFactory(module, loginUserManagerProvider);
    }

    public static BSDisplayManager provideBSDisplayManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module method ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideBSDisplayManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
