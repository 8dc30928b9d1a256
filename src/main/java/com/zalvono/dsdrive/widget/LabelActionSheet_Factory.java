/*
 * Dagger Factory for LabelActionSheet whose single input is the activity. create() and the
 * constructor only keep the provider; get() passes the provider's value straight to newInstance,
 * which calls the constructor, and no field injection follows.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a LabelActionSheet for the activity that the provider returns at the moment get() runs.
 */
public final class LabelActionSheet_Factory implements Factory<LabelActionSheet> {
  private final Provider<Activity> mContextProvider;

  public LabelActionSheet_Factory(Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LabelActionSheet get() {
    return newInstance(mContextProvider.get());
  }

  public static LabelActionSheet_Factory create(Provider<Activity> mContextProvider) {
    return new LabelActionSheet_Factory(mContextProvider);
  }

  public static LabelActionSheet newInstance(Activity mContext) {
    return new LabelActionSheet(mContext);
  }
}
