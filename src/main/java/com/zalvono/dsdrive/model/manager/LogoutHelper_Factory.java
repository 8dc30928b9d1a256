/*
 * Builds a fresh LogoutHelper each time get is called: it runs the no-argument constructor, then
 * assigns twelve dependencies covering the activity, local and network login repositories,
 * documents repository, work environment, status and server info managers, document id DAO,
 * offline manager and access helper, preference utilities and timeline box. Values come from
 * Providers stored at construction, resolved only inside get, and are written through the static
 * setters of LogoutHelper_MembersInjector, so the setting logic lives in one place. Any change to
 * LogoutHelper's dependency list must be mirrored in the constructor, create, get and that
 * injector.
 */
package com.zalvono.dsdrive.model.manager;

import android.app.Activity;

import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because get always calls newInstance, every call yields a new LogoutHelper rather than a cached
 * one.
 */
public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are looked up when get runs,
   * not when the factory is built.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<StatusManager> mStatusManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<DocumentIdDao> mDocumentIdDaoProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<TimelineBox> mTimelineBoxProvider;

  /**
   * The parameter order matches create and the sequence in get; the constructor records the
   * providers and resolves none of them.
   */
  public LogoutHelper_Factory(Provider<Activity> mActivityProvider,
      Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<StatusManager> mStatusManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<TimelineBox> mTimelineBoxProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mDocumentsRepositoryLocalProvider = mDocumentsRepositoryLocalProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mLoginLogoutRepositoryLocalProvider = mLoginLogoutRepositoryLocalProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mStatusManagerProvider = mStatusManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mDocumentIdDaoProvider = mDocumentIdDaoProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mTimelineBoxProvider = mTimelineBoxProvider;
  }

  @Override
  public LogoutHelper get() {
    // The constructor runs before any dependency is assigned, so LogoutHelper's constructor cannot
    // use these fields.
    LogoutHelper instance = newInstance();
    // Assignments follow the same order as LogoutHelper_MembersInjector.injectMembers; if a
    // provider throws, the exception escapes before the return and the partly filled instance is
    // dropped.
    LogoutHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance, mDocumentsRepositoryLocalProvider.get());
    LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, mLoginLogoutRepositoryLocalProvider.get());
    LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    LogoutHelper_MembersInjector.injectMStatusManager(instance, mStatusManagerProvider.get());
    LogoutHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    LogoutHelper_MembersInjector.injectMDocumentIdDao(instance, mDocumentIdDaoProvider.get());
    LogoutHelper_MembersInjector.injectMOfflineManager(instance, mOfflineManagerProvider.get());
    LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    LogoutHelper_MembersInjector.injectMTimelineBox(instance, mTimelineBoxProvider.get());
    // The instance is returned only after all twelve fields have been set.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static LogoutHelper_Factory create(Provider<Activity> mActivityProvider,
      Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<LoginLogoutRepositoryLocal> mLoginLogoutRepositoryLocalProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<StatusManager> mStatusManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<TimelineBox> mTimelineBoxProvider) {
    return new LogoutHelper_Factory(mActivityProvider, mDocumentsRepositoryLocalProvider, mLoginLogoutRepositoryNetProvider, mLoginLogoutRepositoryLocalProvider, mWorkEnvironmentProvider, mStatusManagerProvider, mServerInfoManagerProvider, mDocumentIdDaoProvider, mOfflineManagerProvider, mOfflineAccessHelperProvider, mPreferenceUtilitiesProvider, mTimelineBoxProvider);
  }

  /**
   * Returns an instance with none of the twelve fields set by this code; get builds on it and then
   * fills them.
   */
  public static LogoutHelper newInstance() {
    return new LogoutHelper();
  }
}
