/*
 * Copies sixteen dependencies from Dagger providers into the lateinit properties of a
 * ShowSynoSheetFragment that already exists. The constructor or create stores the providers, and
 * injectMembers resolves fourteen of them with get() once per fragment. The action sheet and info
 * popup providers are passed through unresolved. Each static setter writes a property's backing
 * field directly from Java, which works because lateinit exposes that field with the property's
 * visibility. No per-fragment state is kept, so one injector serves every fragment instance.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a ShowSynoSheetFragment that already exists: the viewer base's office manager first, then its
 * own, in the order of the graph; the action sheet and info popup go in as their providers.
 */
public final class ShowSynoSheetFragment_MembersInjector implements MembersInjector<ShowSynoSheetFragment> {
  /**
   * Values are not built when the injector is created; each provider is asked for a value only
   * inside injectMembers.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  /**
   * The fragment uses the Activity this provides to show its load-error toasts.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<OfficeFlowManager> mOfficeFlowManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  private final Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider;

  /**
   * The fragment hands this handler to its toolbar setup and stops it in onDestroyView.
   */
  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * This provider and the popup one are passed on as providers, and the fragment decides when to
   * call get().
   */
  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  /**
   * The fragment's toolbar menu is set up through this helper, and its link cells open addresses
   * through it.
   */
  private final Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider;

  private final Provider<SyncOfficeHelper> mSyncOfficeHelperProvider;

  private final Provider<ExceptionInterpreter> mOfficeExceptionInterpreterProvider;

  public ShowSynoSheetFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<Activity> mActivityProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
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
    // No null check: a null provider throws at its get() call in injectMembers, or, for the action
    // sheet and popup, is stored in the fragment as null.
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mActivityProvider = mActivityProvider;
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
   * Mirrors the constructor argument for argument; every Provider has its own type argument, so a
   * swapped pair does not compile.
   */
  public static MembersInjector<ShowSynoSheetFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<Activity> mActivityProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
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
    return new ShowSynoSheetFragment_MembersInjector(mOfficeManagerProvider, mActivityProvider, mInputMethodManagerProvider, mWorkEnvironmentProvider, mOfficeFlowManagerProvider, mOfflineManagerProvider, mFileActionHelperProvider, mOfficeRepositoryNetProvider, mOfficeRepositoryLocalProvider, mFileViewerEventUpdateHandlerProvider, mDriveFileEntryInterpreterProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mOpenFileInViewerHelperProvider, mSyncOfficeHelperProvider, mOfficeExceptionInterpreterProvider);
  }

  /**
   * Order matters only on failure: if a get() throws, earlier properties stay set and later ones
   * stay uninitialised, and the fragment throws UninitializedPropertyAccessException when it reads
   * one of those.
   */
  @Override
  public void injectMembers(ShowSynoSheetFragment instance) {
    // The office manager is a field of the viewer base class the fragment extends, so that class's
    // injector sets it.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMActivity(instance, mActivityProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    // The fragment opens snapshots and fetches picture and chart attachments through this manager,
    // so it has to be in place before the view is created.
    injectMOfficeFlowManager(instance, mOfficeFlowManagerProvider.get());
    // Together with the sync helper, this supplies the kept snapshot the fragment falls back to
    // when opening from the server fails.
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    injectMOfficeRepositoryLocal(instance, mOfficeRepositoryLocalProvider.get());
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // The provider itself goes in, so nothing is created during injection.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMOpenFileInViewerHelper(instance, mOpenFileInViewerHelperProvider.get());
    injectMSyncOfficeHelper(instance, mSyncOfficeHelperProvider.get());
    // The fragment uses this to turn a load failure into the toast's text.
    injectMOfficeExceptionInterpreter(instance, mOfficeExceptionInterpreterProvider.get());
  }

  /**
   * A null passed here is stored as it is, because a direct field write skips Kotlin's null
   * checks; the fragment's first read of mActivity then throws
   * UninitializedPropertyAccessException.
   */
  public static void injectMActivity(ShowSynoSheetFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMInputMethodManager(ShowSynoSheetFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  /**
   * Public and static so a single property can be set without a full injectMembers; a second call
   * replaces the value.
   */
  public static void injectMWorkEnvironment(ShowSynoSheetFragment instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  public static void injectMOfficeFlowManager(ShowSynoSheetFragment instance, OfficeFlowManager mOfficeFlowManager) {
    instance.mOfficeFlowManager = mOfficeFlowManager;
  }

  public static void injectMOfflineManager(ShowSynoSheetFragment instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMFileActionHelper(ShowSynoSheetFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMOfficeRepositoryNet(ShowSynoSheetFragment instance, OfficeRepositoryNet mOfficeRepositoryNet) {
    instance.mOfficeRepositoryNet = mOfficeRepositoryNet;
  }

  public static void injectMOfficeRepositoryLocal(ShowSynoSheetFragment instance, OfficeRepositoryLocal mOfficeRepositoryLocal) {
    instance.mOfficeRepositoryLocal = mOfficeRepositoryLocal;
  }

  /**
   * This is the handler the fragment passes to showFileIn and stops when its view is destroyed.
   */
  public static void injectMFileViewerEventUpdateHandler(ShowSynoSheetFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMDriveFileEntryInterpreter(ShowSynoSheetFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  /**
   * Matches the property's Provider type, so the fragment calls get(), not this setter.
   */
  public static void injectMFileActionSheetProvider(ShowSynoSheetFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ShowSynoSheetFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMOpenFileInViewerHelper(ShowSynoSheetFragment instance, OpenFileInViewerHelper mOpenFileInViewerHelper) {
    instance.mOpenFileInViewerHelper = mOpenFileInViewerHelper;
  }

  /**
   * In the fragment, the sync helper's snapshot is only the second fallback, after the offline
   * manager's copy.
   */
  public static void injectMSyncOfficeHelper(ShowSynoSheetFragment instance, SyncOfficeHelper mSyncOfficeHelper) {
    instance.mSyncOfficeHelper = mSyncOfficeHelper;
  }

  /**
   * Any ExceptionInterpreter the provider returns is accepted.
   */
  public static void injectMOfficeExceptionInterpreter(ShowSynoSheetFragment instance, ExceptionInterpreter mOfficeExceptionInterpreter) {
    instance.mOfficeExceptionInterpreter = mOfficeExceptionInterpreter;
  }
}
