/*
 * Provides LocalCacheManager objects to Dagger by delegating to
 * ManagerModule.provideLocalCacheManager. The LoginUserManager argument is resolved from a
 * provider each time get() is called. The module call and its null check both live in the static
 * helper.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideLocalCacheManagerFactory implements Factory<LocalCacheManager> {
    private final ManagerModule module;
    /**
     * A Provider is held rather than an instance, so resolution is deferred to each get() call.
     */
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideLocalCacheManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public LocalCacheManager get() {
        return provideLocalCacheManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideLocalCacheManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        // Equivalent to invoking the constructor with the same two arguments.
        return new ManagerModule_ProvideLocalCacheManagerFactory(module, loginUserManagerProvider);
    }

    public static LocalCacheManager provideLocalCacheManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module leads to a NullPointerException with this text.
        return Preconditions.checkNotNull(instance.provideLocalCacheManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
