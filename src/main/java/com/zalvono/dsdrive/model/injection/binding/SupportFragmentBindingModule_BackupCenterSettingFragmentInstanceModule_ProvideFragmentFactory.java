/*
 * Supplies the Fragment binding for a BackupCenterSettingFragment. The constructor, or create,
 * keeps the module and the fragment provider. get() then resolves the fragment and hands it
 * through the static provideFragment helper to the module's provideFragment. The helper checks the
 * returned value and throws on null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BackupCenterSettingFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BackupCenterSettingFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BackupCenterSettingFragmentInstanceModule module;

  /**
   * The fragment is read from this provider on each get(), not when the factory is built.
   */
  private final Provider<BackupCenterSettingFragment> backupCenterSettingFragmentProvider;

  public SupportFragmentBindingModule_BackupCenterSettingFragmentInstanceModule_ProvideFragmentFactory(
      BackupCenterSettingFragmentInstanceModule module,
      Provider<BackupCenterSettingFragment> backupCenterSettingFragmentProvider) {
    this.module = module;
    this.backupCenterSettingFragmentProvider = backupCenterSettingFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider is resolved before the module call, so an exception there means the module's
    // provideFragment never runs.
    return provideFragment(module, backupCenterSettingFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_BackupCenterSettingFragmentInstanceModule_ProvideFragmentFactory create(
      BackupCenterSettingFragmentInstanceModule module,
      Provider<BackupCenterSettingFragment> backupCenterSettingFragmentProvider) {
    return new SupportFragmentBindingModule_BackupCenterSettingFragmentInstanceModule_ProvideFragmentFactory(module, backupCenterSettingFragmentProvider);
  }

  public static Fragment provideFragment(BackupCenterSettingFragmentInstanceModule instance,
      BackupCenterSettingFragment backupCenterSettingFragment) {
    // Fragment is given as the type argument, so the checked value is typed as Fragment; a null
    // result throws NullPointerException with this message.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(backupCenterSettingFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
