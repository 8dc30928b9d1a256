/*
 * Supplies the Activity binding of the DriveAllConnectionActivity graph. The constructor or create
 * stores the module instance and the provider of the seeded activity; get() reads that provider
 * and passes the activity through the module's provides method, whose result is null-checked
 * before it is returned.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Neither field changes after construction, so one factory always answers from the same module and
 * provider.
 */
public final class ActivityBindingModule_DriveAllConnectionActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.DriveAllConnectionActivityInstanceModule module;
    private final Provider<DriveAllConnectionActivity> driveAllConnectionActivityProvider;

    public ActivityBindingModule_DriveAllConnectionActivityInstanceModule_ActivityFactory(ActivityBindingModule.DriveAllConnectionActivityInstanceModule module, Provider<DriveAllConnectionActivity> driveAllConnectionActivityProvider) {
        this.module = module;
        this.driveAllConnectionActivityProvider = driveAllConnectionActivityProvider;
    }

    @Override
    public Activity get() {
        return activity(module, driveAllConnectionActivityProvider.get());
    }

    public static ActivityBindingModule_DriveAllConnectionActivityInstanceModule_ActivityFactory create(ActivityBindingModule.DriveAllConnectionActivityInstanceModule module, Provider<DriveAllConnectionActivity> driveAllConnectionActivityProvider) {
        return new ActivityBindingModule_DriveAllConnectionActivityInstanceModule_ActivityFactory(module, driveAllConnectionActivityProvider);
    }

    /**
     * Static path for callers that already hold the activity; the module returns its argument
     * unchanged, so the result is that same instance, and only a null input triggers the
     * NullPointerException.
     */
    public static Activity activity(ActivityBindingModule.DriveAllConnectionActivityInstanceModule instance, DriveAllConnectionActivity driveAllConnectionActivity) {
        return Preconditions.checkNotNull(instance.activity(driveAllConnectionActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
