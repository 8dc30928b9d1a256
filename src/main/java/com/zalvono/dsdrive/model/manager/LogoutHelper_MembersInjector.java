/*
 * Assigns the twelve dependencies of an already-constructed LogoutHelper, such as its activity,
 * repositories, managers, DAO, preference utilities and timeline box, taking each from a Provider
 * captured at construction. injectMembers resolves every provider once and passes the value to a
 * matching public static setter. These same setters are what LogoutHelper_Factory.get calls after
 * building a fresh instance. Because both paths share the setters, adding or removing a
 * LogoutHelper dependency means updating this class's fields, constructor, create and
 * injectMembers together with the factory.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the factory, this type never creates a LogoutHelper; it only fills one handed to
 * injectMembers.
 */
public final class LogoutHelper_MembersInjector implements MembersInjector<LogoutHelper> {
  /**
   * Fields hold Providers rather than values, so each injection asks for the dependency again at
   * the moment it runs.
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
   * Only stores the providers; the argument order here, in create and in the factory's constructor
   * is identical.
   */
  public LogoutHelper_MembersInjector(Provider<Activity> mActivityProvider,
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

  /**
   * Same as the constructor but typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<LogoutHelper> create(Provider<Activity> mActivityProvider,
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
    return new LogoutHelper_MembersInjector(mActivityProvider, mDocumentsRepositoryLocalProvider, mLoginLogoutRepositoryNetProvider, mLoginLogoutRepositoryLocalProvider, mWorkEnvironmentProvider, mStatusManagerProvider, mServerInfoManagerProvider, mDocumentIdDaoProvider, mOfflineManagerProvider, mOfflineAccessHelperProvider, mPreferenceUtilitiesProvider, mTimelineBoxProvider);
  }

  @Override
  public void injectMembers(LogoutHelper instance) {
    // The order is fixed; if one provider throws, the fields set before it are already assigned
    // and those after it keep their previous values.
    injectMActivity(instance, mActivityProvider.get());
    injectMDocumentsRepositoryLocal(instance, mDocumentsRepositoryLocalProvider.get());
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    injectMLoginLogoutRepositoryLocal(instance, mLoginLogoutRepositoryLocalProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMStatusManager(instance, mStatusManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMDocumentIdDao(instance, mDocumentIdDaoProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMTimelineBox(instance, mTimelineBoxProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the target fields in LogoutHelper must stay
   * non-private and in this package.
   */
  public static void injectMActivity(LogoutHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  /**
   * A null argument is stored as given; no setter checks the value it receives.
   */
  public static void injectMDocumentsRepositoryLocal(LogoutHelper instance,
      DocumentsRepositoryLocal mDocumentsRepositoryLocal) {
    instance.mDocumentsRepositoryLocal = mDocumentsRepositoryLocal;
  }

  public static void injectMLoginLogoutRepositoryNet(LogoutHelper instance,
      LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMLoginLogoutRepositoryLocal(LogoutHelper instance,
      LoginLogoutRepositoryLocal mLoginLogoutRepositoryLocal) {
    instance.mLoginLogoutRepositoryLocal = mLoginLogoutRepositoryLocal;
  }

  public static void injectMWorkEnvironment(LogoutHelper instance,
      WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  /**
   * Setters take the value itself, not a Provider, so the caller decides where the value comes
   * from.
   */
  public static void injectMStatusManager(LogoutHelper instance, StatusManager mStatusManager) {
    instance.mStatusManager = mStatusManager;
  }

  public static void injectMServerInfoManager(LogoutHelper instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMDocumentIdDao(LogoutHelper instance, DocumentIdDao mDocumentIdDao) {
    instance.mDocumentIdDao = mDocumentIdDao;
  }

  public static void injectMOfflineManager(LogoutHelper instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMOfflineAccessHelper(LogoutHelper instance,
      OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }

  public static void injectMPreferenceUtilities(LogoutHelper instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  /**
   * Setters can be called one at a time, which is how LogoutHelper_Factory.get fills a new
   * instance without creating this injector.
   */
  public static void injectMTimelineBox(LogoutHelper instance, TimelineBox mTimelineBox) {
    instance.mTimelineBox = mTimelineBox;
  }
}
