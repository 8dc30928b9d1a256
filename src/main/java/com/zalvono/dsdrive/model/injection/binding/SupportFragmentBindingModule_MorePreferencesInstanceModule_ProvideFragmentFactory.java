/*
 * Exposes a Fragment binding backed by MoreNavigationFragment.Preferences. get asks the provider
 * for that object, hands it to MorePreferencesInstanceModule.provideFragment, and returns the
 * result after a null check. The field and parameter type is the nested Preferences class, not
 * MoreNavigationFragment itself, so the provider must be bound for that nested type.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.MoreNavigationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_MorePreferencesInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.MorePreferencesInstanceModule module;
    /**
     * Consulted on each get call; this factory caches nothing, so any reuse depends on how the
     * provider itself is scoped.
     */
    private final Provider<MoreNavigationFragment.Preferences> morePreferenceFragmentProvider;

    public SupportFragmentBindingModule_MorePreferencesInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.MorePreferencesInstanceModule module, Provider<MoreNavigationFragment.Preferences> morePreferenceFragmentProvider) {
        this.module = module;
        this.morePreferenceFragmentProvider = morePreferenceFragmentProvider;
    }

    @Override
    public Fragment get() {
        return provideFragment(module, morePreferenceFragmentProvider.get());
    }

    public static SupportFragmentBindingModule_MorePreferencesInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.MorePreferencesInstanceModule module, Provider<MoreNavigationFragment.Preferences> morePreferenceFragmentProvider) {
        return new SupportFragmentBindingModule_MorePreferencesInstanceModule_ProvideFragmentFactory(module, morePreferenceFragmentProvider);
    }

    public static Fragment provideFragment(SupportFragmentBindingModule.MorePreferencesInstanceModule instance, MoreNavigationFragment.Preferences morePreferenceFragment) {
        // A null from the module raises NullPointerException here instead of being injected.
        return Preconditions.checkNotNull(instance.provideFragment(morePreferenceFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
