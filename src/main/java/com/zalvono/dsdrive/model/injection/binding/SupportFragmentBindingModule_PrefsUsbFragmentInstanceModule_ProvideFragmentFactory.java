/*
 * Turns the PrefsUsbFragment supplied by a Provider into a PreferenceFragmentCompat by calling the
 * module's provideFragment. get() fetches a fresh value from the provider on each call and
 * delegates to the static provideFragment, which enforces a non-null result. Both the constructor
 * and create only keep references to the module and the provider.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.preference.PreferenceFragmentCompat;

import com.zalvono.dsdrive.fragment.PrefsUsbFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_PrefsUsbFragmentInstanceModule_ProvideFragmentFactory implements Factory<PreferenceFragmentCompat> {
  private final SupportFragmentBindingModule.PrefsUsbFragmentInstanceModule module;

  /**
   * Source of the PrefsUsbFragment; it is called once per get() and never stored.
   */
  private final Provider<PrefsUsbFragment> prefsUsbFragmentProvider;

  public SupportFragmentBindingModule_PrefsUsbFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.PrefsUsbFragmentInstanceModule module,
      Provider<PrefsUsbFragment> prefsUsbFragmentProvider) {
    this.module = module;
    this.prefsUsbFragmentProvider = prefsUsbFragmentProvider;
  }

  @Override
  public PreferenceFragmentCompat get() {
    // The order is provider first, then module, so any failure in the provider surfaces before the
    // module runs.
    return provideFragment(module, prefsUsbFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_PrefsUsbFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.PrefsUsbFragmentInstanceModule module,
      Provider<PrefsUsbFragment> prefsUsbFragmentProvider) {
    return new SupportFragmentBindingModule_PrefsUsbFragmentInstanceModule_ProvideFragmentFactory(module, prefsUsbFragmentProvider);
  }

  public static PreferenceFragmentCompat provideFragment(
      SupportFragmentBindingModule.PrefsUsbFragmentInstanceModule instance,
      PrefsUsbFragment prefsUsbFragment) {
    // A null return from the module stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideFragment(prefsUsbFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
