/*
 * Injects the seven dependencies of an existing FileRepositoryLocal: Context, MicroOrm,
 * ContentResolver, LabelManager, a LabelRepositoryLocal, PreferenceUtilities and a TimelineBox.
 * The constructor and create() store one provider per field. injectMembers() asks each provider
 * once and hands the value to a static setter that writes the matching field directly. The static
 * setters can also be called one at a time, which sets only that field and leaves the others as
 * they were.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;
import android.content.Context;

import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Holds providers rather than values, so every injectMembers() call fetches its dependencies anew.
 */
public final class FileRepositoryLocal_MembersInjector implements MembersInjector<FileRepositoryLocal> {
  private final Provider<Context> mContextProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  /**
   * Supplies another repository from this package, which becomes a field of FileRepositoryLocal.
   */
  private final Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<TimelineBox> mTimelineBoxProvider;

  public FileRepositoryLocal_MembersInjector(Provider<Context> mContextProvider,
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

  /**
   * Takes the seven providers in field order and returns them behind the MembersInjector
   * interface; the argument order must match the constructor's, since all seven are distinct types
   * only by generic parameter.
   */
  public static MembersInjector<FileRepositoryLocal> create(Provider<Context> mContextProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<TimelineBox> mTimelineBoxProvider) {
    return new FileRepositoryLocal_MembersInjector(mContextProvider, mMicroOrmProvider, mContentResolverProvider, mLabelManagerProvider, mLabelRepositoryLocalProvider, mPreferenceUtilitiesProvider, mTimelineBoxProvider);
  }

  @Override
  public void injectMembers(FileRepositoryLocal instance) {
    // Fields are set in declaration order, from Context to TimelineBox; if any provider throws,
    // the fields after it keep their old values while those before it are already replaced.
    injectMContext(instance, mContextProvider.get());
    injectMMicroOrm(instance, mMicroOrmProvider.get());
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    // Fetched at injection time, so the repository held here is whatever the provider returns at
    // that moment, not one fixed when this injector was built.
    injectMLabelRepositoryLocal(instance, mLabelRepositoryLocalProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMTimelineBox(instance, mTimelineBoxProvider.get());
  }

  public static void injectMContext(FileRepositoryLocal instance, Context mContext) {
    // Each setter is a plain field write with no check, so a null value is stored as null.
    instance.mContext = mContext;
  }

  public static void injectMMicroOrm(FileRepositoryLocal instance, MicroOrm mMicroOrm) {
    instance.mMicroOrm = mMicroOrm;
  }

  public static void injectMContentResolver(FileRepositoryLocal instance,
      ContentResolver mContentResolver) {
    instance.mContentResolver = mContentResolver;
  }

  public static void injectMLabelManager(FileRepositoryLocal instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMLabelRepositoryLocal(FileRepositoryLocal instance,
      LabelRepositoryLocal mLabelRepositoryLocal) {
    instance.mLabelRepositoryLocal = mLabelRepositoryLocal;
  }

  public static void injectMPreferenceUtilities(FileRepositoryLocal instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMTimelineBox(FileRepositoryLocal instance, TimelineBox mTimelineBox) {
    instance.mTimelineBox = mTimelineBox;
  }
}
