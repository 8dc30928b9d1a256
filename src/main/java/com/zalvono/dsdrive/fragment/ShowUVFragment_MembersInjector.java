/*
 * Fills in the dependencies of a ShowUVFragment after it has been built, as Dagger's
 * MembersInjector. The constructor or create stores thirteen providers. injectMembers then takes a
 * value from eleven of them, once each, and writes it into the fragment through one static setter
 * per field, starting with the office manager through the base viewer's injector. The action sheet
 * and info popup providers are passed on unchanged, so the fragment obtains those objects only
 * when it asks for them.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a ShowUVFragment that already exists: the viewer base's office manager first,
 * then its own in the order the graph sets them; the action sheet and the info popup go in as
 * their providers.
 */
public final class ShowUVFragment_MembersInjector implements MembersInjector<ShowUVFragment> {
  /**
   * The providers are kept for the injector's life and reused for every fragment it injects;
   * whether get() gives a new or a shared object is up to the binding behind each one.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  /**
   * The sharing token comes from a Provider<String>, so it is looked up like any other dependency.
   * The fragment keeps the value read at injection and does not see later changes.
   */
  private final Provider<String> mSharingTokenProvider;

  /**
   * Stores the providers in the order given; no get() happens here, so building the injector
   * creates no dependencies.
   */
  public ShowUVFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<String> mSharingTokenProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mOpenFileInViewerHelperProvider = mOpenFileInViewerHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mExternalAccessRepositoryLocalProvider = mExternalAccessRepositoryLocalProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mSharingTokenProvider = mSharingTokenProvider;
  }

  /**
   * Static factory that forwards the same thirteen providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<ShowUVFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<String> mSharingTokenProvider) {
    return new ShowUVFragment_MembersInjector(mOfficeManagerProvider, mFileViewerEventUpdateHandlerProvider, mOpenFileInViewerHelperProvider, mDriveFileEntryInterpreterProvider, mWorkEnvironmentProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mFileActionHelperProvider, mLocalFileHelperProvider, mExternalAccessRepositoryLocalProvider, mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mSharingTokenProvider);
  }

  /**
   * The office manager is set first, then the fragment's fields in the order ShowUVFragment
   * declares them. A get() that throws stops injection with the earlier fields already set.
   * Calling this again on the same fragment overwrites every field.
   */
  @Override
  public void injectMembers(ShowUVFragment instance) {
    // Goes through BaseViewerDialogFragment_MembersInjector, the same call the slide fragment's
    // injector makes first.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMOpenFileInViewerHelper(instance, mOpenFileInViewerHelperProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    // The provider itself is stored rather than an instance, so no action sheet is made during
    // injection.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    // Likewise for the info popup: the fragment calls get() on this provider later.
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMExternalAccessRepositoryLocal(instance, mExternalAccessRepositoryLocalProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    // Last step; the token read here stays fixed in the fragment until the fragment is injected
    // again.
    injectMSharingToken(instance, mSharingTokenProvider.get());
  }

  public static void injectMFileViewerEventUpdateHandler(ShowUVFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMOpenFileInViewerHelper(ShowUVFragment instance, OpenFileInViewerHelper mOpenFileInViewerHelper) {
    instance.mOpenFileInViewerHelper = mOpenFileInViewerHelper;
  }

  public static void injectMDriveFileEntryInterpreter(ShowUVFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMWorkEnvironment(ShowUVFragment instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  /**
   * Stores the provider object unchanged, to match the fragment's Provider<FileActionSheet> field.
   */
  public static void injectMFileActionSheetProvider(ShowUVFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ShowUVFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMFileActionHelper(ShowUVFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMLocalFileHelper(ShowUVFragment instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMExternalAccessRepositoryLocal(ShowUVFragment instance, ExternalAccessRepositoryLocal mExternalAccessRepositoryLocal) {
    instance.mExternalAccessRepositoryLocal = mExternalAccessRepositoryLocal;
  }

  public static void injectMFileRepositoryLocal(ShowUVFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(ShowUVFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  /**
   * The parameter is a Java String with no nullness check and the fragment's field is String?, so
   * whatever the provider gives, null included, is stored as it is.
   */
  public static void injectMSharingToken(ShowUVFragment instance, String mSharingToken) {
    instance.mSharingToken = mSharingToken;
  }
}
