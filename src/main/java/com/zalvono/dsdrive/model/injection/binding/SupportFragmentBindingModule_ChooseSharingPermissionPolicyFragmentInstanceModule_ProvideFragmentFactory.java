/*
 * Supplies a Fragment to dependency injection by taking a ChooseSharingPermissionPolicyFragment
 * from a provider and handing it to the provideFragment method of the nested
 * ChooseSharingPermissionPolicyFragmentInstanceModule. Control runs from get() into the static
 * provideFragment, which calls the module and rejects a null result, so code that asks for a plain
 * Fragment gets whatever that module returns for this fragment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ChooseSharingPermissionPolicyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Module that decides which Fragment object comes back; the same module serves every get() call
   * on this factory.
   */
  private final SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule module;

  private final Provider<ChooseSharingPermissionPolicyFragment> chooseSharingPermissionPolicyFragmentProvider;

  public SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule module,
      Provider<ChooseSharingPermissionPolicyFragment> chooseSharingPermissionPolicyFragmentProvider) {
    this.module = module;
    this.chooseSharingPermissionPolicyFragmentProvider = chooseSharingPermissionPolicyFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider is asked on each call, so whether two calls give the same fragment depends on
    // that provider, not on this factory.
    return provideFragment(module, chooseSharingPermissionPolicyFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule module,
      Provider<ChooseSharingPermissionPolicyFragment> chooseSharingPermissionPolicyFragmentProvider) {
    return new SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragmentInstanceModule_ProvideFragmentFactory(module, chooseSharingPermissionPolicyFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule instance,
      ChooseSharingPermissionPolicyFragment chooseSharingPermissionPolicyFragment) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // rather than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideFragment(chooseSharingPermissionPolicyFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
