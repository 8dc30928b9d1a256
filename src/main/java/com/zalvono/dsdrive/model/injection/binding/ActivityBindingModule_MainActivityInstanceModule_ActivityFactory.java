/*
 * Supplies an android.app.Activity by passing a MainActivity to
 * MainActivityInstanceModule.activity and rejecting a null result. Dagger obtains this class
 * through create. Each get call resolves the MainActivity provider afresh and then delegates to
 * the static activity method, which callers already holding an instance can use directly.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_MainActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.MainActivityInstanceModule module;
    /**
     * Resolved again on every get call; this class does not cache the result.
     */
    private final Provider<MainActivity> mainActivityProvider;

    public ActivityBindingModule_MainActivityInstanceModule_ActivityFactory(ActivityBindingModule.MainActivityInstanceModule module, Provider<MainActivity> mainActivityProvider) {
        this.module = module;
        this.mainActivityProvider = mainActivityProvider;
    }

    @Override
    public Activity get() {
        return activity(module, mainActivityProvider.get());
    }

    public static ActivityBindingModule_MainActivityInstanceModule_ActivityFactory create(ActivityBindingModule.MainActivityInstanceModule module, Provider<MainActivity> mainActivityProvider) {
        return new ActivityBindingModule_MainActivityInstanceModule_ActivityFactory(module, mainActivityProvider);
    }

    public static Activity activity(ActivityBindingModule.MainActivityInstanceModule instance, MainActivity mainActivity) {
        // A null from the module method throws NullPointerException with this message, because the
        // binding is not marked @Nullable.
        return Preconditions.checkNotNull(instance.activity(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
