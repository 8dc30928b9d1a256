/*
 * Turns a CollectionBrowserFragment into a Fragment binding for dependency injection. get() pulls
 * the fragment from its provider and passes it, with the stored
 * CollectionBrowserFragmentInstanceModule, to the static provideFragment, which returns the
 * module's result only if it is not null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.CollectionBrowserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_CollectionBrowserFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Stored once at construction and reused by every get(); it holds the provideFragment logic this
   * factory delegates to.
   */
  private final SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule module;

  private final Provider<CollectionBrowserFragment> collectionBrowserFragmentProvider;

  public SupportFragmentBindingModule_CollectionBrowserFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule module,
      Provider<CollectionBrowserFragment> collectionBrowserFragmentProvider) {
    this.module = module;
    this.collectionBrowserFragmentProvider = collectionBrowserFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Fetches a fresh value from the provider each time, then delegates, so no fragment is cached
    // here.
    return provideFragment(module, collectionBrowserFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_CollectionBrowserFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule module,
      Provider<CollectionBrowserFragment> collectionBrowserFragmentProvider) {
    return new SupportFragmentBindingModule_CollectionBrowserFragmentInstanceModule_ProvideFragmentFactory(module, collectionBrowserFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule instance,
      CollectionBrowserFragment collectionBrowserFragment) {
    // Static so the same module call and null check can run without building a factory object; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFragment(collectionBrowserFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
