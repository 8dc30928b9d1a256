/*
 * Supplies OfflineManager objects to Dagger. They come from the module method
 * provideOfflineFileManager, whose name differs from the returned type. get() resolves a
 * LoginUserManager from the provider and passes it with the stored module to the static helper,
 * which calls the module and rejects a null result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideOfflineFileManagerFactory implements Factory<OfflineManager> {
    private final ManagerModule module;
    /**
     * The dependency is resolved lazily, once per get() call, rather than when this factory is
     * built.
     */
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideOfflineFileManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public OfflineManager get() {
        return provideOfflineFileManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideOfflineFileManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideOfflineFileManagerFactory(module, loginUserManagerProvider);
    }

    public static OfflineManager provideOfflineFileManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // checkNotNull throws a NullPointerException with this text if the module returns null.
        return Preconditions.checkNotNull(instance.provideOfflineFileManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
