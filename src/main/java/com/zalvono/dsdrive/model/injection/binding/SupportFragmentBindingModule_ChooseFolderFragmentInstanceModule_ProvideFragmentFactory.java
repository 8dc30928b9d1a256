/*
 * Produces the Fragment binding for a ChooseFolderFragment. get() pulls the fragment from the
 * provider and sends it through the static provideFragment helper to the module's provideFragment,
 * and a null return is rejected with an exception. The constructor and create only store the
 * module and provider.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ChooseFolderFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.ChooseFolderFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ChooseFolderFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final ChooseFolderFragmentInstanceModule module;

  private final Provider<ChooseFolderFragment> chooseFolderFragmentProvider;

  public SupportFragmentBindingModule_ChooseFolderFragmentInstanceModule_ProvideFragmentFactory(
      ChooseFolderFragmentInstanceModule module,
      Provider<ChooseFolderFragment> chooseFolderFragmentProvider) {
    this.module = module;
    this.chooseFolderFragmentProvider = chooseFolderFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider is asked on each call and before the module method, so a provider failure skips
    // the module entirely.
    return provideFragment(module, chooseFolderFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ChooseFolderFragmentInstanceModule_ProvideFragmentFactory create(
      ChooseFolderFragmentInstanceModule module,
      Provider<ChooseFolderFragment> chooseFolderFragmentProvider) {
    return new SupportFragmentBindingModule_ChooseFolderFragmentInstanceModule_ProvideFragmentFactory(module, chooseFolderFragmentProvider);
  }

  public static Fragment provideFragment(ChooseFolderFragmentInstanceModule instance,
      ChooseFolderFragment chooseFolderFragment) {
    // A null from the module throws NullPointerException with this message, so no null Fragment is
    // injected.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(chooseFolderFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
