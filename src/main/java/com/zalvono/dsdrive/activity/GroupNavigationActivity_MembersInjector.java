/*
 * Injects GroupNavigationActivity with nine dependencies from three class levels. Three
 * BaseActivity fields go through BaseActivity_MembersInjector, three BaseNavigationActivity fields
 * through BaseNavigationActivity_MembersInjector, and its own three (preference utilities,
 * background task manager, network file repository) through the setters below. injectMembers walks
 * the levels from the base class downward, so the provider calls run in that order and an
 * exception stops the rest. The constructor only stores providers, and no dependency is obtained
 * until injectMembers runs.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GroupNavigationActivity_MembersInjector implements MembersInjector<GroupNavigationActivity> {
  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * Providers for the three fields declared on GroupNavigationActivity itself. Each is asked once
   * per injectMembers call.
   */
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  /**
   * Takes the nine providers in base-to-subclass order, matching create. They are stored without
   * null checks, so a null one fails only when injectMembers reaches it.
   */
  public GroupNavigationActivity_MembersInjector(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
  }

  public static MembersInjector<GroupNavigationActivity> create(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    return new GroupNavigationActivity_MembersInjector(mLazyAppStatusManagerProvider, mWorkEnvironmentProvider, mLazyShowCategoryManagerProvider, mServerInfoManagerProvider, mFileRepositoryLocalProvider, mDriveFileEntryInterpreterProvider, mPreferenceUtilitiesProvider, mBackgroundTaskManagerProvider, mFileRepositoryNetProvider);
  }

  @Override
  public void injectMembers(GroupNavigationActivity instance) {
    // Only the app status and category managers are wrapped as Lazy, deferring their creation
    // until the activity first uses them. The other seven values come from provider.get() right
    // here.
    BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
    BaseActivity_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
    // GroupNavigationActivity is passed where BaseNavigationActivity is expected, so the
    // navigation-level setters accept it unchanged.
    BaseNavigationActivity_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    BaseNavigationActivity_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    BaseNavigationActivity_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // The activity's own fields come last, so by this point the six inherited fields have already
    // been assigned.
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
  }

  /**
   * Direct field write with no null check, called from injectMembers above. It is public and
   * static like the base-level setters.
   */
  public static void injectMPreferenceUtilities(GroupNavigationActivity instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMBackgroundTaskManager(GroupNavigationActivity instance,
      BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  /**
   * Final setter in the injection order. If mFileRepositoryNetProvider.get() throws, only this
   * field stays unset.
   */
  public static void injectMFileRepositoryNet(GroupNavigationActivity instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }
}
