/*
 * Binds SharingProtectionLinkFragment as a Fragment. Each get() asks the Provider for the fragment
 * and passes it to the module's provideFragment through the static helper, which rejects null. The
 * constructor and create only store the module and the provider, so the fragment is not touched
 * until get() is called.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule module;

  /**
   * Called once per get(); the factory keeps no reference to any fragment it has returned.
   */
  private final Provider<SharingProtectionLinkFragment> sharingProtectionLinkFragmentProvider;

  public SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule module,
      Provider<SharingProtectionLinkFragment> sharingProtectionLinkFragmentProvider) {
    this.module = module;
    this.sharingProtectionLinkFragmentProvider = sharingProtectionLinkFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The fragment is obtained before the module method runs; the result then goes through the
    // null check in provideFragment.
    return provideFragment(module, sharingProtectionLinkFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule module,
      Provider<SharingProtectionLinkFragment> sharingProtectionLinkFragmentProvider) {
    // Builds the factory the same way as the constructor.
    return new SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory(module, sharingProtectionLinkFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule instance,
      SharingProtectionLinkFragment sharingProtectionLinkFragment) {
    // Rejects a null module result with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideFragment(sharingProtectionLinkFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
