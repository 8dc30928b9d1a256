/*
 * Builds LabelRepositoryLocal objects for the dependency graph. get() creates an empty instance,
 * then fills its content resolver and MicroOrm fields through the static setters of
 * LabelRepositoryLocal_MembersInjector, taking each value from its provider at that moment.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class LabelRepositoryLocal_Factory implements Factory<LabelRepositoryLocal> {
  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  public LabelRepositoryLocal_Factory(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider) {
    this.mContentResolverProvider = mContentResolverProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
  }

  @Override
  public LabelRepositoryLocal get() {
    // The constructor runs first with no arguments and the fields are set only afterwards, so the
    // constructor cannot rely on them.
    LabelRepositoryLocal instance = new LabelRepositoryLocal();
    LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, mContentResolverProvider.get());
    LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, mMicroOrmProvider.get());
    return instance;
  }

  public static LabelRepositoryLocal_Factory create(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider) {
    return new LabelRepositoryLocal_Factory(mContentResolverProvider, mMicroOrmProvider);
  }

  /**
   * Returns an instance with neither field set; the caller must inject it before use.
   */
  public static LabelRepositoryLocal newInstance() {
    return new LabelRepositoryLocal();
  }
}
