/*
 * Sets the three dependency fields of an ExternalAccessRepositoryLocal that already exists.
 * injectMembers() asks each stored provider for one value and passes it to a static setter, which
 * writes the field directly. The factory calls the same setters right after construction, so both
 * ways of filling the repository give the same result. The setters can be used alone to set one
 * field with any value.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class ExternalAccessRepositoryLocal_MembersInjector implements MembersInjector<ExternalAccessRepositoryLocal> {
  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  public ExternalAccessRepositoryLocal_MembersInjector(Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mContentResolverProvider = mContentResolverProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers only see injectMembers().
   */
  public static MembersInjector<ExternalAccessRepositoryLocal> create(
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    return new ExternalAccessRepositoryLocal_MembersInjector(mMicroOrmProvider, mContentResolverProvider, mDriveFileEntryInterpreterProvider);
  }

  @Override
  public void injectMembers(ExternalAccessRepositoryLocal instance) {
    // Order follows field declaration: MicroOrm, then ContentResolver, then the interpreter; a
    // second call overwrites all three with fresh provider values.
    injectMMicroOrm(instance, mMicroOrmProvider.get());
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
  }

  public static void injectMMicroOrm(ExternalAccessRepositoryLocal instance,
      MicroOrm mMicroOrm) {
    // Writes the field directly with no null check.
    instance.mMicroOrm = mMicroOrm;
  }

  public static void injectMContentResolver(ExternalAccessRepositoryLocal instance,
      ContentResolver mContentResolver) {
    instance.mContentResolver = mContentResolver;
  }

  public static void injectMDriveFileEntryInterpreter(ExternalAccessRepositoryLocal instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }
}
