/*
 * A Dagger Factory whose get() asks the provider each time it runs, so every call builds a new
 * BackgroundTaskActionSheet from that activity alone; create() wraps a provider, and newInstance()
 * builds directly without one.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a BackgroundTaskActionSheet for the activity that the provider returns at the moment get() runs.
 */
public final class BackgroundTaskActionSheet_Factory implements Factory<BackgroundTaskActionSheet> {
  private final Provider<Activity> mContextProvider;

  public BackgroundTaskActionSheet_Factory(Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BackgroundTaskActionSheet get() {
    // No fields are set after construction; the activity is the sheet's only dependency.
    return newInstance(mContextProvider.get());
  }

  public static BackgroundTaskActionSheet_Factory create(Provider<Activity> mContextProvider) {
    return new BackgroundTaskActionSheet_Factory(mContextProvider);
  }

  public static BackgroundTaskActionSheet newInstance(Activity mContext) {
    return new BackgroundTaskActionSheet(mContext);
  }
}
