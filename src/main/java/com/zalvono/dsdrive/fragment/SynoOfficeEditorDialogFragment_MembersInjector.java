/*
 * Fills the dependency fields of a SynoOfficeEditorDialogFragment after the fragment has been
 * constructed elsewhere. The constructor and create() only store twelve providers and call get()
 * on none of them, so nothing is built until injectMembers runs. injectMembers then calls one
 * static setter per field, and each setter writes straight into a non-private field of the
 * fragment. Nine fields receive a value taken from its provider at injection time. The other three
 * receive the provider itself, so the fragment decides when to ask it for an instance. The static
 * setters can also be called on their own by code that already holds the values.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import com.zalvono.dsdrive.fragment.viewmodel.SynoOfficeEditorDialogViewModel;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.OfficeDataManager;
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a SynoOfficeEditorDialogFragment that already exists, in the order the graph sets them; the action
 * sheet, the info popup and the work environment go in as their providers.
 */
public final class SynoOfficeEditorDialogFragment_MembersInjector implements MembersInjector<SynoOfficeEditorDialogFragment> {
  /**
   * Each provider field is set once in the constructor and read on every injectMembers call, so
   * one injector can fill any number of fragments.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  /**
   * This provider, the info popup's and the work environment's are handed to the fragment as they
   * are rather than resolved here; the fragment calls get() itself when it needs one.
   */
  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<OfficeDataManager> mOfficeDataManagerProvider;

  private final Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider;

  private final Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider;

  private final Provider<SynoOfficeRefetchManager> mSynoOfficeRefetchManagerProvider;

  private final Provider<SynoOfficeEditorDialogViewModel.Factory> mViewModelFactoryProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  /**
   * Only stores the twelve providers; no dependency is created while the injector is built.
   */
  public SynoOfficeEditorDialogFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<OfficeDataManager> mOfficeDataManagerProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<SynoOfficeRefetchManager> mSynoOfficeRefetchManagerProvider,
      Provider<SynoOfficeEditorDialogViewModel.Factory> mViewModelFactoryProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mOfficeDataManagerProvider = mOfficeDataManagerProvider;
    this.mOfficeRepositoryLocalProvider = mOfficeRepositoryLocalProvider;
    this.mOpenFileInViewerHelperProvider = mOpenFileInViewerHelperProvider;
    this.mSynoOfficeRefetchManagerProvider = mSynoOfficeRefetchManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor; since every
   * parameter has a distinct type, a misordered call fails to compile instead of setting the wrong
   * field.
   */
  public static MembersInjector<SynoOfficeEditorDialogFragment> create(Provider<Activity> mActivityProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<OfficeDataManager> mOfficeDataManagerProvider,
      Provider<OfficeRepositoryLocal> mOfficeRepositoryLocalProvider,
      Provider<OpenFileInViewerHelper> mOpenFileInViewerHelperProvider,
      Provider<SynoOfficeRefetchManager> mSynoOfficeRefetchManagerProvider,
      Provider<SynoOfficeEditorDialogViewModel.Factory> mViewModelFactoryProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    return new SynoOfficeEditorDialogFragment_MembersInjector(mActivityProvider, mAppStatusManagerProvider, mFileActionHelperProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mFileViewerEventUpdateHandlerProvider, mOfficeDataManagerProvider, mOfficeRepositoryLocalProvider, mOpenFileInViewerHelperProvider, mSynoOfficeRefetchManagerProvider, mViewModelFactoryProvider, mWorkEnvironmentProvider);
  }

  /**
   * Each call asks the nine value providers anew, so injecting the same fragment twice stores
   * whatever those providers return the second time and overwrites the first values.
   */
  @Override
  public void injectMembers(SynoOfficeEditorDialogFragment instance) {
    // The setters run in alphabetical order of field name; each is a plain assignment that reads
    // no other field, so the order does not change the result.
    injectMActivity(instance, mActivityProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    // The provider itself is stored here, not an action sheet; the fragment must call get() at the
    // moment it wants one.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    // From here on, values are resolved again, each by a single get() on its provider during this
    // call.
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMOfficeDataManager(instance, mOfficeDataManagerProvider.get());
    injectMOfficeRepositoryLocal(instance, mOfficeRepositoryLocalProvider.get());
    injectMOpenFileInViewerHelper(instance, mOpenFileInViewerHelperProvider.get());
    injectMSynoOfficeRefetchManager(instance, mSynoOfficeRefetchManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // Like the action sheet and popup, the work environment stays a provider, so the fragment
    // reads it only when it needs it instead of fixing it at injection time.
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
  }

  /**
   * Each static setter assigns directly, replacing any value already in the field; a null argument
   * is stored as it is, with no check.
   */
  public static void injectMActivity(SynoOfficeEditorDialogFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMAppStatusManager(SynoOfficeEditorDialogFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMFileActionHelper(SynoOfficeEditorDialogFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  /**
   * Takes a Provider rather than a FileActionSheet, matching the fragment field that holds the
   * provider.
   */
  public static void injectMFileActionSheetProvider(SynoOfficeEditorDialogFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  /**
   * Same pattern as the action sheet: the fragment keeps the provider and can obtain popup windows
   * from it later.
   */
  public static void injectMFileInfoPopupWindowProvider(SynoOfficeEditorDialogFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMFileViewerEventUpdateHandler(SynoOfficeEditorDialogFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMOfficeDataManager(SynoOfficeEditorDialogFragment instance, OfficeDataManager mOfficeDataManager) {
    instance.mOfficeDataManager = mOfficeDataManager;
  }

  public static void injectMOfficeRepositoryLocal(SynoOfficeEditorDialogFragment instance, OfficeRepositoryLocal mOfficeRepositoryLocal) {
    instance.mOfficeRepositoryLocal = mOfficeRepositoryLocal;
  }

  public static void injectMOpenFileInViewerHelper(SynoOfficeEditorDialogFragment instance, OpenFileInViewerHelper mOpenFileInViewerHelper) {
    instance.mOpenFileInViewerHelper = mOpenFileInViewerHelper;
  }

  public static void injectMSynoOfficeRefetchManager(SynoOfficeEditorDialogFragment instance, SynoOfficeRefetchManager mSynoOfficeRefetchManager) {
    instance.mSynoOfficeRefetchManager = mSynoOfficeRefetchManager;
  }

  /**
   * The view model factory is stored as a single instance, taken once per injectMembers call.
   */
  public static void injectMViewModelFactory(SynoOfficeEditorDialogFragment instance, SynoOfficeEditorDialogViewModel.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the provider, so every later get() by the fragment goes back to the graph for a
   * DriveWorkEnvironment.
   */
  public static void injectMWorkEnvironmentProvider(SynoOfficeEditorDialogFragment instance, Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }
}
