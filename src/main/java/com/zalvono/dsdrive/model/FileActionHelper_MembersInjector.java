/*
 * Sets the dependency fields of a FileActionHelper that already exists, acting as Dagger's
 * MembersInjector for that class. The constructor, reached through create, keeps twenty-nine
 * Provider objects and resolves none of them. injectMembers then calls get() on each provider in
 * field order and writes each result into the instance through one static inject method per field.
 * The progress-dialog provider is the one exception: the Provider itself is handed to the
 * instance, so dialogs are obtained later rather than at injection. The static inject methods can
 * also be called on their own to set a single field.
 */
package com.zalvono.dsdrive.model;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.FragmentManager;

import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileActionHelper_MembersInjector implements MembersInjector<FileActionHelper> {
  /**
   * Every field here holds a Provider rather than a value, so nothing is created or looked up when
   * the injector is built; values are fetched only when injectMembers runs.
   */
  private final Provider<Activity> mActivityProvider;

  /**
   * Kept apart from the activity provider and fetched separately, so the injected Context may or
   * may not be the same object as the injected Activity; nothing in this class ties them together.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  /**
   * Resolved once per injectMembers call like the others, so the instance keeps whichever
   * FragmentManager the provider returned at that moment; a later change is not seen unless
   * injectMembers runs again.
   */
  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<LocalCacheManager> mLocalCacheManagerProvider;

  private final Provider<DownloadTaskManager> mDownloadTaskManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  /**
   * This is the only provider that is not resolved during injection. injectMembers passes this
   * Provider object itself to the instance, so a dialog is produced only when FileActionHelper
   * calls get() on it.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

  private final Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ArchiveHelper> mArchiveHelperProvider;

  private final Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider;

  /**
   * The type is a plain ExceptionInterpreter, and the office meaning lives only in the field name.
   * Which interpreter arrives is decided by the binding behind this provider, not by this class.
   */
  private final Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider;

  /**
   * Resolved once at injection, so the instance keeps one Consumer object and passes every error
   * it reports to that same consumer until injection runs again.
   */
  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * A bare String fetched once in injectMembers. If the token's source changes afterwards, the
   * instance keeps the old value until it is injected again.
   */
  private final Provider<String> mSharingTokenProvider;

  /**
   * Only stores the twenty-nine providers and calls get() on none of them, so building the
   * injector never creates a dependency and cannot fail because one is unavailable. No argument is
   * checked for null; a null provider shows up only as a NullPointerException when injectMembers
   * calls it.
   */
  public FileActionHelper_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mContextProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<LocalCacheManager> mLocalCacheManagerProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ArchiveHelper> mArchiveHelperProvider,
      Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider,
      Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider,
      Provider<String> mSharingTokenProvider) {
    // The order of these assignments has no effect, because each field is independent and none of
    // them is read until injectMembers.
    this.mActivityProvider = mActivityProvider;
    this.mContextProvider = mContextProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mFragmentRequestPermissionHelperProvider = mFragmentRequestPermissionHelperProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mLocalCacheManagerProvider = mLocalCacheManagerProvider;
    this.mDownloadTaskManagerProvider = mDownloadTaskManagerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mSharingRepositoryCompatProvider = mSharingRepositoryCompatProvider;
    this.mExternalAccessRepositoryLocalProvider = mExternalAccessRepositoryLocalProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mArchiveHelperProvider = mArchiveHelperProvider;
    this.mOpenWithHttpsHelperProvider = mOpenWithHttpsHelperProvider;
    this.mOfficeExceptionInterpreterProvider = mOfficeExceptionInterpreterProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
    this.mSharingTokenProvider = mSharingTokenProvider;
  }

  /**
   * A static factory that passes its arguments unchanged to the constructor. Parameters are
   * positional, but all twenty-nine Provider types differ, and generic types do not convert into
   * one another (a Provider<Activity> is not a Provider<Context>). Passing two of them in the
   * wrong order therefore fails to compile instead of swapping the dependencies.
   */
  public static MembersInjector<FileActionHelper> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mContextProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<LocalCacheManager> mLocalCacheManagerProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ArchiveHelper> mArchiveHelperProvider,
      Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider,
      Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider,
      Provider<String> mSharingTokenProvider) {
    // Each call builds a new injector and nothing is cached here. Two injectors made from the same
    // arguments share only the providers themselves.
    return new FileActionHelper_MembersInjector(mActivityProvider, mContextProvider, mInputMethodManagerProvider, mFragmentManagerProvider, mBackgroundTaskManagerProvider, mFileUpdateEventManagerProvider, mAppStatusManagerProvider, mFragmentRequestPermissionHelperProvider, mFileInfoHelperProvider, mDownloadCacheHelperProvider, mLocalCacheManagerProvider, mDownloadTaskManagerProvider, mOfflineManagerProvider, mOfficeManagerProvider, mLocalFileHelperProvider, mProgressDialogProviderProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mOfficeRepositoryNetProvider, mServerInfoManagerProvider, mSharingRepositoryCompatProvider, mExternalAccessRepositoryLocalProvider, mDriveFileEntryInterpreterProvider, mPreferenceUtilitiesProvider, mArchiveHelperProvider, mOpenWithHttpsHelperProvider, mOfficeExceptionInterpreterProvider, mErrorConsumerByToastProvider, mSharingTokenProvider);
  }

  /**
   * Fills all twenty-nine fields of an instance someone else has already constructed. Each
   * provider's get() runs here, in field-declaration order, and each value is written at once. If
   * one get() throws, the fields set before it keep their new values and the rest keep their old
   * ones, leaving a partly injected instance. Values are not checked for null. Calling it again
   * fetches every value anew and overwrites every field.
   */
  @Override
  public void injectMembers(FileActionHelper instance) {
    // Activity and Context are fetched one after the other from separate providers. Nothing here
    // makes them the same object, so code in FileActionHelper cannot rely on mContext and
    // mActivity being identical.
    injectMActivity(instance, mActivityProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMFragmentRequestPermissionHelper(instance, mFragmentRequestPermissionHelperProvider.get());
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMLocalCacheManager(instance, mLocalCacheManagerProvider.get());
    injectMDownloadTaskManager(instance, mDownloadTaskManagerProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    // No get() here: the Provider itself goes to the instance, matching a field of type
    // Provider<CustomProgressDialog>. Whether each later get() yields a fresh or a shared dialog
    // depends on how that provider is bound.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
    injectMExternalAccessRepositoryLocal(instance, mExternalAccessRepositoryLocalProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMArchiveHelper(instance, mArchiveHelperProvider.get());
    injectMOpenWithHttpsHelper(instance, mOpenWithHttpsHelperProvider.get());
    injectMOfficeExceptionInterpreter(instance, mOfficeExceptionInterpreterProvider.get());
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
    // The last value fetched. The field holds the String returned at this moment, so a token that
    // changes after injection is not reflected.
    injectMSharingToken(instance, mSharingTokenProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and does nothing else: no null check and no
   * provider lookup. A caller can use one to set a single dependency without running
   * injectMembers. Because the assignment is made from this package, the matching FileActionHelper
   * field must be visible to com.zalvono.dsdrive.model and must not be final.
   */
  public static void injectMActivity(FileActionHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMContext(FileActionHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMInputMethodManager(FileActionHelper instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMFragmentManager(FileActionHelper instance, FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMBackgroundTaskManager(FileActionHelper instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  public static void injectMFileUpdateEventManager(FileActionHelper instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMAppStatusManager(FileActionHelper instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMFragmentRequestPermissionHelper(FileActionHelper instance, FragmentRequestPermissionHelper mFragmentRequestPermissionHelper) {
    instance.mFragmentRequestPermissionHelper = mFragmentRequestPermissionHelper;
  }

  public static void injectMFileInfoHelper(FileActionHelper instance, FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }

  public static void injectMDownloadCacheHelper(FileActionHelper instance, DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMLocalCacheManager(FileActionHelper instance, LocalCacheManager mLocalCacheManager) {
    instance.mLocalCacheManager = mLocalCacheManager;
  }

  public static void injectMDownloadTaskManager(FileActionHelper instance, DownloadTaskManager mDownloadTaskManager) {
    instance.mDownloadTaskManager = mDownloadTaskManager;
  }

  public static void injectMOfflineManager(FileActionHelper instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMOfficeManager(FileActionHelper instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMLocalFileHelper(FileActionHelper instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  /**
   * Unlike the other inject methods, this one takes a Provider rather than a value.
   * FileActionHelper has to call get() itself each time it needs a dialog.
   */
  public static void injectMProgressDialogProvider(FileActionHelper instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMFileRepositoryNet(FileActionHelper instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(FileActionHelper instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMOfficeRepositoryNet(FileActionHelper instance, OfficeRepositoryNet mOfficeRepositoryNet) {
    instance.mOfficeRepositoryNet = mOfficeRepositoryNet;
  }

  public static void injectMServerInfoManager(FileActionHelper instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMSharingRepositoryCompat(FileActionHelper instance, SharingRepositoryCompat mSharingRepositoryCompat) {
    instance.mSharingRepositoryCompat = mSharingRepositoryCompat;
  }

  public static void injectMExternalAccessRepositoryLocal(FileActionHelper instance, ExternalAccessRepositoryLocal mExternalAccessRepositoryLocal) {
    instance.mExternalAccessRepositoryLocal = mExternalAccessRepositoryLocal;
  }

  public static void injectMDriveFileEntryInterpreter(FileActionHelper instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMPreferenceUtilities(FileActionHelper instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMArchiveHelper(FileActionHelper instance, ArchiveHelper mArchiveHelper) {
    instance.mArchiveHelper = mArchiveHelper;
  }

  public static void injectMOpenWithHttpsHelper(FileActionHelper instance, OpenWithHttpsHelper mOpenWithHttpsHelper) {
    instance.mOpenWithHttpsHelper = mOpenWithHttpsHelper;
  }

  public static void injectMOfficeExceptionInterpreter(FileActionHelper instance, ExceptionInterpreter mOfficeExceptionInterpreter) {
    instance.mOfficeExceptionInterpreter = mOfficeExceptionInterpreter;
  }

  public static void injectMErrorConsumerByToast(FileActionHelper instance, Consumer<Throwable> mErrorConsumerByToast) {
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }

  /**
   * Replaces any token already in the field. In this Java method the String passed in, null
   * included, is stored unchanged.
   */
  public static void injectMSharingToken(FileActionHelper instance, String mSharingToken) {
    instance.mSharingToken = mSharingToken;
  }
}
