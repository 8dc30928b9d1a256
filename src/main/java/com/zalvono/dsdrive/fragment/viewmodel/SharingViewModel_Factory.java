/*
 * Supplies SharingViewModel instances to the dependency graph: get() takes a BSUserBox and a
 * LoginUserManager from the two providers on every call and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.zalvono.dsdrive.fragment.viewmodel;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<BSUserBox> bsUserBoxProvider;

  private final Provider<LoginUserManager> loginUserManagerProvider;

  public SharingViewModel_Factory(Provider<BSUserBox> bsUserBoxProvider,
      Provider<LoginUserManager> loginUserManagerProvider) {
    this.bsUserBoxProvider = bsUserBoxProvider;
    this.loginUserManagerProvider = loginUserManagerProvider;
  }

  @Override
  public SharingViewModel get() {
    // Nothing is cached here, so every get() returns a new view model.
    return newInstance(bsUserBoxProvider.get(), loginUserManagerProvider.get());
  }

  public static SharingViewModel_Factory create(Provider<BSUserBox> bsUserBoxProvider,
      Provider<LoginUserManager> loginUserManagerProvider) {
    return new SharingViewModel_Factory(bsUserBoxProvider, loginUserManagerProvider);
  }

  public static SharingViewModel newInstance(BSUserBox bsUserBox, LoginUserManager loginUserManager) {
    return new SharingViewModel(bsUserBox, loginUserManager);
  }
}
