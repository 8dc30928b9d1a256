/*
 * Fills the two injectable fields of an already constructed LabelRepositoryLocal. injectMembers
 * reads the content resolver and MicroOrm from their providers and hands each to a static setter.
 * The factory calls the same setters directly, so both paths assign the fields the same way.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class LabelRepositoryLocal_MembersInjector implements MembersInjector<LabelRepositoryLocal> {
  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  public LabelRepositoryLocal_MembersInjector(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider) {
    this.mContentResolverProvider = mContentResolverProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
  }

  public static MembersInjector<LabelRepositoryLocal> create(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider) {
    return new LabelRepositoryLocal_MembersInjector(mContentResolverProvider, mMicroOrmProvider);
  }

  @Override
  public void injectMembers(LabelRepositoryLocal instance) {
    // Each call asks both providers again, so whether instances share these objects depends on the
    // providers' scope.
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMMicroOrm(instance, mMicroOrmProvider.get());
  }

  public static void injectMContentResolver(LabelRepositoryLocal instance,
      ContentResolver mContentResolver) {
    // Writes the field directly, which requires it to be visible within this package; any earlier
    // value is replaced.
    instance.mContentResolver = mContentResolver;
  }

  public static void injectMMicroOrm(LabelRepositoryLocal instance, MicroOrm mMicroOrm) {
    instance.mMicroOrm = mMicroOrm;
  }
}
