/*
 * Builds RecentFolderRepository objects for the dependency graph. get() constructs an instance
 * with no arguments, then sets four fields through the static setters of
 * RecentFolderRepository_MembersInjector: the content resolver, the MicroOrm, and the local and
 * network file repositories. Each value is taken from its provider during the get() call, so a new
 * repository receives whatever those providers return at that moment.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class RecentFolderRepository_Factory implements Factory<RecentFolderRepository> {
  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  public RecentFolderRepository_Factory(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    this.mContentResolverProvider = mContentResolverProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
  }

  @Override
  public RecentFolderRepository get() {
    // Fields are assigned in declaration order after construction; the constructor itself sees
    // none of them.
    RecentFolderRepository instance = new RecentFolderRepository();
    RecentFolderRepository_MembersInjector.injectMContentResolver(instance, mContentResolverProvider.get());
    RecentFolderRepository_MembersInjector.injectMMicroOrm(instance, mMicroOrmProvider.get());
    // The two file repositories are fetched eagerly, so building this repository also builds them
    // unless their providers return shared instances.
    RecentFolderRepository_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    RecentFolderRepository_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    return instance;
  }

  public static RecentFolderRepository_Factory create(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    return new RecentFolderRepository_Factory(
        mContentResolverProvider,
        mMicroOrmProvider,
        mFileRepositoryLocalProvider,
        mFileRepositoryNetProvider);
  }

  /**
   * Skips injection, so all four fields stay unset.
   */
  public static RecentFolderRepository newInstance() {
    return new RecentFolderRepository();
  }
}
