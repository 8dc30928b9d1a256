/*
 * Fills the twelve fields of a SharingPermissionFragment that carry @Inject. The constructor, or
 * create, which forwards to it, keeps one provider per field and calls none of them. injectMembers
 * calls get() on each provider in field order and hands the value to that field's static setter.
 * The setters write the fields directly and can be called one by one. The providers are final, so
 * a different set needs a new injector.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields are set after construction because the framework creates fragments through their
 * no-argument constructor.
 */
public final class SharingPermissionFragment_MembersInjector implements MembersInjector<SharingPermissionFragment> {
  /**
   * Gives the Activity stored as mContext, which the fragment passes to SharingLinkSection.
   */
  private final Provider<Activity> mContextProvider;

  private final Provider<ClipboardManager> mClipboardManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  /**
   * Only stores the providers; nothing is built before injectMembers.
   */
  public SharingPermissionFragment_MembersInjector(Provider<Activity> mContextProvider, Provider<ClipboardManager> mClipboardManagerProvider, Provider<SharingRepositoryNet> mSharingRepositoryNetProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ServerFeatureHelper> mServerFeatureHelperProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    this.mContextProvider = mContextProvider;
    this.mClipboardManagerProvider = mClipboardManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
  }

  /**
   * Forwards to the constructor; callers see only the MembersInjector type.
   */
  public static MembersInjector<SharingPermissionFragment> create(Provider<Activity> mContextProvider, Provider<ClipboardManager> mClipboardManagerProvider, Provider<SharingRepositoryNet> mSharingRepositoryNetProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ServerFeatureHelper> mServerFeatureHelperProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    return new SharingPermissionFragment_MembersInjector(mContextProvider, mClipboardManagerProvider, mSharingRepositoryNetProvider, mFileIconHelperProvider, mDriveFileEntryInterpreterProvider, mFileUpdateEventManagerProvider, mServerFeatureHelperProvider, mServerInfoManagerProvider, mAppStatusManagerProvider, mDownloadCacheHelperProvider, mAppInfoHelperProvider, mExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(SharingPermissionFragment instance) {
    // Every get() runs at injection time. Injecting the same fragment twice asks all twelve
    // providers again and overwrites each field.
    injectMContext(instance, mContextProvider.get());
    injectMClipboardManager(instance, mClipboardManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    // The fragment reads the interpreter only when fetching the appliance users fails.
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
  }

  /**
   * Kotlin exposes each lateinit property as a field with its setter's visibility, which lets this
   * Java code assign it. A null stored here shows up only when the fragment reads the field.
   */
  public static void injectMContext(SharingPermissionFragment instance, Activity mContext) {
    instance.mContext = mContext;
  }

  /**
   * The copy button of the link section puts the link on this clipboard.
   */
  public static void injectMClipboardManager(SharingPermissionFragment instance, ClipboardManager mClipboardManager) {
    instance.mClipboardManager = mClipboardManager;
  }

  /**
   * The fragment builds AdminCenterGetNormalUserWork from this repository's mWorkEnvironment.
   */
  public static void injectMSharingRepositoryNet(SharingPermissionFragment instance, SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  /**
   * Stored like the others; each setter does nothing but the assignment.
   */
  public static void injectMFileIconHelper(SharingPermissionFragment instance, FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMDriveFileEntryInterpreter(SharingPermissionFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileUpdateEventManager(SharingPermissionFragment instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMServerFeatureHelper(SharingPermissionFragment instance, ServerFeatureHelper mServerFeatureHelper) {
    instance.mServerFeatureHelper = mServerFeatureHelper;
  }

  /**
   * Read on each tap of the people row to choose between the two dialogs.
   */
  public static void injectMServerInfoManager(SharingPermissionFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  /**
   * Receives both the link section's info notices and the fetch error messages.
   */
  public static void injectMAppStatusManager(SharingPermissionFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  /**
   * Supplies the folder that the QR code PNG is saved in.
   */
  public static void injectMDownloadCacheHelper(SharingPermissionFragment instance, DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMAppInfoHelper(SharingPermissionFragment instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  /**
   * Turns the Exception from a failed fetch into the message shown.
   */
  public static void injectMExceptionInterpreter(SharingPermissionFragment instance, ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }
}
