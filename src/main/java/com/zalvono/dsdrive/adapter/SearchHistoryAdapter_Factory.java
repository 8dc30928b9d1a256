/*
 * Builds a ready SearchHistoryAdapter on each get(). It calls the no-argument constructor, then
 * fills the context, label manager and search history manager through
 * SearchHistoryAdapter_MembersInjector's static helpers.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.SearchHistoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryAdapter_Factory implements Factory<SearchHistoryAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<SearchHistoryManager> mSearchHistoryManagerProvider;

  public SearchHistoryAdapter_Factory(
      Provider<Context> mContextProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<SearchHistoryManager> mSearchHistoryManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mSearchHistoryManagerProvider = mSearchHistoryManagerProvider;
  }

  @Override
  public SearchHistoryAdapter get() {
    // A new adapter on every call, with each provider asked again, so nothing is shared between
    // adapters unless a provider returns a shared object.
    SearchHistoryAdapter instance = newInstance();
    SearchHistoryAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SearchHistoryAdapter_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    SearchHistoryAdapter_MembersInjector.injectMSearchHistoryManager(instance, mSearchHistoryManagerProvider.get());
    return instance;
  }

  public static SearchHistoryAdapter_Factory create(
      Provider<Context> mContextProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<SearchHistoryManager> mSearchHistoryManagerProvider) {
    // Same as the constructor, with the providers in its order.
    return new SearchHistoryAdapter_Factory(mContextProvider, mLabelManagerProvider, mSearchHistoryManagerProvider);
  }

  /**
   * A bare adapter with no fields set; its lateinit properties must be filled before it is used.
   */
  public static SearchHistoryAdapter newInstance() {
    return new SearchHistoryAdapter();
  }
}
