/*
 * Fills the three dependency fields that AudioRecentListActivity inherits from BaseActivity,
 * handing each value to the static setters of BaseActivity_MembersInjector. The providers are
 * stored once at construction and read on every injectMembers call. The app status and category
 * managers arrive as lazy wrappers, while the work environment is fetched immediately.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AudioRecentListActivity_MembersInjector implements MembersInjector<AudioRecentListActivity> {
  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  public AudioRecentListActivity_MembersInjector(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider) {
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
  }

  public static MembersInjector<AudioRecentListActivity> create(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider) {
    return new AudioRecentListActivity_MembersInjector(mLazyAppStatusManagerProvider, mWorkEnvironmentProvider, mLazyShowCategoryManagerProvider);
  }

  @Override
  public void injectMembers(AudioRecentListActivity instance) {
    // Each call wraps the provider in a new DoubleCheck, so this activity gets its own Lazy whose
    // first get() calls the provider and caches the result.
    BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
    // This provider is asked during injection itself, so an exception here leaves the category
    // manager field unassigned.
    BaseActivity_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
  }
}
