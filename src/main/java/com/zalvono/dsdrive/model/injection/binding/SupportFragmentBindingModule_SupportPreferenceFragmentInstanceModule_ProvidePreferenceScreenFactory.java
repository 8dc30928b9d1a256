/*
 * Supplies a PreferenceScreen binding by passing a provided PreferenceFragmentCompat to
 * SupportPreferenceFragmentInstanceModule.providePreferenceScreen. It uses the same module and the
 * same fragment provider type as the preference Activity factory, so both bindings come from one
 * fragment. get() resolves the fragment on every call and delegates to the static proxy, which
 * calls the module and throws on a null screen.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory implements Factory<PreferenceScreen> {
  private final SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule module;

  /**
   * Preference fragment provider read at each get(). Whether callers share one screen depends on
   * its scoping and on the module.
   */
  private final Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider;

  public SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory(
      SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule module,
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider) {
    this.module = module;
    this.preferenceFragmentCompatProvider = preferenceFragmentCompatProvider;
  }

  @Override
  public PreferenceScreen get() {
    // The fragment is fetched before providePreferenceScreen runs, so a provider failure surfaces
    // first.
    return providePreferenceScreen(module, preferenceFragmentCompatProvider.get());
  }

  public static SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory create(
      SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule module,
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider) {
    return new SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvidePreferenceScreenFactory(
        module, preferenceFragmentCompatProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule#providePreferenceScreen(PreferenceFragmentCompat)}. */
  public static PreferenceScreen providePreferenceScreen(
      SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule instance,
      PreferenceFragmentCompat preferenceFragmentCompat) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing null to PreferenceScreen consumers.
    return Preconditions.checkNotNull(
        instance.providePreferenceScreen(preferenceFragmentCompat),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
