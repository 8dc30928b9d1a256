/*
 * Produces a Fragment binding from a NotificationFragment. get takes the fragment from the
 * provider, passes it to NotificationFragmentInstanceModule.provideFragment, and returns the
 * result only if it is non-null. NotificationFragmentSubcomponent installs that module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.NotificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_NotificationFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.NotificationFragmentInstanceModule module;
    /**
     * Held as a Provider so the fragment is requested at each get, not when the factory is built.
     */
    private final Provider<NotificationFragment> notificationFragmentProvider;

    public SupportFragmentBindingModule_NotificationFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.NotificationFragmentInstanceModule module, Provider<NotificationFragment> notificationFragmentProvider) {
        this.module = module;
        this.notificationFragmentProvider = notificationFragmentProvider;
    }

    @Override
    public Fragment get() {
        return provideFragment(module, notificationFragmentProvider.get());
    }

    public static SupportFragmentBindingModule_NotificationFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.NotificationFragmentInstanceModule module, Provider<NotificationFragment> notificationFragmentProvider) {
        return new SupportFragmentBindingModule_NotificationFragmentInstanceModule_ProvideFragmentFactory(module, notificationFragmentProvider);
    }

    /**
     * Static, so callers that already have the module and fragment skip the Provider; a null from
     * the module throws NullPointerException with the stated message.
     */
    public static Fragment provideFragment(SupportFragmentBindingModule.NotificationFragmentInstanceModule instance, NotificationFragment notificationFragment) {
        return Preconditions.checkNotNull(instance.provideFragment(notificationFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
