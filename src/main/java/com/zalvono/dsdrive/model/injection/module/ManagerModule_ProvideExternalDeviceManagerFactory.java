/*
 * Wraps ManagerModule.provideExternalDeviceManager as a Dagger Factory producing
 * ExternalDeviceManager. When get() runs, it resolves a LoginUserManager from the provider and
 * passes both that object and the module to the static helper. The helper calls the module and
 * rejects a null return.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideExternalDeviceManagerFactory implements Factory<ExternalDeviceManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideExternalDeviceManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public ExternalDeviceManager get() {
        // The lookup on loginUserManagerProvider happens at this point on each call, not once at
        // construction.
        return provideExternalDeviceManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideExternalDeviceManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        // Static shortcut equal to the constructor.
        return new ManagerModule_ProvideExternalDeviceManagerFactory(module, loginUserManagerProvider);
    }

    public static ExternalDeviceManager provideExternalDeviceManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null return results in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideExternalDeviceManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
