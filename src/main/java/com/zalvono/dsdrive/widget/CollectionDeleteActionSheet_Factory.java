/*
 * A Dagger Factory whose get() builds a new CollectionDeleteActionSheet on each call, asking the
 * provider for the activity right then; create() wraps a provider, and newInstance() skips it.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CollectionDeleteActionSheet for the activity that the provider returns at the moment get() runs.
 */
public final class CollectionDeleteActionSheet_Factory implements Factory<CollectionDeleteActionSheet> {
  private final Provider<Activity> mContextProvider;

  public CollectionDeleteActionSheet_Factory(Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CollectionDeleteActionSheet get() {
    // The activity is the single constructor argument, and nothing further is set on the instance.
    return newInstance(mContextProvider.get());
  }

  public static CollectionDeleteActionSheet_Factory create(Provider<Activity> mContextProvider) {
    return new CollectionDeleteActionSheet_Factory(mContextProvider);
  }

  public static CollectionDeleteActionSheet newInstance(Activity mContext) {
    return new CollectionDeleteActionSheet(mContext);
  }
}
