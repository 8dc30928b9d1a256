/*
 * Fills MainActivity's injected fields from twenty providers held for the injector's lifetime. The
 * constructor and create take the providers in one fixed order and only store them. Nothing is
 * resolved until injectMembers, which calls get() on nineteen of them and hands the
 * CustomProgressDialog provider over unresolved. Each public static inject method sets a single
 * field directly, so one field can be set on its own without building the injector. Writing the
 * fields directly works because a Kotlin lateinit property exposes its backing field with the
 * property's own visibility.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.weblogin.LoginManager;
import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, through which a component fills in an instance it did not
 * construct itself, as the system does with activities.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * There is one final provider per injected member, named after the field with a Provider suffix.
   * None is null-checked. A null one shows up in injectMembers as a NullPointerException, except
   * the dialog provider, which is stored as passed.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<MainNavigationManager> mMainNavigationManagerProvider;

  private final Provider<PhotoBackupManager> mPhotoBackupHelperProvider;

  private final Provider<BackupFolderManager> mBackupFolderManagerProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<BSPushWizardHelper> mBSPushWizardHelperProvider;

  /**
   * The member itself is a Provider, hence the doubled suffix: this provider is handed over whole
   * rather than asked for a value.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  /**
   * Every parameter has a distinct type argument, so passing two providers in the wrong order does
   * not compile.
   */
  public MainActivity_MembersInjector(
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<PhotoBackupManager> mPhotoBackupHelperProvider,
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<BSPushWizardHelper> mBSPushWizardHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider) {
    // The constructor only stores the providers; no get() is called here, so building the injector
    // resolves no dependency.
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mNotLoginExceptionHelperProvider = mNotLoginExceptionHelperProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mCollectionManagerProvider = mCollectionManagerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mMainNavigationManagerProvider = mMainNavigationManagerProvider;
    this.mPhotoBackupHelperProvider = mPhotoBackupHelperProvider;
    this.mBackupFolderManagerProvider = mBackupFolderManagerProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mBSPushWizardHelperProvider = mBSPushWizardHelperProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
  }

  /**
   * Static factory equal to the constructor; it adds no caching, so each call returns a new
   * injector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<PhotoBackupManager> mPhotoBackupHelperProvider,
      Provider<BackupFolderManager> mBackupFolderManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<BSPushWizardHelper> mBSPushWizardHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider) {
    return new MainActivity_MembersInjector(mOfficeManagerProvider, mNotLoginExceptionHelperProvider, mLabelManagerProvider, mCollectionManagerProvider, mOfflineManagerProvider, mLogoutHelperProvider, mLoginManagerProvider, mLoginLogoutRepositoryNetProvider, mMainNavigationManagerProvider, mPhotoBackupHelperProvider, mBackupFolderManagerProvider, mBackgroundTaskManagerProvider, mPreferenceUtilitiesProvider, mAppUpdateManagerProvider, mFileRepositoryNetProvider, mAppInfoHelperProvider, mNotificationManagerProvider, mSharingRepositoryNetProvider, mBSPushWizardHelperProvider, mProgressDialogProviderProvider);
  }

  /**
   * Resolves and assigns one member at a time in declaration order. If a get() throws, the members
   * before it stay set and those after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // OfficeManager receives the office info that MainActivity.onCreate requests, or null when
    // that request fails.
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMNotLoginExceptionHelper(instance, mNotLoginExceptionHelperProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
    // MainActivity.onCreate calls init() on this instance on a fresh start; if the field were left
    // unset, the lateinit read would throw UninitializedPropertyAccessException.
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    // The logout helper is used from the update check's callback in MainActivity.onCreate.
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    // The navigation manager is updated by each Home, Files and Shared with me selection.
    injectMMainNavigationManager(instance, mMainNavigationManagerProvider.get());
    injectMPhotoBackupHelper(instance, mPhotoBackupHelperProvider.get());
    injectMBackupFolderManager(instance, mBackupFolderManagerProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    // Holds the isWizardShown flag, which is read and written on a fresh start.
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    // The update manager is asked to check and show an update on each fresh start.
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    // The push wizard helper is asked whether to show its wizard after the first-run wizard or in
    // its place.
    injectMBSPushWizardHelper(instance, mBSPushWizardHelperProvider.get());
    // Passed without get(): MainActivity decides when, and how often, to ask it for a dialog.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
  }

  /**
   * Each static method is one plain field write with no null check. A null argument leaves the
   * field null, and a later Kotlin read of it then fails as uninitialized.
   */
  public static void injectMOfficeManager(MainActivity instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMNotLoginExceptionHelper(MainActivity instance, NotLoginExceptionHelper mNotLoginExceptionHelper) {
    instance.mNotLoginExceptionHelper = mNotLoginExceptionHelper;
  }

  public static void injectMLabelManager(MainActivity instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMCollectionManager(MainActivity instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  /**
   * Setting only this field is enough for the offline initialisation in MainActivity.onCreate; the
   * other inject methods do not depend on it.
   */
  public static void injectMOfflineManager(MainActivity instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMLogoutHelper(MainActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMLoginManager(MainActivity instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMLoginLogoutRepositoryNet(MainActivity instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  /**
   * The same instance is kept for the whole activity, so every tab selection updates the one
   * manager handed in here.
   */
  public static void injectMMainNavigationManager(MainActivity instance, MainNavigationManager mMainNavigationManager) {
    instance.mMainNavigationManager = mMainNavigationManager;
  }

  public static void injectMPhotoBackupHelper(MainActivity instance, PhotoBackupManager mPhotoBackupHelper) {
    instance.mPhotoBackupHelper = mPhotoBackupHelper;
  }

  public static void injectMBackupFolderManager(MainActivity instance, BackupFolderManager mBackupFolderManager) {
    instance.mBackupFolderManager = mBackupFolderManager;
  }

  public static void injectMBackgroundTaskManager(MainActivity instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  /**
   * The value is read and then set to true in the same onCreate, so the instance given here
   * decides whether the first-run wizard appears.
   */
  public static void injectMPreferenceUtilities(MainActivity instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMAppUpdateManager(MainActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }

  public static void injectMFileRepositoryNet(MainActivity instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMAppInfoHelper(MainActivity instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMNotificationManager(MainActivity instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMSharingRepositoryNet(MainActivity instance, SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  /**
   * After this write, offerPushWizard asks this helper both whether to show the push wizard and
   * how to show it.
   */
  public static void injectMBSPushWizardHelper(MainActivity instance, BSPushWizardHelper mBSPushWizardHelper) {
    instance.mBSPushWizardHelper = mBSPushWizardHelper;
  }

  /**
   * The Provider is stored as is, so each later get() goes to the same provider that was handed
   * in.
   */
  public static void injectMProgressDialogProvider(MainActivity instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }
}
