/*
 * Sets the two injected fields of a BaseNavigationFragment from the providers given at creation.
 * The work environment is fetched during injection, while the app status manager is handed over as
 * a lazy wrapper, so its provider runs only when the fragment first asks for it. The static
 * setters write each field on their own, without an injector instance.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseNavigationFragment_MembersInjector implements MembersInjector<BaseNavigationFragment> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  public BaseNavigationFragment_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppStatusManager> mLazyAppStatusManagerProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
  }

  public static MembersInjector<BaseNavigationFragment> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<AppStatusManager> mLazyAppStatusManagerProvider) {
    return new BaseNavigationFragment_MembersInjector(mWorkEnvironmentProvider, mLazyAppStatusManagerProvider);
  }

  @Override
  public void injectMembers(BaseNavigationFragment instance) {
    // The provider is called once on each injection, so every fragment gets whatever it returns at
    // that moment.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and returns that same instance on
    // every later call.
    injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
  }

  public static void injectMWorkEnvironment(BaseNavigationFragment instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMLazyAppStatusManager(BaseNavigationFragment instance, Lazy<AppStatusManager> mLazyAppStatusManager) {
    instance.mLazyAppStatusManager = mLazyAppStatusManager;
  }
}
