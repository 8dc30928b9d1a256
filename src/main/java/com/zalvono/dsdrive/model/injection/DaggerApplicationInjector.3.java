package com.zalvono.dsdrive.model.injection;

import com.google.common.collect.ImmutableMap;
import com.zalvono.dsdrive.activity.AppLinkActivity;
import com.zalvono.dsdrive.activity.AudioRecentListActivity;
import com.zalvono.dsdrive.activity.CertificateManageActivity;
import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.activity.GroupNavigationActivity;
import com.zalvono.dsdrive.activity.ImageBrowserActivity;
import com.zalvono.dsdrive.activity.MainActivity;
import com.zalvono.dsdrive.activity.ShareExtensionActivity;
import com.zalvono.dsdrive.activity.ShowFolderActivity;
import com.zalvono.dsdrive.activity.SleepBackupActivity;
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity;
import com.zalvono.dsdrive.activity.SplashActivity;
import com.zalvono.dsdrive.backup.PhotoBackupActiveFragment;
import com.zalvono.dsdrive.backup.PhotoBackupFragment;
import com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment;
import com.zalvono.dsdrive.backup.WeChatBackupActiveFragment;
import com.zalvono.dsdrive.backup.WeChatBackupFragment;
import com.zalvono.dsdrive.backup.WeChatBackupSettingsFragment;
import com.zalvono.dsdrive.download.DownloadService;
import com.zalvono.dsdrive.fragment.AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.fragment.AdvancedSearchOptionFragment;
import com.zalvono.dsdrive.fragment.BSDrivePushNotificationWizardFragment;
import com.zalvono.dsdrive.fragment.BSDriveV1WizardFragment;
import com.zalvono.dsdrive.fragment.BSMUserSheet;
import com.zalvono.dsdrive.fragment.BackgroundTaskFragment;
import com.zalvono.dsdrive.fragment.BackupCenterFragment;
import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment;
import com.zalvono.dsdrive.fragment.BackupTargetPathFragment;
import com.zalvono.dsdrive.fragment.ChooseFolderFragment;
import com.zalvono.dsdrive.fragment.ChooseLabelFragment;
import com.zalvono.dsdrive.fragment.ChooseSharingPermissionPolicyFragment;
import com.zalvono.dsdrive.fragment.CollectionBrowserFragment;
import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.fragment.CreateLabelFragment;
import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment;
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment;
import com.zalvono.dsdrive.fragment.EditSharedUserPermissionSheet;
import com.zalvono.dsdrive.fragment.EditSharingAccountPermissionFragment;
import com.zalvono.dsdrive.fragment.ExoPlayerFragment;
import com.zalvono.dsdrive.fragment.FileBrowserFragment;
import com.zalvono.dsdrive.fragment.FileBrowserRootFragment;
import com.zalvono.dsdrive.fragment.FileSharingFragment;
import com.zalvono.dsdrive.fragment.InputFilePasswordsFragment;
import com.zalvono.dsdrive.fragment.LabelListFragment;
import com.zalvono.dsdrive.fragment.MoreNavigationFragment;
import com.zalvono.dsdrive.fragment.NotificationFragment;
import com.zalvono.dsdrive.fragment.PrefsCacheFragment;
import com.zalvono.dsdrive.fragment.PrefsQuotaUsageFragment;
import com.zalvono.dsdrive.fragment.PrefsSettingsAdvFragment;
import com.zalvono.dsdrive.fragment.PrefsSettingsFragment;
import com.zalvono.dsdrive.fragment.PrefsUsbFragment;
import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment;
import com.zalvono.dsdrive.fragment.RequestPermissionFragment;
import com.zalvono.dsdrive.fragment.SettingsFragment;
import com.zalvono.dsdrive.fragment.SharingPermissionFragment;
import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment;
import com.zalvono.dsdrive.fragment.ShowHtmlFragment;
import com.zalvono.dsdrive.fragment.ShowImageFragment;
import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.fragment.ShowInviteBSUserFragment;
import com.zalvono.dsdrive.fragment.ShowPdfFragment;
import com.zalvono.dsdrive.fragment.ShowSharingPermissionAccountSettingFragment;
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;
import com.zalvono.dsdrive.fragment.ShowUVFragment;
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.fragment.UsbFragment;
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity;
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment;
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment;
import com.zalvono.dsdrive.media.service.AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AppLinkActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AudioPlayerActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_AudioRecentListActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_BsDriveLoginActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_CertificateManagerActivity;
import com.zalvono.dsdrive.model.injection.binding.BroadcastReceiverBindingModule_ConnectivityReceiver;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule_ConnectivityService;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupCenterFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupCenterSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupTargetPathFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowChooseFolderFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionBrowserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionFragment;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment;
import com.zalvono.dsdrive.provider.DriveDocumentsProvider;
import com.zalvono.dsdrive.provider.DriveProvider;
import com.zalvono.dsdrive.provider.ExternalAccessProvider;
import com.zalvono.dsdrive.receiver.ConnectivityReceiver;
import com.zalvono.dsdrive.service.ConnectivityService;
import com.zalvono.dsdrive.sync.DriveFileWatchService;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment;
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment;
import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity;
import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity;
import com.zalvono.dsdrive.weblogin.DriveLoginActivity;
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw (Provider) casts in the map below. Each cast widens a
 * typed subcomponent factory provider to Provider<AndroidInjector.Factory<?>>. Without the casts
 * this would not compile, because Provider is invariant in its type argument. Without the
 * suppression the code still compiles, but every entry brings back a warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * These fields hold providers, not factories. A subcomponent factory is fetched through get()
   * only when an instance of the matching key class is injected. The fields are not final and are
   * not assigned in these lines. Each one must be assigned before the map below is built, because
   * ImmutableMap rejects a null value with a NullPointerException.
   */
  private Provider<SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.Factory>
      addSharingAccountPermissionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.Factory>
      advancedSearchOptionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.Factory>
      appLinkActivitySubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.Factory>
      audioPlayBackServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>
      audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory>
      audioPlayerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.Factory>
      audioRecentListActivitySubcomponentFactoryProvider;

  /**
   * The module name here uses BsDrive, while the subcomponent uses BSDrive. The field name follows
   * the subcomponent, so search for the subcomponent spelling to find this binding.
   */
  private Provider<ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.Factory>
      bSDriveLoginActivitySubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment.BSDrivePushNotificationWizardFragmentSubcomponent.Factory>
      bSDrivePushNotificationWizardFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent.Factory>
      bSDriveV1WizardFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.Factory>
      bSMUserSheetSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.Factory>
      backgroundTaskFragmentSubcomponentFactoryProvider;

  /**
   * This module is named ShowBackupCenterFragment, but its subcomponent drops the Show prefix, and
   * the map key is BackupCenterFragment.class. The other Show-prefixed modules below follow the
   * same pattern: BackupCenterSetting, BackupTargetPath, ChooseFolder, CollectionBrowser and
   * Collection.
   */
  private Provider<SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.Factory>
      backupCenterFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.Factory>
      backupCenterSettingFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.Factory>
      backupTargetPathFragmentSubcomponentFactoryProvider;

  /**
   * The module is named CertificateManagerActivity, while the subcomponent and the map key use
   * CertificateManageActivity. The key must match the activity's runtime class exactly; the module
   * name does not matter for lookup.
   */
  private Provider<ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.Factory>
      certificateManageActivitySubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.Factory>
      chooseFolderFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.Factory>
      chooseLabelFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.Factory>
      chooseSharingPermissionPolicyFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.Factory>
      collectionBrowserFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.Factory>
      collectionFragmentSubcomponentFactoryProvider;

  /**
   * Broadcast receivers, services and content providers are keyed in the same map as activities
   * and fragments. All component kinds therefore share one key space, and only the key class
   * selects the factory.
   */
  private Provider<BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>
      connectivityReceiverSubcomponentFactoryProvider;

  /**
   * This service factory is placed in the map next to the receiver above. It is keyed by
   * ConnectivityService.class.
   */
  private Provider<ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory>
      connectivityServiceSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.Factory>
      createLabelFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent.Factory>
      displayFileInfoFragmentSubcomponentFactoryProvider;

  /**
   * This method builds the class-to-factory-provider lookup used for member injection. Each call
   * builds a new 88-entry map, but the values are the same provider field instances every time.
   * The keys are concrete classes. dagger.android's dispatching injector looks an instance up by
   * its getClass(), so a subclass of a listed activity or fragment is not found unless it has its
   * own entry.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 88 equals the number of put calls. It is only a capacity hint, so a
    // mismatch costs a resize and does not fail. Every key must be distinct: build() throws
    // IllegalArgumentException on a duplicate key, for example if MoreNavigationFragment.class
    // were put twice. Nested classes are separate keys from their outer classes:
    // MoreNavigationFragment.Preferences and DisplayPreferenceActivity.DisplayFragment each have
    // their own entry beside MoreNavigationFragment and DisplayPreferenceActivity. A provider
    // field that is still null at this point makes put throw NullPointerException, and then no map
    // is returned at all. Iteration follows insertion order, but order has no effect on lookup by
    // key. To add an injectable type, add one put here with its key class and provider, raise the
    // expected size by one, and make sure the key is not already present.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(88).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SleepBackupEntryActivity.class, (Provider) sleepBackupEntryActivitySubcomponentFactoryProvider).put(SleepBackupActivity.class, (Provider) sleepBackupActivitySubcomponentFactoryProvider).put(AppLinkActivity.class, (Provider) appLinkActivitySubcomponentFactoryProvider).put(ShareExtensionActivity.class, (Provider) shareExtensionActivitySubcomponentFactoryProvider).put(CertificateManageActivity.class, (Provider) certificateManageActivitySubcomponentFactoryProvider).put(GroupNavigationActivity.class, (Provider) groupNavigationActivitySubcomponentFactoryProvider).put(ImageBrowserActivity.class, (Provider) imageBrowserActivitySubcomponentFactoryProvider).put(AudioRecentListActivity.class, (Provider) audioRecentListActivitySubcomponentFactoryProvider).put(AudioPlayerActivity.class, (Provider) audioPlayerActivitySubcomponentFactoryProvider).put(ShowFolderActivity.class, (Provider) showFolderActivitySubcomponentFactoryProvider).put(DisplayPreferenceActivity.class, (Provider) displayPreferenceActivitySubcomponentFactoryProvider).put(BSDriveLoginActivity.class, (Provider) bSDriveLoginActivitySubcomponentFactoryProvider).put(DriveLoginActivity.class, (Provider) driveLoginActivitySubcomponentFactoryProvider).put(DriveLoginPortalActivity.class, (Provider) driveLoginPortalActivitySubcomponentFactoryProvider).put(DriveAllConnectionActivity.class, (Provider) driveAllConnectionActivitySubcomponentFactoryProvider).put(ConnectivityReceiver.class, (Provider) connectivityReceiverSubcomponentFactoryProvider).put(DriveProvider.class, (Provider) driveProviderSubcomponentFactoryProvider).put(ExternalAccessProvider.class, (Provider) externalAccessProviderSubcomponentFactoryProvider).put(DriveDocumentsProvider.class, (Provider) driveDocumentsProviderSubcomponentFactoryProvider).put(ConnectivityService.class, (Provider) connectivityServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(AudioPlayBackService.class, (Provider) audioPlayBackServiceSubcomponentFactoryProvider).put(DriveFileWatchService.class, (Provider) driveFileWatchServiceSubcomponentFactoryProvider).put(AddSharingAccountPermissionFragment.class, (Provider) addSharingAccountPermissionFragmentSubcomponentFactoryProvider).put(AdvancedSearchOptionFragment.class, (Provider) advancedSearchOptionFragmentSubcomponentFactoryProvider).put(BackgroundTaskFragment.class, (Provider) backgroundTaskFragmentSubcomponentFactoryProvider).put(ChooseLabelFragment.class, (Provider) chooseLabelFragmentSubcomponentFactoryProvider).put(ChooseSharingPermissionPolicyFragment.class, (Provider) chooseSharingPermissionPolicyFragmentSubcomponentFactoryProvider).put(CreateLabelFragment.class, (Provider) createLabelFragmentSubcomponentFactoryProvider).put(DisplayFileInfoFragment.class, (Provider) displayFileInfoFragmentSubcomponentFactoryProvider).put(EditSharingAccountPermissionFragment.class, (Provider) editSharingAccountPermissionFragmentSubcomponentFactoryProvider).put(InputFilePasswordsFragment.class, (Provider) inputFilePasswordsFragmentSubcomponentFactoryProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider).put(RequestPermissionFragment.class, (Provider) requestPermissionFragmentSubcomponentFactoryProvider).put(ShowHtmlFragment.class, (Provider) showHtmlFragmentSubcomponentFactoryProvider).put(ShowImageFragment.class, (Provider) showImageFragmentSubcomponentFactoryProvider).put(ExoPlayerFragment.class, (Provider) exoPlayerFragmentSubcomponentFactoryProvider).put(ShowSynoDocumentFragment.class, (Provider) showSynoDocumentFragmentSubcomponentFactoryProvider).put(ShowSynoSlideFragment.class, (Provider) showSynoSlideFragmentSubcomponentFactoryProvider).put(ShowSynoSheetFragment.class, (Provider) showSynoSheetFragmentSubcomponentFactoryProvider).put(SynoOfficeEditorDialogFragment.class, (Provider) synoOfficeEditorDialogFragmentSubcomponentFactoryProvider).put(UploadProgressFragment.class, (Provider) uploadProgressFragmentSubcomponentFactoryProvider).put(ShowSharingPermissionAccountSettingFragment.class, (Provider) showSharingPermissionAccountSettingFragmentSubcomponentFactoryProvider).put(FileSharingFragment.class, (Provider) fileSharingFragmentSubcomponentFactoryProvider).put(SharingPermissionFragment.class, (Provider) sharingPermissionFragmentSubcomponentFactoryProvider).put(SharingProtectionLinkFragment.class, (Provider) sharingProtectionLinkFragmentSubcomponentFactoryProvider).put(ProtectionLinkSettingsFragment.class, (Provider) protectionLinkSettingsFragmentSubcomponentFactoryProvider).put(ShowInternalSharingSettingsFragment.class, (Provider) showInternalSharingSettingsFragmentSubcomponentFactoryProvider).put(EditSharedUserPermissionSheet.class, (Provider) editSharedUserPermissionSheetSubcomponentFactoryProvider).put(ShowInviteBSUserFragment.class, (Provider) showInviteBSUserFragmentSubcomponentFactoryProvider).put(BSMUserSheet.class, (Provider) bSMUserSheetSubcomponentFactoryProvider).put(MoreNavigationFragment.class, (Provider) moreNavigationFragmentSubcomponentFactoryProvider).put(BackupCenterFragment.class, (Provider) backupCenterFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(UsbFragment.class, (Provider) usbFragmentSubcomponentFactoryProvider).put(DisplayPreferenceActivity.DisplayFragment.class, (Provider) displayFragmentSubcomponentFactoryProvider).put(PrefsSettingsFragment.class, (Provider) prefsSettingsFragmentSubcomponentFactoryProvider).put(PrefsSettingsAdvFragment.class, (Provider) prefsSettingsAdvFragmentSubcomponentFactoryProvider).put(PrefsCacheFragment.class, (Provider) prefsCacheFragmentSubcomponentFactoryProvider).put(PrefsQuotaUsageFragment.class, (Provider) prefsQuotaUsageFragmentSubcomponentFactoryProvider).put(PrefsUsbFragment.class, (Provider) prefsUsbFragmentSubcomponentFactoryProvider).put(LabelListFragment.class, (Provider) labelListFragmentSubcomponentFactoryProvider).put(ChooseFolderFragment.class, (Provider) chooseFolderFragmentSubcomponentFactoryProvider).put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentFactoryProvider).put(FileBrowserRootFragment.class, (Provider) fileBrowserRootFragmentSubcomponentFactoryProvider).put(CollectionBrowserFragment.class, (Provider) collectionBrowserFragmentSubcomponentFactoryProvider).put(FileBrowserFragment.class, (Provider) fileBrowserFragmentSubcomponentFactoryProvider).put(PhotoBackupFragment.class, (Provider) photoBackupFragmentSubcomponentFactoryProvider).put(PhotoBackupActiveFragment.class, (Provider) photoBackupActiveFragmentSubcomponentFactoryProvider).put(PhotoBackupSettingsFragment.class, (Provider) photoBackupSettingsFragmentSubcomponentFactoryProvider).put(WeChatBackupFragment.class, (Provider) weChatBackupFragmentSubcomponentFactoryProvider).put(WeChatBackupSettingsFragment.class, (Provider) weChatBackupSettingsFragmentSubcomponentFactoryProvider).put(WeChatBackupActiveFragment.class, (Provider) weChatBackupActiveFragmentSubcomponentFactoryProvider).put(BackupTargetPathFragment.class, (Provider) backupTargetPathFragmentSubcomponentFactoryProvider).put(MoreNavigationFragment.Preferences.class, (Provider) preferencesSubcomponentFactoryProvider).put(BackupCenterSettingFragment.class, (Provider) backupCenterSettingFragmentSubcomponentFactoryProvider).put(PlayQueueListFragment.class, (Provider) playQueueListFragmentSubcomponentFactoryProvider).put(AudioPlayerFragment.class, (Provider) audioPlayerFragmentSubcomponentFactoryProvider).put(DriveV3WizardFragment.class, (Provider) driveV3WizardFragmentSubcomponentFactoryProvider).put(BSDriveV1WizardFragment.class, (Provider) bSDriveV1WizardFragmentSubcomponentFactoryProvider).put(BSDrivePushNotificationWizardFragment.class, (Provider) bSDrivePushNotificationWizardFragmentSubcomponentFactoryProvider).put(DriveLocalFileFragment.class, (Provider) driveLocalFileFragmentSubcomponentFactoryProvider).put(DriveTaskSettingFragment.class, (Provider) driveTaskSettingFragmentSubcomponentFactoryProvider).put(DriveSyncTaskListFragment.class, (Provider) driveSyncTaskListFragmentSubcomponentFactoryProvider).put(ShowUVFragment.class, (Provider) showUVFragmentSubcomponentFactoryProvider).put(ShowPdfFragment.class, (Provider) showPdfFragmentSubcomponentFactoryProvider).build();
  }
}
