/*
 * Sets the three dependency fields of an existing LabelRepositoryNet. This happens either all at
 * once through injectMembers or one at a time through the static setters that
 * LabelRepositoryNet_Factory uses. Two of the fields receive providers rather than values, so
 * injecting does not create a WorkEnvironment or a WorkExecutorFactory. Only PreferenceUtilities
 * is resolved at injection time.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelRepositoryNet_MembersInjector implements MembersInjector<LabelRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProviderProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * Takes the environment provider first and the executor factory provider second, the reverse of
   * LabelRepositoryNet_Factory's constructor. Swapping them by position would not compile, since
   * the Provider type arguments differ.
   */
  public LabelRepositoryNet_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProviderProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mWorkExecutorFactoryProviderProvider = mWorkExecutorFactoryProviderProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<LabelRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProviderProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new LabelRepositoryNet_MembersInjector(mWorkEnvironmentProviderProvider, mWorkExecutorFactoryProviderProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(LabelRepositoryNet instance) {
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    injectMWorkExecutorFactoryProvider(instance, mWorkExecutorFactoryProviderProvider);
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  /**
   * The field takes the provider itself, with no check, null included.
   */
  public static void injectMWorkEnvironmentProvider(LabelRepositoryNet instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMWorkExecutorFactoryProvider(LabelRepositoryNet instance, Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    instance.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
  }

  public static void injectMPreferenceUtilities(LabelRepositoryNet instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
