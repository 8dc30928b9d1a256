/*
 * A Dagger Factory whose get() builds a new CollectionActionSheet on each call, taking the
 * activity from the provider right then; create() wraps a provider, and newInstance() builds
 * without one.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CollectionActionSheet for the activity that the provider returns at the moment get() runs.
 */
public final class CollectionActionSheet_Factory implements Factory<CollectionActionSheet> {
  private final Provider<Activity> mContextProvider;

  public CollectionActionSheet_Factory(Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CollectionActionSheet get() {
    // The activity is the sheet's only dependency, and no fields are injected afterwards.
    return newInstance(mContextProvider.get());
  }

  public static CollectionActionSheet_Factory create(Provider<Activity> mContextProvider) {
    return new CollectionActionSheet_Factory(mContextProvider);
  }

  public static CollectionActionSheet newInstance(Activity mContext) {
    return new CollectionActionSheet(mContext);
  }
}
