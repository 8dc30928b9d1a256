/*
 * Fills in the dependencies of a ShowSynoSlideFragment after the fragment has been built, as
 * Dagger's MembersInjector. It holds one provider per dependency, taken in by the constructor or
 * by create. injectMembers then asks each provider for its value in a fixed order and writes it
 * into the fragment through one static setter per field. The office manager goes first, through
 * BaseViewerDialogFragment_MembersInjector, and the remaining fields follow. The action sheet and
 * the file info popup are the two exceptions: the fragment receives their providers rather than
 * instances, so it can ask for them when it needs them.
 */
package com.zalvono.dsdrive.fragment;

import android.view.inputmethod.InputMethodManager;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a ShowSynoSlideFragment that already exists: the viewer base's office manager first, then its
 * own in the order the graph sets them; action sheets and popups go in as their providers.
 */
public final class ShowSynoSlideFragment_MembersInjector implements MembersInjector<ShowSynoSlideFragment> {
  /**
   * Each field keeps one provider for the whole life of this injector, and the same providers
   * serve every fragment it injects. Whether get() returns a fresh or a shared object is decided
   * by the binding behind each provider.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<OfficeFlowManager> mOfficeFlowManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  private final Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * Unlike the other providers, this one and the popup's are never called here: injectMembers
   * passes the provider itself into the fragment.
   */
  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider;

  private final Provider<SyncOfficeHelper> mSyncOfficeHelperProvider;

  private final Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider;

  /**
   * Stores the fifteen providers as given and calls none of them, so no dependency is created
   * until injectMembers runs; create passes its arguments to this constructor by position, in this
   * same order.
   */
  public ShowSynoSlideFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<OfficeFlowManager> mOfficeFlowManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<SyncOfficeHelper> mSyncOfficeHelperProvider,
      Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mOfficeFlowManagerProvider = mOfficeFlowManagerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
    this.mOfficeRepositoryLocalProvider = mOfficeRepositoryLocalProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mOpenFileInViewerHelperProvider = mOpenFileInViewerHelperProvider;
    this.mSyncOfficeHelperProvider = mSyncOfficeHelperProvider;
    this.mOfficeExceptionInterpreterProvider = mOfficeExceptionInterpreterProvider;
  }

  /**
   * Static factory taking the same fifteen providers in the same order; it only forwards them to
   * the constructor, so the two ways of building an injector are interchangeable.
   */
  public static MembersInjector<ShowSynoSlideFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
      Provider<OfficeFlowManager> mOfficeFlowManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<SyncOfficeHelper> mSyncOfficeHelperProvider,
      Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider) {
    return new ShowSynoSlideFragment_MembersInjector(mOfficeManagerProvider, mInputMethodManagerProvider, mWorkEnvironmentProvider, mOfficeFlowManagerProvider, mOfflineManagerProvider, mFileActionHelperProvider, mOfficeRepositoryNetProvider, mOfficeRepositoryLocalProvider, mFileViewerEventUpdateHandlerProvider, mDriveFileEntryInterpreterProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mOpenFileInViewerHelperProvider, mSyncOfficeHelperProvider, mOfficeExceptionInterpreterProvider);
  }

  /**
   * Calls get() on thirteen providers, once each per call, and sets the matching field. Calling it
   * twice on one fragment replaces every field with whatever the providers return the second time.
   * If a get() throws, the fields set before it stay set and the rest are left as they were.
   */
  @Override
  public void injectMembers(ShowSynoSlideFragment instance) {
    // The office manager is set through the base viewer's injector, the same call the
    // ShowUVFragment injector makes first, and it is set before any other field of this fragment.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMOfficeFlowManager(instance, mOfficeFlowManagerProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    injectMOfficeRepositoryLocal(instance, mOfficeRepositoryLocalProvider.get());
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // Hands over the provider rather than an instance, so no action sheet is built during
    // injection; the fragment calls get() on it later, when and as often as it needs.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    // Same as the action sheet: the popup's provider is stored as it is, and no popup is obtained
    // until the fragment asks for one.
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMOpenFileInViewerHelper(instance, mOpenFileInViewerHelperProvider.get());
    injectMSyncOfficeHelper(instance, mSyncOfficeHelperProvider.get());
    // Last field set; once this returns, each field listed here holds what its provider gave.
    injectMOfficeExceptionInterpreter(instance, mOfficeExceptionInterpreterProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must be visible from this package
   * and not private. The setters can also be called one at a time, for example from a test,
   * without building the whole injector.
   */
  public static void injectMInputMethodManager(ShowSynoSlideFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMWorkEnvironment(ShowSynoSlideFragment instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMOfficeFlowManager(ShowSynoSlideFragment instance, OfficeFlowManager mOfficeFlowManager) {
    instance.mOfficeFlowManager = mOfficeFlowManager;
  }

  public static void injectMOfflineManager(ShowSynoSlideFragment instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMFileActionHelper(ShowSynoSlideFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMOfficeRepositoryNet(ShowSynoSlideFragment instance, OfficeRepositoryNet mOfficeRepositoryNet) {
    instance.mOfficeRepositoryNet = mOfficeRepositoryNet;
  }

  public static void injectMOfficeRepositoryLocal(ShowSynoSlideFragment instance, OfficeRepositoryLocal mOfficeRepositoryLocal) {
    instance.mOfficeRepositoryLocal = mOfficeRepositoryLocal;
  }

  public static void injectMFileViewerEventUpdateHandler(ShowSynoSlideFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMDriveFileEntryInterpreter(ShowSynoSlideFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  /**
   * Takes a Provider<FileActionSheet> and stores it unchanged, because the fragment's field is
   * typed as a provider too.
   */
  public static void injectMFileActionSheetProvider(ShowSynoSlideFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ShowSynoSlideFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMOpenFileInViewerHelper(ShowSynoSlideFragment instance, OpenFileInViewerHelper mOpenFileInViewerHelper) {
    instance.mOpenFileInViewerHelper = mOpenFileInViewerHelper;
  }

  public static void injectMSyncOfficeHelper(ShowSynoSlideFragment instance, SyncOfficeHelper mSyncOfficeHelper) {
    instance.mSyncOfficeHelper = mSyncOfficeHelper;
  }

  /**
   * The field is named mOfficeExceptionInterpreter but its type is the general
   * ExceptionInterpreter, so the provider passed in for it decides which interpreter the fragment
   * uses.
   */
  public static void injectMOfficeExceptionInterpreter(ShowSynoSlideFragment instance, ExceptionInterpreter mOfficeExceptionInterpreter) {
    instance.mOfficeExceptionInterpreter = mOfficeExceptionInterpreter;
  }
}
