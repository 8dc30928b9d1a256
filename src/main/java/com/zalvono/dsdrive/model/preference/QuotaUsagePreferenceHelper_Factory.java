/*
 * Builds a QuotaUsagePreferenceHelper for Dagger from three Providers: the preference screen, the
 * work environment and the work executor factory. create only stores the providers. Each get()
 * asks every provider once, in constructor order, and hands the three values to newInstance, which
 * calls the helper's constructor. A caller that already holds the values can call newInstance
 * without any providers.
 */
package com.zalvono.dsdrive.model.preference;

import androidx.preference.PreferenceScreen;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a QuotaUsagePreferenceHelper for the settings screen it fills.
 */
public final class QuotaUsagePreferenceHelper_Factory implements Factory<QuotaUsagePreferenceHelper> {
  /**
   * None of these providers is asked when the factory is built; each is asked again on every
   * get().
   */
  private final Provider<PreferenceScreen> mPreferenceScreenProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  public QuotaUsagePreferenceHelper_Factory(Provider<PreferenceScreen> mPreferenceScreenProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    this.mPreferenceScreenProvider = mPreferenceScreenProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
  }

  @Override
  public QuotaUsagePreferenceHelper get() {
    // Each call makes a new helper; the factory keeps no instance of its own.
    return newInstance(mPreferenceScreenProvider.get(), mWorkEnvironmentProvider.get(), mWorkExecutorFactoryProvider.get());
  }

  public static QuotaUsagePreferenceHelper_Factory create(Provider<PreferenceScreen> mPreferenceScreenProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider) {
    return new QuotaUsagePreferenceHelper_Factory(mPreferenceScreenProvider, mWorkEnvironmentProvider, mWorkExecutorFactoryProvider);
  }

  public static QuotaUsagePreferenceHelper newInstance(PreferenceScreen preferenceScreen,
      WorkEnvironment workEnvironment, WorkExecutorFactory workExecutorFactory) {
    return new QuotaUsagePreferenceHelper(preferenceScreen, workEnvironment, workExecutorFactory);
  }
}
