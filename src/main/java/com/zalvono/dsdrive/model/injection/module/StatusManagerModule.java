/*
 * Exposes the process-wide StatusManager singleton and the managers it owns. The activity and
 * login-user managers are read through it, so every injection shares its state.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider;

import dagger.Provides;

@dagger.Module
public class StatusManagerModule {

    @Provides
    StatusManager provideStatusManager() {
        return StatusManager.getInstance();
    }

    @Provides
    ActivityManager provideActivityManager(StatusManager statusManager) {
        return statusManager.getActivityManager();
    }

    // The signed-in user's managers; made here when nobody has signed in yet (a sign-out keeps them).
    @Provides
    LoginUserManager provideLoginUserManager(StatusManager statusManager) {
        // On first request the manager is created with the context from SynoContextProvider. The
        // getter is then called again, so the manager just created is the one returned.
        if (statusManager.getLoginUserManager() == null) {
            statusManager.createLoginUserManager(SynoContextProvider.get());
        }
        return statusManager.getLoginUserManager();
    }
}
