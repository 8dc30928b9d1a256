/*
 * Builds FileActionSheet in two steps: the constructor receives only the activity, and the eight
 * other dependencies are then set on the new instance one at a time before get() returns it. Every
 * provider is asked on each get() call, so each sheet receives what the providers return at that
 * moment. create() only stores the nine providers. newInstance() gives a sheet whose eight
 * injected fields are not yet set.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.usecase.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a FileActionSheet for the activity, then sets its fields in the order of FileActionSheet_MembersInjector.
 */
public final class FileActionSheet_Factory implements Factory<FileActionSheet> {
  /**
   * Nine providers are held, one per dependency; create() and the constructor take them in this
   * same order, with the activity first.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<FileActionInterpreter> mFileActionInterpreterProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<UseCase> mUseCaseProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  public FileActionSheet_Factory(Provider<Activity> mActivityProvider,
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mFileActionInterpreterProvider = mFileActionInterpreterProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  @Override
  public FileActionSheet get() {
    // The sheet exists here with only its activity set; the injected fields are still unset until
    // the calls below run.
    FileActionSheet instance = newInstance(mActivityProvider.get());
    // Each inject call sets one field from a fresh get() on its provider, in the order
    // interpreter, server info, office, offline, use case, icon helper, entry interpreter, type
    // interpreter.
    FileActionSheet_MembersInjector.injectMFileActionInterpreter(instance, mFileActionInterpreterProvider.get());
    FileActionSheet_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FileActionSheet_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    FileActionSheet_MembersInjector.injectMOfflineManager(instance, mOfflineManagerProvider.get());
    FileActionSheet_MembersInjector.injectMUseCase(instance, mUseCaseProvider.get());
    FileActionSheet_MembersInjector.injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    FileActionSheet_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    FileActionSheet_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    // The instance is returned only after all eight fields are set, so callers of get() never see
    // it partly built.
    return instance;
  }

  public static FileActionSheet_Factory create(Provider<Activity> mActivityProvider,
      Provider<FileActionInterpreter> mFileActionInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    return new FileActionSheet_Factory(mActivityProvider, mFileActionInterpreterProvider, mServerInfoManagerProvider, mOfficeManagerProvider, mOfflineManagerProvider, mUseCaseProvider, mFileIconHelperProvider, mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider);
  }

  /**
   * Used by get() before member injection; called alone, it gives a sheet whose eight injected
   * fields are unset.
   */
  public static FileActionSheet newInstance(Activity mActivity) {
    return new FileActionSheet(mActivity);
  }
}
