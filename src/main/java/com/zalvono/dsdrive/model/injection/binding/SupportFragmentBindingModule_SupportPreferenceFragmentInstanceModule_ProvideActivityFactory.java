/*
 * Derives an Activity binding from a PreferenceFragmentCompat by calling
 * SupportPreferenceFragmentInstanceModule.provideActivity with the provided fragment. This is the
 * preference-fragment counterpart of the Fragment-based Activity factory, and it takes its input
 * from a PreferenceFragmentCompat provider instead of a Fragment provider. Each get() fetches the
 * preference fragment and passes it to the static proxy, which calls the module and rejects null.
 * The module and provider set in the constructor never change.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory implements Factory<Activity> {
  private final SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule module;

  /**
   * Source of the preference fragment. It is asked once for each get(), and nothing is stored
   * here.
   */
  private final Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider;

  public SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory(
      SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule module,
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider) {
    this.module = module;
    this.preferenceFragmentCompatProvider = preferenceFragmentCompatProvider;
  }

  @Override
  public Activity get() {
    // The fragment must be resolved first because it is the only argument provideActivity
    // receives.
    return provideActivity(module, preferenceFragmentCompatProvider.get());
  }

  public static SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory create(
      SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule module,
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider) {
    return new SupportFragmentBindingModule_SupportPreferenceFragmentInstanceModule_ProvideActivityFactory(
        module, preferenceFragmentCompatProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule#provideActivity(PreferenceFragmentCompat)}. */
  public static Activity provideActivity(
      SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule instance,
      PreferenceFragmentCompat preferenceFragmentCompat) {
    // A null Activity from the module causes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(
        instance.provideActivity(preferenceFragmentCompat),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
