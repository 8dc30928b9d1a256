/*
 * Sets the ten lateinit properties of an existing LoginLogoutRepositoryLocal. This happens either
 * all at once through injectMembers or singly through the static setters, which
 * LoginLogoutRepositoryLocal_Factory also calls after constructing an instance. The setters assign
 * the properties' backing fields directly; Kotlin exposes the field of a lateinit property with
 * the property's own visibility. injectMembers resolves eight providers in a fixed order and
 * stores the Context and DriveWorkEnvironment providers as they are, as the factory does.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginLogoutRepositoryLocal_MembersInjector implements MembersInjector<LoginLogoutRepositoryLocal> {
  private final Provider<StatusManager> mStatusManagerProvider;

  /**
   * Passed on whole; the repository's logout calls get on it for the Context it hands to the
   * unpair step.
   */
  private final Provider<Context> mContextProviderProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<BeeStationQuotaPrefsHelper> mBSQuotaHelperProvider;

  private final Provider<BSPushWizardHelper> mBSPushWizardHelperProvider;

  private final Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider;

  /**
   * Takes the providers in the same positional order as LoginLogoutRepositoryLocal_Factory's
   * constructor. Callers must keep this order when passing arguments.
   */
  public LoginLogoutRepositoryLocal_MembersInjector(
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

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers and not the
   * static setters.
   */
  public static MembersInjector<LoginLogoutRepositoryLocal> create(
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
    return new LoginLogoutRepositoryLocal_MembersInjector(mStatusManagerProvider, mContextProviderProvider, mWorkEnvironmentProviderProvider, mPreferenceUtilitiesProvider, mContentResolverProvider, mServerInfoManagerProvider, mAppInfoHelperProvider, mBSQuotaHelperProvider, mBSPushWizardHelperProvider, mDocumentsRepositoryLocalProvider);
  }

  @Override
  public void injectMembers(LoginLogoutRepositoryLocal instance) {
    injectMStatusManager(instance, mStatusManagerProvider.get());
    // There is no get call here. The repository keeps the provider and fetches a Context only when
    // logout runs.
    injectMContextProvider(instance, mContextProviderProvider);
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMBSQuotaHelper(instance, mBSQuotaHelperProvider.get());
    injectMBSPushWizardHelper(instance, mBSPushWizardHelperProvider.get());
    injectMDocumentsRepositoryLocal(instance, mDocumentsRepositoryLocalProvider.get());
  }

  /**
   * Writes the backing field directly. Passing null leaves the lateinit property uninitialised, so
   * a later read throws UninitializedPropertyAccessException.
   */
  public static void injectMStatusManager(LoginLogoutRepositoryLocal instance, StatusManager mStatusManager) {
    instance.mStatusManager = mStatusManager;
  }

  public static void injectMContextProvider(LoginLogoutRepositoryLocal instance, Provider<Context> mContextProvider) {
    instance.mContextProvider = mContextProvider;
  }

  /**
   * The provider is stored rather than a DriveWorkEnvironment. login builds its server-info work
   * from the environment returned at call time, and loginByLocal checks that environment's
   * isLogin.
   */
  public static void injectMWorkEnvironmentProvider(LoginLogoutRepositoryLocal instance, Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMPreferenceUtilities(LoginLogoutRepositoryLocal instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMContentResolver(LoginLogoutRepositoryLocal instance, ContentResolver mContentResolver) {
    instance.mContentResolver = mContentResolver;
  }

  /**
   * login stores the fetched server info through this object, and loginByLocal rejects the kept
   * login when its uid is below 0.
   */
  public static void injectMServerInfoManager(LoginLogoutRepositoryLocal instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMAppInfoHelper(LoginLogoutRepositoryLocal instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMBSQuotaHelper(LoginLogoutRepositoryLocal instance, BeeStationQuotaPrefsHelper mBSQuotaHelper) {
    instance.mBSQuotaHelper = mBSQuotaHelper;
  }

  /**
   * logout runs unpairAll on this helper, blocking its io thread until the call finishes.
   */
  public static void injectMBSPushWizardHelper(LoginLogoutRepositoryLocal instance, BSPushWizardHelper mBSPushWizardHelper) {
    instance.mBSPushWizardHelper = mBSPushWizardHelper;
  }

  /**
   * This is the last setter in both injection orders. login and loginByLocal call
   * notifyRootsChanged on this object as their final step.
   */
  public static void injectMDocumentsRepositoryLocal(LoginLogoutRepositoryLocal instance, DocumentsRepositoryLocal mDocumentsRepositoryLocal) {
    instance.mDocumentsRepositoryLocal = mDocumentsRepositoryLocal;
  }
}
