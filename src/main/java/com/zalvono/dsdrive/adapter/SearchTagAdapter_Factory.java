/*
 * Builds a SearchTagAdapter on each get() by calling its no-argument constructor, then sets its
 * context and label manager through SearchTagAdapter_MembersInjector's static helpers.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.LabelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagAdapter_Factory implements Factory<SearchTagAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  public SearchTagAdapter_Factory(
      Provider<Context> mContextProvider,
      Provider<LabelManager> mLabelManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
  }

  @Override
  public SearchTagAdapter get() {
    // Both fields are set before the adapter is returned, since setTags and filter read them.
    SearchTagAdapter instance = newInstance();
    SearchTagAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SearchTagAdapter_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    return instance;
  }

  public static SearchTagAdapter_Factory create(
      Provider<Context> mContextProvider,
      Provider<LabelManager> mLabelManagerProvider) {
    // Same providers, same order as the constructor.
    return new SearchTagAdapter_Factory(mContextProvider, mLabelManagerProvider);
  }

  /**
   * Gives an adapter with no fields set.
   */
  public static SearchTagAdapter newInstance() {
    return new SearchTagAdapter();
  }
}
