/*
 * Maps the SettingsFragment supplied by a Provider to a Fragment through the module's
 * provideFragment. get() delegates to the static provideFragment, which guarantees that a non-null
 * Fragment comes back or an exception is thrown. create and the constructor only record the module
 * and the provider for later calls.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SettingsFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.SettingsFragmentInstanceModule module;

  /**
   * Queried inside get(); the result is passed on and not retained.
   */
  private final Provider<SettingsFragment> settingsFragmentProvider;

  public SupportFragmentBindingModule_SettingsFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.SettingsFragmentInstanceModule module,
      Provider<SettingsFragment> settingsFragmentProvider) {
    this.module = module;
    this.settingsFragmentProvider = settingsFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The module receives exactly the instance the provider returns on this call.
    return provideFragment(module, settingsFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_SettingsFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.SettingsFragmentInstanceModule module,
      Provider<SettingsFragment> settingsFragmentProvider) {
    return new SupportFragmentBindingModule_SettingsFragmentInstanceModule_ProvideFragmentFactory(module, settingsFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.SettingsFragmentInstanceModule instance,
      SettingsFragment settingsFragment) {
    // A null result from the module is reported as a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideFragment(settingsFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
