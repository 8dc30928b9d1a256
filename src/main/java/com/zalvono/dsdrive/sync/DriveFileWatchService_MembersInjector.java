/*
 * Sets a DriveFileWatchService's three dependency fields for Dagger. The local and network file
 * repositories are wrapped with DoubleCheck.lazy: neither is obtained until the service first
 * calls get(), and after that the same instance comes back on every call. The WorkEnvironment
 * field receives the raw Provider, so each get() asks the provider again. injectMembers() runs the
 * three static setters, which can also be called one at a time.
 */
package com.zalvono.dsdrive.sync;

import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriveFileWatchService_MembersInjector implements MembersInjector<DriveFileWatchService> {
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  public DriveFileWatchService_MembersInjector(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static MembersInjector<DriveFileWatchService> create(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    return new DriveFileWatchService_MembersInjector(mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mWorkEnvironmentProvider);
  }

  @Override
  public void injectMembers(DriveFileWatchService instance) {
    // A new Lazy wrapper is made on each injection, so the caching of a repository belongs to the
    // wrapper held by this one service.
    injectMFileRepositoryLocalProvider(instance, DoubleCheck.lazy(mFileRepositoryLocalProvider));
    injectMFileRepositoryNetProvider(instance, DoubleCheck.lazy(mFileRepositoryNetProvider));
    // Not wrapped, so the service keeps asking the provider instead of holding a single value.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
  }

  public static void injectMFileRepositoryLocalProvider(DriveFileWatchService instance,
      Lazy<FileRepositoryLocal> mFileRepositoryLocalProvider) {
    instance.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
  }

  public static void injectMFileRepositoryNetProvider(DriveFileWatchService instance,
      Lazy<FileRepositoryNet> mFileRepositoryNetProvider) {
    instance.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
  }

  public static void injectMWorkEnvironmentProvider(DriveFileWatchService instance,
      Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }
}
