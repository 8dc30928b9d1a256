package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileRepositoryNet_MembersInjector implements MembersInjector<FileRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  public FileRepositoryNet_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mExternalDeviceManagerProvider = mExternalDeviceManagerProvider;
  }

  public static MembersInjector<FileRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider) {
    return new FileRepositoryNet_MembersInjector(mWorkEnvironmentProvider, mServerInfoManagerProvider, mExternalDeviceManagerProvider);
  }

  @Override
  public void injectMembers(FileRepositoryNet instance) {
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
  }

  public static void injectMWorkEnvironment(FileRepositoryNet instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMServerInfoManager(FileRepositoryNet instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMExternalDeviceManager(FileRepositoryNet instance, ExternalDeviceManager mExternalDeviceManager) {
    instance.mExternalDeviceManager = mExternalDeviceManager;
  }
}
