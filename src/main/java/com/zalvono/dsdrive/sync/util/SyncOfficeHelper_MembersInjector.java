/*
 * Injects the AppInfoHelper into a SyncOfficeHelper built elsewhere, either through an instance
 * holding a Provider or through the static setter that the factory also calls.
 */
package com.zalvono.dsdrive.sync.util;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the app-info helper of a SyncOfficeHelper that already exists.
 */
public final class SyncOfficeHelper_MembersInjector implements MembersInjector<SyncOfficeHelper> {
  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public SyncOfficeHelper_MembersInjector(Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  public static MembersInjector<SyncOfficeHelper> create(Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new SyncOfficeHelper_MembersInjector(mAppInfoHelperProvider);
  }

  @Override
  public void injectMembers(SyncOfficeHelper instance) {
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
  }

  public static void injectMAppInfoHelper(SyncOfficeHelper instance, AppInfoHelper mAppInfoHelper) {
    // Writes the field directly, which works because the Kotlin lateinit var is public; calling it
    // again replaces the earlier helper.
    instance.mAppInfoHelper = mAppInfoHelper;
  }
}
