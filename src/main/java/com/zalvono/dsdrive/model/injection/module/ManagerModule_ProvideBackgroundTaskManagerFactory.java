/*
 * Produces BackgroundTaskManager objects for Dagger by passing a LoginUserManager into
 * ManagerModule.provideBackgroundTaskManager. The constructor only stores the module and the
 * provider, so nothing is resolved until get() runs. Each get() then resolves the LoginUserManager
 * and calls the static helper.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideBackgroundTaskManagerFactory implements Factory<BackgroundTaskManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideBackgroundTaskManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public BackgroundTaskManager get() {
        // Repeated get() calls repeat both the provider lookup and the module call; this class
        // adds no memoisation of its own.
        return provideBackgroundTaskManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideBackgroundTaskManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideBackgroundTaskManagerFactory(module, loginUserManagerProvider);
    }

    public static BackgroundTaskManager provideBackgroundTaskManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // checkNotNull turns a null result into an immediate NullPointerException with the given
        // text, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideBackgroundTaskManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
