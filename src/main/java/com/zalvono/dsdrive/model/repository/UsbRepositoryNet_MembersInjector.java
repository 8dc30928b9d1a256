/*
 * Fills the two fields of an existing UsbRepositoryNet, the work executor factory and the work
 * environment, from stored providers. injectMembers draws one value from each provider per call.
 * The public static setters let UsbRepositoryNet_Factory inject an instance it has just
 * constructed without creating a members injector.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsbRepositoryNet_MembersInjector
    implements MembersInjector<UsbRepositoryNet> {
  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public UsbRepositoryNet_MembersInjector(
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  /**
   * Only wraps the providers. Neither provider is called until injectMembers runs.
   */
  public static MembersInjector<UsbRepositoryNet> create(
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new UsbRepositoryNet_MembersInjector(
        mWorkExecutorFactoryProvider, mWorkEnvironmentProvider);
  }

  /**
   * The executor factory is written before the environment. If the environment provider throws,
   * the instance is left with its executor set and its environment unchanged.
   */
  @Override
  public void injectMembers(UsbRepositoryNet instance) {
    injectMWorkExecutorFactory(instance, mWorkExecutorFactoryProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
  }

  /**
   * These are direct package-level field writes with no null check on the value. A null instance
   * throws NullPointerException.
   */
  public static void injectMWorkExecutorFactory(
      UsbRepositoryNet instance, WorkExecutorFactory mWorkExecutorFactory) {
    instance.mWorkExecutorFactory = mWorkExecutorFactory;
  }

  public static void injectMWorkEnvironment(
      UsbRepositoryNet instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }
}
