/*
 * Fills the @Inject fields of a SharingProtectionLinkFragment from fifteen providers handed in
 * once at construction. injectMembers asks thirteen of them for a value and writes each into the
 * matching fragment field through a static one-field setter. The action-sheet and progress-dialog
 * providers go into the fragment as providers, so the fragment can ask for a sheet or dialog each
 * time it shows one. Nothing is read from the fragment, so running injectMembers again simply
 * overwrites the fields.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModelProvider;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.ProtectionLinkActionSheet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingProtectionLinkFragment_MembersInjector implements MembersInjector<SharingProtectionLinkFragment> {
  /**
   * Yields the Activity the fragment uses for its dialogs, its link section and date formatting.
   */
  private final Provider<Activity> mContextProvider;

  private final Provider<ClipboardManager> mClipboardManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  /**
   * Never asked for a value here; it is handed to the fragment whole, so each tap on the role row
   * can call get() for the sheet it shows.
   */
  private final Provider<ProtectionLinkActionSheet> mProtectionLinkActionSheetProviderProvider;

  /**
   * Also handed over whole; the fragment calls get() once per server call for the progress dialog
   * it shows.
   */
  private final Provider<CustomProgressDialog> mCustomProgressDialogProviderProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * Only stores the providers. None is called, so no dependency is built until injectMembers runs.
   */
  public SharingProtectionLinkFragment_MembersInjector(Provider<Activity> mContextProvider, Provider<ClipboardManager> mClipboardManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<ProtectionLinkActionSheet> mProtectionLinkActionSheetProviderProvider, Provider<CustomProgressDialog> mCustomProgressDialogProviderProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<InputMethodManager> mInputMethodManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mContextProvider = mContextProvider;
    this.mClipboardManagerProvider = mClipboardManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mSharingRepositoryCompatProvider = mSharingRepositoryCompatProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mProtectionLinkActionSheetProviderProvider = mProtectionLinkActionSheetProviderProvider;
    this.mCustomProgressDialogProviderProvider = mCustomProgressDialogProviderProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  /**
   * Static factory with the constructor's fifteen parameters in the same order. Every provider
   * type differs, so a call with arguments out of order does not compile.
   */
  public static MembersInjector<SharingProtectionLinkFragment> create(Provider<Activity> mContextProvider, Provider<ClipboardManager> mClipboardManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<ProtectionLinkActionSheet> mProtectionLinkActionSheetProviderProvider, Provider<CustomProgressDialog> mCustomProgressDialogProviderProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<InputMethodManager> mInputMethodManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new SharingProtectionLinkFragment_MembersInjector(mContextProvider, mClipboardManagerProvider, mServerInfoManagerProvider, mSharingRepositoryCompatProvider, mDriveFileEntryInterpreterProvider, mFileIconHelperProvider, mFileUpdateEventManagerProvider, mAppStatusManagerProvider, mProtectionLinkActionSheetProviderProvider, mCustomProgressDialogProviderProvider, mDownloadCacheHelperProvider, mInputMethodManagerProvider, mExceptionInterpreterProvider, viewModelFactoryProvider, mPreferenceUtilitiesProvider);
  }

  /**
   * Asks each of the thirteen value providers once per call, so the fragment gets whatever each
   * returns at that moment. The writes follow the fragment's field order, and none depends on
   * another.
   */
  @Override
  public void injectMembers(SharingProtectionLinkFragment instance) {
    injectMContext(instance, mContextProvider.get());
    injectMClipboardManager(instance, mClipboardManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    // Passes the provider itself, not a sheet, to match the fragment's
    // Provider<ProtectionLinkActionSheet> field.
    injectMProtectionLinkActionSheetProvider(instance, mProtectionLinkActionSheetProviderProvider);
    injectMCustomProgressDialogProvider(instance, mCustomProgressDialogProviderProvider);
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  /**
   * Each static setter writes one field directly. Java can reach it because a Kotlin lateinit var
   * exposes its backing field with the property's visibility, public here. Being public and
   * static, the setter can also set this single field from another injector.
   */
  public static void injectMContext(SharingProtectionLinkFragment instance, Activity mContext) {
    instance.mContext = mContext;
  }

  /**
   * Sets the clipboard manager the fragment hands to its SharingLinkSection.
   */
  public static void injectMClipboardManager(SharingProtectionLinkFragment instance, ClipboardManager mClipboardManager) {
    instance.mClipboardManager = mClipboardManager;
  }

  public static void injectMServerInfoManager(SharingProtectionLinkFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  /**
   * Sets the repository that every public-link server call in the fragment goes through: enable,
   * disable with its re-read, and role changes.
   */
  public static void injectMSharingRepositoryCompat(SharingProtectionLinkFragment instance, SharingRepositoryCompat mSharingRepositoryCompat) {
    instance.mSharingRepositoryCompat = mSharingRepositoryCompat;
  }

  public static void injectMDriveFileEntryInterpreter(SharingProtectionLinkFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileIconHelper(SharingProtectionLinkFragment instance, FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMFileUpdateEventManager(SharingProtectionLinkFragment instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  /**
   * Sets the AppStatusManager used both by the link section and by run() for error reports.
   */
  public static void injectMAppStatusManager(SharingProtectionLinkFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMProtectionLinkActionSheetProvider(SharingProtectionLinkFragment instance, Provider<ProtectionLinkActionSheet> mProtectionLinkActionSheetProvider) {
    instance.mProtectionLinkActionSheetProvider = mProtectionLinkActionSheetProvider;
  }

  /**
   * Stores the progress-dialog provider; run() in the fragment asks it for a dialog at the start
   * of each server call.
   */
  public static void injectMCustomProgressDialogProvider(SharingProtectionLinkFragment instance, Provider<CustomProgressDialog> mCustomProgressDialogProvider) {
    instance.mCustomProgressDialogProvider = mCustomProgressDialogProvider;
  }

  /**
   * Sets the DownloadCacheHelper passed into SharingLinkSection.
   */
  public static void injectMDownloadCacheHelper(SharingProtectionLinkFragment instance, DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMInputMethodManager(SharingProtectionLinkFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  /**
   * Sets the interpreter that run() in the fragment uses to turn a failed call's Exception into
   * the message it posts.
   */
  public static void injectMExceptionInterpreter(SharingProtectionLinkFragment instance, ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }

  public static void injectViewModelFactory(SharingProtectionLinkFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMPreferenceUtilities(SharingProtectionLinkFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
