/*
 * Holds seven providers and, when injectMembers runs, writes their values into an existing
 * ExoPlayerFragment. The office manager field belongs to BaseViewerDialogFragment, so it goes
 * through that class's static setter. Every other field goes through a setter of this class. Five
 * providers are resolved with get() at injection time. The action sheet and info popup providers
 * are stored unresolved, so those objects are built only when the fragment calls get() itself.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of an ExoPlayerFragment that already exists: the viewer base's office manager
 * first, then its own; the action sheet and info popup go in as their providers.
 */
public final class ExoPlayerFragment_MembersInjector implements MembersInjector<ExoPlayerFragment> {
  /**
   * The only provider whose field is declared on the base class rather than on ExoPlayerFragment.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileActionSheet> mFileActionSheetProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  /**
   * Constructor, create and injectMembers use one argument order. All seven provider types differ,
   * so a swapped argument fails to compile.
   */
  public ExoPlayerFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static MembersInjector<ExoPlayerFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    return new ExoPlayerFragment_MembersInjector(mOfficeManagerProvider, mFileActionHelperProvider,
        mDriveFileEntryInterpreterProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider,
        mFileViewerEventUpdateHandlerProvider, mWorkEnvironmentProvider);
  }

  @Override
  public void injectMembers(ExoPlayerFragment instance) {
    // The base class field is written first. No setter reads another field, so the order matters
    // only for side effects of the providers' get() calls.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // No get() here, so no FileActionSheet exists after injection. Each later get() may give a new
    // sheet, depending on how the binding is scoped.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
  }

  public static void injectMFileActionHelper(ExoPlayerFragment instance, FileActionHelper mFileActionHelper) {
    // Kotlin exposes a lateinit property's backing field with the setter's visibility, so this
    // Java code can assign the field directly.
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMDriveFileEntryInterpreter(ExoPlayerFragment instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileActionSheetProvider(ExoPlayerFragment instance,
      Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ExoPlayerFragment instance,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMFileViewerEventUpdateHandler(ExoPlayerFragment instance,
      FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMWorkEnvironment(ExoPlayerFragment instance, DriveWorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }
}
