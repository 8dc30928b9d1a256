/*
 * Exposes a DisplayFileInfoFragment as a Fragment for dependency injection. The factory keeps a
 * DisplayFileInfoFragmentInstanceModule and a provider; get() takes a fragment from the provider
 * and passes both to the static provideFragment, which returns the module's answer after a null
 * check.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Module consulted on every get(); its provideFragment picks the Fragment that is returned.
   */
  private final SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule module;

  private final Provider<DisplayFileInfoFragment> displayFileInfoFragmentProvider;

  public SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule module,
      Provider<DisplayFileInfoFragment> displayFileInfoFragmentProvider) {
    this.module = module;
    this.displayFileInfoFragmentProvider = displayFileInfoFragmentProvider;
  }

  @Override
  public Fragment get() {
    // No caching happens here: each get() repeats the provider lookup and the module call.
    return provideFragment(module, displayFileInfoFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule module,
      Provider<DisplayFileInfoFragment> displayFileInfoFragmentProvider) {
    return new SupportFragmentBindingModule_DisplayFileInfoFragmentInstanceModule_ProvideFragmentFactory(module, displayFileInfoFragmentProvider);
  }

  /**
   * Usable without a factory instance; a null result from the module ends in a
   * NullPointerException instead of a null return.
   */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule instance,
      DisplayFileInfoFragment displayFileInfoFragment) {
    return Preconditions.checkNotNull(instance.provideFragment(displayFileInfoFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
