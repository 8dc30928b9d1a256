/*
 * Supplies twelve dependencies to a FileInfoPopupWindow, each from its own Dagger provider: two
 * file repositories, helpers for local files, icons and actions, several managers, interpreters
 * for entries and file types, and a use case. Construction, directly or through create, only
 * captures the providers. injectMembers later pulls one value from each in declaration order and
 * passes it to a static setter that writes the popup's field of the same name. Each setter can
 * also be called by itself to replace a single dependency.
 */
package com.zalvono.dsdrive.widget;

import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.usecase.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so a single injector can fill any number of popups,
 * each getting whatever its providers return at that moment.
 */
public final class FileInfoPopupWindow_MembersInjector implements MembersInjector<FileInfoPopupWindow> {
  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  /**
   * The local and network repositories come from separate providers and land in separate fields;
   * swapping these two arguments would not compile because their provider types differ.
   */
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  private final Provider<BSDisplayManager> mBSDisplayManagerProvider;

  private final Provider<UseCase> mUseCaseProvider;

  /**
   * Only stores the twelve references. A null provider is accepted here and fails only when
   * injectMembers calls get() on it.
   */
  public FileInfoPopupWindow_MembersInjector(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider,
      Provider<BSDisplayManager> mBSDisplayManagerProvider,
      Provider<UseCase> mUseCaseProvider) {
    // Each field receives the argument of the same name, with nothing copied or wrapped, so the
    // injector calls exactly the provider objects passed in.
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mExternalDeviceManagerProvider = mExternalDeviceManagerProvider;
    this.mBSDisplayManagerProvider = mBSDisplayManagerProvider;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  /**
   * Factory that mirrors the constructor parameter for parameter, typed as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<FileInfoPopupWindow> create(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider,
      Provider<BSDisplayManager> mBSDisplayManagerProvider,
      Provider<UseCase> mUseCaseProvider) {
    return new FileInfoPopupWindow_MembersInjector(
        mDriveFileEntryInterpreterProvider,
        mFileTypeInterpreterProvider,
        mLocalFileHelperProvider,
        mFileRepositoryLocalProvider,
        mFileRepositoryNetProvider,
        mFileActionHelperProvider,
        mFileIconHelperProvider,
        mAppStatusManagerProvider,
        mOfficeManagerProvider,
        mExternalDeviceManagerProvider,
        mBSDisplayManagerProvider,
        mUseCaseProvider);
  }

  /**
   * Resolution happens on the calling thread, one provider at a time. An exception from any get()
   * stops the sequence, leaving earlier fields assigned and later ones unchanged.
   */
  @Override
  public void injectMembers(FileInfoPopupWindow instance) {
    // The order of these calls matters only if a provider fails; otherwise each field is
    // independent, and the popup has all twelve set when this method returns.
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    injectMBSDisplayManager(instance, mBSDisplayManagerProvider.get());
    injectMUseCase(instance, mUseCaseProvider.get());
  }

  /**
   * Direct write with no check, so null is stored unchanged and a second call replaces the first
   * value; the field must be non-private for this class to reach it.
   */
  public static void injectMDriveFileEntryInterpreter(
      FileInfoPopupWindow instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileTypeInterpreter(
      FileInfoPopupWindow instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMLocalFileHelper(
      FileInfoPopupWindow instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  /**
   * Receives the local repository; its network counterpart is set by the next setter, and neither
   * write depends on the other.
   */
  public static void injectMFileRepositoryLocal(
      FileInfoPopupWindow instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(
      FileInfoPopupWindow instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileActionHelper(
      FileInfoPopupWindow instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMFileIconHelper(FileInfoPopupWindow instance, FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMAppStatusManager(
      FileInfoPopupWindow instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMOfficeManager(
      FileInfoPopupWindow instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMExternalDeviceManager(
      FileInfoPopupWindow instance, ExternalDeviceManager mExternalDeviceManager) {
    instance.mExternalDeviceManager = mExternalDeviceManager;
  }

  public static void injectMBSDisplayManager(
      FileInfoPopupWindow instance, BSDisplayManager mBSDisplayManager) {
    instance.mBSDisplayManager = mBSDisplayManager;
  }

  /**
   * Last field filled by injectMembers; like the rest, it is written without validation.
   */
  public static void injectMUseCase(FileInfoPopupWindow instance, UseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }
}
