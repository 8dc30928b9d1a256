/*
 * Turns ManagerModule.provideLabelManager into a Dagger Factory of LabelManager. get() takes a
 * LoginUserManager from the stored provider and hands it, with the module, to the static helper.
 * That helper returns the module's result only when it is not null.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideLabelManagerFactory implements Factory<LabelManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideLabelManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public LabelManager get() {
        // A fresh provider lookup and module call happen on each get(), with no caching here.
        return provideLabelManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideLabelManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        return new ManagerModule_ProvideLabelManagerFactory(module, loginUserManagerProvider);
    }

    public static LabelManager provideLabelManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // On a null result, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLabelManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
