/*
 * Adapts a provider of one concrete fragment type into a Dagger Factory of plain androidx
 * Fragment. Each get() asks the provider for a fragment, hands it to the module's provideFragment
 * and returns what the module gives back. The static provideFragment lets code that already holds
 * the fragment skip the provider, and create() is a static route to the constructor.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.backup.WeChatBackupSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule module;
    private final Provider<WeChatBackupSettingsFragment> weChatBackupSettingsFragmentProvider;

    public SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule module, Provider<WeChatBackupSettingsFragment> weChatBackupSettingsFragmentProvider) {
        this.module = module;
        this.weChatBackupSettingsFragmentProvider = weChatBackupSettingsFragmentProvider;
    }

    @Override
    public Fragment get() {
        // A fresh provider.get() runs on every call; this factory keeps no fragment of its own
        // between calls.
        return provideFragment(module, weChatBackupSettingsFragmentProvider.get());
    }

    public static SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule module, Provider<WeChatBackupSettingsFragment> weChatBackupSettingsFragmentProvider) {
        return new SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory(module, weChatBackupSettingsFragmentProvider);
    }

    /**
     * If the module method returns null, Preconditions throws NullPointerException with the
     * message below, so no null Fragment ever leaves this factory.
     */
    public static Fragment provideFragment(SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule instance, WeChatBackupSettingsFragment weChatBackupSettingsFragment) {
        return Preconditions.checkNotNull(instance.provideFragment(weChatBackupSettingsFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
