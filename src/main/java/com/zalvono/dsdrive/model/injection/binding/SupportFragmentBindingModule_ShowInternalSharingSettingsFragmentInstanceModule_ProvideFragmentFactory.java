/*
 * Supplies a Fragment binding by taking a ShowInternalSharingSettingsFragment from its provider
 * and passing it to the module's provideFragment method. get() asks the provider for a value on
 * every call and hands it to the static provideFragment, which calls the module and rejects a null
 * result. The static create and provideFragment methods let a component build the factory, or run
 * the module method directly without a factory instance.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowInternalSharingSettingsFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Module instance whose provideFragment does the conversion. It is fixed at construction and
   * used by every get() call.
   */
  private final SupportFragmentBindingModule.ShowInternalSharingSettingsFragmentInstanceModule module;

  /**
   * Not cached here: whether repeated get() calls see the same fragment depends only on how this
   * provider is scoped.
   */
  private final Provider<ShowInternalSharingSettingsFragment> showInternalSharingSettingsFragmentProvider;

  public SupportFragmentBindingModule_ShowInternalSharingSettingsFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowInternalSharingSettingsFragmentInstanceModule module,
      Provider<ShowInternalSharingSettingsFragment> showInternalSharingSettingsFragmentProvider) {
    this.module = module;
    this.showInternalSharingSettingsFragmentProvider = showInternalSharingSettingsFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider is asked first, so a failure while obtaining the fragment surfaces before the
    // module method runs.
    return provideFragment(module, showInternalSharingSettingsFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowInternalSharingSettingsFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowInternalSharingSettingsFragmentInstanceModule module,
      Provider<ShowInternalSharingSettingsFragment>
          showInternalSharingSettingsFragmentProvider) {
    return new SupportFragmentBindingModule_ShowInternalSharingSettingsFragmentInstanceModule_ProvideFragmentFactory(
        module, showInternalSharingSettingsFragmentProvider);
  }

  /** Proxies {@link SupportFragmentBindingModule.ShowInternalSharingSettingsFragmentInstanceModule#provideFragment}. */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowInternalSharingSettingsFragmentInstanceModule instance,
      ShowInternalSharingSettingsFragment showInternalSharingSettingsFragment) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null to whatever depends on Fragment.
    return Preconditions.checkNotNull(
        instance.provideFragment(showInternalSharingSettingsFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
