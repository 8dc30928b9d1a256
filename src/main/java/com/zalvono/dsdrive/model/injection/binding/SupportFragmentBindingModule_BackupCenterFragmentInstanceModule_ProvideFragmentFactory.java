/*
 * Provides the Fragment binding backed by a BackupCenterFragment. get() gets the fragment from the
 * provider and passes it to the module's provideFragment through the static provideFragment
 * helper, and that helper turns a null return into an exception. Nothing is resolved at
 * construction; create just forwards to the constructor.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BackupCenterFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BackupCenterFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BackupCenterFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BackupCenterFragmentInstanceModule module;

  private final Provider<BackupCenterFragment> backupCenterFragmentProvider;

  public SupportFragmentBindingModule_BackupCenterFragmentInstanceModule_ProvideFragmentFactory(
      BackupCenterFragmentInstanceModule module,
      Provider<BackupCenterFragment> backupCenterFragmentProvider) {
    this.module = module;
    this.backupCenterFragmentProvider = backupCenterFragmentProvider;
  }

  @Override
  public Fragment get() {
    // A fresh provider call happens on each get(), so reuse of one fragment depends on the
    // provider's scope.
    return provideFragment(module, backupCenterFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_BackupCenterFragmentInstanceModule_ProvideFragmentFactory create(
      BackupCenterFragmentInstanceModule module,
      Provider<BackupCenterFragment> backupCenterFragmentProvider) {
    return new SupportFragmentBindingModule_BackupCenterFragmentInstanceModule_ProvideFragmentFactory(module, backupCenterFragmentProvider);
  }

  public static Fragment provideFragment(BackupCenterFragmentInstanceModule instance,
      BackupCenterFragment backupCenterFragment) {
    // Null from the module method raises NullPointerException with this message, so callers never
    // see null.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(backupCenterFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
