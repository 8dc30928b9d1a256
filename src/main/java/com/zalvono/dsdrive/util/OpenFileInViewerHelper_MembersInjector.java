/*
 * Sets the injected fields of an OpenFileInViewerHelper that already exists, by one of two routes.
 * injectMembers sets all eight from its stored providers, while each static inject method sets one
 * field from a value the caller already has. OpenFileInViewerHelper_Factory uses only the static
 * methods, after its own constructor call, so both routes end in the same field writes.
 */
package com.zalvono.dsdrive.util;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the eight injected fields of an OpenFileInViewerHelper, one provider call each, in
 * declaration order. The progress dialog and the info popup arrive as providers, so the helper
 * makes them when it shows them.
 */
public final class OpenFileInViewerHelper_MembersInjector implements MembersInjector<OpenFileInViewerHelper> {
  /**
   * Fixed at construction. injectMembers reads each provider once for each helper it fills, and
   * the static methods never touch these fields.
   */
  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider;

  private final Provider<OpenFileHelper> mOpenFileHelperProvider;

  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  /**
   * Keeps the providers only, so one injector can fill any number of helpers, each with its own
   * round of provider calls.
   */
  public OpenFileInViewerHelper_MembersInjector(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<OpenFileHelper> mOpenFileHelperProvider, Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mFileInfoPopupWindowProviderProvider = mFileInfoPopupWindowProviderProvider;
    this.mOpenFileHelperProvider = mOpenFileHelperProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
  }

  /**
   * Does the same as the constructor and keeps the parameter order, but returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<OpenFileInViewerHelper> create(Provider<DriveWorkEnvironment> mWorkEnvironmentProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<OpenFileHelper> mOpenFileHelperProvider, Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    return new OpenFileInViewerHelper_MembersInjector(mWorkEnvironmentProvider, mDriveFileEntryInterpreterProvider, mFileRepositoryNetProvider, mServerInfoManagerProvider, mProgressDialogProviderProvider, mFileInfoPopupWindowProviderProvider, mOpenFileHelperProvider, mDriveExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(OpenFileInViewerHelper instance) {
    // Overwrites each field even if it is already set, so calling injectMembers twice on one
    // helper replaces its dependencies with what the providers return the second time. If a
    // provider throws, the fields before it stay set and the fields after it keep their old
    // values.
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    // These two lines take the provider objects themselves, so the helper's type for these fields
    // must stay Provider. Changing a field to the plain type would mean adding get() here.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProviderProvider);
    injectMOpenFileHelper(instance, mOpenFileHelperProvider.get());
    injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
  }

  /**
   * Writes the backing field of the Kotlin lateinit property directly. Java can reach that field
   * because it takes the visibility of the property's setter, so making the property private, or
   * not lateinit, would break every method here. A null argument is stored as it is, and the
   * helper would then throw UninitializedPropertyAccessException when it reads that field.
   */
  public static void injectMWorkEnvironment(OpenFileInViewerHelper instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMDriveFileEntryInterpreter(OpenFileInViewerHelper instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileRepositoryNet(OpenFileInViewerHelper instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMServerInfoManager(OpenFileInViewerHelper instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  /**
   * Keeps the provider for later use; each get() the helper calls on it is a separate request.
   */
  public static void injectMProgressDialogProvider(OpenFileInViewerHelper instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(OpenFileInViewerHelper instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  /**
   * The helper passes openWithOtherApp on to this object, so the object set here decides how files
   * open in other apps from any viewer that uses this helper.
   */
  public static void injectMOpenFileHelper(OpenFileInViewerHelper instance, OpenFileHelper mOpenFileHelper) {
    instance.mOpenFileHelper = mOpenFileHelper;
  }

  public static void injectMDriveExceptionInterpreter(OpenFileInViewerHelper instance, ExceptionInterpreter mDriveExceptionInterpreter) {
    instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
  }
}
