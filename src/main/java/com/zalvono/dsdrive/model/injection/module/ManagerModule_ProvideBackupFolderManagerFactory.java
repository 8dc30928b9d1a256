/*
 * Builds BackupFolderManager values for Dagger from ManagerModule.provideBackupFolderManager,
 * feeding it a LoginUserManager. get() resolves that dependency through the stored provider and
 * then defers to the static helper.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideBackupFolderManagerFactory implements Factory<BackupFolderManager> {
    private final ManagerModule module;
    /**
     * Kept as a Provider rather than a LoginUserManager, so the dependency is looked up on each
     * get() and not when this factory is built.
     */
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideBackupFolderManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public BackupFolderManager get() {
        return provideBackupFolderManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideBackupFolderManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideBackupFolderManagerFactory(module, loginUserManagerProvider);
    }

    public static BackupFolderManager provideBackupFolderManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // Any null the module returns is rejected here with a NullPointerException that carries
        // this message.
        return Preconditions.checkNotNull(instance.provideBackupFolderManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
