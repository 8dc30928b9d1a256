/*
 * Supplies NotificationRepositoryNet objects to Dagger: get() constructs one, then sets its
 * work-environment and executor-factory provider fields through the members injector's static
 * methods. The repository reads its environment through a property getter that calls the provider,
 * so each of its works gets whatever the provider gives at that moment.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationRepositoryNet and hands it the providers, not their values.
 */
public final class NotificationRepositoryNet_Factory implements Factory<NotificationRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  public NotificationRepositoryNet_Factory(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
  }

  @Override
  public NotificationRepositoryNet get() {
    // Both fields are lateinit, so the object must not be used before the two inject calls below
    // have run; reading either one earlier throws.
    NotificationRepositoryNet instance = new NotificationRepositoryNet();
    NotificationRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    NotificationRepositoryNet_MembersInjector.injectMWorkExecutorFactoryProvider(instance, mWorkExecutorFactoryProvider);
    return instance;
  }

  public static NotificationRepositoryNet_Factory create(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    return new NotificationRepositoryNet_Factory(mWorkEnvironmentProvider, mWorkExecutorFactoryProvider);
  }

  public static NotificationRepositoryNet newInstance() {
    return new NotificationRepositoryNet();
  }
}
