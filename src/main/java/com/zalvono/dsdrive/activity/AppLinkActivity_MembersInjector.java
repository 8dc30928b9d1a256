/*
 * Fills each injected field of an AppLinkActivity from one of ten providers. The constructor and
 * create only store the providers. injectMembers then reads them once per call, through a static
 * setter per field, in the order the activity declares its fields. Nine of the fields get one
 * instance taken with get(). The progress dialog field is handed its provider itself, because the
 * activity asks for a dialog each time it opens a link, not once.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLinkActivity_MembersInjector implements MembersInjector<AppLinkActivity> {
  /**
   * Each field holds a provider, not a value. A value is taken only when injectMembers runs, so a
   * provider that gives a new object each time gives each injected activity its own.
   */
  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  private final Provider<UseCase> mUseCaseProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * The name is doubled because the activity's field is itself a Provider<CustomProgressDialog>.
   * This provider is passed on whole.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<OpenFileHelper> mOpenFileHelperProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  /**
   * No provider is called here. Building the injector fetches nothing; values are first read in
   * injectMembers.
   */
  public AppLinkActivity_MembersInjector(
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<OpenFileHelper> mOpenFileHelperProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mOpenFileHelperProvider = mOpenFileHelperProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  /**
   * Static factory with the same arguments in the same order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AppLinkActivity> create(
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider,
      Provider<UseCase> mUseCaseProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<OpenFileHelper> mOpenFileHelperProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new AppLinkActivity_MembersInjector(mFileRepositoryNetProvider, mServerInfoManagerProvider, mDriveExceptionInterpreterProvider, mUseCaseProvider, mDriveFileEntryInterpreterProvider, mProgressDialogProviderProvider, mOpenFileHelperProvider, mLoginLogoutRepositoryNetProvider, mAppUpdateManagerProvider, mLogoutHelperProvider);
  }

  @Override
  public void injectMembers(AppLinkActivity instance) {
    // The activity's fields are lateinit. Any field read before this method has set it throws
    // UninitializedPropertyAccessException.
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
    injectMUseCase(instance, mUseCaseProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // No get() here. openLink calls get() each time it starts loading, so a dialog is asked for at
    // that moment rather than at injection.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMOpenFileHelper(instance, mOpenFileHelperProvider.get());
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  /**
   * The field is written directly, not through a setter. Kotlin exposes a lateinit property's
   * backing field with the property's visibility, and this one is public.
   */
  public static void injectMFileRepositoryNet(AppLinkActivity instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMServerInfoManager(AppLinkActivity instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  /**
   * The field is typed ExceptionInterpreter. The activity casts it to
   * SynologyDriveExceptionInterpreter before offering a request for access. If the instance given
   * here is of another type, that branch is never taken and every failure ends in a toast.
   */
  public static void injectMDriveExceptionInterpreter(AppLinkActivity instance, ExceptionInterpreter mDriveExceptionInterpreter) {
    instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
  }

  /**
   * Whether this instance reports a sharing token decides, in onCreate, if the link opens without
   * a login.
   */
  public static void injectMUseCase(AppLinkActivity instance, UseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }

  public static void injectMDriveFileEntryInterpreter(AppLinkActivity instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  /**
   * Takes the Provider type itself, matching the activity's field, so the call in injectMembers
   * passes the provider unchanged.
   */
  public static void injectMProgressDialogProvider(AppLinkActivity instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMOpenFileHelper(AppLinkActivity instance, OpenFileHelper mOpenFileHelper) {
    instance.mOpenFileHelper = mOpenFileHelper;
  }

  public static void injectMLoginLogoutRepositoryNet(AppLinkActivity instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMAppUpdateManager(AppLinkActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }

  public static void injectMLogoutHelper(AppLinkActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
