/*
 * Keeps one Provider for each injected field of ShowPdfFragment. injectMembers writes what these
 * providers give into a fragment that already exists, because the platform builds fragments
 * through their no-argument constructor and cannot pass dependencies in. The constructor and
 * create take the providers in one fixed order. Each provider has a different type argument, so a
 * call that swaps two of them does not compile. Each static injectX method sets one field and can
 * be called on its own.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a ShowPdfFragment that already exists: the viewer base's office manager first,
 * then its own in the order the graph sets them; the action sheet and the info popup go in as
 * their providers.
 */
public final class ShowPdfFragment_MembersInjector implements MembersInjector<ShowPdfFragment> {
  /**
   * This is the only provider whose value does not go into a field declared by ShowPdfFragment
   * itself. injectMembers hands its value to BaseViewerDialogFragment_MembersInjector.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * This provider and the popup provider are passed on as they are and are never resolved here.
   * Resolving is left to the fragment, which calls get() on the popup provider at each more tap.
   */
  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  /**
   * Its value goes into the nullable mSharingToken, which the fragment reads through ?.ifEmpty.
   */
  private final Provider<String> mSharingTokenProvider;

  /**
   * The constructor only stores the providers. No get() runs until injectMembers, so building the
   * injector resolves nothing.
   */
  public ShowPdfFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<Activity> mActivityProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<String> mSharingTokenProvider) {
    // The provider fields are final and set only here, so an injector always uses the providers it
    // was built with.
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mExternalAccessRepositoryLocalProvider = mExternalAccessRepositoryLocalProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mActivityProvider = mActivityProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mSharingTokenProvider = mSharingTokenProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order and only calls the
   * constructor.
   */
  public static MembersInjector<ShowPdfFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<Activity> mActivityProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<String> mSharingTokenProvider) {
    return new ShowPdfFragment_MembersInjector(mOfficeManagerProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mExternalAccessRepositoryLocalProvider, mFileViewerEventUpdateHandlerProvider, mDriveFileEntryInterpreterProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mFileActionHelperProvider, mLocalFileHelperProvider, mActivityProvider, mInputMethodManagerProvider, mAppStatusManagerProvider, mSharingTokenProvider);
  }

  @Override
  public void injectMembers(ShowPdfFragment instance) {
    // The base class's field is set first, through that class's own injector, before any field of
    // this class.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    // Plain dependencies are resolved with get() at this point, once per injectMembers call.
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMExternalAccessRepositoryLocal(instance, mExternalAccessRepositoryLocalProvider.get());
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // The provider object itself is stored, not a value taken from it.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMActivity(instance, mActivityProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    // The token is set last. injectMembers never reads any field it writes, so no step depends on
    // an earlier one.
    injectMSharingToken(instance, mSharingTokenProvider.get());
  }

  /**
   * Each static setter assigns the field directly. Java can do this because a Kotlin lateinit
   * property exposes its backing field with the setter's visibility, which is public here.
   */
  public static void injectMFileRepositoryNet(ShowPdfFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(ShowPdfFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMExternalAccessRepositoryLocal(ShowPdfFragment instance, ExternalAccessRepositoryLocal mExternalAccessRepositoryLocal) {
    instance.mExternalAccessRepositoryLocal = mExternalAccessRepositoryLocal;
  }

  public static void injectMFileViewerEventUpdateHandler(ShowPdfFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMDriveFileEntryInterpreter(ShowPdfFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  /**
   * Takes the Provider and stores it unchanged, matching the field's Provider type.
   */
  public static void injectMFileActionSheetProvider(ShowPdfFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ShowPdfFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMFileActionHelper(ShowPdfFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMLocalFileHelper(ShowPdfFragment instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  /**
   * The Activity comes from the graph. The fragment uses it for the toasts after a save.
   */
  public static void injectMActivity(ShowPdfFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMInputMethodManager(ShowPdfFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMAppStatusManager(ShowPdfFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMSharingToken(ShowPdfFragment instance, String mSharingToken) {
    instance.mSharingToken = mSharingToken;
  }
}
