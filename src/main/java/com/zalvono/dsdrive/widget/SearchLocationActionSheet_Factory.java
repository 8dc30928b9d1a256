/*
 * Dagger Factory that builds a SearchLocationActionSheet from one Activity provider. create() and
 * the constructor only store the provider; get() resolves it again on every call and passes it to
 * newInstance, so each get() returns a separate sheet with no fields injected.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationActionSheet_Factory implements Factory<SearchLocationActionSheet> {
  private final Provider<Activity> mContextProvider;

  public SearchLocationActionSheet_Factory(
      Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SearchLocationActionSheet get() {
    return newInstance(mContextProvider.get());
  }

  public static SearchLocationActionSheet_Factory create(
      Provider<Activity> mContextProvider) {
    return new SearchLocationActionSheet_Factory(mContextProvider);
  }

  public static SearchLocationActionSheet newInstance(Activity mContext) {
    return new SearchLocationActionSheet(mContext);
  }
}
