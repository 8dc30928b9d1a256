/*
 * Fills the six injected fields of a BackupTargetPathFragment from the providers given at
 * construction. injectMembers calls get() on five of them and stores the progress-dialog Provider
 * as it is, so the fragment calls get() itself when it wants a dialog. Each write goes through a
 * public static setter that other injectors can call with an instance already in hand.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupTargetPathFragment_MembersInjector implements MembersInjector<BackupTargetPathFragment> {
  /**
   * The providers stay unresolved until injectMembers runs, so every fragment injected by this
   * object asks each provider again.
   */
  private final Provider<BackupFolderManager> mBackupFolderManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  /**
   * Feeds the fragment's Provider-typed field and is never resolved here.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  public BackupTargetPathFragment_MembersInjector(
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider) {
    this.mBackupFolderManagerProvider = mBackupFolderManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
  }

  /**
   * Static factory with the constructor's argument order, returning the instance as the
   * MembersInjector interface.
   */
  public static MembersInjector<BackupTargetPathFragment> create(
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider) {
    return new BackupTargetPathFragment_MembersInjector(mBackupFolderManagerProvider, mPreferenceUtilitiesProvider, mServerInfoManagerProvider, mFileRepositoryLocalProvider, mAppStatusManagerProvider, mProgressDialogProviderProvider);
  }

  @Override
  public void injectMembers(BackupTargetPathFragment instance) {
    // The assignments run in declaration order and do not depend on each other.
    injectMBackupFolderManager(instance, mBackupFolderManagerProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    // The provider itself, not an instance: a dialog is created only when the fragment calls
    // get().
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
  }

  public static void injectMBackupFolderManager(BackupTargetPathFragment instance, BackupFolderManager mBackupFolderManager) {
    instance.mBackupFolderManager = mBackupFolderManager;
  }

  public static void injectMPreferenceUtilities(BackupTargetPathFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMServerInfoManager(BackupTargetPathFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileRepositoryLocal(BackupTargetPathFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMAppStatusManager(BackupTargetPathFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  /**
   * Takes Provider<CustomProgressDialog> to match the type of the fragment's field.
   */
  public static void injectMProgressDialogProvider(BackupTargetPathFragment instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }
}
