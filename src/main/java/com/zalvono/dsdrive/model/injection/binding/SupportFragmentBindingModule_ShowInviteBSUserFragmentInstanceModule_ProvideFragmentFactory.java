/*
 * Turns a ShowInviteBSUserFragment obtained from a Provider into a Fragment binding by routing it
 * through ShowInviteBSUserFragmentInstanceModule.provideFragment. Each get() pulls the fragment
 * and then calls the static provideFragment, which invokes the module and fails on null. Inside
 * the ShowInviteBSUserFragment subcomponent, this Fragment is what SupportFragmentInstanceModule's
 * factories receive.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowInviteBSUserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowInviteBSUserFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule module;

  /**
   * Read at each get() and not stored, so the fragment's identity across calls is decided by the
   * provider.
   */
  private final Provider<ShowInviteBSUserFragment> showInviteBSUserFragmentProvider;

  public SupportFragmentBindingModule_ShowInviteBSUserFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule module,
      Provider<ShowInviteBSUserFragment> showInviteBSUserFragmentProvider) {
    this.module = module;
    this.showInviteBSUserFragmentProvider = showInviteBSUserFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Delegating to the static method keeps the null check in one place for both the instance path
    // and direct static callers.
    return provideFragment(module, showInviteBSUserFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowInviteBSUserFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule module,
      Provider<ShowInviteBSUserFragment> showInviteBSUserFragmentProvider) {
    return new SupportFragmentBindingModule_ShowInviteBSUserFragmentInstanceModule_ProvideFragmentFactory(module, showInviteBSUserFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule instance,
      ShowInviteBSUserFragment showInviteBSUserFragment) {
    // A null from the module raises a NullPointerException here rather than letting null flow into
    // the Fragment binding.
    return Preconditions.checkNotNull(
        instance.provideFragment(showInviteBSUserFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
