/*
 * Makes BackgroundTaskAdapter instances for Dagger. get() calls newInstance and then applies every
 * injection through BackgroundTaskAdapter_MembersInjector's static methods. It resolves each
 * provider once per call. Every get() returns a new adapter, and each one holds its own task list
 * subscription until its release is called.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BackgroundTaskAdapter with its no-argument constructor and injects its members.
 */
public final class BackgroundTaskAdapter_Factory implements Factory<BackgroundTaskAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<PhotoBackupManager> mPhotoBackupManagerProvider;

  private final Provider<BackupFolderManager> mBackupFolderManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  /**
   * A second BackgroundTaskManager provider, for the setter's parameter rather than the field; it
   * is resolved by its own get() call, apart from the field's.
   */
  private final Provider<BackgroundTaskManager> backgroundTaskManagerProvider;

  public BackgroundTaskAdapter_Factory(Provider<Context> mContextProvider,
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

  @Override
  public BackgroundTaskAdapter get() {
    // Fields are set first and the setter last, the same order the members injector uses, so the
    // subscription the setter starts finds every field in place.
    BackgroundTaskAdapter instance = newInstance();
    BackgroundTaskAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BackgroundTaskAdapter_MembersInjector.injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    BackgroundTaskAdapter_MembersInjector.injectMPhotoBackupManager(instance, mPhotoBackupManagerProvider.get());
    BackgroundTaskAdapter_MembersInjector.injectMBackupFolderManager(instance, mBackupFolderManagerProvider.get());
    BackgroundTaskAdapter_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    BackgroundTaskAdapter_MembersInjector.injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    // Runs after every field is set, so when setTasks handles the first list,
    // mPreferenceUtilities, mPhotoBackupManager and mBackupFolderManager are already there.
    BackgroundTaskAdapter_MembersInjector.injectSetBackgroundTaskManager(instance, backgroundTaskManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static BackgroundTaskAdapter_Factory create(Provider<Context> mContextProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PhotoBackupManager> mPhotoBackupManagerProvider,
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider) {
    return new BackgroundTaskAdapter_Factory(mContextProvider, mBackgroundTaskManagerProvider, mPhotoBackupManagerProvider, mBackupFolderManagerProvider, mPreferenceUtilitiesProvider, mShowCategoryManagerProvider, backgroundTaskManagerProvider);
  }

  /**
   * Does no injection: an adapter made only this way throws UninitializedPropertyAccessException
   * on the first read of any lateinit field, and it follows no task list.
   */
  public static BackgroundTaskAdapter newInstance() {
    return new BackgroundTaskAdapter();
  }
}
