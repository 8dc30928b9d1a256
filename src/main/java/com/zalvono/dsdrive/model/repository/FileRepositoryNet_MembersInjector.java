/*
 * Fills the dependency fields of a FileRepositoryNet that already exists. It does this either
 * through injectMembers, which resolves the stored providers, or through the static per-field
 * setters. FileRepositoryNet_Factory calls those setters with values it resolved itself. The
 * setters write straight into the instance's fields, so those fields must be reachable from this
 * package. injectMembers runs the setters in the same order as the factory and passes the
 * FileRepositoryLocal provider unresolved, so both paths set the same eight fields in the same
 * way.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.res.Resources;

import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileRepositoryNet_MembersInjector implements MembersInjector<FileRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  private final Provider<DocumentIdDao> mDocumentIdDaoProvider;

  /**
   * Held as a provider and passed on as it is; this class never calls get on it.
   */
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  /**
   * Takes the providers in the same order as FileRepositoryNet_Factory's constructor and create.
   * The arguments are positional, so a caller must keep this order.
   */
  public FileRepositoryNet_MembersInjector(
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

  /**
   * Returns the injector under the MembersInjector interface, so callers reach it only through
   * injectMembers.
   */
  public static MembersInjector<FileRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<Resources> mResourcesProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new FileRepositoryNet_MembersInjector(mWorkEnvironmentProvider, mResourcesProvider, mOfflineAccessHelperProvider, mServerInfoManagerProvider, mExternalDeviceManagerProvider, mDocumentIdDaoProvider, mFileRepositoryLocalProviderProvider, mAppInfoHelperProvider);
  }

  /**
   * Can run on an instance whose fields are already set; every field is overwritten with fresh
   * results from the providers. If a provider throws partway, the fields before it hold new values
   * and the later ones keep their old values.
   */
  @Override
  public void injectMembers(FileRepositoryNet instance) {
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    injectMDocumentIdDao(instance, mDocumentIdDaoProvider.get());
    // Unlike the other fields, there is no get call here. The instance keeps the provider and
    // resolves FileRepositoryLocal itself when it needs one.
    injectMFileRepositoryLocalProvider(instance, mFileRepositoryLocalProviderProvider);
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
  }

  /**
   * Static, so the factory can set a field without building an injector. The value is written as
   * given, with no check, null included.
   */
  public static void injectMWorkEnvironment(FileRepositoryNet instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMResources(FileRepositoryNet instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMOfflineAccessHelper(FileRepositoryNet instance, OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }

  public static void injectMServerInfoManager(FileRepositoryNet instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMExternalDeviceManager(FileRepositoryNet instance, ExternalDeviceManager mExternalDeviceManager) {
    instance.mExternalDeviceManager = mExternalDeviceManager;
  }

  public static void injectMDocumentIdDao(FileRepositoryNet instance, DocumentIdDao mDocumentIdDao) {
    instance.mDocumentIdDao = mDocumentIdDao;
  }

  /**
   * Stores the provider itself. Each later get by the repository returns whatever that provider
   * yields at that moment.
   */
  public static void injectMFileRepositoryLocalProvider(FileRepositoryNet instance, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider) {
    instance.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
  }

  public static void injectMAppInfoHelper(FileRepositoryNet instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }
}
