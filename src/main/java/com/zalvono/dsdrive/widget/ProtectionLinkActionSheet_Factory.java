/*
 * Dagger Factory with a single Activity provider. The constructor and create() only store it;
 * get() resolves it and passes the result to newInstance, which runs the ProtectionLinkActionSheet
 * constructor. No fields are injected afterwards, so the sheet depends on nothing beyond that
 * activity.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ProtectionLinkActionSheet for the activity that the provider returns at the moment get() runs.
 */
public final class ProtectionLinkActionSheet_Factory implements Factory<ProtectionLinkActionSheet> {
  private final Provider<Activity> mContextProvider;

  public ProtectionLinkActionSheet_Factory(Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ProtectionLinkActionSheet get() {
    return newInstance(mContextProvider.get());
  }

  public static ProtectionLinkActionSheet_Factory create(Provider<Activity> mContextProvider) {
    return new ProtectionLinkActionSheet_Factory(mContextProvider);
  }

  /**
   * Lets a caller build the sheet without going through Dagger.
   */
  public static ProtectionLinkActionSheet newInstance(Activity mContext) {
    return new ProtectionLinkActionSheet(mContext);
  }
}
