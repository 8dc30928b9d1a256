/*
 * Implements Dagger's Factory for FileMultipleActionSheet. It keeps a Provider for the activity
 * passed to the constructor and one for each of the five injected dependencies. create() and the
 * constructor only store these providers, while get() resolves all of them, builds the sheet and
 * fills its fields. newInstance stays separate so the constructor can be called without any
 * injection.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.usecase.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a FileMultipleActionSheet for the activity, then sets its fields in the order of FileMultipleActionSheet_MembersInjector.
 */
public final class FileMultipleActionSheet_Factory implements Factory<FileMultipleActionSheet> {
  /**
   * Named after the sheet's constructor parameter, but typed Activity, so only an Activity binding
   * can satisfy it.
   */
  private final Provider<Activity> mContextProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<UseCase> mUseCaseProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileActionInterpreter> mFileActionInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  /**
   * The arguments are positional, and each Provider has a distinct type argument, so a misplaced
   * provider fails to compile rather than being injected into the wrong field.
   */
  public FileMultipleActionSheet_Factory(Provider<Activity> mContextProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    this.mContextProvider = mContextProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileActionInterpreterProvider = mFileActionInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  @Override
  public FileMultipleActionSheet get() {
    // The sheet exists here with none of its five injected fields set yet, so its constructor
    // cannot depend on them.
    FileMultipleActionSheet instance = newInstance(mContextProvider.get());
    // Each get() asks every provider again; whether the instances are shared between sheets
    // follows each binding's scope.
    FileMultipleActionSheet_MembersInjector.injectMOfflineManager(instance, mOfflineManagerProvider.get());
    FileMultipleActionSheet_MembersInjector.injectMUseCase(instance, mUseCaseProvider.get());
    FileMultipleActionSheet_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FileMultipleActionSheet_MembersInjector.injectMFileActionInterpreter(instance, mFileActionInterpreterProvider.get());
    FileMultipleActionSheet_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    return instance;
  }

  public static FileMultipleActionSheet_Factory create(Provider<Activity> mContextProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    return new FileMultipleActionSheet_Factory(mContextProvider, mOfflineManagerProvider, mUseCaseProvider, mServerInfoManagerProvider, mFileActionInterpreterProvider, mFileTypeInterpreterProvider);
  }

  /**
   * Constructor only, with no fields assigned afterwards.
   */
  public static FileMultipleActionSheet newInstance(Activity mContext) {
    return new FileMultipleActionSheet(mContext);
  }
}
