/*
 * Delivers SearchHistoryManager instances to Dagger by routing through
 * ManagerModule.provideSearchHistoryManager. get() obtains the current LoginUserManager from the
 * held provider and calls the static helper with it and the module. The helper makes the module
 * call and refuses a null result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.SearchHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSearchHistoryManagerFactory implements Factory<SearchHistoryManager> {
    private final ManagerModule module;
    /**
     * Stored as a Provider so the LoginUserManager is looked up at each get(), not fixed when the
     * factory is created.
     */
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideSearchHistoryManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public SearchHistoryManager get() {
        // No result is cached, so repeated calls build from scratch via the module.
        return provideSearchHistoryManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideSearchHistoryManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideSearchHistoryManagerFactory(module, loginUserManagerProvider);
    }

    public static SearchHistoryManager provideSearchHistoryManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // If null comes back, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSearchHistoryManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
