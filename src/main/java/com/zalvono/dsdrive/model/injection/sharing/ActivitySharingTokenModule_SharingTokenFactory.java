/*
 * Supplies the named sharing token. get() takes the Activity from its provider and returns
 * ActivitySharingTokenModule.sharingToken, which is the string extra from that Activity's intent.
 */
package com.zalvono.dsdrive.model.injection.sharing;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySharingTokenModule_SharingTokenFactory implements Factory<String> {
    private final ActivitySharingTokenModule module;
    private final Provider<Activity> activityProvider;

    public ActivitySharingTokenModule_SharingTokenFactory(ActivitySharingTokenModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return sharingToken(module, activityProvider.get());
    }

    public static ActivitySharingTokenModule_SharingTokenFactory create(ActivitySharingTokenModule module, Provider<Activity> activityProvider) {
        return new ActivitySharingTokenModule_SharingTokenFactory(module, activityProvider);
    }

    public static String sharingToken(ActivitySharingTokenModule instance, Activity activity) {
        // No null check is applied, so a missing extra comes back as null, which a UseCase built
        // from it reports as having no sharing token.
        return instance.sharingToken(activity);
    }
}
