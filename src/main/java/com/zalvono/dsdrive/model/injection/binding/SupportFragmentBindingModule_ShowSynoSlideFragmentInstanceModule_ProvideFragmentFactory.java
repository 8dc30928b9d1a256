/*
 * Yields a Fragment binding from a ShowSynoSlideFragment by passing it to
 * ShowSynoSlideFragmentInstanceModule.provideFragment. Every get() pulls a fragment from the
 * provider and hands it to the static provideFragment, which calls the module and rejects null.
 * The module and provider set in the constructor are the only state, and neither changes
 * afterward.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule module;

  /**
   * Consulted on each get(). This class keeps no reference to the fragment it returns.
   */
  private final Provider<ShowSynoSlideFragment> showSynoSlideFragmentProvider;

  public SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule module,
      Provider<ShowSynoSlideFragment> showSynoSlideFragmentProvider) {
    this.module = module;
    this.showSynoSlideFragmentProvider = showSynoSlideFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Routing through the static method keeps the same null check for callers that skip the
    // factory instance.
    return provideFragment(module, showSynoSlideFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule module,
      Provider<ShowSynoSlideFragment> showSynoSlideFragmentProvider) {
    return new SupportFragmentBindingModule_ShowSynoSlideFragmentInstanceModule_ProvideFragmentFactory(module, showSynoSlideFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule instance,
      ShowSynoSlideFragment showSynoSlideFragment) {
    // If the module returns null, a NullPointerException carrying this message is thrown instead
    // of yielding null.
    return Preconditions.checkNotNull(
        instance.provideFragment(showSynoSlideFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
