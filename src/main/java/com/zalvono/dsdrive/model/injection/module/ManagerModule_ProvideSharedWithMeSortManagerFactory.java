/*
 * Supplies SharedWithMeSortManager. get() fetches a LoginUserManager from its provider and passes
 * it, together with the stored ManagerModule, to the static provideSharedWithMeSortManager, which
 * calls the module.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSharedWithMeSortManagerFactory implements Factory<SharedWithMeSortManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideSharedWithMeSortManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public SharedWithMeSortManager get() {
        // No result is kept, so every call requests a LoginUserManager again and invokes the
        // module again. Reuse across calls depends on scoping outside this class.
        return provideSharedWithMeSortManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideSharedWithMeSortManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideSharedWithMeSortManagerFactory(module, loginUserManagerProvider);
    }

    public static SharedWithMeSortManager provideSharedWithMeSortManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null returned by the module is rejected with a NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideSharedWithMeSortManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
