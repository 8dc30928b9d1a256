package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryNet_Factory implements Factory<FileRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  public FileRepositoryNet_Factory(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mExternalDeviceManagerProvider = mExternalDeviceManagerProvider;
  }

  @Override
  public FileRepositoryNet get() {
    FileRepositoryNet instance = newInstance();
    FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    return instance;
  }

  public static FileRepositoryNet_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider) {
    return new FileRepositoryNet_Factory(mWorkEnvironmentProvider, mServerInfoManagerProvider, mExternalDeviceManagerProvider);
  }

  public static FileRepositoryNet newInstance() {
    return new FileRepositoryNet();
  }
}
