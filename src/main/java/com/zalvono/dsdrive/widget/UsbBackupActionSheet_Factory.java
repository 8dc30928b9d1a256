/*
 * Dagger Factory that turns an Activity provider into UsbBackupActionSheet instances. The provider
 * is stored by create() or the constructor and resolved only inside get(), which hands it to
 * newInstance; every call constructs a new sheet, with no field injection.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbBackupActionSheet_Factory implements Factory<UsbBackupActionSheet> {
  private final Provider<Activity> mContextProvider;

  public UsbBackupActionSheet_Factory(
      Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UsbBackupActionSheet get() {
    return newInstance(mContextProvider.get());
  }

  public static UsbBackupActionSheet_Factory create(
      Provider<Activity> mContextProvider) {
    return new UsbBackupActionSheet_Factory(mContextProvider);
  }

  public static UsbBackupActionSheet newInstance(Activity mContext) {
    return new UsbBackupActionSheet(mContext);
  }
}
