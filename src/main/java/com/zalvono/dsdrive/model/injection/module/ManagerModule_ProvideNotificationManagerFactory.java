/*
 * Supplies the app's own NotificationManager type, from com.zalvono.dsdrive.model.manager, to
 * Dagger via ManagerModule.provideNotificationManager. On each get(), a LoginUserManager is taken
 * from the provider field and passed with the module to the static helper, which null-checks what
 * the module returns.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideNotificationManagerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public NotificationManager get() {
        // The LoginUserManager is whatever the provider yields at this call; it is not cached
        // here.
        return provideNotificationManager(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideNotificationManagerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        // Static equivalent of the constructor.
        return new ManagerModule_ProvideNotificationManagerFactory(module, loginUserManagerProvider);
    }

    public static NotificationManager provideNotificationManager(ManagerModule instance, LoginUserManager loginUserManager) {
        // A null from the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideNotificationManager(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
