/*
 * Produces the android.app.Activity binding for the share-extension graph. get resolves a
 * ShareExtensionActivity from its provider, hands it to
 * ShareExtensionActivityInstanceModule.activity and returns the non-null result. The structure
 * matches the MainActivity factory, so a change to an instance module's activity signature must be
 * matched in its factory.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.activity.ShareExtensionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_ShareExtensionActivityInstanceModule_ActivityFactory implements Factory<Activity> {
    private final ActivityBindingModule.ShareExtensionActivityInstanceModule module;
    private final Provider<ShareExtensionActivity> shareExtensionActivityProvider;

    /**
     * Both arguments are stored as given, with no null check. A null module therefore surfaces
     * later as a NullPointerException inside activity.
     */
    public ActivityBindingModule_ShareExtensionActivityInstanceModule_ActivityFactory(ActivityBindingModule.ShareExtensionActivityInstanceModule module, Provider<ShareExtensionActivity> shareExtensionActivityProvider) {
        this.module = module;
        this.shareExtensionActivityProvider = shareExtensionActivityProvider;
    }

    @Override
    public Activity get() {
        return activity(module, shareExtensionActivityProvider.get());
    }

    public static ActivityBindingModule_ShareExtensionActivityInstanceModule_ActivityFactory create(ActivityBindingModule.ShareExtensionActivityInstanceModule module, Provider<ShareExtensionActivity> shareExtensionActivityProvider) {
        return new ActivityBindingModule_ShareExtensionActivityInstanceModule_ActivityFactory(module, shareExtensionActivityProvider);
    }

    public static Activity activity(ActivityBindingModule.ShareExtensionActivityInstanceModule instance, ShareExtensionActivity shareExtensionActivity) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.activity(shareExtensionActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
