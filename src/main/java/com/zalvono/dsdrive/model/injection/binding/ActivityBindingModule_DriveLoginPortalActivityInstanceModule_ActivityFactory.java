/*
 * Makes the DriveLoginPortalActivity graph answer requests for plain Activity. get() obtains the
 * seeded activity from the provider, passes it through DriveLoginPortalActivityInstanceModule and
 * null-checks the return value; the static create and activity methods reach the same result for
 * callers that already hold the module or the activity.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_DriveLoginPortalActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.DriveLoginPortalActivityInstanceModule module;
    private final Provider<DriveLoginPortalActivity> driveLoginPortalActivityProvider;

    public ActivityBindingModule_DriveLoginPortalActivityInstanceModule_ActivityFactory(ActivityBindingModule.DriveLoginPortalActivityInstanceModule module, Provider<DriveLoginPortalActivity> driveLoginPortalActivityProvider) {
        this.module = module;
        this.driveLoginPortalActivityProvider = driveLoginPortalActivityProvider;
    }

    @Override
    public Activity get() {
        // Delegates to the static method, so both paths share one null check.
        return activity(module, driveLoginPortalActivityProvider.get());
    }

    public static ActivityBindingModule_DriveLoginPortalActivityInstanceModule_ActivityFactory create(ActivityBindingModule.DriveLoginPortalActivityInstanceModule module, Provider<DriveLoginPortalActivity> driveLoginPortalActivityProvider) {
        return new ActivityBindingModule_DriveLoginPortalActivityInstanceModule_ActivityFactory(module, driveLoginPortalActivityProvider);
    }

    public static Activity activity(ActivityBindingModule.DriveLoginPortalActivityInstanceModule instance, DriveLoginPortalActivity driveLoginPortalActivity) {
        // The module returns its argument unchanged, so for a non-null activity the result is that
        // activity; a null reaching here throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.activity(driveLoginPortalActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
