/*
 * Fills the two dependency fields of a SearchHistoryManager that already exists, implementing
 * Dagger's MembersInjector. injectMembers takes a value from each stored provider and writes it
 * straight into the target. The static setters set one field at a time from a value the caller
 * supplies.
 */
package com.zalvono.dsdrive.model.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchHistoryManager_MembersInjector implements MembersInjector<SearchHistoryManager> {
  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<CoroutineDispatcher> mCoroutineDispatcherProvider;

  /**
   * Stores both providers unchecked. A null provider only fails when injectMembers calls get on
   * it.
   */
  public SearchHistoryManager_MembersInjector(
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mCoroutineDispatcherProvider = mCoroutineDispatcherProvider;
  }

  public static MembersInjector<SearchHistoryManager> create(
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    return new SearchHistoryManager_MembersInjector(mAppInfoHelperProvider, mCoroutineDispatcherProvider);
  }

  /**
   * Sets the app info helper before the dispatcher. If the first get throws, neither field
   * changes.
   */
  @Override
  public void injectMembers(SearchHistoryManager instance) {
    instance.mAppInfoHelper = mAppInfoHelperProvider.get();
    instance.mCoroutineDispatcher = mCoroutineDispatcherProvider.get();
  }

  /**
   * Replaces only this one field, passing null through, and needs no injector instance.
   */
  public static void injectMAppInfoHelper(
      SearchHistoryManager instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMCoroutineDispatcher(
      SearchHistoryManager instance, CoroutineDispatcher mCoroutineDispatcher) {
    instance.mCoroutineDispatcher = mCoroutineDispatcher;
  }
}
