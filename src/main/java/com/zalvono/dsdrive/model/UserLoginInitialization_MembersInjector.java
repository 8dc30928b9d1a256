/*
 * Dagger MembersInjector for UserLoginInitialization, called through the component's inject(this)
 * in that class's constructor. It holds seven providers, and injectMembers resolves each with
 * get() and assigns the result to the matching package-visible field. Public static setters assign
 * single fields. Because the constructor reads these fields right after injection, every provider
 * must yield a usable value at that point, or the constructor fails on its next step.
 */
package com.zalvono.dsdrive.model;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes fields only and never reads them, so the values the constructor sees are exactly what the
 * providers return.
 */
public final class UserLoginInitialization_MembersInjector implements MembersInjector<UserLoginInitialization> {
  /**
   * One provider per injected field, kept for the injector's lifetime so that repeated
   * injectMembers calls ask the providers again.
   */
  private final Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider;

  /**
   * The only provider whose name lacks the m prefix, matching the target field name
   * workEnvironment.
   */
  private final Provider<WorkEnvironment> workEnvironmentProvider;

  private final Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;

  private final Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * Stores all seven providers without resolving any, so creating the injector creates no
   * dependencies.
   */
  public UserLoginInitialization_MembersInjector(
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider,
      Provider<WorkEnvironment> workEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mLoginLogoutRepositoryLocalProvider = mLoginLogoutRepositoryLocalProvider;
    this.workEnvironmentProvider = workEnvironmentProvider;
    this.mWorkExecutorFactoryProvider = mWorkExecutorFactoryProvider;
    this.mDocumentsRepositoryLocalProvider = mDocumentsRepositoryLocalProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<UserLoginInitialization> create(
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider,
      Provider<WorkEnvironment> workEnvironmentProvider,
      Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider,
      Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new UserLoginInitialization_MembersInjector(mLoginLogoutRepositoryLocalProvider, workEnvironmentProvider, mWorkExecutorFactoryProvider, mDocumentsRepositoryLocalProvider, mServerInfoManagerProvider, mDownloadCacheHelperProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(UserLoginInitialization instance) {
    injectMLoginLogoutRepositoryLocal(instance, mLoginLogoutRepositoryLocalProvider.get());
    // The constructor calls setLoginSuccess and reads connection data on this value right after
    // injection, so a null here makes it throw.
    injectWorkEnvironment(instance, workEnvironmentProvider.get());
    injectMWorkExecutorFactory(instance, mWorkExecutorFactoryProvider.get());
    injectMDocumentsRepositoryLocal(instance, mDocumentsRepositoryLocalProvider.get());
    // Supplies the ServerInfoManager whose ds-id and uid feed initByLogin's account settings and
    // the folder-sync snapshot.
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  /**
   * Direct assignment with no null check; every static setter below follows the same pattern for
   * its field.
   */
  public static void injectMLoginLogoutRepositoryLocal(UserLoginInitialization instance,
      LoginLogoutRepositoryLocal mLoginLogoutRepositoryLocal) {
    instance.mLoginLogoutRepositoryLocal = mLoginLogoutRepositoryLocal;
  }

  /**
   * Setter for workEnvironment, the value the constructor relies on first after injection.
   */
  public static void injectWorkEnvironment(UserLoginInitialization instance,
      WorkEnvironment workEnvironment) {
    instance.workEnvironment = workEnvironment;
  }

  public static void injectMWorkExecutorFactory(UserLoginInitialization instance,
      WorkExecutorFactory mWorkExecutorFactory) {
    instance.mWorkExecutorFactory = mWorkExecutorFactory;
  }

  public static void injectMDocumentsRepositoryLocal(UserLoginInitialization instance,
      DocumentsRepositoryLocal mDocumentsRepositoryLocal) {
    instance.mDocumentsRepositoryLocal = mDocumentsRepositoryLocal;
  }

  public static void injectMServerInfoManager(UserLoginInitialization instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMDownloadCacheHelper(UserLoginInitialization instance,
      DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMPreferenceUtilities(UserLoginInitialization instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
