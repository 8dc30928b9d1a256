/*
 * Makes OpenFileInViewerHelper objects for the dependency graph from eight stored providers,
 * writing each field through the static methods of OpenFileInViewerHelper_MembersInjector instead
 * of setting fields here. Six providers are asked for a value once for each helper made. The
 * dialog and popup providers are stored in the helper as they are, so those objects are only made
 * when the helper asks for them later, as showFileInfo does on each call.
 */
package com.zalvono.dsdrive.util;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new OpenFileInViewerHelper on each get(): built first, then its eight fields
 * injected in declaration order; the two providers are handed over unresolved.
 */
public final class OpenFileInViewerHelper_Factory implements Factory<OpenFileInViewerHelper> {
  /**
   * Declared in the same order as the helper's injected fields, which is also the order in which
   * get() fills them.
   */
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  /**
   * This is the provider showFileInfo calls get() on each time, so each popup is whatever this
   * provider returns at that moment, not one fixed when the helper was made.
   */
  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider;

  private final Provider<OpenFileHelper> mOpenFileHelperProvider;

  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  /**
   * Only keeps the providers; no dependency is resolved until get() runs.
   */
  public OpenFileInViewerHelper_Factory(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<OpenFileHelper> mOpenFileHelperProvider, Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mFileInfoPopupWindowProviderProvider = mFileInfoPopupWindowProviderProvider;
    this.mOpenFileHelperProvider = mOpenFileHelperProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
  }

  @Override
  public OpenFileInViewerHelper get() {
    // Starts from the empty constructor, so all of the helper's lateinit fields stay unset until
    // the inject calls below run.
    OpenFileInViewerHelper instance = new OpenFileInViewerHelper();
    OpenFileInViewerHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    OpenFileInViewerHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    OpenFileInViewerHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    OpenFileInViewerHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    // Unlike the lines around it, these two store providers rather than values, so making a helper
    // creates no dialog and no popup.
    OpenFileInViewerHelper_MembersInjector.injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    OpenFileInViewerHelper_MembersInjector.injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProviderProvider);
    // The OpenFileHelper is fetched at once and kept for the helper's whole life. openWithOtherApp
    // and the toolbar's second menu entry both go through this one object.
    OpenFileInViewerHelper_MembersInjector.injectMOpenFileHelper(instance, mOpenFileHelperProvider.get());
    OpenFileInViewerHelper_MembersInjector.injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and takes the parameters in the same order.
   */
  public static OpenFileInViewerHelper_Factory create(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<OpenFileHelper> mOpenFileHelperProvider, Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    return new OpenFileInViewerHelper_Factory(mWorkEnvironmentProvider, mDriveFileEntryInterpreterProvider, mFileRepositoryNetProvider, mServerInfoManagerProvider, mProgressDialogProviderProvider, mFileInfoPopupWindowProviderProvider, mOpenFileHelperProvider, mDriveExceptionInterpreterProvider);
  }

  /**
   * Gives a helper with no field set. showFileInfo and openWithOtherApp would throw
   * UninitializedPropertyAccessException until the caller fills the fields, for example through
   * the MembersInjector.
   */
  public static OpenFileInViewerHelper newInstance() {
    return new OpenFileInViewerHelper();
  }
}
