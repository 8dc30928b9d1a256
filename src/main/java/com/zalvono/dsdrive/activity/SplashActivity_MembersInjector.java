/*
 * Sets three dependencies on a SplashActivity through its setters. injectMembers takes a
 * StatusManager and a DocumentIdDao from their providers at that moment. It hands over the
 * WorkEnvironment provider itself, not a value, so the activity decides when, and how often, to
 * call get() on it. The static inject methods each make one assignment, so a caller can set a
 * single member without building this injector.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * This provider is passed to the activity as is and is not called here, so injection creates no
   * WorkEnvironment.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<StatusManager> mStatusManagerProvider;

  private final Provider<DocumentIdDao> mDocumentIdDaoProvider;

  public SplashActivity_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<StatusManager> mStatusManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mStatusManagerProvider = mStatusManagerProvider;
    this.mDocumentIdDaoProvider = mDocumentIdDaoProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<StatusManager> mStatusManagerProvider,
      Provider<DocumentIdDao> mDocumentIdDaoProvider) {
    return new SplashActivity_MembersInjector(mWorkEnvironmentProviderProvider, mStatusManagerProvider, mDocumentIdDaoProvider);
  }

  /**
   * Runs the three setters in a fixed order; the status manager and the DAO are resolved by get()
   * here, so any cost of creating them falls on injection.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectSetMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    injectSetMStatusManager(instance, mStatusManagerProvider.get());
    injectSetMDocumentIdDao(instance, mDocumentIdDaoProvider.get());
  }

  public static void injectSetMWorkEnvironmentProvider(SplashActivity instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.setMWorkEnvironmentProvider(mWorkEnvironmentProvider);
  }

  public static void injectSetMStatusManager(SplashActivity instance, StatusManager mStatusManager) {
    instance.setMStatusManager(mStatusManager);
  }

  /**
   * Only calls the activity's setter; whatever checks or storage happen are up to that setter.
   */
  public static void injectSetMDocumentIdDao(SplashActivity instance, DocumentIdDao mDocumentIdDao) {
    instance.setMDocumentIdDao(mDocumentIdDao);
  }
}
