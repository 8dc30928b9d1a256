/*
 * Supplies a Fragment by taking a MoreNavigationFragment from its provider and passing it through
 * the instance module's provideFragment, rejecting a null result. Callers can either hold an
 * instance made by create and call get, or call the static provideFragment directly with values
 * they already have.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.MoreNavigationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_MoreNavigationFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule module;
    /**
     * A Provider rather than a fragment, so the fragment is requested from the provider on every
     * get instead of once at construction.
     */
    private final Provider<MoreNavigationFragment> moreNavigationFragmentProvider;

    public SupportFragmentBindingModule_MoreNavigationFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule module, Provider<MoreNavigationFragment> moreNavigationFragmentProvider) {
        this.module = module;
        this.moreNavigationFragmentProvider = moreNavigationFragmentProvider;
    }

    @Override
    public Fragment get() {
        return provideFragment(module, moreNavigationFragmentProvider.get());
    }

    public static SupportFragmentBindingModule_MoreNavigationFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule module, Provider<MoreNavigationFragment> moreNavigationFragmentProvider) {
        return new SupportFragmentBindingModule_MoreNavigationFragmentInstanceModule_ProvideFragmentFactory(module, moreNavigationFragmentProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static Fragment provideFragment(SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule instance, MoreNavigationFragment moreNavigationFragment) {
        return Preconditions.checkNotNull(instance.provideFragment(moreNavigationFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
