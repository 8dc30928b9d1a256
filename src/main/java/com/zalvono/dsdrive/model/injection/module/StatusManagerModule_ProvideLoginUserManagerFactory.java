/*
 * Supplies the signed-in user's LoginUserManager. get() takes the StatusManager from its provider
 * and calls StatusManagerModule.provideLoginUserManager. That method creates the manager on the
 * StatusManager if none exists, then returns it. Repeated calls therefore return the instance the
 * StatusManager currently stores rather than building new ones.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.StatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusManagerModule_ProvideLoginUserManagerFactory implements Factory<LoginUserManager> {
    private final StatusManagerModule module;
    private final Provider<StatusManager> statusManagerProvider;

    public StatusManagerModule_ProvideLoginUserManagerFactory(StatusManagerModule module, Provider<StatusManager> statusManagerProvider) {
        this.module = module;
        this.statusManagerProvider = statusManagerProvider;
    }

    @Override
    public LoginUserManager get() {
        return provideLoginUserManager(module, statusManagerProvider.get());
    }

    public static StatusManagerModule_ProvideLoginUserManagerFactory create(StatusManagerModule module, Provider<StatusManager> statusManagerProvider) {
        return new StatusManagerModule_ProvideLoginUserManagerFactory(module, statusManagerProvider);
    }

    public static LoginUserManager provideLoginUserManager(StatusManagerModule instance, StatusManager statusManager) {
        // Throws NullPointerException with this message if the StatusManager still yields null
        // after the create step.
        return Preconditions.checkNotNull(instance.provideLoginUserManager(statusManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
