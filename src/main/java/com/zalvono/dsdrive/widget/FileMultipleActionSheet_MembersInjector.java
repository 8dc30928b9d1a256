/*
 * Injects five dependencies into a FileMultipleActionSheet, each from its own provider: offline
 * and server-info managers, a use case, and action and file-type interpreters. The providers are
 * stored at construction and queried only when injectMembers runs. That method feeds each result
 * to a static setter, which assigns the sheet's field directly.
 */
package com.zalvono.dsdrive.widget;

import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.usecase.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Carries only its final providers, so it can be reused for any number of sheets.
 */
public final class FileMultipleActionSheet_MembersInjector implements MembersInjector<FileMultipleActionSheet> {
  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<UseCase> mUseCaseProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileActionInterpreter> mFileActionInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  /**
   * No provider is called here, so a null provider surfaces only at injection time, as a failure
   * in get().
   */
  public FileMultipleActionSheet_MembersInjector(
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileActionInterpreterProvider = mFileActionInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  public static MembersInjector<FileMultipleActionSheet> create(
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    return new FileMultipleActionSheet_MembersInjector(
        mOfflineManagerProvider,
        mUseCaseProvider,
        mServerInfoManagerProvider,
        mFileActionInterpreterProvider,
        mFileTypeInterpreterProvider);
  }

  /**
   * Sets the fields in the order listed. If a provider throws partway, the earlier fields stay
   * assigned and the later ones keep whatever they held before.
   */
  @Override
  public void injectMembers(FileMultipleActionSheet instance) {
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMUseCase(instance, mUseCaseProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileActionInterpreter(instance, mFileActionInterpreterProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
  }

  /**
   * Stores the given value as is, null included, and overwrites any earlier value; the sheet's
   * field must be visible to this package.
   */
  public static void injectMOfflineManager(
      FileMultipleActionSheet instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMUseCase(FileMultipleActionSheet instance, UseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }

  public static void injectMServerInfoManager(
      FileMultipleActionSheet instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileActionInterpreter(
      FileMultipleActionSheet instance, FileActionInterpreter mFileActionInterpreter) {
    instance.mFileActionInterpreter = mFileActionInterpreter;
  }

  /**
   * Final setter in the injection sequence, with the same direct-write behavior.
   */
  public static void injectMFileTypeInterpreter(
      FileMultipleActionSheet instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }
}
