/*
 * Injects BaseNavigationActivity with six dependencies. The three inherited from BaseActivity go
 * through BaseActivity_MembersInjector, then server info, local file repository and drive file
 * entry interpreter go through this class's own static setters. Providers are kept from
 * construction, and injectMembers asks them base fields first, subclass fields second.
 * GroupNavigationActivity_MembersInjector also calls these static setters, so renaming or retyping
 * a field here means updating that caller too.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseNavigationActivity_MembersInjector implements MembersInjector<BaseNavigationActivity> {
  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  /**
   * These three providers are called eagerly with get() during injection, unlike the two lazy
   * base-class managers.
   */
  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails once injectMembers
   * calls it.
   */
  public BaseNavigationActivity_MembersInjector(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
  }

  public static MembersInjector<BaseNavigationActivity> create(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    return new BaseNavigationActivity_MembersInjector(mLazyAppStatusManagerProvider, mWorkEnvironmentProvider, mLazyShowCategoryManagerProvider, mServerInfoManagerProvider, mFileRepositoryLocalProvider, mDriveFileEntryInterpreterProvider);
  }

  /**
   * Base fields are assigned before the three navigation fields. A provider that throws stops
   * every assignment after it, while the fields set before it keep their values.
   */
  @Override
  public void injectMembers(BaseNavigationActivity instance) {
    BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
    BaseActivity_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
    // From here on, each value is obtained right away rather than wrapped, so these objects exist
    // as soon as injection returns.
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
  }

  /**
   * Public and static so subclass injectors can set this field on their own instance types without
   * repeating the assignment. The parameter type BaseNavigationActivity accepts any subclass
   * instance.
   */
  public static void injectMServerInfoManager(BaseNavigationActivity instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileRepositoryLocal(BaseNavigationActivity instance,
      FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  /**
   * Last of the three navigation setters. It is reused by GroupNavigationActivity_MembersInjector
   * in the same order.
   */
  public static void injectMDriveFileEntryInterpreter(BaseNavigationActivity instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }
}
