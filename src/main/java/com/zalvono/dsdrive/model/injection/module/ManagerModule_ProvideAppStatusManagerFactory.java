/*
 * Supplies AppStatusManager instances through Dagger's Factory interface by delegating to
 * ManagerModule.provideAppStatusManager. Each get() call first pulls a LoginUserManager from the
 * injected provider. It then passes that object and the stored module to the static helper, which
 * refuses a null result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAppStatusManagerFactory implements Factory<AppStatusManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideAppStatusManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public AppStatusManager get() {
        // This factory keeps no cache: every call fetches the LoginUserManager again and runs the
        // module method again.
        return provideAppStatusManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideAppStatusManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideAppStatusManagerFactory(module, loginUserManagerProvider);
    }

    public static AppStatusManager provideAppStatusManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of handing null onward.
        return Preconditions.checkNotNull(instance.provideAppStatusManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
