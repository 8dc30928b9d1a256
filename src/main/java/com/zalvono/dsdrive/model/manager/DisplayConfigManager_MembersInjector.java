/*
 * Sets the two dependencies of an existing DisplayConfigManager, an AppInfoHelper and a
 * CoroutineDispatcher, by pulling each from its Provider and writing it straight into the
 * instance's field. The providers are held from construction and only queried inside
 * injectMembers, so each injection asks them again rather than reusing a value fetched earlier.
 */
package com.zalvono.dsdrive.model.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DisplayConfigManager_MembersInjector implements MembersInjector<DisplayConfigManager> {
  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<CoroutineDispatcher> mCoroutineDispatcherProvider;

  public DisplayConfigManager_MembersInjector(Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mCoroutineDispatcherProvider = mCoroutineDispatcherProvider;
  }

  public static MembersInjector<DisplayConfigManager> create(
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    return new DisplayConfigManager_MembersInjector(mAppInfoHelperProvider, mCoroutineDispatcherProvider);
  }

  @Override
  public void injectMembers(DisplayConfigManager instance) {
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMCoroutineDispatcher(instance, mCoroutineDispatcherProvider.get());
  }

  public static void injectMAppInfoHelper(DisplayConfigManager instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMCoroutineDispatcher(DisplayConfigManager instance,
      CoroutineDispatcher mCoroutineDispatcher) {
    instance.mCoroutineDispatcher = mCoroutineDispatcher;
  }
}
