/*
 * Dagger Factory for SearchTypeActionSheet that stores one Activity provider. Each get() resolves
 * that provider and calls newInstance, which constructs a new sheet; create() merely wraps the
 * provider, and no field injection takes place.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTypeActionSheet_Factory implements Factory<SearchTypeActionSheet> {
  private final Provider<Activity> mContextProvider;

  public SearchTypeActionSheet_Factory(
      Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SearchTypeActionSheet get() {
    return newInstance(mContextProvider.get());
  }

  public static SearchTypeActionSheet_Factory create(
      Provider<Activity> mContextProvider) {
    return new SearchTypeActionSheet_Factory(mContextProvider);
  }

  public static SearchTypeActionSheet newInstance(Activity mContext) {
    return new SearchTypeActionSheet(mContext);
  }
}
