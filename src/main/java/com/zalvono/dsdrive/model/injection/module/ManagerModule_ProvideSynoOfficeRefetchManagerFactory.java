/*
 * Supplies a SynoOfficeRefetchManager to the Dagger graph. Each get() asks the injected provider
 * for the current LoginUserManager, hands it to ManagerModule.provideSynoOfficeRefetchManager and
 * rejects a null result. The static create and provide methods let callers build the factory, or
 * run the same checked call without an instance.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSynoOfficeRefetchManagerFactory implements Factory<SynoOfficeRefetchManager> {
    private final ManagerModule module;
    /**
     * Queried on each get(), so the LoginUserManager the graph holds at that moment is the one
     * used.
     */
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideSynoOfficeRefetchManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public SynoOfficeRefetchManager get() {
        return provideSynoOfficeRefetchManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideSynoOfficeRefetchManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideSynoOfficeRefetchManagerFactory(module, loginUserManagerProvider);
    }

    public static SynoOfficeRefetchManager provideSynoOfficeRefetchManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // Throws NullPointerException with the quoted message if the module method returns null.
        return Preconditions.checkNotNull(instance.provideSynoOfficeRefetchManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
