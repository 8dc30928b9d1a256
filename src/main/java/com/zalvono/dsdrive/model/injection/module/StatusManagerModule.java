package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.StatusManager;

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

    // The signed-in user's managers; none while nobody is signed in.
    @Provides
    LoginUserManager provideLoginUserManager(StatusManager statusManager) {
        return statusManager.getLoginUserManager();
    }
}
