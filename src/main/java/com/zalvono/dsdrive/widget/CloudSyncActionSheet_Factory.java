/*
 * Builds CloudSyncActionSheet for injection: get() asks the activity provider on each call and
 * passes the result to newInstance, so each call gives a new sheet.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSyncActionSheet_Factory implements Factory<CloudSyncActionSheet> {
  private final Provider<Activity> mContextProvider;

  public CloudSyncActionSheet_Factory(
      Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CloudSyncActionSheet get() {
    // The activity is the only value passed, and nothing is set on the sheet afterwards.
    return newInstance(mContextProvider.get());
  }

  public static CloudSyncActionSheet_Factory create(
      Provider<Activity> mContextProvider) {
    return new CloudSyncActionSheet_Factory(mContextProvider);
  }

  public static CloudSyncActionSheet newInstance(Activity mContext) {
    return new CloudSyncActionSheet(mContext);
  }
}
