/*
 * Sets the three dependency fields declared on BaseActivity. injectMembers reads the stored
 * providers and passes each value to a public static setter. The injectors of BaseActivity
 * subclasses call these same setters, so the base fields are filled in one place. Two managers
 * arrive wrapped in a dagger Lazy, and the work environment arrives as a ready instance.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  public BaseActivity_MembersInjector(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider) {
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider) {
    return new BaseActivity_MembersInjector(mLazyAppStatusManagerProvider, mWorkEnvironmentProvider, mLazyShowCategoryManagerProvider);
  }

  /**
   * Runs the three setters in a fixed order. mWorkEnvironmentProvider.get() is the only eager call
   * here, so if it throws, mLazyShowCategoryManager remains unassigned.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
  }

  /**
   * Plain field writes with no null check. Because they assign directly, the target fields cannot
   * be private, and any BaseActivity subclass instance can be passed in.
   */
  public static void injectMLazyAppStatusManager(BaseActivity instance,
      Lazy<AppStatusManager> mLazyAppStatusManager) {
    instance.mLazyAppStatusManager = mLazyAppStatusManager;
  }

  public static void injectMWorkEnvironment(BaseActivity instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMLazyShowCategoryManager(BaseActivity instance,
      Lazy<ShowCategoryManager> mLazyShowCategoryManager) {
    instance.mLazyShowCategoryManager = mLazyShowCategoryManager;
  }
}
