/*
 * Exposes a ShowSynoDocumentFragment as a Fragment binding through
 * ShowSynoDocumentFragmentInstanceModule.provideFragment. The module and fragment provider are
 * fixed at construction. Each get() draws a fragment from the provider and routes it through the
 * static provideFragment, which adds a null check around the module call. Anything needing
 * Fragment in the matching graph gets its value from here.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule module;

  /**
   * Supplies the concrete fragment on each get(). Nothing is cached in this factory.
   */
  private final Provider<ShowSynoDocumentFragment> showSynoDocumentFragmentProvider;

  public SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule module,
      Provider<ShowSynoDocumentFragment> showSynoDocumentFragmentProvider) {
    this.module = module;
    this.showSynoDocumentFragmentProvider = showSynoDocumentFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider result goes straight into the static proxy, so the instance and static paths
    // behave the same.
    return provideFragment(module, showSynoDocumentFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule module,
      Provider<ShowSynoDocumentFragment> showSynoDocumentFragmentProvider) {
    return new SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory(module, showSynoDocumentFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule instance,
      ShowSynoDocumentFragment showSynoDocumentFragment) {
    // Throws a NullPointerException with this message when the module returns null, instead of
    // returning null as a Fragment.
    return Preconditions.checkNotNull(
        instance.provideFragment(showSynoDocumentFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
