/*
 * Builds LoginLogoutRepositoryLocal objects. get calls the Kotlin class's no-argument constructor
 * and then sets its ten lateinit properties through LoginLogoutRepositoryLocal_MembersInjector's
 * static setters. Eight dependencies are resolved during the build. The Context and
 * DriveWorkEnvironment providers are stored whole, and the repository calls get on them inside
 * login, loginByLocal and logout. Each of those runs therefore reads the value the provider
 * returns at that time. Every get returns a new instance.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;
import android.content.Context;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.push.BSPushWizardHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLogoutRepositoryLocal_Factory implements Factory<LoginLogoutRepositoryLocal> {
  private final Provider<StatusManager> mStatusManagerProvider;

  /**
   * Passed on unresolved; logout asks it for a Context each time it runs.
   */
  private final Provider<Context> mContextProviderProvider;

  /**
   * Passed on unresolved; login and loginByLocal each call get on it when they run.
   */
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<BeeStationQuotaPrefsHelper> mBSQuotaHelperProvider;

  private final Provider<BSPushWizardHelper> mBSPushWizardHelperProvider;

  private final Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider;

  /**
   * Takes the providers in the same positional order as create and as
   * LoginLogoutRepositoryLocal_MembersInjector's constructor. Callers must pass them in this
   * order.
   */
  public LoginLogoutRepositoryLocal_Factory(
      Provider<StatusManager> mStatusManagerProvider,
      Provider<Context> mContextProviderProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<BeeStationQuotaPrefsHelper> mBSQuotaHelperProvider,
      Provider<BSPushWizardHelper> mBSPushWizardHelperProvider,
      Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider) {
    this.mStatusManagerProvider = mStatusManagerProvider;
    this.mContextProviderProvider = mContextProviderProvider;
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mContentResolverProvider = mContentResolverProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mBSQuotaHelperProvider = mBSQuotaHelperProvider;
    this.mBSPushWizardHelperProvider = mBSPushWizardHelperProvider;
    this.mDocumentsRepositoryLocalProvider = mDocumentsRepositoryLocalProvider;
  }

  @Override
  public LoginLogoutRepositoryLocal get() {
    // The lateinit properties are unset until the setters below run. Reading one before then
    // throws UninitializedPropertyAccessException.
    LoginLogoutRepositoryLocal instance = newInstance();
    // The providers are asked in this order. An exception from any of them stops the build, and no
    // instance is returned.
    LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance, mStatusManagerProvider.get());
    // Context and work environment go in as providers, so no Context or DriveWorkEnvironment is
    // fetched while building.
    LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance, mContextProviderProvider);
    LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, mContentResolverProvider.get());
    LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, mBSQuotaHelperProvider.get());
    LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, mBSPushWizardHelperProvider.get());
    // Resolved at build time. login and loginByLocal call notifyRootsChanged on the object
    // obtained here.
    LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance, mDocumentsRepositoryLocalProvider.get());
    return instance;
  }

  public static LoginLogoutRepositoryLocal_Factory create(
      Provider<StatusManager> mStatusManagerProvider,
      Provider<Context> mContextProviderProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<BeeStationQuotaPrefsHelper> mBSQuotaHelperProvider,
      Provider<BSPushWizardHelper> mBSPushWizardHelperProvider,
      Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider) {
    return new LoginLogoutRepositoryLocal_Factory(mStatusManagerProvider, mContextProviderProvider, mWorkEnvironmentProviderProvider, mPreferenceUtilitiesProvider, mContentResolverProvider, mServerInfoManagerProvider, mAppInfoHelperProvider, mBSQuotaHelperProvider, mBSPushWizardHelperProvider, mDocumentsRepositoryLocalProvider);
  }

  /**
   * Returns an instance with every lateinit property unset. Calling login, loginByLocal or logout
   * on it before injection throws, because each of them reads an injected property.
   */
  public static LoginLogoutRepositoryLocal newInstance() {
    return new LoginLogoutRepositoryLocal();
  }
}
