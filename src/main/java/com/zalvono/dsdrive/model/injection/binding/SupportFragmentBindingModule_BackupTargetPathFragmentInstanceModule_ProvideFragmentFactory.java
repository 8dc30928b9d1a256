/*
 * Exposes a BackupTargetPathFragment as a Fragment. get() obtains the fragment from the stored
 * provider and passes it to the module's provideFragment via the static provideFragment helper,
 * which fails on a null return. Both stored references are set once and are not checked at
 * construction.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BackupTargetPathFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BackupTargetPathFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BackupTargetPathFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BackupTargetPathFragmentInstanceModule module;

  private final Provider<BackupTargetPathFragment> backupTargetPathFragmentProvider;

  public SupportFragmentBindingModule_BackupTargetPathFragmentInstanceModule_ProvideFragmentFactory(
      BackupTargetPathFragmentInstanceModule module,
      Provider<BackupTargetPathFragment> backupTargetPathFragmentProvider) {
    this.module = module;
    this.backupTargetPathFragmentProvider = backupTargetPathFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Each call asks the provider again; whether that returns the same fragment is decided by the
    // provider's scope, not here.
    return provideFragment(module, backupTargetPathFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_BackupTargetPathFragmentInstanceModule_ProvideFragmentFactory create(
      BackupTargetPathFragmentInstanceModule module,
      Provider<BackupTargetPathFragment> backupTargetPathFragmentProvider) {
    return new SupportFragmentBindingModule_BackupTargetPathFragmentInstanceModule_ProvideFragmentFactory(module, backupTargetPathFragmentProvider);
  }

  public static Fragment provideFragment(BackupTargetPathFragmentInstanceModule instance,
      BackupTargetPathFragment backupTargetPathFragment) {
    // If instance.provideFragment returns null, NullPointerException with this message is thrown
    // instead of passing null on.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(backupTargetPathFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
