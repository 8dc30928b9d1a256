/*
 * Serves FileUpdateEventManager instances to Dagger through
 * ManagerModule.provideFileUpdateEventManager. The module and a provider of LoginUserManager are
 * held in fields. Each get() obtains a LoginUserManager from that provider and runs the static
 * helper, which invokes the module and null-checks the result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideFileUpdateEventManagerFactory implements Factory<FileUpdateEventManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideFileUpdateEventManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public FileUpdateEventManager get() {
        // The provider and the module are both called again on every get(); this factory keeps
        // nothing between calls.
        return provideFileUpdateEventManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideFileUpdateEventManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideFileUpdateEventManagerFactory(module, loginUserManagerProvider);
    }

    /**
     * Callable directly with an existing LoginUserManager, skipping the provider altogether.
     */
    public static FileUpdateEventManager provideFileUpdateEventManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFileUpdateEventManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
