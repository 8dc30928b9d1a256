/*
 * Supplies a PreferenceFragmentCompat to Dagger by taking a PrefsSettingsAdvFragment from a
 * Provider and handing it to the module's provideFragment method. get() routes through the static
 * provideFragment, which turns a null module result into an error instead of returning it. create
 * and the constructor only store the two collaborators, so no work happens until get() is called.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.preference.PreferenceFragmentCompat;

import com.zalvono.dsdrive.fragment.PrefsSettingsAdvFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_PrefsSettingsAdvFragmentInstanceModule_ProvideFragmentFactory implements Factory<PreferenceFragmentCompat> {
  /**
   * Module whose provideFragment does the actual mapping from the concrete fragment to the
   * PreferenceFragmentCompat binding.
   */
  private final SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule module;

  /**
   * Queried on every get(), so whether repeated calls share one fragment depends entirely on this
   * provider.
   */
  private final Provider<PrefsSettingsAdvFragment> prefsSettingsAdvFragmentProvider;

  public SupportFragmentBindingModule_PrefsSettingsAdvFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule module,
      Provider<PrefsSettingsAdvFragment> prefsSettingsAdvFragmentProvider) {
    this.module = module;
    this.prefsSettingsAdvFragmentProvider = prefsSettingsAdvFragmentProvider;
  }

  @Override
  public PreferenceFragmentCompat get() {
    // The provider is resolved first, and its fragment goes straight into the module call.
    return provideFragment(module, prefsSettingsAdvFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_PrefsSettingsAdvFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule module,
      Provider<PrefsSettingsAdvFragment> prefsSettingsAdvFragmentProvider) {
    return new SupportFragmentBindingModule_PrefsSettingsAdvFragmentInstanceModule_ProvideFragmentFactory(module, prefsSettingsAdvFragmentProvider);
  }

  public static PreferenceFragmentCompat provideFragment(
      SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule instance,
      PrefsSettingsAdvFragment prefsSettingsAdvFragment) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideFragment(prefsSettingsAdvFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
