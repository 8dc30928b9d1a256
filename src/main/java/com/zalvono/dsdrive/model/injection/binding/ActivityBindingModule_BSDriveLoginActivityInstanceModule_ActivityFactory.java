/*
 * Provides Activity inside the BSDriveLoginActivity graph by handing the seeded login activity
 * through BSDriveLoginActivityInstanceModule. The module instance and the activity provider come
 * in through create or the constructor and stay fixed.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_BSDriveLoginActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.BSDriveLoginActivityInstanceModule module;
    private final Provider<BSDriveLoginActivity> bSDriveLoginActivityProvider;

    public ActivityBindingModule_BSDriveLoginActivityInstanceModule_ActivityFactory(ActivityBindingModule.BSDriveLoginActivityInstanceModule module, Provider<BSDriveLoginActivity> bSDriveLoginActivityProvider) {
        this.module = module;
        this.bSDriveLoginActivityProvider = bSDriveLoginActivityProvider;
    }

    @Override
    public Activity get() {
        // Resolves the activity on every call rather than once at construction, then delegates to
        // the static helper below.
        return activity(module, bSDriveLoginActivityProvider.get());
    }

    public static ActivityBindingModule_BSDriveLoginActivityInstanceModule_ActivityFactory create(ActivityBindingModule.BSDriveLoginActivityInstanceModule module, Provider<BSDriveLoginActivity> bSDriveLoginActivityProvider) {
        return new ActivityBindingModule_BSDriveLoginActivityInstanceModule_ActivityFactory(module, bSDriveLoginActivityProvider);
    }

    public static Activity activity(ActivityBindingModule.BSDriveLoginActivityInstanceModule instance, BSDriveLoginActivity bSDriveLoginActivity) {
        // Also callable without a factory instance; the check turns a null from the module into an
        // immediate NullPointerException with this message instead of letting a null Activity
        // reach the injected class.
        return Preconditions.checkNotNull(instance.activity(bSDriveLoginActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
