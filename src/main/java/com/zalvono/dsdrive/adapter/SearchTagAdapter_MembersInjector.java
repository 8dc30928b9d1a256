/*
 * Sets the Context and LabelManager fields of a SearchTagAdapter constructed elsewhere, reading
 * each from its Provider when injectMembers runs. The two static methods each write a single field
 * directly and need no injector instance.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.LabelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagAdapter_MembersInjector implements MembersInjector<SearchTagAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  public SearchTagAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<LabelManager> mLabelManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
  }

  public static MembersInjector<SearchTagAdapter> create(Provider<Context> mContextProvider, Provider<LabelManager> mLabelManagerProvider) {
    return new SearchTagAdapter_MembersInjector(mContextProvider, mLabelManagerProvider);
  }

  @Override
  public void injectMembers(SearchTagAdapter instance) {
    // Context is set before LabelManager; a null provider here makes get throw a
    // NullPointerException before any later field is set.
    injectMContext(instance, mContextProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
  }

  public static void injectMContext(SearchTagAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMLabelManager(SearchTagAdapter instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }
}
