package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six injected fields of a BackupTargetPathFragment. The progress dialog comes as a Provider,
 * so the fragment builds a dialog each time it shows one.
 */
public final class BackupTargetPathFragment_MembersInjector implements MembersInjector<BackupTargetPathFragment> {
  private final Provider<BackupFolderManager> mBackupFolderManagerProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public BackupTargetPathFragment_MembersInjector(Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mBackupFolderManagerProvider = mBackupFolderManagerProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  public static MembersInjector<BackupTargetPathFragment> create(Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new BackupTargetPathFragment_MembersInjector(mBackupFolderManagerProvider, mProgressDialogProviderProvider, mAppStatusManagerProvider, mFileRepositoryLocalProvider, mPreferenceUtilitiesProvider, mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(BackupTargetPathFragment instance) {
    injectMBackupFolderManager(instance, mBackupFolderManagerProvider.get());
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  public static void injectMBackupFolderManager(BackupTargetPathFragment instance, BackupFolderManager mBackupFolderManager) {
    instance.mBackupFolderManager = mBackupFolderManager;
  }

  public static void injectMProgressDialogProvider(BackupTargetPathFragment instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMAppStatusManager(BackupTargetPathFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMFileRepositoryLocal(BackupTargetPathFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMPreferenceUtilities(BackupTargetPathFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMServerInfoManager(BackupTargetPathFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
