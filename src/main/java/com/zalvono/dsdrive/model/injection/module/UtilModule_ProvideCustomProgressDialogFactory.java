/*
 * Builds a CustomProgressDialog bound to the injected Activity. get() takes the Activity from its
 * provider, passes it to UtilModule.provideCustomProgressDialog and returns the new dialog after a
 * null check. Each get() constructs a separate dialog, so two calls never share one.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.Activity;

import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideCustomProgressDialogFactory implements Factory<CustomProgressDialog> {
    private final UtilModule module;
    /**
     * The graph must supply an Activity for this factory to resolve, which ties it to graphs that
     * have one.
     */
    private final Provider<Activity> activityProvider;

    public UtilModule_ProvideCustomProgressDialogFactory(UtilModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public CustomProgressDialog get() {
        return provideCustomProgressDialog(module, activityProvider.get());
    }

    public static UtilModule_ProvideCustomProgressDialogFactory create(UtilModule module, Provider<Activity> activityProvider) {
        return new UtilModule_ProvideCustomProgressDialogFactory(module, activityProvider);
    }

    public static CustomProgressDialog provideCustomProgressDialog(UtilModule instance, Activity activity) {
        return Preconditions.checkNotNull(instance.provideCustomProgressDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
