/*
 * Dagger Factory for UsbActionSheet. It keeps one Activity provider and resolves it on each get(),
 * then passes it to newInstance for a new sheet; nothing is injected after construction.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbActionSheet_Factory implements Factory<UsbActionSheet> {
  private final Provider<Activity> mContextProvider;

  public UsbActionSheet_Factory(
      Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UsbActionSheet get() {
    return newInstance(mContextProvider.get());
  }

  public static UsbActionSheet_Factory create(
      Provider<Activity> mContextProvider) {
    return new UsbActionSheet_Factory(mContextProvider);
  }

  public static UsbActionSheet newInstance(Activity mContext) {
    return new UsbActionSheet(mContext);
  }
}
