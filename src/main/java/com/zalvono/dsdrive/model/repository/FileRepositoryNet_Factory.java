/*
 * Builds FileRepositoryNet objects for dependency injection. get makes a bare instance through the
 * no-argument constructor, then fills its fields one at a time through the static setters of
 * FileRepositoryNet_MembersInjector. The eight providers are held from construction. Seven of them
 * are resolved with get during the build, while the FileRepositoryLocal provider is handed over
 * unresolved. Each get call yields a new FileRepositoryNet; this class caches nothing itself.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.res.Resources;

import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryNet_Factory implements Factory<FileRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  private final Provider<DocumentIdDao> mDocumentIdDaoProvider;

  /**
   * Kept as a provider and passed on whole. The repository receives this provider object, not a
   * FileRepositoryLocal.
   */
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  /**
   * Stores the providers in the same positional order used by create and by
   * FileRepositoryNet_MembersInjector's constructor. Callers pass them by position, so the order
   * of arguments must follow this list.
   */
  public FileRepositoryNet_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<Resources> mResourcesProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mExternalDeviceManagerProvider = mExternalDeviceManagerProvider;
    this.mDocumentIdDaoProvider = mDocumentIdDaoProvider;
    this.mFileRepositoryLocalProviderProvider = mFileRepositoryLocalProviderProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  @Override
  public FileRepositoryNet get() {
    // The object exists here with none of its dependencies set. The setters below must all run
    // before the instance is handed out.
    FileRepositoryNet instance = newInstance();
    // The providers are asked in this order. If one throws, the half-filled instance is dropped
    // and the exception reaches the caller of get.
    FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    FileRepositoryNet_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, mDocumentIdDaoProvider.get());
    // The provider itself is stored, so no FileRepositoryLocal is made while building. One is
    // obtained only when the repository later calls get on it.
    FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, mFileRepositoryLocalProviderProvider);
    FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the constructor, taking the providers in the same positional
   * order.
   */
  public static FileRepositoryNet_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<Resources> mResourcesProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new FileRepositoryNet_Factory(mWorkEnvironmentProvider, mResourcesProvider, mOfflineAccessHelperProvider, mServerInfoManagerProvider, mExternalDeviceManagerProvider, mDocumentIdDaoProvider, mFileRepositoryLocalProviderProvider, mAppInfoHelperProvider);
  }

  /**
   * Makes an instance with no dependency set. Code that uses this alone must fill the fields
   * itself, for example through FileRepositoryNet_MembersInjector.injectMembers.
   */
  public static FileRepositoryNet newInstance() {
    return new FileRepositoryNet();
  }
}
