/*
 * Maps a PrefsQuotaUsageFragment to a PreferenceFragmentCompat binding. get takes the fragment
 * from its provider, calls PrefsQuotaUsageFragmentInstanceModule.provideFragment with it, and
 * returns the non-null result. The produced type is PreferenceFragmentCompat rather than Fragment,
 * so it serves requests for PreferenceFragmentCompat, unlike the sibling factories that produce
 * Fragment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.preference.PreferenceFragmentCompat;

import com.zalvono.dsdrive.fragment.PrefsQuotaUsageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory implements Factory<PreferenceFragmentCompat> {
    private final SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule module;
    private final Provider<PrefsQuotaUsageFragment> prefsQuotaUsageFragmentProvider;

    public SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule module, Provider<PrefsQuotaUsageFragment> prefsQuotaUsageFragmentProvider) {
        this.module = module;
        this.prefsQuotaUsageFragmentProvider = prefsQuotaUsageFragmentProvider;
    }

    @Override
    public PreferenceFragmentCompat get() {
        // The provider's fragment is passed straight through; the return type of provideFragment
        // decides which type this binding supplies.
        return provideFragment(module, prefsQuotaUsageFragmentProvider.get());
    }

    public static SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule module, Provider<PrefsQuotaUsageFragment> prefsQuotaUsageFragmentProvider) {
        return new SupportFragmentBindingModule_PrefsQuotaUsageFragmentInstanceModule_ProvideFragmentFactory(module, prefsQuotaUsageFragmentProvider);
    }

    public static PreferenceFragmentCompat provideFragment(SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule instance, PrefsQuotaUsageFragment prefsQuotaUsageFragment) {
        // A null from the module is turned into NullPointerException here.
        return Preconditions.checkNotNull(instance.provideFragment(prefsQuotaUsageFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
