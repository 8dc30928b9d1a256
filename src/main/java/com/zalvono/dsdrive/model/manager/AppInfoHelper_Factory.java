/*
 * Lets Dagger build AppInfoHelper through its injected constructor, with the context as its single
 * dependency.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppInfoHelper from the context on every get().
 */
public final class AppInfoHelper_Factory implements Factory<AppInfoHelper> {
  /**
   * Read at each get(), not at construction, so the context is resolved only when a helper is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public AppInfoHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppInfoHelper_Factory create(Provider<Context> contextProvider) {
    return new AppInfoHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper directly when the context is already at hand.
   */
  public static AppInfoHelper newInstance(Context context) {
    return new AppInfoHelper(context);
  }
}
