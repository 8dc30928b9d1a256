/*
 * Fills the six injected fields of DriveTaskSettingFragment from providers handed to its
 * constructor or to create. injectMembers assigns every field in one pass: five fields get one
 * get() result each. mProgressDialogProvider receives the Provider itself, so each save asks it
 * for a dialog again. AndroidSupportInjection.inject in the fragment's onCreate relies on this
 * running before any field is read.
 */
package com.zalvono.dsdrive.sync.fragment;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveTaskSettingFragment_MembersInjector implements MembersInjector<DriveTaskSettingFragment> {
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider;

  public DriveTaskSettingFragment_MembersInjector(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider) {
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mProgressDialogProvider = mProgressDialogProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mPredefinedFolderSetManagerProvider = mPredefinedFolderSetManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, keeping the six providers in the same
   * order.
   */
  public static MembersInjector<DriveTaskSettingFragment> create(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider) {
    return new DriveTaskSettingFragment_MembersInjector(mFileRepositoryLocalProvider, mFileRepositoryNetProvider,
        mWorkEnvironmentProvider, mProgressDialogProvider, mPreferenceUtilitiesProvider, mPredefinedFolderSetManagerProvider);
  }

  @Override
  public void injectMembers(DriveTaskSettingFragment instance) {
    // Each provider's get() is called once here. The fragment keeps the resulting instance for its
    // whole life and does not ask the provider again.
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    // Only the Provider is stored here, not a dialog. Every save call calls get() anew, and
    // whether that yields a fresh dialog depends on the provider.
    injectMProgressDialogProvider(instance, mProgressDialogProvider);
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMPredefinedFolderSetManager(instance, mPredefinedFolderSetManagerProvider.get());
  }

  /**
   * The static setters write the fields directly. This works because the fragment's lateinit
   * properties are public; each one can also be used to set a single field on its own.
   */
  public static void injectMFileRepositoryLocal(DriveTaskSettingFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(DriveTaskSettingFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMWorkEnvironment(DriveTaskSettingFragment instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMProgressDialogProvider(DriveTaskSettingFragment instance,
      Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMPreferenceUtilities(DriveTaskSettingFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMPredefinedFolderSetManager(DriveTaskSettingFragment instance,
      PredefinedFolderSetManager mPredefinedFolderSetManager) {
    instance.mPredefinedFolderSetManager = mPredefinedFolderSetManager;
  }
}
