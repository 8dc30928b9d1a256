/*
 * Dagger's factory for SyncOfficeHelper: it keeps a Provider of AppInfoHelper and asks it on every
 * get(), so each helper built receives whatever the provider gives at that time.
 */
package com.zalvono.dsdrive.sync.util;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SyncOfficeHelper with its no-argument constructor, then sets its app-info helper.
 */
public final class SyncOfficeHelper_Factory implements Factory<SyncOfficeHelper> {
  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public SyncOfficeHelper_Factory(Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  @Override
  public SyncOfficeHelper get() {
    SyncOfficeHelper instance = newInstance();
    // Until this runs, the helper's lateinit field is unset, and any use of its folder paths
    // throws.
    SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    return instance;
  }

  public static SyncOfficeHelper_Factory create(Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new SyncOfficeHelper_Factory(mAppInfoHelperProvider);
  }

  public static SyncOfficeHelper newInstance() {
    return new SyncOfficeHelper();
  }
}
