/*
 * Converts a ShowSynoSheetFragment into a Fragment binding by calling
 * ShowSynoSheetFragmentInstanceModule.provideFragment with the provided fragment. get() reads the
 * provider and then uses the static provideFragment, which invokes the module and fails fast on a
 * null result. create offers a static way to build the factory from its two dependencies.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule module;

  /**
   * Asked for a value on every get(). Reuse of one fragment instance depends on the provider's
   * scope, not on this class.
   */
  private final Provider<ShowSynoSheetFragment> showSynoSheetFragmentProvider;

  public SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule module,
      Provider<ShowSynoSheetFragment> showSynoSheetFragmentProvider) {
    this.module = module;
    this.showSynoSheetFragmentProvider = showSynoSheetFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The fragment is obtained before the module method runs, so a provider failure stops the call
    // early.
    return provideFragment(module, showSynoSheetFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule module,
      Provider<ShowSynoSheetFragment> showSynoSheetFragmentProvider) {
    return new SupportFragmentBindingModule_ShowSynoSheetFragmentInstanceModule_ProvideFragmentFactory(module, showSynoSheetFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule instance,
      ShowSynoSheetFragment showSynoSheetFragment) {
    // A null return from the module raises a NullPointerException with this message rather than
    // reaching Fragment consumers.
    return Preconditions.checkNotNull(
        instance.provideFragment(showSynoSheetFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
