/*
 * Maps a BSDriveV1WizardFragment onto the Fragment binding. get() takes the fragment from the
 * stored provider and feeds it to the module's provideFragment via the static helper, which
 * refuses a null return. The module and provider are the only state, and both are set once at
 * construction.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BSDriveV1WizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BSDriveV1WizardFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BSDriveV1WizardFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BSDriveV1WizardFragmentInstanceModule module;

  private final Provider<BSDriveV1WizardFragment> bsdriveV1WizardFragmentProvider;

  public SupportFragmentBindingModule_BSDriveV1WizardFragmentInstanceModule_ProvideFragmentFactory(
      BSDriveV1WizardFragmentInstanceModule module,
      Provider<BSDriveV1WizardFragment> bsdriveV1WizardFragmentProvider) {
    this.module = module;
    this.bsdriveV1WizardFragmentProvider = bsdriveV1WizardFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider is consulted on every call, so repeated calls yield a shared fragment only if
    // that provider is scoped to do so.
    return provideFragment(module, bsdriveV1WizardFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_BSDriveV1WizardFragmentInstanceModule_ProvideFragmentFactory create(
      BSDriveV1WizardFragmentInstanceModule module,
      Provider<BSDriveV1WizardFragment> bsdriveV1WizardFragmentProvider) {
    return new SupportFragmentBindingModule_BSDriveV1WizardFragmentInstanceModule_ProvideFragmentFactory(module, bsdriveV1WizardFragmentProvider);
  }

  public static Fragment provideFragment(BSDriveV1WizardFragmentInstanceModule instance,
      BSDriveV1WizardFragment bsdriveV1WizardFragment) {
    // If the module returns null, a NullPointerException with this message is thrown, so a null
    // Fragment is never handed out.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(bsdriveV1WizardFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
