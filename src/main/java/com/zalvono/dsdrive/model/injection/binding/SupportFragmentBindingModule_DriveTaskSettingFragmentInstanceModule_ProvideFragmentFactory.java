/*
 * Makes a DriveTaskSettingFragment available wherever a Fragment is injected. The constructor
 * stores a DriveTaskSettingFragmentInstanceModule and a provider; each get() fetches a fragment
 * and routes it through the static provideFragment, which calls the module and refuses a null
 * result.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_DriveTaskSettingFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Module whose provideFragment determines the returned Fragment; held unchanged for the life of
   * this factory.
   */
  private final SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule module;

  private final Provider<DriveTaskSettingFragment> driveTaskSettingFragmentProvider;

  public SupportFragmentBindingModule_DriveTaskSettingFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule module,
      Provider<DriveTaskSettingFragment> driveTaskSettingFragmentProvider) {
    this.module = module;
    this.driveTaskSettingFragmentProvider = driveTaskSettingFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Queries the provider every time, so reuse of one fragment depends on that provider's own
    // behaviour.
    return provideFragment(module, driveTaskSettingFragmentProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical result; the arguments are stored as
   * given and checked later by neither.
   */
  public static SupportFragmentBindingModule_DriveTaskSettingFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule module,
      Provider<DriveTaskSettingFragment> driveTaskSettingFragmentProvider) {
    return new SupportFragmentBindingModule_DriveTaskSettingFragmentInstanceModule_ProvideFragmentFactory(module, driveTaskSettingFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule instance,
      DriveTaskSettingFragment driveTaskSettingFragment) {
    return Preconditions.checkNotNull(instance.provideFragment(driveTaskSettingFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
