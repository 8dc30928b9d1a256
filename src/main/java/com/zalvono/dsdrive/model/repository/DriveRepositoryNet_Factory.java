/*
 * Builds DriveRepositoryNet objects for Dagger. The constructor keeps providers for the work
 * environment, the work executor factory and the app info helper. get() creates an empty
 * repository through newInstance() and then sets those three fields through the static setters of
 * DriveRepositoryNet_MembersInjector. create() wires the providers in; the same setters serve both
 * this factory and the members injector.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveRepositoryNet_Factory implements Factory<DriveRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public DriveRepositoryNet_Factory(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  @Override
  public DriveRepositoryNet get() {
    // The repository is field-injected, so it is built bare first, and the three setter calls that
    // follow must all run before it is returned.
    DriveRepositoryNet instance = newInstance();
    DriveRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    DriveRepositoryNet_MembersInjector.injectMWorkExecutorFactory(instance, mWorkExecutorFactoryProvider.get());
    DriveRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    return instance;
  }

  public static DriveRepositoryNet_Factory create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new DriveRepositoryNet_Factory(mWorkEnvironmentProvider, mWorkExecutorFactoryProvider, mAppInfoHelperProvider);
  }

  /**
   * Gives an instance with no dependencies set; using it before injection reaches null fields.
   */
  public static DriveRepositoryNet newInstance() {
    return new DriveRepositoryNet();
  }
}
