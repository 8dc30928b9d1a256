/*
 * Fills MoreNavigationFragment's eight @Inject fields through Dagger. The constructor keeps one
 * Provider per field. injectMembers calls get() on each Provider in declaration order and writes
 * the result straight into the field. Whether get() returns a new object or a shared one is
 * decided by the bindings that supply the Providers, not here. The static inject methods set one
 * field apiece and can be called on their own.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.BeeStationSystemPrefsHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a MoreNavigationFragment's own fields (its base class's are set by BaseNavigationFragment_MembersInjector).
 */
public final class MoreNavigationFragment_MembersInjector implements MembersInjector<MoreNavigationFragment> {
  /**
   * Providers are stored, not their values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<MainNavigationManager> mMainNavigationManagerProvider;

  private final Provider<BeeStationSystemPrefsHelper> mBeeStationSystemPrefsHelperProvider;

  /**
   * Keeps the eight Providers; the argument order matches create and the field list.
   */
  public MoreNavigationFragment_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<BeeStationSystemPrefsHelper> mBeeStationSystemPrefsHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mMainNavigationManagerProvider = mMainNavigationManagerProvider;
    this.mBeeStationSystemPrefsHelperProvider = mBeeStationSystemPrefsHelperProvider;
  }

  /**
   * Factory for the injector; it forwards its arguments to the constructor unchanged.
   */
  public static MembersInjector<MoreNavigationFragment> create(
      Provider<Context> mContextProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<BeeStationSystemPrefsHelper> mBeeStationSystemPrefsHelperProvider) {
    return new MoreNavigationFragment_MembersInjector(mContextProvider, mDriveFileEntryInterpreterProvider, mLogoutHelperProvider, mPreferenceUtilitiesProvider, mServerInfoManagerProvider, mAppInfoHelperProvider, mMainNavigationManagerProvider, mBeeStationSystemPrefsHelperProvider);
  }

  /**
   * Each call reads every Provider once, so injecting the same fragment twice replaces all eight
   * fields with whatever the Providers return at that moment.
   */
  @Override
  public void injectMembers(MoreNavigationFragment instance) {
    // The order follows the declarations; no assignment here reads another field, so the order
    // does not change the result.
    injectMContext(instance, mContextProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMMainNavigationManager(instance, mMainNavigationManagerProvider.get());
    injectMBeeStationSystemPrefsHelper(instance, mBeeStationSystemPrefsHelperProvider.get());
  }

  /**
   * Assigns the field directly. A Kotlin lateinit property exposes its backing field with the
   * setter's visibility, so Java code can write instance.mContext.
   */
  public static void injectMContext(MoreNavigationFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMDriveFileEntryInterpreter(MoreNavigationFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMLogoutHelper(MoreNavigationFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMPreferenceUtilities(MoreNavigationFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  /**
   * The same ServerInfoManager type is also injected separately into the nested Preferences list
   * by its own injector.
   */
  public static void injectMServerInfoManager(MoreNavigationFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMAppInfoHelper(MoreNavigationFragment instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMMainNavigationManager(MoreNavigationFragment instance, MainNavigationManager mMainNavigationManager) {
    instance.mMainNavigationManager = mMainNavigationManager;
  }

  /**
   * Like the others, it overwrites the field without reading its old value.
   */
  public static void injectMBeeStationSystemPrefsHelper(MoreNavigationFragment instance, BeeStationSystemPrefsHelper mBeeStationSystemPrefsHelper) {
    instance.mBeeStationSystemPrefsHelper = mBeeStationSystemPrefsHelper;
  }
}
