/*
 * Fills the dependency fields of a FileActionSheet from eight Dagger providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs. That
 * method calls get() on each provider once and hands the result to the matching static setter. The
 * setters write straight into the sheet's fields, so each can also be called alone to set a single
 * dependency.
 */
package com.zalvono.dsdrive.widget;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.usecase.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final and holds no state besides the providers, so one injector can fill any number of sheets.
 */
public final class FileActionSheet_MembersInjector implements MembersInjector<FileActionSheet> {
  /**
   * Each provider feeds exactly one field of the sheet. get() is called on every injectMembers
   * call, so injecting two sheets asks each provider twice, and the sheets share an object only if
   * the provider returns the same one.
   */
  private final Provider<FileActionInterpreter> mFileActionInterpreterProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<UseCase> mUseCaseProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  /**
   * Keeps references only, so a provider that cannot supply its value does not fail here but
   * later, inside injectMembers.
   */
  public FileActionSheet_MembersInjector(
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    this.mFileActionInterpreterProvider = mFileActionInterpreterProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  /**
   * Static factory with the same parameters and effect as the constructor, returning the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<FileActionSheet> create(
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    return new FileActionSheet_MembersInjector(
        mFileActionInterpreterProvider,
        mServerInfoManagerProvider,
        mOfficeManagerProvider,
        mOfflineManagerProvider,
        mUseCaseProvider,
        mFileIconHelperProvider,
        mDriveFileEntryInterpreterProvider,
        mFileTypeInterpreterProvider);
  }

  /**
   * Assigns the eight fields in the order listed. If one provider throws, the fields before it are
   * already set on the instance and the rest keep their previous values.
   */
  @Override
  public void injectMembers(FileActionSheet instance) {
    injectMFileActionInterpreter(instance, mFileActionInterpreterProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMUseCase(instance, mUseCaseProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
  }

  /**
   * Plain field write with no null check: a null argument is stored as is, and the target field
   * must be visible from this package for the write to compile.
   */
  public static void injectMFileActionInterpreter(
      FileActionSheet instance, FileActionInterpreter mFileActionInterpreter) {
    instance.mFileActionInterpreter = mFileActionInterpreter;
  }

  public static void injectMServerInfoManager(
      FileActionSheet instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMOfficeManager(
      FileActionSheet instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMOfflineManager(
      FileActionSheet instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  /**
   * Same direct assignment as the other setters; repeated calls overwrite the field, and the last
   * value wins.
   */
  public static void injectMUseCase(FileActionSheet instance, UseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }

  public static void injectMFileIconHelper(FileActionSheet instance, FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMDriveFileEntryInterpreter(
      FileActionSheet instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileTypeInterpreter(
      FileActionSheet instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }
}
