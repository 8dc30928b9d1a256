/*
 * Turns the ShowImageFragment from a Provider into a Fragment binding via the module's
 * provideFragment. get() fetches from the provider on every call and routes through the static
 * provideFragment, which enforces a non-null result. create and the constructor just keep the two
 * references.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowImageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowImageFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowImageFragmentInstanceModule module;

  /**
   * Supplies the concrete fragment per get() call; reuse of instances is decided by this provider.
   */
  private final Provider<ShowImageFragment> showImageFragmentProvider;

  public SupportFragmentBindingModule_ShowImageFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowImageFragmentInstanceModule module,
      Provider<ShowImageFragment> showImageFragmentProvider) {
    this.module = module;
    this.showImageFragmentProvider = showImageFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider's value goes directly to the module, and the static method validates the
    // result.
    return provideFragment(module, showImageFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowImageFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowImageFragmentInstanceModule module,
      Provider<ShowImageFragment> showImageFragmentProvider) {
    return new SupportFragmentBindingModule_ShowImageFragmentInstanceModule_ProvideFragmentFactory(module, showImageFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowImageFragmentInstanceModule instance,
      ShowImageFragment showImageFragment) {
    // A null result triggers a NullPointerException with this text instead of being returned.
    return Preconditions.checkNotNull(instance.provideFragment(showImageFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
