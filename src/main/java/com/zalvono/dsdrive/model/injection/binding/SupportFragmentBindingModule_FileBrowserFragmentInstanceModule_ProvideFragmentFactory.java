/*
 * Binds a FileBrowserFragment, fetched from a provider, as a Fragment via the
 * FileBrowserFragmentInstanceModule. Each get() asks the provider and then calls the static
 * provideFragment, which delegates to the module and refuses null, so the binding always yields a
 * non-null Fragment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.FileBrowserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_FileBrowserFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.FileBrowserFragmentInstanceModule module;

  /**
   * Source of the FileBrowserFragment; consulted anew on every get().
   */
  private final Provider<FileBrowserFragment> fileBrowserFragmentProvider;

  public SupportFragmentBindingModule_FileBrowserFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.FileBrowserFragmentInstanceModule module,
      Provider<FileBrowserFragment> fileBrowserFragmentProvider) {
    this.module = module;
    this.fileBrowserFragmentProvider = fileBrowserFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Two steps per call: provider lookup, then module call; the factory stores no result.
    return provideFragment(module, fileBrowserFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_FileBrowserFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.FileBrowserFragmentInstanceModule module,
      Provider<FileBrowserFragment> fileBrowserFragmentProvider) {
    return new SupportFragmentBindingModule_FileBrowserFragmentInstanceModule_ProvideFragmentFactory(module, fileBrowserFragmentProvider);
  }

  /**
   * Static so the module call and null check can run without a factory instance; a null result
   * throws NullPointerException.
   */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.FileBrowserFragmentInstanceModule instance,
      FileBrowserFragment fileBrowserFragment) {
    return Preconditions.checkNotNull(instance.provideFragment(fileBrowserFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
