/*
 * Exposes ManagerModule.provideOfflineSortManager as a Dagger Factory of OfflineSortManager. The
 * module and a provider of LoginUserManager are stored at construction. Each get() fetches a
 * LoginUserManager and hands both to the static helper, which returns the module's result after a
 * null check.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfflineSortManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideOfflineSortManagerFactory implements Factory<OfflineSortManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideOfflineSortManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public OfflineSortManager get() {
        // The provider and the module method run again on every call; nothing is reused from
        // earlier calls.
        return provideOfflineSortManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideOfflineSortManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        // Returns the same kind of object the constructor builds from these arguments.
        return new ManagerModule_ProvideOfflineSortManagerFactory(module, loginUserManagerProvider);
    }

    public static OfflineSortManager provideOfflineSortManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideOfflineSortManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
