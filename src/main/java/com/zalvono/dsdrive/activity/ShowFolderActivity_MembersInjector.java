/*
 * Injects a ShowFolderActivity by holding nine providers and writing one value into each field in
 * injectMembers. The first three providers serve fields that BaseActivity declares and go through
 * the public static setters of BaseActivity_MembersInjector. The other six serve the lateinit
 * fields that the activity declares itself. Two of the inherited fields receive a Lazy, so their
 * managers are requested only on first use, while every other provider is resolved during
 * injection. Reading any of those lateinit fields before injectMembers has run throws
 * UninitializedPropertyAccessException.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the three BaseActivity fields through BaseActivity's setters, then the six fields that
 * ShowFolderActivity declares.
 */
public final class ShowFolderActivity_MembersInjector implements MembersInjector<ShowFolderActivity> {
  /**
   * Wrapped into a Lazy at injection, so the app status manager is not requested before the
   * activity's first get() on that Lazy.
   */
  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  /**
   * Resolved at injection time, so the activity keeps that one WorkEnvironment value rather than
   * this provider.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  /**
   * Resolved once per injection, like the five providers after it, and the activity holds the
   * resulting object rather than the provider.
   */
  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<MainNavigationManager> mMainNavigationManagerProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * Stores the nine providers in their declared order, and create must pass them in the same
   * order; every Provider type differs, so a mismatch fails to compile.
   */
  public ShowFolderActivity_MembersInjector(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<MainNavigationManager> mMainNavigationManagerProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mMainNavigationManagerProvider = mMainNavigationManagerProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
  }

  public static MembersInjector<ShowFolderActivity> create(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<MainNavigationManager> mMainNavigationManagerProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    return new ShowFolderActivity_MembersInjector(mLazyAppStatusManagerProvider, mWorkEnvironmentProvider, mLazyShowCategoryManagerProvider, mServerInfoManagerProvider, mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mMainNavigationManagerProvider, mBackgroundTaskManagerProvider, mDriveFileEntryInterpreterProvider);
  }

  /**
   * Inherited fields go first, then the activity's own. A get() that throws leaves the fields
   * before it set and those after it unset.
   */
  @Override
  public void injectMembers(ShowFolderActivity instance) {
    // Each DoubleCheck.lazy call returns a new Lazy, so two injected activities never share one.
    // Within one Lazy, the first get() resolves the provider and later calls return that same
    // value.
    BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
    BaseActivity_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMMainNavigationManager(instance, mMainNavigationManagerProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
  }

  /**
   * Public static, so the field can be set without an injector instance. It writes the public
   * backing field of the lateinit property directly instead of going through a property setter.
   */
  public static void injectMServerInfoManager(ShowFolderActivity instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileRepositoryLocal(ShowFolderActivity instance,
      FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(ShowFolderActivity instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMMainNavigationManager(ShowFolderActivity instance,
      MainNavigationManager mMainNavigationManager) {
    instance.mMainNavigationManager = mMainNavigationManager;
  }

  public static void injectMBackgroundTaskManager(ShowFolderActivity instance,
      BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  public static void injectMDriveFileEntryInterpreter(ShowFolderActivity instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }
}
