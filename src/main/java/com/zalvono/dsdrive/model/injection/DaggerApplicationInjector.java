package com.zalvono.dsdrive.model.injection;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.App;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AudioPlayerActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AudioRecentListActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_BsDriveLoginActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_CertificateManagerActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DisplayPreferenceActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveAllConnectionActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveLoginActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_DriveLoginPortalActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_GroupNavigationActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ImageBrowserActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_MainActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShareExtensionActivity;
import com.zalvono.dsdrive.model.injection.binding.BroadcastReceiverBindingModule_ConnectivityReceiver;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_DriveDocumentsProvider;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_DriveProvider;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule_ExternalAccessProvider;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_ConnectivityService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_DownloadService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_DriveFileWatchService;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AdvancedSearchOptionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AudioPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BackgroundTaskFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsdriveV1WizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsmUserSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ChooseLabelFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_CreateLabelFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DisplayFileInfoFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveSyncTaskListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveTaskSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveV3WizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_EditSharedUserPermissionSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_EditSharingAccountPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_FileSharingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_InputFilePasswordsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_NotificationFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_PlayQueueListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ProtectionLinkSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_RequestPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupCenterFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupCenterSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupTargetPathFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowChooseFolderFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionBrowserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowDisplayFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowExoPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowFileBrowserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowFileBrowserRootFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowLabelListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMoreNavigationFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMorePreferences;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupActiveFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsCacheFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsUsbFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragment;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import java.util.Map;

import javax.inject.Provider;

// Generated application injector. Holds the providers for the subcomponent factories,
// managers, databases and other objects the application injector hands out.
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * None of these fields is final or has an initializer, so each stays null until it is assigned,
   * and calling get() on one before then throws NullPointerException. The Provider type does not
   * say whether get() returns one shared instance or a new one on each call; the binding's scope
   * decides that.
   */
  private Provider<App> appProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  /**
   * The prefixes of these names are not uniform. They appear as provides..., provide...,
   * provider... or just the type name (appInfoHelperProvider, fileTypeInterpreterProvider), so
   * searching by the provided type finds a field more reliably than searching by prefix.
   */
  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  /**
   * The prefix here is "provider", not "provide", so a search for "provideWork" misses this field.
   */
  private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  /**
   * The type is DocumentIdDatabase, and the field name does not carry that type name.
   */
  private Provider<DocumentIdDatabase> provideMyDatabaseProvider;

  /**
   * The field name mentions a user DAO, but the type is DocumentIdDao, so go by the type when
   * looking for this binding.
   */
  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<BSUserBox> provideBSUserBoxProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  /**
   * Each subcomponent factory is held behind a Provider, so no factory exists until get() is
   * called. The field name follows the nested subcomponent type, not the binding module that
   * encloses it, and the two differ in several places below.
   */
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * The values are providers, not ViewModel instances, so each lookup can build an instance on
   * demand instead of handing out one held here. A ViewModel class with no entry has no key, and
   * Map.get returns null for it rather than throwing.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Because the factory is held as a provider, it is only obtained when get() is called on this
   * field.
   */
  private Provider<MyViewModelFactory> myViewModelFactoryProvider;

  private Provider<ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.Factory> audioPlayBackServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory> connectivityServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_DownloadService.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent.Factory> driveFileWatchServiceSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.Factory> addSharingAccountPermissionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.Factory> advancedSearchOptionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory> audioPlayerFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.Factory> backgroundTaskFragmentSubcomponentFactoryProvider;

  /**
   * The subcomponent is BSDriveV1WizardFragmentSubcomponent while the module is
   * BsdriveV1WizardFragment, and the field uses the subcomponent's capitalisation. The next field,
   * for the push-notification wizard, follows the same pattern.
   */
  private Provider<SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent.Factory> bSDriveV1WizardFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment.BSDrivePushNotificationWizardFragmentSubcomponent.Factory> bSDrivePushNotificationWizardFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.Factory> bSMUserSheetSubcomponentFactoryProvider;

  /**
   * The "Show" prefix of the module ShowPhotoBackupActiveFragment is dropped, because the field is
   * named for PhotoBackupActiveFragmentSubcomponent. The other Show... modules below follow the
   * same pattern.
   */
  private Provider<SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent.Factory> photoBackupActiveFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent.Factory> photoBackupFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent.Factory> photoBackupSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.Factory> backupCenterFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.Factory> backupCenterSettingFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.Factory> backupTargetPathFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.Factory> chooseFolderFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.Factory> chooseLabelFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.Factory> chooseSharingPermissionPolicyFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.Factory> collectionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.Factory> collectionBrowserFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.Factory> createLabelFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent.Factory> displayFileInfoFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent.Factory> displayFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent.Factory> driveTaskSettingFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_DriveV3WizardFragment.DriveV3WizardFragmentSubcomponent.Factory> driveV3WizardFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent.Factory> editSharingAccountPermissionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent.Factory> editSharedUserPermissionSheetSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent.Factory> exoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent.Factory> fileBrowserFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent.Factory> fileBrowserRootFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent.Factory> fileSharingFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_InputFilePasswordsFragment.InputFilePasswordsFragmentSubcomponent.Factory> inputFilePasswordsFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent.Factory> labelListFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent.Factory> moreNavigationFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent.Factory> playQueueListFragmentSubcomponentFactoryProvider;

  /**
   * The subcomponent inside ShowMorePreferences is PreferencesSubcomponent, so this field name
   * carries neither "More" nor "Fragment".
   */
  private Provider<SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent.Factory> preferencesSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent.Factory> prefsCacheFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent.Factory> prefsQuotaUsageFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent.Factory> prefsSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent.Factory> prefsSettingsAdvFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent.Factory> prefsUsbFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ProtectionLinkSettingsFragment.ProtectionLinkSettingsFragmentSubcomponent.Factory> protectionLinkSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent.Factory> requestPermissionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent.Factory> shareExtensionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory> imageBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.Factory> audioRecentListActivitySubcomponentFactoryProvider;

  private Provider<ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent.Factory> driveProviderSubcomponentFactoryProvider;

  private Provider<ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent.Factory> driveDocumentsProviderSubcomponentFactoryProvider;

  private Provider<ContentProviderBindingModule_ExternalAccessProvider.ExternalAccessProviderSubcomponent.Factory> externalAccessProviderSubcomponentFactoryProvider;

  /**
   * The subcomponent type is spelled CertificateManageActivitySubcomponent, without the final "r"
   * of the module CertificateManagerActivity, and the field follows the subcomponent spelling.
   */
  private Provider<ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.Factory> certificateManageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.Factory> appLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.Factory> bSDriveLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent.Factory> driveLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent.Factory> driveLoginPortalActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent.Factory> displayPreferenceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent.Factory> groupNavigationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent.Factory> driveAllConnectionActivitySubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

  /**
   * Unlike the fields around it, this is a plain object provider rather than a subcomponent
   * factory, so get() here yields a PhotoBackupManager.
   */
  private Provider<PhotoBackupManager> photoBackupManagerProvider;

  private Provider<SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent.Factory> driveSyncTaskListFragmentSubcomponentFactoryProvider;

  /**
   * The module is SyncLocalFileFragment but the subcomponent is
   * DriveLocalFileFragmentSubcomponent, and the field takes the latter name, so searching for the
   * module name will not find it.
   */
  private Provider<SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent.Factory> driveLocalFileFragmentSubcomponentFactoryProvider;

}
