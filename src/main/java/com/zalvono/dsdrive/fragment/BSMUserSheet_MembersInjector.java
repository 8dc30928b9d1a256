/*
 * Sets the two dependencies of a BSMUserSheet, a DriveWorkEnvironment and a
 * ViewModelProvider.Factory, after the sheet is constructed. create stores one provider for each.
 * injectMembers gets the work environment first and the factory second, writing each into its
 * field through the static inject methods.
 */
package com.zalvono.dsdrive.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BSMUserSheet_MembersInjector implements MembersInjector<BSMUserSheet> {
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BSMUserSheet_MembersInjector(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BSMUserSheet> create(
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BSMUserSheet_MembersInjector(mWorkEnvironmentProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BSMUserSheet instance) {
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMWorkEnvironment(BSMUserSheet instance,
      DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  /**
   * A ViewModelProvider.Factory creates ViewModel instances on request; the one given here is
   * stored as it is, without a null check.
   */
  public static void injectViewModelFactory(BSMUserSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
