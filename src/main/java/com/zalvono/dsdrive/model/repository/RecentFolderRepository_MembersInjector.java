/*
 * Sets the four dependencies of an existing RecentFolderRepository. injectMembers pulls a content
 * resolver, a MicroOrm, a local file repository and a network file repository from their providers
 * and passes each to a static setter. The factory's get() uses the same setters, so construction
 * and later injection assign the fields the same way.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class RecentFolderRepository_MembersInjector implements MembersInjector<RecentFolderRepository> {
  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  public RecentFolderRepository_MembersInjector(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    this.mContentResolverProvider = mContentResolverProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
  }

  /**
   * Static entry point that returns the injector as its MembersInjector interface.
   */
  public static MembersInjector<RecentFolderRepository> create(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
    return new RecentFolderRepository_MembersInjector(mContentResolverProvider, mMicroOrmProvider, mFileRepositoryLocalProvider, mFileRepositoryNetProvider);
  }

  @Override
  public void injectMembers(RecentFolderRepository instance) {
    // Assignment follows the field order; no field depends on another during injection.
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMMicroOrm(instance, mMicroOrmProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
  }

  /**
   * Each setter writes a package-visible field of the repository, which ties this class to that
   * package.
   */
  public static void injectMContentResolver(RecentFolderRepository instance,
      ContentResolver mContentResolver) {
    instance.mContentResolver = mContentResolver;
  }

  public static void injectMMicroOrm(RecentFolderRepository instance, MicroOrm mMicroOrm) {
    instance.mMicroOrm = mMicroOrm;
  }

  /**
   * Overwrites any value set earlier, so a second injection replaces the repository in use.
   */
  public static void injectMFileRepositoryLocal(RecentFolderRepository instance,
      FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(RecentFolderRepository instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }
}
