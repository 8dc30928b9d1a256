/*
 * Injects an existing BackgroundTaskAdapter in the same order its factory uses. injectMembers
 * calls each provider's get() once and writes the result to the adapter's lateinit field, or
 * passes it to the setter. The factory calls these same static methods, so the two paths set the
 * adapter up alike.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;
import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the six injected fields of a BackgroundTaskAdapter, then hands it the task manager through
 * its setter, which starts following the task list; every field is set when the setter runs.
 */
public final class BackgroundTaskAdapter_MembersInjector implements MembersInjector<BackgroundTaskAdapter> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two adapters share an
   * instance depends on how that type is bound.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<PhotoBackupManager> mPhotoBackupManagerProvider;

  private final Provider<BackupFolderManager> mBackupFolderManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  /**
   * A separate provider that feeds only the setter's parameter.
   */
  private final Provider<BackgroundTaskManager> backgroundTaskManagerProvider;

  public BackgroundTaskAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PhotoBackupManager> mPhotoBackupManagerProvider,
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mPhotoBackupManagerProvider = mPhotoBackupManagerProvider;
    this.mBackupFolderManagerProvider = mBackupFolderManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.backgroundTaskManagerProvider = backgroundTaskManagerProvider;
  }

  public static MembersInjector<BackgroundTaskAdapter> create(Provider<Context> mContextProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PhotoBackupManager> mPhotoBackupManagerProvider,
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider) {
    return new BackgroundTaskAdapter_MembersInjector(mContextProvider, mBackgroundTaskManagerProvider, mPhotoBackupManagerProvider, mBackupFolderManagerProvider, mPreferenceUtilitiesProvider, mShowCategoryManagerProvider, backgroundTaskManagerProvider);
  }

  /**
   * Calling this twice on one adapter replaces every field and, through the setter, disposes the
   * old task subscription before starting a new one.
   */
  @Override
  public void injectMembers(BackgroundTaskAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    injectMPhotoBackupManager(instance, mPhotoBackupManagerProvider.get());
    injectMBackupFolderManager(instance, mBackupFolderManagerProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    // Comes last, because the setter subscribes to the task list, and the rows it builds read
    // mPreferenceUtilities, mBackupFolderManager and mPhotoBackupManager.
    injectSetBackgroundTaskManager(instance, backgroundTaskManagerProvider.get());
  }

  public static void injectMContext(BackgroundTaskAdapter instance, Context mContext) {
    // Writes the Kotlin lateinit property's backing field directly; lateinit exposes that field
    // with the property's visibility, here public.
    instance.mContext = mContext;
  }

  public static void injectMBackgroundTaskManager(BackgroundTaskAdapter instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  public static void injectMPhotoBackupManager(BackgroundTaskAdapter instance, PhotoBackupManager mPhotoBackupManager) {
    instance.mPhotoBackupManager = mPhotoBackupManager;
  }

  public static void injectMBackupFolderManager(BackgroundTaskAdapter instance, BackupFolderManager mBackupFolderManager) {
    instance.mBackupFolderManager = mBackupFolderManager;
  }

  public static void injectMPreferenceUtilities(BackgroundTaskAdapter instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMShowCategoryManager(BackgroundTaskAdapter instance, ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  /**
   * The setter stores nothing in a field; it only swaps the task list subscription for one on this
   * manager.
   */
  public static void injectSetBackgroundTaskManager(BackgroundTaskAdapter instance, BackgroundTaskManager backgroundTaskManager) {
    instance.setBackgroundTaskManager(backgroundTaskManager);
  }
}
