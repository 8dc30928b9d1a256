/*
 * Fills the three dependency fields of an existing DriveRepositoryNet. injectMembers() draws one
 * value from each stored provider and hands it to the static setters, which assign the
 * repository's fields directly. The factory calls these same setters after construction, so both
 * paths set the work environment, the work executor factory and the app info helper in the same
 * order.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveRepositoryNet_MembersInjector implements MembersInjector<DriveRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public DriveRepositoryNet_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  /**
   * Exposed only through the MembersInjector interface; callers just call injectMembers() on an
   * instance they already hold.
   */
  public static MembersInjector<DriveRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new DriveRepositoryNet_MembersInjector(mWorkEnvironmentProvider, mWorkExecutorFactoryProvider, mAppInfoHelperProvider);
  }

  @Override
  public void injectMembers(DriveRepositoryNet instance) {
    // Each provider is queried once per call; injecting an instance again replaces all three
    // fields with whatever the providers return then.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMWorkExecutorFactory(instance, mWorkExecutorFactoryProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
  }

  public static void injectMWorkEnvironment(DriveRepositoryNet instance,
      WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMWorkExecutorFactory(DriveRepositoryNet instance,
      WorkExecutorFactory mWorkExecutorFactory) {
    instance.mWorkExecutorFactory = mWorkExecutorFactory;
  }

  /**
   * Direct assignment with no check; null is stored as is.
   */
  public static void injectMAppInfoHelper(DriveRepositoryNet instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }
}
