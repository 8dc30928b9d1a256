/*
 * Exposes SearchFragment as a Fragment binding by passing the fragment from its Provider through
 * the module's provideFragment. get() performs that lookup on every call, and the static
 * provideFragment refuses null. Nothing is cached beyond the module and the provider references.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SearchFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.SearchFragmentInstanceModule module;

  /**
   * Provides the SearchFragment anew for each get() call.
   */
  private final Provider<SearchFragment> searchFragmentProvider;

  public SupportFragmentBindingModule_SearchFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.SearchFragmentInstanceModule module,
      Provider<SearchFragment> searchFragmentProvider) {
    this.module = module;
    this.searchFragmentProvider = searchFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Resolves the provider, then delegates, so the null check in provideFragment covers every
    // path.
    return provideFragment(module, searchFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_SearchFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.SearchFragmentInstanceModule module,
      Provider<SearchFragment> searchFragmentProvider) {
    return new SupportFragmentBindingModule_SearchFragmentInstanceModule_ProvideFragmentFactory(module, searchFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.SearchFragmentInstanceModule instance,
      SearchFragment searchFragment) {
    // Throws a NullPointerException with this message when the module's method returns null.
    return Preconditions.checkNotNull(instance.provideFragment(searchFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
