/*
 * Converts a BackgroundTaskFragment into the Fragment binding. The factory stores a module and a
 * provider. get() draws the fragment from the provider and routes it through the static
 * provideFragment helper into the module's provideFragment, and any null result from the module is
 * rejected there.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BackgroundTaskFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BackgroundTaskFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BackgroundTaskFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BackgroundTaskFragmentInstanceModule module;

  private final Provider<BackgroundTaskFragment> backgroundTaskFragmentProvider;

  public SupportFragmentBindingModule_BackgroundTaskFragmentInstanceModule_ProvideFragmentFactory(
      BackgroundTaskFragmentInstanceModule module,
      Provider<BackgroundTaskFragment> backgroundTaskFragmentProvider) {
    this.module = module;
    this.backgroundTaskFragmentProvider = backgroundTaskFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider runs on every call and before the module method, so a provider failure means
    // the module is never invoked.
    return provideFragment(module, backgroundTaskFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_BackgroundTaskFragmentInstanceModule_ProvideFragmentFactory create(
      BackgroundTaskFragmentInstanceModule module,
      Provider<BackgroundTaskFragment> backgroundTaskFragmentProvider) {
    return new SupportFragmentBindingModule_BackgroundTaskFragmentInstanceModule_ProvideFragmentFactory(module, backgroundTaskFragmentProvider);
  }

  public static Fragment provideFragment(BackgroundTaskFragmentInstanceModule instance,
      BackgroundTaskFragment backgroundTaskFragment) {
    // The explicit Fragment type argument keeps the result typed as Fragment; a null value throws
    // NullPointerException with this message.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(backgroundTaskFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
