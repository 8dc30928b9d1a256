/*
 * Supplies Activity in the AppLinkActivity graph: get() fetches the seeded activity from its
 * provider and passes it through the module's provides method, checking the result. Each get()
 * repeats both calls, so nothing is cached here.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.activity.AppLinkActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.AppLinkActivityInstanceModule module;
    private final Provider<AppLinkActivity> appLinkActivityProvider;

    public ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory(ActivityBindingModule.AppLinkActivityInstanceModule module, Provider<AppLinkActivity> appLinkActivityProvider) {
        this.module = module;
        this.appLinkActivityProvider = appLinkActivityProvider;
    }

    @Override
    public Activity get() {
        return activity(module, appLinkActivityProvider.get());
    }

    /**
     * Same as calling the constructor; it only stores both arguments.
     */
    public static ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory create(ActivityBindingModule.AppLinkActivityInstanceModule module, Provider<AppLinkActivity> appLinkActivityProvider) {
        return new ActivityBindingModule_AppLinkActivityInstanceModule_ActivityFactory(module, appLinkActivityProvider);
    }

    public static Activity activity(ActivityBindingModule.AppLinkActivityInstanceModule instance, AppLinkActivity appLinkActivity) {
        // Throws NullPointerException with this message if the module returns null; since the
        // module returns its argument, that happens only when the provider yields null.
        return Preconditions.checkNotNull(instance.activity(appLinkActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
