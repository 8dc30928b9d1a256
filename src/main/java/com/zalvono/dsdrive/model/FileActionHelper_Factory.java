/*
 * Builds a FileActionHelper for the graph by keeping one Provider per injected field. get()
 * creates the object with its no-argument constructor and then sets each field through
 * FileActionHelper_MembersInjector's static setters, in field order. Each Provider is read once
 * per get(), except the progress-dialog one, which is handed over itself so the helper reads it on
 * each action. create() and the constructor only store the providers, and newInstance() returns an
 * object whose lateinit fields stay unset until the setters run.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All 29 providers have different types, so create() passes them by position and any swap of two
 * arguments fails to compile.
 */
public final class FileActionHelper_Factory implements Factory<FileActionHelper> {
  /**
   * The Activity it yields is the one the helper's alert dialogs and inflater use.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  /**
   * Supplies the manager that the helper's folder chooser is shown on.
   */
  private final Provider<FragmentManager> mFragmentManagerProvider;

  /**
   * Supplies the manager that receives the server tasks of delete, restore, move and copy.
   */
  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  /**
   * Supplies the manager that every file action posts its update events to.
   */
  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  /**
   * Supplies the helper that picks where sendACopy keeps its copy.
   */
  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<LocalCacheManager> mLocalCacheManagerProvider;

  /**
   * Supplies the manager that downloads the file for sendACopy when no current copy is cached.
   */
  private final Provider<DownloadTaskManager> mDownloadTaskManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  /**
   * Supplies the helper that checks whether a cached or device copy is still available.
   */
  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  /**
   * The Provider itself is passed to the helper, not a dialog from it, so each action asks for its
   * dialog when it starts.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  /**
   * Supplies the repository that the helper reads its work environment from on each action.
   */
  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

  private final Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * Supplies the helper that archives and sends files and shares a finished copy.
   */
  private final Provider<ArchiveHelper> mArchiveHelperProvider;

  private final Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider;

  private final Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider;

  /**
   * Supplies the consumer that the helper hands every work failure to.
   */
  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * May yield null, since the field it fills is nullable.
   */
  private final Provider<String> mSharingTokenProvider;

  /**
   * Only stores the providers, and nothing is read from them until get().
   */
  public FileActionHelper_Factory(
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
    // Each provider is kept under the name of the field it will fill.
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

  @Override
  public FileActionHelper get() {
    // The object exists here with no fields set, so nothing may use it before the setters below
    // have run.
    FileActionHelper instance = newInstance();
    // Each setter call reads its provider at this point, so one get() reads every provider once
    // and a second get() reads them all again.
    FileActionHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    FileActionHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    FileActionHelper_MembersInjector.injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    FileActionHelper_MembersInjector.injectMFragmentManager(instance, mFragmentManagerProvider.get());
    FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    FileActionHelper_MembersInjector.injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(instance, mFragmentRequestPermissionHelperProvider.get());
    FileActionHelper_MembersInjector.injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    FileActionHelper_MembersInjector.injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    FileActionHelper_MembersInjector.injectMLocalCacheManager(instance, mLocalCacheManagerProvider.get());
    FileActionHelper_MembersInjector.injectMDownloadTaskManager(instance, mDownloadTaskManagerProvider.get());
    FileActionHelper_MembersInjector.injectMOfflineManager(instance, mOfflineManagerProvider.get());
    FileActionHelper_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    FileActionHelper_MembersInjector.injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    // No .get() here: the helper keeps this provider and reads it per action.
    FileActionHelper_MembersInjector.injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    FileActionHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
    FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(instance, mExternalAccessRepositoryLocalProvider.get());
    FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    FileActionHelper_MembersInjector.injectMArchiveHelper(instance, mArchiveHelperProvider.get());
    FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, mOpenWithHttpsHelperProvider.get());
    FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, mOfficeExceptionInterpreterProvider.get());
    FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
    // A null token passes straight through to the nullable field.
    FileActionHelper_MembersInjector.injectMSharingToken(instance, mSharingTokenProvider.get());
    // Returned only after every field has been set.
    return instance;
  }

  /**
   * Does the same as the constructor; it is kept for callers that build the factory statically.
   */
  public static FileActionHelper_Factory create(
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
    // The arguments go through in the same order as the parameters.
    return new FileActionHelper_Factory(mActivityProvider, mContextProvider, mInputMethodManagerProvider, mFragmentManagerProvider, mBackgroundTaskManagerProvider, mFileUpdateEventManagerProvider, mAppStatusManagerProvider, mFragmentRequestPermissionHelperProvider, mFileInfoHelperProvider, mDownloadCacheHelperProvider, mLocalCacheManagerProvider, mDownloadTaskManagerProvider, mOfflineManagerProvider, mOfficeManagerProvider, mLocalFileHelperProvider, mProgressDialogProviderProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mOfficeRepositoryNetProvider, mServerInfoManagerProvider, mSharingRepositoryCompatProvider, mExternalAccessRepositoryLocalProvider, mDriveFileEntryInterpreterProvider, mPreferenceUtilitiesProvider, mArchiveHelperProvider, mOpenWithHttpsHelperProvider, mOfficeExceptionInterpreterProvider, mErrorConsumerByToastProvider, mSharingTokenProvider);
  }

  /**
   * No fields are injected here; get() sets them afterwards.
   */
  public static FileActionHelper newInstance() {
    return new FileActionHelper();
  }
}
