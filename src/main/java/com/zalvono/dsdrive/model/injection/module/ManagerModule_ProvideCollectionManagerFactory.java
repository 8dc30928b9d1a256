/*
 * Exposes ManagerModule.provideCollectionManager as a Dagger Factory of CollectionManager. Each
 * get() asks the provider for the current LoginUserManager and passes it, with the stored module,
 * to the static helper. That helper can also be called on its own when a LoginUserManager is
 * already at hand.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideCollectionManagerFactory implements Factory<CollectionManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideCollectionManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public CollectionManager get() {
        return provideCollectionManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideCollectionManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        // Same result as calling the constructor directly with these two arguments.
        return new ManagerModule_ProvideCollectionManagerFactory(module, loginUserManagerProvider);
    }

    public static CollectionManager provideCollectionManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null return makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCollectionManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
