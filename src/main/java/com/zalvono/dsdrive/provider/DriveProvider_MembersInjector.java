package com.zalvono.dsdrive.provider;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import javax.inject.Provider;

/**
 * Sets the three injected fields of DriveProvider. The helpers arrive typed as Object, as the
 * component hands them on, and are cast to DBHelper here.
 */
public final class DriveProvider_MembersInjector {
  public static void injectMCurrentDBHelper(DriveProvider instance, Object mCurrentDBHelper) {
    instance.mCurrentDBHelper = (DriveProvider.DBHelper) mCurrentDBHelper;
  }

  public static void injectMDefaultDbHelper(DriveProvider instance, Object mDefaultDbHelper) {
    instance.mDefaultDbHelper = (DriveProvider.DBHelper) mDefaultDbHelper;
  }

  public static void injectMServerInfoManagerProvider(DriveProvider instance,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    instance.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }
}
