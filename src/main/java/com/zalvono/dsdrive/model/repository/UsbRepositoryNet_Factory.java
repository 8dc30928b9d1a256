/*
 * Supplies UsbRepositoryNet to Dagger by field injection. get calls the empty constructor and then
 * fills both fields through the members injector's static setters, asking the providers again on
 * every call. newInstance skips injection entirely.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbRepositoryNet_Factory implements Factory<UsbRepositoryNet> {
  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public UsbRepositoryNet_Factory(
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  /**
   * Each call returns a new instance. The work executor factory is set first and the work
   * environment second, so a failure in the second provider leaves the environment field null.
   */
  @Override
  public UsbRepositoryNet get() {
    UsbRepositoryNet instance = new UsbRepositoryNet();
    UsbRepositoryNet_MembersInjector.injectMWorkExecutorFactory(
        instance, mWorkExecutorFactoryProvider.get());
    UsbRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    return instance;
  }

  public static UsbRepositoryNet_Factory create(
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new UsbRepositoryNet_Factory(mWorkExecutorFactoryProvider, mWorkEnvironmentProvider);
  }

  /**
   * Returns an instance whose two fields are still null. The caller must inject them before
   * ejectUsb, which reads the work environment.
   */
  public static UsbRepositoryNet newInstance() {
    return new UsbRepositoryNet();
  }
}
