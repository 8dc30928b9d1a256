/*
 * Supplies a Fragment for SharingPermissionFragment by fetching the fragment from a Provider and
 * handing it to the module's provideFragment. get() repeats this on each call, and the static
 * provideFragment checks that the module did not return null. Callers asking for Fragment thus get
 * the module's mapping of this concrete fragment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.SharingPermissionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SharingPermissionFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule module;

  /**
   * Gives the concrete fragment whenever get() runs; caching, if any, lives in the provider.
   */
  private final Provider<SharingPermissionFragment> sharingPermissionFragmentProvider;

  public SupportFragmentBindingModule_SharingPermissionFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule module,
      Provider<SharingPermissionFragment> sharingPermissionFragmentProvider) {
    this.module = module;
    this.sharingPermissionFragmentProvider = sharingPermissionFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Provider first, then module; the static helper applies the null check.
    return provideFragment(module, sharingPermissionFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_SharingPermissionFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule module,
      Provider<SharingPermissionFragment> sharingPermissionFragmentProvider) {
    // Offers the same construction as the constructor through a static method.
    return new SupportFragmentBindingModule_SharingPermissionFragmentInstanceModule_ProvideFragmentFactory(module, sharingPermissionFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule instance,
      SharingPermissionFragment sharingPermissionFragment) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFragment(sharingPermissionFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
