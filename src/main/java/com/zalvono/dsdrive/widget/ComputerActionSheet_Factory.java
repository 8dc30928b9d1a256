/*
 * Builds ComputerActionSheet for injection: get() asks the activity provider on each call and
 * hands the result to newInstance, so each call gives a new sheet.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputerActionSheet_Factory implements Factory<ComputerActionSheet> {
  private final Provider<Activity> mContextProvider;

  public ComputerActionSheet_Factory(
      Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ComputerActionSheet get() {
    // The activity is the only value passed, and no fields are set afterwards.
    return newInstance(mContextProvider.get());
  }

  public static ComputerActionSheet_Factory create(
      Provider<Activity> mContextProvider) {
    return new ComputerActionSheet_Factory(mContextProvider);
  }

  public static ComputerActionSheet newInstance(Activity mContext) {
    return new ComputerActionSheet(mContext);
  }
}
