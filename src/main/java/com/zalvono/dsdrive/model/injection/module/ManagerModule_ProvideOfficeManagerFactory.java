/*
 * Presents ManagerModule.provideOfficeManager to Dagger as a Factory of OfficeManager. get() draws
 * a LoginUserManager from the stored provider and forwards it, with the module, to the static
 * helper. The helper invokes the module method and will not return null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideOfficeManagerFactory implements Factory<OfficeManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideOfficeManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public OfficeManager get() {
        // Each call repeats both lookups; this factory keeps no earlier OfficeManager.
        return provideOfficeManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideOfficeManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideOfficeManagerFactory(module, loginUserManagerProvider);
    }

    /**
     * Usable without a factory when a LoginUserManager is already available.
     */
    public static OfficeManager provideOfficeManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOfficeManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
