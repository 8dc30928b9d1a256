/*
 * Supplies an ExoPlayerFragment wherever a Fragment is injected. get() fetches the fragment from
 * its provider and routes it, along with the stored ExoPlayerFragmentInstanceModule, through the
 * static provideFragment, which calls the module and throws on a null return.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ExoPlayerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule module;

  /**
   * Provider read only inside get(), so the fragment is obtained when first requested rather than
   * at construction.
   */
  private final Provider<ExoPlayerFragment> exoPlayerFragmentProvider;

  public SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule module,
      Provider<ExoPlayerFragment> exoPlayerFragmentProvider) {
    this.module = module;
    this.exoPlayerFragmentProvider = exoPlayerFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The module needs the fetched fragment as its argument, hence provider before module; nothing
    // is cached between calls.
    return provideFragment(module, exoPlayerFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule module,
      Provider<ExoPlayerFragment> exoPlayerFragmentProvider) {
    return new SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory(module, exoPlayerFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule instance,
      ExoPlayerFragment exoPlayerFragment) {
    // Null from the module raises NullPointerException with the given message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideFragment(exoPlayerFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
