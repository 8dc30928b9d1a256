/*
 * Supplies a FragmentManager binding by passing the in-scope Fragment to
 * SupportFragmentInstanceModule.provideFragmentManager. It shares the Fragment provider pattern of
 * the Activity factory, so both derive their values from the same Fragment binding. get() fetches
 * the fragment on each call, and the static proxy checks the module's result for null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final SupportFragmentBindingModule.SupportFragmentInstanceModule module;

  /**
   * Provider of the Fragment whose manager is derived. It is queried once per get().
   */
  private final Provider<Fragment> fragmentProvider;

  public SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory(
      SupportFragmentBindingModule.SupportFragmentInstanceModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // The fragment is obtained before the module call, so a provider error stops the call before
    // provideFragmentManager runs.
    return provideFragmentManager(module, fragmentProvider.get());
  }

  public static SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory create(
      SupportFragmentBindingModule.SupportFragmentInstanceModule module,
      Provider<Fragment> fragmentProvider) {
    return new SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory(
        module, fragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.SupportFragmentInstanceModule#provideFragmentManager(Fragment)}. */
  public static FragmentManager provideFragmentManager(
      SupportFragmentBindingModule.SupportFragmentInstanceModule instance,
      Fragment fragment) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // yielding a null FragmentManager.
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
