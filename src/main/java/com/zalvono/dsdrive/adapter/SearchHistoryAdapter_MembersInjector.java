/*
 * Injects the three dependencies of a SearchHistoryAdapter, a Context, a LabelManager and a
 * SearchHistoryManager, into an instance built elsewhere. injectMembers pulls one value from each
 * stored Provider and passes it to the matching static method, which writes the field directly;
 * those static methods can also be used alone.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.SearchHistoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryAdapter_MembersInjector implements MembersInjector<SearchHistoryAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<SearchHistoryManager> mSearchHistoryManagerProvider;

  public SearchHistoryAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<SearchHistoryManager> mSearchHistoryManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mSearchHistoryManagerProvider = mSearchHistoryManagerProvider;
  }

  public static MembersInjector<SearchHistoryAdapter> create(Provider<Context> mContextProvider, Provider<LabelManager> mLabelManagerProvider, Provider<SearchHistoryManager> mSearchHistoryManagerProvider) {    return new SearchHistoryAdapter_MembersInjector(mContextProvider, mLabelManagerProvider, mSearchHistoryManagerProvider);
  }

  @Override
  public void injectMembers(SearchHistoryAdapter instance) {
    // Each get runs once per injectMembers call, so injecting two adapters queries every provider
    // twice; whether both receive the same object depends on the provider.
    injectMContext(instance, mContextProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMSearchHistoryManager(instance, mSearchHistoryManagerProvider.get());
  }

  public static void injectMContext(SearchHistoryAdapter instance, Context mContext) {    instance.mContext = mContext;
  }

  public static void injectMLabelManager(SearchHistoryAdapter instance, LabelManager mLabelManager) {    instance.mLabelManager = mLabelManager;
  }

  /**
   * No null check: a null manager is stored as is.
   */
  public static void injectMSearchHistoryManager(SearchHistoryAdapter instance, SearchHistoryManager mSearchHistoryManager) {    instance.mSearchHistoryManager = mSearchHistoryManager;
  }
}
