/*
 * Provides a Fragment backed by a CollectionFragment: get() asks the stored provider for the
 * CollectionFragment and passes it through the CollectionFragmentInstanceModule. The static
 * provideFragment performs that module call and fails on null, so the binding never yields null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.CollectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.CollectionFragmentInstanceModule module;

  private final Provider<CollectionFragment> collectionFragmentProvider;

  public SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.CollectionFragmentInstanceModule module,
      Provider<CollectionFragment> collectionFragmentProvider) {
    this.module = module;
    this.collectionFragmentProvider = collectionFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Each call asks the provider first, then the module, in that order, because the module needs
    // the fragment as its argument.
    return provideFragment(module, collectionFragmentProvider.get());
  }

  /**
   * Same as calling the constructor; the arguments are stored as given.
   */
  public static SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.CollectionFragmentInstanceModule module,
      Provider<CollectionFragment> collectionFragmentProvider) {
    return new SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory(module, collectionFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.CollectionFragmentInstanceModule instance,
      CollectionFragment collectionFragment) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message,
    // so the error appears here rather than later at the point of use.
    return Preconditions.checkNotNull(instance.provideFragment(collectionFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
