/*
 * Creates ExternalAccessRepositoryLocal objects with their dependencies filled. The factory holds
 * providers for a MicroOrm, a ContentResolver and a DriveFileEntryInterpreter. On get() it builds
 * a bare repository through newInstance() and sets the three fields one by one through the static
 * setters of the members injector. create() is the entry point that stores the providers.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class ExternalAccessRepositoryLocal_Factory implements Factory<ExternalAccessRepositoryLocal> {
  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  public ExternalAccessRepositoryLocal_Factory(Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mContentResolverProvider = mContentResolverProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
  }

  @Override
  public ExternalAccessRepositoryLocal get() {
    // Built before injection because the dependencies are fields, not constructor parameters; a
    // provider that throws stops the sequence and no instance is returned.
    ExternalAccessRepositoryLocal instance = newInstance();
    ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance, mMicroOrmProvider.get());
    ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, mContentResolverProvider.get());
    ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    return instance;
  }

  public static ExternalAccessRepositoryLocal_Factory create(
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    return new ExternalAccessRepositoryLocal_Factory(mMicroOrmProvider, mContentResolverProvider, mDriveFileEntryInterpreterProvider);
  }

  /**
   * The result has null MicroOrm, ContentResolver and interpreter fields until they are injected.
   */
  public static ExternalAccessRepositoryLocal newInstance() {
    return new ExternalAccessRepositoryLocal();
  }
}
