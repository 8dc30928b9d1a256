/*
 * Fills a ShowHtmlFragment from twelve providers, stored at construction and not called until
 * injectMembers runs. One feeds a field of BaseViewerDialogFragment through that class's own
 * static setter; the other eleven feed ShowHtmlFragment's own fields. Nine of those eleven are
 * asked for a value at injection time. The remaining two stay providers, and the sharing token is
 * the one String, which may be null.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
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
 * Sets the fields of a ShowHtmlFragment that already exists: the viewer base's office manager first, then its
 * own in the order the graph sets them; action sheets and popups go in as their providers.
 */
public final class ShowHtmlFragment_MembersInjector implements MembersInjector<ShowHtmlFragment> {
  /**
   * Feeds a field declared on BaseViewerDialogFragment, so it is set through
   * BaseViewerDialogFragment_MembersInjector rather than through a setter here.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * Kept as a provider all the way to the fragment; injectMembers never calls get() on it.
   */
  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider;

  /**
   * Whatever String this yields, null included, is stored unchanged in the nullable mSharingToken.
   * ShowHtmlFragment treats null and an empty string alike.
   */
  private final Provider<String> mSharingTokenProvider;

  /**
   * Only stores the twelve providers, base-class dependency first and then the fragment's own
   * fields.
   */
  public ShowHtmlFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<String> mSharingTokenProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mExternalAccessRepositoryLocalProvider = mExternalAccessRepositoryLocalProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mOpenFileInViewerHelperProvider = mOpenFileInViewerHelperProvider;
    this.mSharingTokenProvider = mSharingTokenProvider;
  }

  /**
   * Static factory with the constructor's parameters in the same order. Every provider type
   * differs, so a call with arguments out of order does not compile.
   */
  public static MembersInjector<ShowHtmlFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<ExternalAccessRepositoryLocal> mExternalAccessRepositoryLocalProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<String> mSharingTokenProvider) {
    return new ShowHtmlFragment_MembersInjector(mOfficeManagerProvider, mWorkEnvironmentProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mExternalAccessRepositoryLocalProvider, mFileActionHelperProvider, mDriveFileEntryInterpreterProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mFileViewerEventUpdateHandlerProvider, mOpenFileInViewerHelperProvider, mSharingTokenProvider);
  }

  /**
   * Each value provider is asked once per call, so injecting the same fragment again replaces
   * every field with fresh results.
   */
  @Override
  public void injectMembers(ShowHtmlFragment instance) {
    // Reuses the base class's static setter, so this injector never touches
    // BaseViewerDialogFragment's field itself.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMExternalAccessRepositoryLocal(instance, mExternalAccessRepositoryLocalProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // The sheet and popup providers go in without calling get(); the fragment asks them when it
    // needs one.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMOpenFileInViewerHelper(instance, mOpenFileInViewerHelperProvider.get());
    injectMSharingToken(instance, mSharingTokenProvider.get());
  }

  /**
   * Each setter writes the backing field of a Kotlin lateinit var directly. Java can reach it
   * because lateinit exposes the field with the property's visibility.
   */
  public static void injectMWorkEnvironment(ShowHtmlFragment instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  /**
   * Sets the repository the fragment downloads the file through.
   */
  public static void injectMFileRepositoryNet(ShowHtmlFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(ShowHtmlFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMExternalAccessRepositoryLocal(ShowHtmlFragment instance, ExternalAccessRepositoryLocal mExternalAccessRepositoryLocal) {
    instance.mExternalAccessRepositoryLocal = mExternalAccessRepositoryLocal;
  }

  public static void injectMFileActionHelper(ShowHtmlFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMDriveFileEntryInterpreter(ShowHtmlFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  /**
   * Stores a provider, not a sheet, in the fragment's Provider<FileActionSheet> field.
   */
  public static void injectMFileActionSheetProvider(ShowHtmlFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ShowHtmlFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  /**
   * Sets the handler the fragment passes to showFileIn for toolbar updates and stops in
   * onDestroyView.
   */
  public static void injectMFileViewerEventUpdateHandler(ShowHtmlFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  /**
   * Sets the helper that builds the viewer's toolbar menu.
   */
  public static void injectMOpenFileInViewerHelper(ShowHtmlFragment instance, OpenFileInViewerHelper mOpenFileInViewerHelper) {
    instance.mOpenFileInViewerHelper = mOpenFileInViewerHelper;
  }

  public static void injectMSharingToken(ShowHtmlFragment instance, String mSharingToken) {
    instance.mSharingToken = mSharingToken;
  }
}
