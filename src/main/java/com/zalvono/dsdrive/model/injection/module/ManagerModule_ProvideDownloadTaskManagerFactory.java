/*
 * Creates DownloadTaskManager objects on demand for Dagger by calling
 * ManagerModule.provideDownloadTaskManager with a LoginUserManager. That LoginUserManager is read
 * from the stored provider inside get(), then passed through the static helper, which enforces a
 * non-null result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDownloadTaskManagerFactory implements Factory<DownloadTaskManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideDownloadTaskManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        // Only references are kept; building this factory does not trigger creation of any
        // LoginUserManager.
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public DownloadTaskManager get() {
        // Every call runs the module method again; this class does not reuse an earlier result.
        return provideDownloadTaskManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideDownloadTaskManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideDownloadTaskManagerFactory(module, loginUserManagerProvider);
    }

    public static DownloadTaskManager provideDownloadTaskManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // If the module hands back null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideDownloadTaskManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
