/*
 * Produces a Fragment binding from a ShowUVFragment by running the provided fragment through
 * ShowUVFragmentInstanceModule.provideFragment. get() queries the provider and then delegates to
 * the static provideFragment, which calls the module and throws on null. The create method builds
 * an instance from a module and a provider.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowUVFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowUVFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowUVFragmentInstanceModule module;

  /**
   * Read fresh at each get(), with no caching in this factory.
   */
  private final Provider<ShowUVFragment> showUVFragmentProvider;

  public SupportFragmentBindingModule_ShowUVFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowUVFragmentInstanceModule module,
      Provider<ShowUVFragment> showUVFragmentProvider) {
    this.module = module;
    this.showUVFragmentProvider = showUVFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider runs before the module method, so its errors surface first.
    return provideFragment(module, showUVFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowUVFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowUVFragmentInstanceModule module,
      Provider<ShowUVFragment> showUVFragmentProvider) {
    return new SupportFragmentBindingModule_ShowUVFragmentInstanceModule_ProvideFragmentFactory(module, showUVFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowUVFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowUVFragmentInstanceModule instance,
      ShowUVFragment showUVFragment) {
    // A null from the module triggers a NullPointerException with this message rather than a null
    // Fragment.
    return Preconditions.checkNotNull(
        instance.provideFragment(showUVFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
