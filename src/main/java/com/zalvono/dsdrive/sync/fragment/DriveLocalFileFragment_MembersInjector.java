/*
 * Fills the eleven injected fields of DriveLocalFileFragment, holding one Provider per field.
 * injectMembers calls a static setter for each field: the adapter and progress-dialog fields
 * receive the Provider itself, and the other nine receive the value of get() taken at that moment.
 * Each static setter assigns one field and can also be called alone. The fragment calls
 * AndroidSupportInjection.inject at the start of onCreate before reading mAdapterProvider, since
 * an unfilled lateinit field throws when read.
 */
package com.zalvono.dsdrive.sync.fragment;

import android.view.inputmethod.InputMethodManager;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveLocalFileFragment_MembersInjector implements MembersInjector<DriveLocalFileFragment> {
  /**
   * Handed to the fragment unresolved, so get() runs when the fragment asks rather than at
   * injection.
   */
  private final Provider<DriveLocalFileAdapter> mAdapterProviderProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<SyncOfficeSnapshotHelper> mSyncOfficeSnapshotHelperProvider;

  /**
   * Also passed on as a Provider; each get() on it is resolved only when called.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<OpenFileHelper> mOpenFileHelperProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  /**
   * Each parameter has its own Provider type, so two arguments given in the wrong order fail to
   * compile.
   */
  public DriveLocalFileFragment_MembersInjector(
      Provider<DriveLocalFileAdapter> mAdapterProviderProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<SyncOfficeSnapshotHelper> mSyncOfficeSnapshotHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<OpenFileHelper> mOpenFileHelperProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    this.mAdapterProviderProvider = mAdapterProviderProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mSyncOfficeSnapshotHelperProvider = mSyncOfficeSnapshotHelperProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mOpenFileHelperProvider = mOpenFileHelperProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it as the MembersInjector interface.
   */
  public static MembersInjector<DriveLocalFileFragment> create(
      Provider<DriveLocalFileAdapter> mAdapterProviderProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<SyncOfficeSnapshotHelper> mSyncOfficeSnapshotHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<OpenFileHelper> mOpenFileHelperProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
    return new DriveLocalFileFragment_MembersInjector(mAdapterProviderProvider, mFileIconHelperProvider, mFileInfoHelperProvider, mFileTypeInterpreterProvider, mFileRepositoryLocalProvider, mInputMethodManagerProvider, mSyncOfficeSnapshotHelperProvider, mProgressDialogProviderProvider, mOpenFileHelperProvider, mFileUpdateEventManagerProvider, mDriveFileEntryInterpreterProvider);
  }

  /**
   * get() runs on each injection, and whether it gives a new object or a shared one depends on the
   * binding's scope. The setters touch separate fields, so their order does not matter.
   */
  @Override
  public void injectMembers(DriveLocalFileFragment instance) {
    // Stores the Provider itself; the fragment's onCreate calls get() on it once.
    injectMAdapterProvider(instance, mAdapterProviderProvider);
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMSyncOfficeSnapshotHelper(instance, mSyncOfficeSnapshotHelperProvider.get());
    // Like the adapter, stored as a Provider rather than a dialog.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMOpenFileHelper(instance, mOpenFileHelperProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
  }

  /**
   * Java can assign the field directly because a Kotlin lateinit property exposes its backing
   * field with the property's visibility, here public.
   */
  public static void injectMAdapterProvider(DriveLocalFileFragment instance, Provider<DriveLocalFileAdapter> mAdapterProvider) {
    instance.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Each setter writes its field with no check; a null argument makes the fragment's later read
   * throw as if the field were never set.
   */
  public static void injectMFileIconHelper(DriveLocalFileFragment instance, FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMFileInfoHelper(DriveLocalFileFragment instance, FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }

  public static void injectMFileTypeInterpreter(DriveLocalFileFragment instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMFileRepositoryLocal(DriveLocalFileFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMInputMethodManager(DriveLocalFileFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMSyncOfficeSnapshotHelper(DriveLocalFileFragment instance, SyncOfficeSnapshotHelper mSyncOfficeSnapshotHelper) {
    instance.mSyncOfficeSnapshotHelper = mSyncOfficeSnapshotHelper;
  }

  public static void injectMProgressDialogProvider(DriveLocalFileFragment instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMOpenFileHelper(DriveLocalFileFragment instance, OpenFileHelper mOpenFileHelper) {
    instance.mOpenFileHelper = mOpenFileHelper;
  }

  public static void injectMFileUpdateEventManager(DriveLocalFileFragment instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMDriveFileEntryInterpreter(DriveLocalFileFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }
}
