/*
 * Binds a DriveSyncTaskListFragment, obtained from a provider, as a Fragment through the
 * DriveSyncTaskListFragmentInstanceModule. get() is the entry point: it fetches the fragment, then
 * the static provideFragment asks the module for the Fragment and throws if the module gives back
 * null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_DriveSyncTaskListFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.DriveSyncTaskListFragmentInstanceModule module;

  /**
   * Source of the DriveSyncTaskListFragment; it is queried lazily inside get(), not at
   * construction.
   */
  private final Provider<DriveSyncTaskListFragment> driveSyncTaskListFragmentProvider;

  public SupportFragmentBindingModule_DriveSyncTaskListFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.DriveSyncTaskListFragmentInstanceModule module,
      Provider<DriveSyncTaskListFragment> driveSyncTaskListFragmentProvider) {
    this.module = module;
    this.driveSyncTaskListFragmentProvider = driveSyncTaskListFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Provider first, module second: the module's method takes the fetched fragment as input.
    return provideFragment(module, driveSyncTaskListFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_DriveSyncTaskListFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.DriveSyncTaskListFragmentInstanceModule module,
      Provider<DriveSyncTaskListFragment> driveSyncTaskListFragmentProvider) {
    return new SupportFragmentBindingModule_DriveSyncTaskListFragmentInstanceModule_ProvideFragmentFactory(module, driveSyncTaskListFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.DriveSyncTaskListFragmentInstanceModule instance,
      DriveSyncTaskListFragment driveSyncTaskListFragment) {
    // A null from the module raises NullPointerException with this message, so callers of get()
    // never receive null from this binding.
    return Preconditions.checkNotNull(instance.provideFragment(driveSyncTaskListFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
