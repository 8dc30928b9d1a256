/*
 * Provides Activity for the DriveLoginActivity graph: each get() takes the activity from its
 * provider, hands it to DriveLoginActivityInstanceModule, and returns the null-checked result,
 * which is that same activity.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.weblogin.DriveLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_DriveLoginActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.DriveLoginActivityInstanceModule module;
    private final Provider<DriveLoginActivity> driveLoginActivityProvider;

    public ActivityBindingModule_DriveLoginActivityInstanceModule_ActivityFactory(ActivityBindingModule.DriveLoginActivityInstanceModule module, Provider<DriveLoginActivity> driveLoginActivityProvider) {
        this.module = module;
        this.driveLoginActivityProvider = driveLoginActivityProvider;
    }

    @Override
    public Activity get() {
        // Nothing is cached; a second get() calls the provider again.
        return activity(module, driveLoginActivityProvider.get());
    }

    /**
     * Same as calling the constructor with both arguments.
     */
    public static ActivityBindingModule_DriveLoginActivityInstanceModule_ActivityFactory create(ActivityBindingModule.DriveLoginActivityInstanceModule module, Provider<DriveLoginActivity> driveLoginActivityProvider) {
        return new ActivityBindingModule_DriveLoginActivityInstanceModule_ActivityFactory(module, driveLoginActivityProvider);
    }

    public static Activity activity(ActivityBindingModule.DriveLoginActivityInstanceModule instance, DriveLoginActivity driveLoginActivity) {
        // A null from the module raises NullPointerException with this message, because this
        // binding is not marked nullable.
        return Preconditions.checkNotNull(instance.activity(driveLoginActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
