/*
 * Derives an Activity binding from whichever Fragment binding is in scope by passing the provided
 * Fragment to SupportFragmentInstanceModule.provideActivity. In the ShowInviteBSUserFragment
 * subcomponent, for example, the chain runs: the fragment provider, then
 * ShowInviteBSUserFragmentInstanceModule.provideFragment, then provideActivity. get() repeats that
 * chain on each call, and the static proxy rejects a null Activity.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory implements Factory<Activity> {
  private final SupportFragmentBindingModule.SupportFragmentInstanceModule module;

  /**
   * Generic Fragment provider. Each get() on this factory triggers one get() on it.
   */
  private final Provider<Fragment> fragmentProvider;

  public SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory(
      SupportFragmentBindingModule.SupportFragmentInstanceModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    // The Fragment is resolved first because provideActivity needs it as its argument.
    return provideActivity(module, fragmentProvider.get());
  }

  public static SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory create(
      SupportFragmentBindingModule.SupportFragmentInstanceModule module,
      Provider<Fragment> fragmentProvider) {
    return new SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory(
        module, fragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.SupportFragmentInstanceModule#provideActivity(Fragment)}. */
  public static Activity provideActivity(
      SupportFragmentBindingModule.SupportFragmentInstanceModule instance, Fragment fragment) {
    // A null Activity from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideActivity(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
