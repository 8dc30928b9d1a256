/*
 * Provides ProtectionLinkSettingsFragment as a plain Fragment binding. get() takes the fragment
 * from a Provider and passes it to the module's provideFragment, and the static provideFragment
 * raises an error if the module yields null. A graph that asks for Fragment therefore receives the
 * module's result for this concrete fragment. The factory stores only the module and the provider
 * and does no work until get() is called.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ProtectionLinkSettingsFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule module;

  /**
   * Called on each get(); the factory keeps no fragment of its own, so instance reuse is up to
   * this provider.
   */
  private final Provider<ProtectionLinkSettingsFragment> protectionLinkSettingsFragmentProvider;

  public SupportFragmentBindingModule_ProtectionLinkSettingsFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule module,
      Provider<ProtectionLinkSettingsFragment> protectionLinkSettingsFragmentProvider) {
    this.module = module;
    this.protectionLinkSettingsFragmentProvider = protectionLinkSettingsFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Fetches the concrete fragment before calling the module, then lets the static method check
    // the result.
    return provideFragment(module, protectionLinkSettingsFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ProtectionLinkSettingsFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule module,
      Provider<ProtectionLinkSettingsFragment> protectionLinkSettingsFragmentProvider) {
    // Equivalent to the constructor; it is offered as a static entry point for building the
    // factory.
    return new SupportFragmentBindingModule_ProtectionLinkSettingsFragmentInstanceModule_ProvideFragmentFactory(module, protectionLinkSettingsFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule instance,
      ProtectionLinkSettingsFragment protectionLinkSettingsFragment) {
    // Null from the module becomes a NullPointerException with this message rather than a null
    // Fragment.
    return Preconditions.checkNotNull(instance.provideFragment(protectionLinkSettingsFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
