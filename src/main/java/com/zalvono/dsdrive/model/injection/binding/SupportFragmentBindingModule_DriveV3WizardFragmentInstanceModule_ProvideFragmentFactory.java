/*
 * Provides a Fragment for dependency injection from a DriveV3WizardFragment supplied by a
 * provider. get() passes that fragment and the stored DriveV3WizardFragmentInstanceModule to the
 * static provideFragment, which asks the module for the Fragment and throws rather than return
 * null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.DriveV3WizardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_DriveV3WizardFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.DriveV3WizardFragmentInstanceModule module;

  /**
   * Only read inside get(), so no fragment is created when the factory itself is built.
   */
  private final Provider<DriveV3WizardFragment> driveV3WizardFragmentProvider;

  public SupportFragmentBindingModule_DriveV3WizardFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.DriveV3WizardFragmentInstanceModule module,
      Provider<DriveV3WizardFragment> driveV3WizardFragmentProvider) {
    this.module = module;
    this.driveV3WizardFragmentProvider = driveV3WizardFragmentProvider;
  }

  @Override
  public Fragment get() {
    // A new provider lookup and module call happen on each invocation; nothing is remembered
    // between calls.
    return provideFragment(module, driveV3WizardFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_DriveV3WizardFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.DriveV3WizardFragmentInstanceModule module,
      Provider<DriveV3WizardFragment> driveV3WizardFragmentProvider) {
    return new SupportFragmentBindingModule_DriveV3WizardFragmentInstanceModule_ProvideFragmentFactory(module, driveV3WizardFragmentProvider);
  }

  /**
   * Static so the module call and its null check can be reused without a factory; a null result
   * yields NullPointerException.
   */
  public static Fragment provideFragment(
      SupportFragmentBindingModule.DriveV3WizardFragmentInstanceModule instance,
      DriveV3WizardFragment driveV3WizardFragment) {
    return Preconditions.checkNotNull(instance.provideFragment(driveV3WizardFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
