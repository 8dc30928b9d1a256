/*
 * Builds LabelRepositoryNet objects. get makes a bare instance and fills its three fields through
 * LabelRepositoryNet_MembersInjector's static setters. The work environment and work executor
 * factory providers are handed over unresolved. Only PreferenceUtilities is resolved during the
 * build, and every get returns a new instance.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelRepositoryNet_Factory implements Factory<LabelRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProviderProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * The parameter order differs from the field order and from LabelRepositoryNet_MembersInjector's
   * constructor. Here the executor factory provider comes first and the environment provider
   * second, and create follows this same order.
   */
  public LabelRepositoryNet_Factory(
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProviderProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mWorkExecutorFactoryProviderProvider = mWorkExecutorFactoryProviderProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public LabelRepositoryNet get() {
    LabelRepositoryNet instance = newInstance();
    // Both providers go in whole, so the repository gets a WorkEnvironment or WorkExecutorFactory
    // only when it calls get on them.
    LabelRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    LabelRepositoryNet_MembersInjector.injectMWorkExecutorFactoryProvider(instance, mWorkExecutorFactoryProviderProvider);
    // This is the one value resolved at build time. The instance keeps this PreferenceUtilities
    // until it is injected again.
    LabelRepositoryNet_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static LabelRepositoryNet_Factory create(
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProviderProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new LabelRepositoryNet_Factory(mWorkExecutorFactoryProviderProvider, mWorkEnvironmentProviderProvider, mPreferenceUtilitiesProvider);
  }

  public static LabelRepositoryNet newInstance() {
    return new LabelRepositoryNet();
  }
}
