/*
 * Fills a NotificationRepositoryNet after it has been constructed. injectMembers does both fields
 * with the providers held here, while the static methods let a caller such as the factory set each
 * field with its own provider.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a NotificationRepositoryNet's two provider fields; the repository asks them on each call.
 */
public final class NotificationRepositoryNet_MembersInjector implements MembersInjector<NotificationRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  public NotificationRepositoryNet_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
  }

  public static MembersInjector<NotificationRepositoryNet> create(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    return new NotificationRepositoryNet_MembersInjector(mWorkEnvironmentProvider, mWorkExecutorFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationRepositoryNet instance) {
    // The order of these two calls does not matter, because each only assigns one field and
    // neither reads the other.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
    injectMWorkExecutorFactoryProvider(instance, mWorkExecutorFactoryProvider);
  }

  public static void injectMWorkEnvironmentProvider(NotificationRepositoryNet instance,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    // Writes the lateinit property's backing field directly. If the provider passed is null, the
    // repository fails only later, when it first reads the property.
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMWorkExecutorFactoryProvider(NotificationRepositoryNet instance,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    instance.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
  }
}
