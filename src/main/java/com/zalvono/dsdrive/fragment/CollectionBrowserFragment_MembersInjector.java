/*
 * Fills seven dependency fields of a CollectionBrowserFragment through Dagger's MembersInjector
 * contract. The dependencies range from managers and helpers to the list adapter. The constructor
 * or the create factory keeps one Provider for each field. injectMembers resolves each provider
 * with get() and passes the value to a static helper that assigns the fragment's field directly.
 * That direct assignment means the fragment's fields must stay non-private and keep these names.
 * Because each static helper sets one field, callers can also fill fields individually without
 * running the whole injection.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.adapter.CollectionAdapter;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionBrowserFragment_MembersInjector
    implements MembersInjector<CollectionBrowserFragment> {
  /**
   * Each of the seven provider fields is final and set only by the constructor, so an injector
   * keeps the same providers for its whole lifetime.
   */
  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<DisplayConfigManager> mDisplayConfigManagerProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<CollectionAdapter> mCollectionAdapterProvider;

  /**
   * The parameter order matches create and the field order. Because the generic types differ,
   * swapping two providers fails to compile rather than injecting the wrong object.
   */
  public CollectionBrowserFragment_MembersInjector(
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<DisplayConfigManager> mDisplayConfigManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<CollectionAdapter> mCollectionAdapterProvider) {
    this.mCollectionManagerProvider = mCollectionManagerProvider;
    this.mDisplayConfigManagerProvider = mDisplayConfigManagerProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mCollectionAdapterProvider = mCollectionAdapterProvider;
  }

  /**
   * Static factory with no logic beyond the constructor. It returns the interface type, so callers
   * need not depend on this concrete class.
   */
  public static MembersInjector<CollectionBrowserFragment> create(
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<DisplayConfigManager> mDisplayConfigManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<CollectionAdapter> mCollectionAdapterProvider) {
    return new CollectionBrowserFragment_MembersInjector(
        mCollectionManagerProvider,
        mDisplayConfigManagerProvider,
        mFileActionHelperProvider,
        mAppStatusManagerProvider,
        mOfflineAccessHelperProvider,
        mFileRepositoryNetProvider,
        mCollectionAdapterProvider);
  }

  /**
   * Every get() runs here on each injection, so injecting two fragments with one injector calls
   * every provider twice. Whether the fragments share instances depends on the bindings, not on
   * this class. The adapter is resolved last, after all the managers and helpers.
   */
  @Override
  public void injectMembers(CollectionBrowserFragment instance) {
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
    injectMDisplayConfigManager(instance, mDisplayConfigManagerProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMCollectionAdapter(instance, mCollectionAdapterProvider.get());
  }

  public static void injectMCollectionManager(
      CollectionBrowserFragment instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  public static void injectMDisplayConfigManager(
      CollectionBrowserFragment instance, DisplayConfigManager mDisplayConfigManager) {
    instance.mDisplayConfigManager = mDisplayConfigManager;
  }

  public static void injectMFileActionHelper(
      CollectionBrowserFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMAppStatusManager(
      CollectionBrowserFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMOfflineAccessHelper(
      CollectionBrowserFragment instance, OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }

  public static void injectMFileRepositoryNet(
      CollectionBrowserFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  /**
   * Only assigns the field; it does nothing to any view that is already using a previously
   * injected adapter.
   */
  public static void injectMCollectionAdapter(
      CollectionBrowserFragment instance, CollectionAdapter mCollectionAdapter) {
    instance.mCollectionAdapter = mCollectionAdapter;
  }
}
