package com.zalvono.dsdrive.model.injection;
import android.content.Context;
import com.zalvono.dsdrive.App;
import com.zalvono.dsdrive.backup.PhotoBackupManager_Factory;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter_Factory;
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
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShowFolderActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupEntryActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SplashActivity;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInviteBSUserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowLabelListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMoreNavigationFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMorePreferences;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupActiveFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsCacheFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsUsbFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSheetFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUVFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUsbFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupActiveFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_UploadProgressFragment;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule_AppFactory;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule_ProvideContextFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide injector. It holds the providers for the shared object graph and one provider
 * per activity, fragment, service, broadcast receiver and content provider subcomponent factory.
 * Every provider field is assigned only inside initialize, so a field read before initialize runs
 * is still null.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Supplies the App instance taken from ApplicationModule. The Context provider is built on top
   * of this one, so it must be assigned first.
   */
  private Provider<App> appProvider;

  /**
   * Context derived from appProvider. AppInfoHelper, the default SharedPreferences and
   * PhotoBackupManager all depend on it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing is cached here. Every get() goes back to
   * AppInfoHelper_Factory.
   */
  private Provider<AppInfoHelper> appInfoHelperProvider;

  /**
   * Also not wrapped in DoubleCheck. Each get() asks FileTypeInterpreter_Factory again, using the
   * FileInfoHelper provider from UtilModule.
   */
  private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  /**
   * The fields from here on each hold a provider for one subcomponent Factory type. The generic
   * type ties each field to exactly one binding module's nested Factory, so a provider can only
   * hand out a factory for that one component.
   */
  private Provider<ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.Factory> appLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.Factory> certificateManageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.Factory> audioRecentListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.Factory> bSDriveLoginActivitySubcomponentFactoryProvider;

  /**
   * Broadcast receiver subcomponent, used the same way as the activity ones. The receiver gets its
   * members from the factory this provider returns.
   */
  private Provider<BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

  /**
   * Service subcomponents follow the same pattern. A service's injection goes through the factory
   * returned here, not through the application-level providers directly.
   */
  private Provider<ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory> connectivityServiceSubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.Factory> audioPlayBackServiceSubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factories, declared in the same style. The field name, the binding
   * module class and the nested subcomponent name do not always match, so look up by the full
   * generic type when searching.
   */
  private Provider<SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.Factory> addSharingAccountPermissionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.Factory> advancedSearchOptionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.Factory> backgroundTaskFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.Factory> chooseLabelFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.Factory> chooseSharingPermissionPolicyFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.Factory> createLabelFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.Factory> bSMUserSheetSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.Factory> backupCenterFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.Factory> chooseFolderFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.Factory> collectionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.Factory> collectionBrowserFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.Factory> backupTargetPathFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.Factory> backupCenterSettingFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory> audioPlayerFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent.Factory> bSDriveV1WizardFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment.BSDrivePushNotificationWizardFragmentSubcomponent.Factory> bSDrivePushNotificationWizardFragmentSubcomponentFactoryProvider;

  /**
   * Builds the whole provider graph from the five module instances. Statement order matters. Each
   * Factory.create call reads the dependency fields at the moment it runs, so a line moved above
   * the assignment of a field it passes would capture null. That null would only fail later, when
   * get() is first called. databaseModuleParam is accepted but not read by any statement here.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam,
      final StatusManagerModule statusManagerModuleParam, final UtilModule utilModuleParam,
      final DatabaseModule databaseModuleParam) {
    // Root of the work-environment chain. It has no provider dependencies, so it must come before
    // the two lines that consume it.
    this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModuleParam);
    // Takes the status manager provider. This line must follow the one above, or it would receive
    // a null provider.
    this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModuleParam, provideStatusManagerProvider);
    // Built from the work environment manager provider. PhotoBackupManager later takes this
    // provider, so it must be assigned before that line.
    this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModuleParam, provideWorkEnvironmentManagerProvider);
    // App provider from ApplicationModule. It comes ahead of the Context provider, which wraps it.
    this.appProvider = ApplicationModule_AppFactory.create(applicationModuleParam);
    // Context derived from the App provider and the module. Every later line that needs a Context
    // reads this field, so nothing using provideContextProvider may move above it.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam, appProvider);
    // Depends only on Context, and must precede the PhotoBackupManager line that reads it.
    this.appInfoHelperProvider = AppInfoHelper_Factory.create(provideContextProvider);
    // Default SharedPreferences, derived from Context. The Rx wrapper and PreferenceUtilities
    // below both read this field.
    this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModuleParam, provideContextProvider);
    // The Rx view is built from the plain SharedPreferences provider. Assigning it before the line
    // above would pass null.
    this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModuleParam, provideDefaultSharedPreferencesProvider);
    // Needs both the plain and the Rx SharedPreferences providers. It comes after both are set and
    // before PhotoBackupManager consumes it.
    this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModuleParam, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
    // DoubleCheck.provider makes this binding lazy and single-instance for the life of this
    // injector. The first get() creates the PhotoBackupManager, and later calls return that same
    // object, with creation guarded for concurrent callers. It is the only binding wrapped this
    // way in this method. Removing the wrapper would give each consumer its own manager. The four
    // providers passed in must all be assigned above.
    this.photoBackupManagerProvider = DoubleCheck.provider(PhotoBackupManager_Factory.create(provideContextProvider, provideDriveWorkEnvironmentProvider, appInfoHelperProvider, providePreferenceUtilitiesProvider));
    // Takes only the module, so its position is constrained only by the FileTypeInterpreter line
    // that reads it.
    this.providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModuleParam);
    // Built from the FileInfoHelper provider just above. Swapping the two lines would pass a null
    // provider.
    this.fileTypeInterpreterProvider = FileTypeInterpreter_Factory.create(providesFileInfoHelperProvider);
    // From here on, each subcomponent provider is an anonymous Provider whose get() builds a new
    // Factory. Nothing is created while initialize runs, so activities, fragments and services
    // that are never injected cost only this small provider object. These blocks reference no
    // other provider fields, so their relative order does not matter.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      // The anonymous class is an inner class of this injector, so it keeps a reference to the
      // enclosing DaggerApplicationInjector instance.
      @Override
      public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        // A new factory object on every get(), with no caching. Two calls return two distinct
        // factories.
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.sleepBackupEntryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory get() {
        return new SleepBackupEntryActivitySubcomponentFactory();
      }
    };
    this.sleepBackupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory get() {
        return new SleepBackupActivitySubcomponentFactory();
      }
    };
    // The app-link activity's factory comes from this provider. The generic type must match the
    // appLinkActivitySubcomponentFactoryProvider field declaration.
    this.appLinkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.Factory get() {
        return new AppLinkActivitySubcomponentFactory();
      }
    };
    this.shareExtensionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent.Factory get() {
        return new ShareExtensionActivitySubcomponentFactory();
      }
    };
    // The binding module is named CertificateManagerActivity while the subcomponent is named
    // CertificateManageActivitySubcomponent. Both names must stay as written to match the field
    // type.
    this.certificateManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.Factory get() {
        return new CertificateManageActivitySubcomponentFactory();
      }
    };
    this.groupNavigationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent.Factory get() {
        return new GroupNavigationActivitySubcomponentFactory();
      }
    };
    this.imageBrowserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent.Factory get() {
        return new ImageBrowserActivitySubcomponentFactory();
      }
    };
    this.audioRecentListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.Factory get() {
        return new AudioRecentListActivitySubcomponentFactory();
      }
    };
    this.audioPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory get() {
        return new AudioPlayerActivitySubcomponentFactory();
      }
    };
    this.showFolderActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent.Factory get() {
        return new ShowFolderActivitySubcomponentFactory();
      }
    };
    this.displayPreferenceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent.Factory get() {
        return new DisplayPreferenceActivitySubcomponentFactory();
      }
    };
    // Binding module ActivityBindingModule_BsDriveLoginActivity pairs with the subcomponent
    // BSDriveLoginActivitySubcomponent. The capitalisation differs between the two names.
    this.bSDriveLoginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.Factory get() {
        return new BSDriveLoginActivitySubcomponentFactory();
      }
    };
    this.driveLoginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent.Factory get() {
        return new DriveLoginActivitySubcomponentFactory();
      }
    };
    this.driveLoginPortalActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent.Factory get() {
        return new DriveLoginPortalActivitySubcomponentFactory();
      }
    };
    this.driveAllConnectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent.Factory get() {
        return new DriveAllConnectionActivitySubcomponentFactory();
      }
    };
    // The only broadcast receiver binding in this method. Receivers get their factory the same way
    // activities do.
    this.connectivityReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory get() {
        return new ConnectivityReceiverSubcomponentFactory();
      }
    };
    // The three content provider factories follow. Like every provider here, each one is only used
    // when its get() is called after initialize has finished.
    this.driveProviderSubcomponentFactoryProvider = new Provider<ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent.Factory>() {
      @Override
      public ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent.Factory get() {
        return new DriveProviderSubcomponentFactory();
      }
    };
    this.externalAccessProviderSubcomponentFactoryProvider = new Provider<ContentProviderBindingModule_ExternalAccessProvider.ExternalAccessProviderSubcomponent.Factory>() {
      @Override
      public ContentProviderBindingModule_ExternalAccessProvider.ExternalAccessProviderSubcomponent.Factory get() {
        return new ExternalAccessProviderSubcomponentFactory();
      }
    };
    this.driveDocumentsProviderSubcomponentFactoryProvider = new Provider<ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent.Factory>() {
      @Override
      public ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent.Factory get() {
        return new DriveDocumentsProviderSubcomponentFactory();
      }
    };
    // The four service subcomponent factories follow, built on demand in the same way as the
    // activity ones.
    this.connectivityServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory get() {
        return new ConnectivityServiceSubcomponentFactory();
      }
    };
    this.downloadServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_DownloadService.DownloadServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_DownloadService.DownloadServiceSubcomponent.Factory get() {
        return new DownloadServiceSubcomponentFactory();
      }
    };
    this.audioPlayBackServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.Factory get() {
        return new AudioPlayBackServiceSubcomponentFactory();
      }
    };
    this.driveFileWatchServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent.Factory get() {
        return new DriveFileWatchServiceSubcomponentFactory();
      }
    };
    // Fragment subcomponent factories begin here and run to the end of the method. Each block
    // creates a new factory per get(), as the activity blocks do.
    this.addSharingAccountPermissionFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.Factory get() {
        return new AddSharingAccountPermissionFragmentSubcomponentFactory();
      }
    };
    this.advancedSearchOptionFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.Factory get() {
        return new AdvancedSearchOptionFragmentSubcomponentFactory();
      }
    };
    this.backgroundTaskFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.Factory get() {
        return new BackgroundTaskFragmentSubcomponentFactory();
      }
    };
    this.chooseLabelFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.Factory get() {
        return new ChooseLabelFragmentSubcomponentFactory();
      }
    };
    this.chooseSharingPermissionPolicyFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.Factory get() {
        return new ChooseSharingPermissionPolicyFragmentSubcomponentFactory();
      }
    };
    this.createLabelFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.Factory get() {
        return new CreateLabelFragmentSubcomponentFactory();
      }
    };
    this.displayFileInfoFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent.Factory get() {
        return new DisplayFileInfoFragmentSubcomponentFactory();
      }
    };
    this.editSharingAccountPermissionFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent.Factory get() {
        return new EditSharingAccountPermissionFragmentSubcomponentFactory();
      }
    };
    this.inputFilePasswordsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_InputFilePasswordsFragment.InputFilePasswordsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_InputFilePasswordsFragment.InputFilePasswordsFragmentSubcomponent.Factory get() {
        return new InputFilePasswordsFragmentSubcomponentFactory();
      }
    };
    this.notificationFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent.Factory get() {
        return new NotificationFragmentSubcomponentFactory();
      }
    };
    this.requestPermissionFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent.Factory get() {
        return new RequestPermissionFragmentSubcomponentFactory();
      }
    };
    this.showHtmlFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent.Factory get() {
        return new ShowHtmlFragmentSubcomponentFactory();
      }
    };
    this.showImageFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent.Factory get() {
        return new ShowImageFragmentSubcomponentFactory();
      }
    };
    // Binding module ShowExoPlayerFragment pairs with ExoPlayerFragmentSubcomponent, and the field
    // drops the "Show" prefix. Search by the subcomponent name to find this block.
    this.exoPlayerFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent.Factory get() {
        return new ExoPlayerFragmentSubcomponentFactory();
      }
    };
    this.showSynoDocumentFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent.Factory get() {
        return new ShowSynoDocumentFragmentSubcomponentFactory();
      }
    };
    this.showSynoSlideFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent.Factory get() {
        return new ShowSynoSlideFragmentSubcomponentFactory();
      }
    };
    this.showSynoSheetFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent.Factory get() {
        return new ShowSynoSheetFragmentSubcomponentFactory();
      }
    };
    // The module is named ShowSynoOfficeEditorDialogFragment and the subcomponent
    // SynoOfficeEditorDialogFragmentSubcomponent. The field follows the subcomponent name.
    this.synoOfficeEditorDialogFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent.Factory get() {
        return new SynoOfficeEditorDialogFragmentSubcomponentFactory();
      }
    };
    this.uploadProgressFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent.Factory get() {
        return new UploadProgressFragmentSubcomponentFactory();
      }
    };
    this.showSharingPermissionAccountSettingFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent.Factory get() {
        return new ShowSharingPermissionAccountSettingFragmentSubcomponentFactory();
      }
    };
    this.fileSharingFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent.Factory get() {
        return new FileSharingFragmentSubcomponentFactory();
      }
    };
    this.sharingPermissionFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent.Factory get() {
        return new SharingPermissionFragmentSubcomponentFactory();
      }
    };
    this.sharingProtectionLinkFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent.Factory get() {
        return new SharingProtectionLinkFragmentSubcomponentFactory();
      }
    };
    this.protectionLinkSettingsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ProtectionLinkSettingsFragment.ProtectionLinkSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ProtectionLinkSettingsFragment.ProtectionLinkSettingsFragmentSubcomponent.Factory get() {
        return new ProtectionLinkSettingsFragmentSubcomponentFactory();
      }
    };
    this.showInternalSharingSettingsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowInternalSharingSettingsFragment.ShowInternalSharingSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowInternalSharingSettingsFragment.ShowInternalSharingSettingsFragmentSubcomponent.Factory get() {
        return new ShowInternalSharingSettingsFragmentSubcomponentFactory();
      }
    };
    this.editSharedUserPermissionSheetSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent.Factory get() {
        return new EditSharedUserPermissionSheetSubcomponentFactory();
      }
    };
    this.showInviteBSUserFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent.Factory get() {
        return new ShowInviteBSUserFragmentSubcomponentFactory();
      }
    };
    // Binding module BsmUserSheet pairs with BSMUserSheetSubcomponent. It must match the
    // bSMUserSheetSubcomponentFactoryProvider field type exactly.
    this.bSMUserSheetSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.Factory get() {
        return new BSMUserSheetSubcomponentFactory();
      }
    };
    // Modules named Show... generally drop the "Show" prefix in the subcomponent and field names.
    // From here through the backup fragments, search by the subcomponent name.
    this.moreNavigationFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent.Factory get() {
        return new MoreNavigationFragmentSubcomponentFactory();
      }
    };
    // Assigns the backupCenterFragmentSubcomponentFactoryProvider field, whose declared type is
    // the ShowBackupCenterFragment module's nested Factory.
    this.backupCenterFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.Factory get() {
        return new BackupCenterFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.usbFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent.Factory get() {
        return new UsbFragmentSubcomponentFactory();
      }
    };
    this.displayFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent.Factory get() {
        return new DisplayFragmentSubcomponentFactory();
      }
    };
    this.prefsSettingsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent.Factory get() {
        return new PrefsSettingsFragmentSubcomponentFactory();
      }
    };
    this.prefsSettingsAdvFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent.Factory get() {
        return new PrefsSettingsAdvFragmentSubcomponentFactory();
      }
    };
    this.prefsCacheFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent.Factory get() {
        return new PrefsCacheFragmentSubcomponentFactory();
      }
    };
    this.prefsQuotaUsageFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent.Factory get() {
        return new PrefsQuotaUsageFragmentSubcomponentFactory();
      }
    };
    this.prefsUsbFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent.Factory get() {
        return new PrefsUsbFragmentSubcomponentFactory();
      }
    };
    this.labelListFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent.Factory get() {
        return new LabelListFragmentSubcomponentFactory();
      }
    };
    // Matches the chooseFolderFragmentSubcomponentFactoryProvider declaration. The module is
    // ShowChooseFolderFragment, and the subcomponent drops the "Show" prefix.
    this.chooseFolderFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.Factory get() {
        return new ChooseFolderFragmentSubcomponentFactory();
      }
    };
    this.collectionFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.Factory get() {
        return new CollectionFragmentSubcomponentFactory();
      }
    };
    this.fileBrowserRootFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent.Factory get() {
        return new FileBrowserRootFragmentSubcomponentFactory();
      }
    };
    this.collectionBrowserFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.Factory get() {
        return new CollectionBrowserFragmentSubcomponentFactory();
      }
    };
    this.fileBrowserFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent.Factory get() {
        return new FileBrowserFragmentSubcomponentFactory();
      }
    };
    this.photoBackupFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent.Factory get() {
        return new PhotoBackupFragmentSubcomponentFactory();
      }
    };
    this.photoBackupActiveFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent.Factory get() {
        return new PhotoBackupActiveFragmentSubcomponentFactory();
      }
    };
    this.photoBackupSettingsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent.Factory get() {
        return new PhotoBackupSettingsFragmentSubcomponentFactory();
      }
    };
    this.weChatBackupFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent.Factory get() {
        return new WeChatBackupFragmentSubcomponentFactory();
      }
    };
    this.weChatBackupSettingsFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent.Factory get() {
        return new WeChatBackupSettingsFragmentSubcomponentFactory();
      }
    };
    this.weChatBackupActiveFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent.Factory get() {
        return new WeChatBackupActiveFragmentSubcomponentFactory();
      }
    };
    this.backupTargetPathFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.Factory get() {
        return new BackupTargetPathFragmentSubcomponentFactory();
      }
    };
    // The module name ShowMorePreferences differs from the subcomponent name
    // PreferencesSubcomponent. The field uses the subcomponent name.
    this.preferencesSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent.Factory get() {
        return new PreferencesSubcomponentFactory();
      }
    };
    // Matches the backupCenterSettingFragmentSubcomponentFactoryProvider field, typed by the
    // ShowBackupCenterSettingFragment module.
    this.backupCenterSettingFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.Factory get() {
        return new BackupCenterSettingFragmentSubcomponentFactory();
      }
    };
    this.playQueueListFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent.Factory get() {
        return new PlayQueueListFragmentSubcomponentFactory();
      }
    };
    this.audioPlayerFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory get() {
        return new AudioPlayerFragmentSubcomponentFactory();
      }
    };
    this.driveV3WizardFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_DriveV3WizardFragment.DriveV3WizardFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_DriveV3WizardFragment.DriveV3WizardFragmentSubcomponent.Factory get() {
        return new DriveV3WizardFragmentSubcomponentFactory();
      }
    };
    // Binding module BsdriveV1WizardFragment pairs with BSDriveV1WizardFragmentSubcomponent. The
    // field type uses this exact pairing.
    this.bSDriveV1WizardFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent.Factory get() {
        return new BSDriveV1WizardFragmentSubcomponentFactory();
      }
    };
    // Binding module BsdrivePushNotificationWizardFragment pairs with
    // BSDrivePushNotificationWizardFragmentSubcomponent, with the same capitalisation split as the
    // block above.
    this.bSDrivePushNotificationWizardFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment.BSDrivePushNotificationWizardFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment.BSDrivePushNotificationWizardFragmentSubcomponent.Factory get() {
        return new BSDrivePushNotificationWizardFragmentSubcomponentFactory();
      }
    };
    // Binding module SyncLocalFileFragment pairs with DriveLocalFileFragmentSubcomponent. Neither
    // the field nor the subcomponent carries the module's name.
    this.driveLocalFileFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent.Factory get() {
        return new DriveLocalFileFragmentSubcomponentFactory();
      }
    };
    this.driveTaskSettingFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent.Factory get() {
        return new DriveTaskSettingFragmentSubcomponentFactory();
      }
    };
    this.driveSyncTaskListFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent.Factory get() {
        return new DriveSyncTaskListFragmentSubcomponentFactory();
      }
    };
    // ShowUVFragment keeps its "Show" prefix in the subcomponent and field names, unlike most
    // other Show... modules.
    this.showUVFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent.Factory get() {
        return new ShowUVFragmentSubcomponentFactory();
      }
    };
    // Last assignment in initialize. Any new subcomponent provider can be added anywhere among
    // these anonymous blocks, since none of them depend on the others.
    this.showPdfFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent.Factory get() {
        return new ShowPdfFragmentSubcomponentFactory();
      }
    };
  }
}
