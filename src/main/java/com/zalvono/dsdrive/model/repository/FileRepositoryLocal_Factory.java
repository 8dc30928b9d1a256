/*
 * Builds FileRepositoryLocal for Dagger. The no-argument constructor runs first, then get() sets
 * each of the seven injected fields from its own Provider through
 * FileRepositoryLocal_MembersInjector's static setters. create only stores the providers, and
 * nothing is resolved until get() is called. Each get() returns a new repository and asks every
 * provider again. Because the fields are filled after construction, the repository's constructor
 * and initializers cannot use them.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;
import android.content.Context;

import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import org.chalup.microorm.MicroOrm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryLocal_Factory implements Factory<FileRepositoryLocal> {
  /**
   * One provider per injected field, in the order get() applies them.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<TimelineBox> mTimelineBoxProvider;

  public FileRepositoryLocal_Factory(
      Provider<Context> mContextProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<TimelineBox> mTimelineBoxProvider) {
    this.mContextProvider = mContextProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mContentResolverProvider = mContentResolverProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mLabelRepositoryLocalProvider = mLabelRepositoryLocalProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mTimelineBoxProvider = mTimelineBoxProvider;
  }

  @Override
  public FileRepositoryLocal get() {
    // newInstance gives a bare repository whose lateinit fields are all unset; a caller that uses
    // it directly must set them itself.
    FileRepositoryLocal instance = newInstance();
    // Each provider is asked once per get(), in this order; if one throws, no repository is
    // returned.
    FileRepositoryLocal_MembersInjector.injectMContext(instance, mContextProvider.get());
    FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, mMicroOrmProvider.get());
    FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, mContentResolverProvider.get());
    FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, mLabelRepositoryLocalProvider.get());
    FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, mTimelineBoxProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no provider is called here.
   */
  public static FileRepositoryLocal_Factory create(
      Provider<Context> mContextProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<TimelineBox> mTimelineBoxProvider) {
    return new FileRepositoryLocal_Factory(mContextProvider, mMicroOrmProvider, mContentResolverProvider, mLabelManagerProvider, mLabelRepositoryLocalProvider, mPreferenceUtilitiesProvider, mTimelineBoxProvider);
  }

  public static FileRepositoryLocal newInstance() {
    return new FileRepositoryLocal();
  }
}
