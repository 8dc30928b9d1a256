/*
 * Fills the seven dependency fields of an OfflineManager that already exists, implementing
 * Dagger's MembersInjector. The constructor or create stores one provider per field. injectMembers
 * then asks each provider for a value in turn and assigns it directly to the target's non-private
 * fields. The static inject methods set a single field from a caller-supplied value instead,
 * leaving the other six untouched.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.Context;

import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineManager_MembersInjector implements MembersInjector<OfflineManager> {
  /**
   * The provider fields line up one to one with OfflineManager's fields of the same name, minus
   * the Provider suffix. Adding a dependency means adding a field here, a constructor and create
   * parameter, a line in injectMembers and a static setter.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<OfflineDownloadHelper> mOfflineDownloadHelperProvider;

  /**
   * Stores the providers exactly as passed, with no checks. The parameter order here must match
   * the order used by create, because create forwards its arguments by position.
   */
  public OfflineManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<OfflineDownloadHelper> mOfflineDownloadHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mOfflineDownloadHelperProvider = mOfflineDownloadHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface, so callers only
   * see the injection contract.
   */
  public static MembersInjector<OfflineManager> create(
      Provider<Context> mContextProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<OfflineDownloadHelper> mOfflineDownloadHelperProvider) {
    return new OfflineManager_MembersInjector(
        mContextProvider,
        mFileRepositoryLocalProvider,
        mOfflineAccessHelperProvider,
        mAppStatusManagerProvider,
        mFileUpdateEventManagerProvider,
        mPreferenceUtilitiesProvider,
        mOfflineDownloadHelperProvider);
  }

  /**
   * Assigns context, local file repository, offline access helper, app status manager, update
   * event manager, preferences and download helper in that order. Each get runs at injection time,
   * so a provider that throws stops the sequence: earlier fields are set and later ones keep their
   * old values. A null instance throws on the first assignment.
   */
  @Override
  public void injectMembers(OfflineManager instance) {
    instance.mContext = mContextProvider.get();
    instance.mFileRepositoryLocal = mFileRepositoryLocalProvider.get();
    instance.mOfflineAccessHelper = mOfflineAccessHelperProvider.get();
    instance.mAppStatusManager = mAppStatusManagerProvider.get();
    instance.mFileUpdateEventManager = mFileUpdateEventManagerProvider.get();
    instance.mPreferenceUtilities = mPreferenceUtilitiesProvider.get();
    instance.mOfflineDownloadHelper = mOfflineDownloadHelperProvider.get();
  }

  /**
   * Sets only the context field, including null, without reading any provider.
   */
  public static void injectMContext(OfflineManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Like the other static setters, this replaces a single field with the argument and leaves every
   * other field as it was.
   */
  public static void injectMFileRepositoryLocal(
      OfflineManager instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMOfflineAccessHelper(
      OfflineManager instance, OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }

  public static void injectMAppStatusManager(
      OfflineManager instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMFileUpdateEventManager(
      OfflineManager instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMPreferenceUtilities(
      OfflineManager instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMOfflineDownloadHelper(
      OfflineManager instance, OfflineDownloadHelper mOfflineDownloadHelper) {
    instance.mOfflineDownloadHelper = mOfflineDownloadHelper;
  }
}
