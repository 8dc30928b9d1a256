/*
 * Fills the dependency fields of a ChooseFolderFragment through Dagger's MembersInjector contract.
 * The constructor, or the equivalent static create factory, stores six Providers, one for each
 * field. When injectMembers runs, it calls get() on each provider and passes the value to a
 * matching static helper, which writes it straight into the fragment's field. The helpers assign
 * the fields directly, so those fields on ChooseFolderFragment must stay visible to this package
 * under these names, or this class no longer compiles.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.adapter.RecentFolderAdapter;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.RecentFolderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFolderFragment_MembersInjector implements MembersInjector<ChooseFolderFragment> {
  /**
   * Supplies the recent-folder repository. Like the other five provider fields, it is set once in
   * the constructor and never reassigned.
   */
  private final Provider<RecentFolderRepository> mRecentFolderRepositoryProvider;

  private final Provider<RecentFolderAdapter> mRecentFolderAdapterProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public ChooseFolderFragment_MembersInjector(
      Provider<RecentFolderRepository> mRecentFolderRepositoryProvider,
      Provider<RecentFolderAdapter> mRecentFolderAdapterProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    // Only stores the providers without resolving them, so building the injector creates none of
    // the dependencies; they are fetched later, in injectMembers.
    this.mRecentFolderRepositoryProvider = mRecentFolderRepositoryProvider;
    this.mRecentFolderAdapterProvider = mRecentFolderAdapterProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Static factory that just calls the constructor with the same six providers; it caches nothing,
   * so each call returns a separate injector.
   */
  public static MembersInjector<ChooseFolderFragment> create(
      Provider<RecentFolderRepository> mRecentFolderRepositoryProvider,
      Provider<RecentFolderAdapter> mRecentFolderAdapterProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new ChooseFolderFragment_MembersInjector(
        mRecentFolderRepositoryProvider,
        mRecentFolderAdapterProvider,
        mFileRepositoryLocalProvider,
        mFileRepositoryNetProvider,
        mShowCategoryManagerProvider,
        mServerInfoManagerProvider);
  }

  /**
   * Resolves every provider at injection time, so each call receives whatever instance the binding
   * supplies at that moment. The fields are set in declaration order. If one get() throws, the
   * fields before it are already set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(ChooseFolderFragment instance) {
    injectMRecentFolderRepository(instance, mRecentFolderRepositoryProvider.get());
    injectMRecentFolderAdapter(instance, mRecentFolderAdapterProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  /**
   * Static so that a single field can be set on its own, for example with a test double, without
   * building the whole injector.
   */
  public static void injectMRecentFolderRepository(
      ChooseFolderFragment instance, RecentFolderRepository mRecentFolderRepository) {
    instance.mRecentFolderRepository = mRecentFolderRepository;
  }

  public static void injectMRecentFolderAdapter(
      ChooseFolderFragment instance, RecentFolderAdapter mRecentFolderAdapter) {
    instance.mRecentFolderAdapter = mRecentFolderAdapter;
  }

  public static void injectMFileRepositoryLocal(
      ChooseFolderFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(
      ChooseFolderFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMShowCategoryManager(
      ChooseFolderFragment instance, ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  public static void injectMServerInfoManager(
      ChooseFolderFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
