/*
 * Supplies a Fragment binding from a ShowPdfFragment by passing the provided fragment to
 * ShowPdfFragmentInstanceModule.provideFragment. get() fetches the fragment and then delegates to
 * the static provideFragment, which calls the module and throws if it returns null. The static
 * create method builds the factory from a module and a provider.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowPdfFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowPdfFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowPdfFragmentInstanceModule module;

  /**
   * Provider queried once per get(). This class keeps no copy, so scoping is left to the provider.
   */
  private final Provider<ShowPdfFragment> showPdfFragmentProvider;

  public SupportFragmentBindingModule_ShowPdfFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowPdfFragmentInstanceModule module,
      Provider<ShowPdfFragment> showPdfFragmentProvider) {
    this.module = module;
    this.showPdfFragmentProvider = showPdfFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Fetching the fragment happens before the module call, so provider errors are raised first.
    return provideFragment(module, showPdfFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowPdfFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowPdfFragmentInstanceModule module,
      Provider<ShowPdfFragment> showPdfFragmentProvider) {
    return new SupportFragmentBindingModule_ShowPdfFragmentInstanceModule_ProvideFragmentFactory(module, showPdfFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowPdfFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowPdfFragmentInstanceModule instance,
      ShowPdfFragment showPdfFragment) {
    // A null from the module becomes a NullPointerException with this message, so consumers of
    // Fragment never see null.
    return Preconditions.checkNotNull(
        instance.provideFragment(showPdfFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
