/*
 * Supplies FileCopyWorkManager. get() takes a LoginUserManager from its provider and passes it,
 * with the stored ManagerModule, to the static provideFileCopyWorkManager, which delegates to the
 * module.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideFileCopyWorkManagerFactory implements Factory<FileCopyWorkManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideFileCopyWorkManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public FileCopyWorkManager get() {
        // The factory holds no instance of its own, so each call asks the module again. Any
        // single-instance behaviour has to come from how the provider or the module is scoped.
        return provideFileCopyWorkManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideFileCopyWorkManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideFileCopyWorkManagerFactory(module, loginUserManagerProvider);
    }

    public static FileCopyWorkManager provideFileCopyWorkManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module fails here with a NullPointerException carrying the fixed
        // message.
        return Preconditions.checkNotNull(instance.provideFileCopyWorkManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
