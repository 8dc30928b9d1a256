/*
 * Fills the fields of a SearchFragment from Dagger providers. The constructor, or create, which
 * only forwards to it, keeps one provider per field without calling any. injectMembers then calls
 * get() on three of them and stores the values. The two sheet providers are stored themselves, so
 * SearchFragment asks them for a sheet each time one is shown. Each static setter writes one field
 * and can be called alone.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.adapter.SearchHistoryAdapter;
import com.zalvono.dsdrive.adapter.SearchTagAdapter;
import com.zalvono.dsdrive.model.manager.SearchHistoryManager;
import com.zalvono.dsdrive.widget.SearchLocationActionSheet;
import com.zalvono.dsdrive.widget.SearchTypeActionSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the five members that SearchFragment declares. The members it inherits from
 * BaseFileFragment are set first through BaseFileFragment_MembersInjector's static setters, as the
 * fragment graph does.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Kept for the injector's life; get() is only called from injectMembers, once per call.
   */
  private final Provider<SearchHistoryManager> mSearchHistoryManagerProvider;

  private final Provider<SearchHistoryAdapter> mSearchHistoryAdapterProvider;

  private final Provider<SearchTagAdapter> mSearchTagSelectAdapterProvider;

  private final Provider<SearchLocationActionSheet> mSearchLocationSheetProvider;

  private final Provider<SearchTypeActionSheet> mSearchTypeSheetProvider;

  /**
   * Stores the five providers in the order given; none of them is called here.
   */
  public SearchFragment_MembersInjector(Provider<SearchHistoryManager> mSearchHistoryManagerProvider,
      Provider<SearchHistoryAdapter> mSearchHistoryAdapterProvider,
      Provider<SearchTagAdapter> mSearchTagSelectAdapterProvider,
      Provider<SearchLocationActionSheet> mSearchLocationSheetProvider,
      Provider<SearchTypeActionSheet> mSearchTypeSheetProvider) {
    this.mSearchHistoryManagerProvider = mSearchHistoryManagerProvider;
    this.mSearchHistoryAdapterProvider = mSearchHistoryAdapterProvider;
    this.mSearchTagSelectAdapterProvider = mSearchTagSelectAdapterProvider;
    this.mSearchLocationSheetProvider = mSearchLocationSheetProvider;
    this.mSearchTypeSheetProvider = mSearchTypeSheetProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SearchFragment> create(Provider<SearchHistoryManager> mSearchHistoryManagerProvider, Provider<SearchHistoryAdapter> mSearchHistoryAdapterProvider, Provider<SearchTagAdapter> mSearchTagSelectAdapterProvider, Provider<SearchLocationActionSheet> mSearchLocationSheetProvider, Provider<SearchTypeActionSheet> mSearchTypeSheetProvider) {
    return new SearchFragment_MembersInjector(mSearchHistoryManagerProvider, mSearchHistoryAdapterProvider, mSearchTagSelectAdapterProvider, mSearchLocationSheetProvider, mSearchTypeSheetProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A second injectMembers on the same fragment asks these providers again and overwrites the
    // three fields with whatever they then return.
    injectMSearchHistoryManager(instance, mSearchHistoryManagerProvider.get());
    injectMSearchHistoryAdapter(instance, mSearchHistoryAdapterProvider.get());
    injectMSearchTagSelectAdapter(instance, mSearchTagSelectAdapterProvider.get());
    // The sheets are handed on as providers: each get() builds a new sheet.
    injectMSearchLocationSheetProvider(instance, mSearchLocationSheetProvider);
    injectMSearchTypeSheetProvider(instance, mSearchTypeSheetProvider);
  }

  /**
   * Writes the lateinit field directly, since Kotlin exposes it as a field with its setter's
   * visibility. A null stored here is only noticed when the fragment reads the field, as an
   * UninitializedPropertyAccessException.
   */
  public static void injectMSearchHistoryManager(SearchFragment instance,
      SearchHistoryManager mSearchHistoryManager) {
    instance.mSearchHistoryManager = mSearchHistoryManager;
  }

  public static void injectMSearchHistoryAdapter(SearchFragment instance,
      SearchHistoryAdapter mSearchHistoryAdapter) {
    instance.mSearchHistoryAdapter = mSearchHistoryAdapter;
  }

  public static void injectMSearchTagSelectAdapter(SearchFragment instance,
      SearchTagAdapter mSearchTagSelectAdapter) {
    instance.mSearchTagSelectAdapter = mSearchTagSelectAdapter;
  }

  /**
   * Stores the provider, not a sheet: showLocationSheet and showTypeSheet call get() on it each
   * time a sheet opens.
   */
  public static void injectMSearchLocationSheetProvider(SearchFragment instance,
      Provider<SearchLocationActionSheet> mSearchLocationSheetProvider) {
    instance.mSearchLocationSheetProvider = mSearchLocationSheetProvider;
  }

  public static void injectMSearchTypeSheetProvider(SearchFragment instance,
      Provider<SearchTypeActionSheet> mSearchTypeSheetProvider) {
    instance.mSearchTypeSheetProvider = mSearchTypeSheetProvider;
  }
}
