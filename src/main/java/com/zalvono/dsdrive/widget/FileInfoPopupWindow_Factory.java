/*
 * Implements Dagger's Factory for FileInfoPopupWindow. It holds one javax.inject.Provider for the
 * constructor's activity and one for each @Inject field. Building happens in two stages:
 * newInstance runs only the constructor, and then the static methods of
 * FileInfoPopupWindow_MembersInjector assign the fields one by one. create() and the public
 * constructor take the same thirteen providers in the same order, activity first and then the
 * fields as FileInfoPopupWindow declares them. Nothing is resolved until get() runs.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new FileInfoPopupWindow on each get(): built on the activity, then its twelve fields
 * injected in the order FileInfoPopupWindow_MembersInjector sets them.
 */
public final class FileInfoPopupWindow_Factory implements Factory<FileInfoPopupWindow> {
  /**
   * Resolved once per get(), so each popup is built on whatever activity this binding yields at
   * that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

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
   * The arguments are positional, but each Provider has its own type argument, so passing, for
   * example, the FileRepositoryNet provider where the FileRepositoryLocal one belongs fails to
   * compile.
   */
  public FileInfoPopupWindow_Factory(Provider<Activity> activityProvider,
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
    // Only stores the providers; no dependency is requested until get().
    this.activityProvider = activityProvider;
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

  @Override
  public FileInfoPopupWindow get() {
    // Only the constructor runs here, so all twelve @Inject fields are null until the inject calls
    // below have finished.
    FileInfoPopupWindow instance = newInstance(activityProvider.get());
    // Every provider is called again on each get(); whether it hands back a shared object or a new
    // one depends on that binding's scope, not on this class.
    FileInfoPopupWindow_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMBSDisplayManager(instance, mBSDisplayManagerProvider.get());
    FileInfoPopupWindow_MembersInjector.injectMUseCase(instance, mUseCaseProvider.get());
    // The popup comes back with all its dependencies set but no FileInfo, so a caller still calls
    // setFileInfo before showing it.
    return instance;
  }

  /**
   * A static way to wrap the providers without resolving any of them; it takes the same argument
   * order as the constructor.
   */
  public static FileInfoPopupWindow_Factory create(Provider<Activity> activityProvider,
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
    return new FileInfoPopupWindow_Factory(activityProvider, mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider, mLocalFileHelperProvider, mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mFileActionHelperProvider, mFileIconHelperProvider, mAppStatusManagerProvider, mOfficeManagerProvider, mExternalDeviceManagerProvider, mBSDisplayManagerProvider, mUseCaseProvider);
  }

  public static FileInfoPopupWindow newInstance(Activity activity) {
    return new FileInfoPopupWindow(activity);
  }
}
