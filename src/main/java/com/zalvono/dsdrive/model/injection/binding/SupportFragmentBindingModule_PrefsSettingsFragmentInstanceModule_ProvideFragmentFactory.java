/*
 * Produces the PreferenceFragmentCompat binding for PrefsSettingsFragment by pulling the fragment
 * from its Provider and passing it through the module's provideFragment. Each get() repeats that
 * lookup, and the static provideFragment refuses a null result. This lets code that asks for a
 * PreferenceFragmentCompat receive whatever the module maps this fragment to.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.preference.PreferenceFragmentCompat;

import com.zalvono.dsdrive.fragment.PrefsSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_PrefsSettingsFragmentInstanceModule_ProvideFragmentFactory implements Factory<PreferenceFragmentCompat> {
  private final SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule module;

  /**
   * Supplies the fragment each time get() runs; the factory caches nothing itself.
   */
  private final Provider<PrefsSettingsFragment> prefsSettingsFragmentProvider;

  public SupportFragmentBindingModule_PrefsSettingsFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule module,
      Provider<PrefsSettingsFragment> prefsSettingsFragmentProvider) {
    this.module = module;
    this.prefsSettingsFragmentProvider = prefsSettingsFragmentProvider;
  }

  @Override
  public PreferenceFragmentCompat get() {
    // Resolves the fragment, then delegates to the static method so that the null check happens in
    // one place.
    return provideFragment(module, prefsSettingsFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_PrefsSettingsFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule module,
      Provider<PrefsSettingsFragment> prefsSettingsFragmentProvider) {
    return new SupportFragmentBindingModule_PrefsSettingsFragmentInstanceModule_ProvideFragmentFactory(module, prefsSettingsFragmentProvider);
  }

  public static PreferenceFragmentCompat provideFragment(
      SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule instance,
      PrefsSettingsFragment prefsSettingsFragment) {
    // Throws a NullPointerException with this text if the module returns null, rather than handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideFragment(prefsSettingsFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
