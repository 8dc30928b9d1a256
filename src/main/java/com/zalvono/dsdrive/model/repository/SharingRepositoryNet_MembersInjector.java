/*
 * Injects a WorkEnvironment, an AppInfoHelper and a ServerFeatureHelper into a
 * SharingRepositoryNet that already exists. injectMembers fetches each from its provider and
 * passes it to a static setter. The factory calls the same setters, so both paths assign identical
 * fields.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingRepositoryNet_MembersInjector implements MembersInjector<SharingRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  public SharingRepositoryNet_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SharingRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider) {
    return new SharingRepositoryNet_MembersInjector(mWorkEnvironmentProvider, mAppInfoHelperProvider, mServerFeatureHelperProvider);
  }

  @Override
  public void injectMembers(SharingRepositoryNet instance) {
    // Providers are queried on each call, so repeated injection may install new objects if the
    // providers are not scoped.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
  }

  /**
   * Each setter writes a package-visible field directly, so this class must share the repository's
   * package.
   */
  public static void injectMWorkEnvironment(SharingRepositoryNet instance,
      WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMAppInfoHelper(SharingRepositoryNet instance,
      AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  /**
   * Replaces any earlier value without checks.
   */
  public static void injectMServerFeatureHelper(SharingRepositoryNet instance,
      ServerFeatureHelper mServerFeatureHelper) {
    instance.mServerFeatureHelper = mServerFeatureHelper;
  }
}
