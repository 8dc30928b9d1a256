package com.zalvono.dsdrive.model.injection;
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_ShowFolderActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SleepBackupEntryActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule_SplashActivity;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowImageFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInviteBSUserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPdfFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_UploadProgressFragment;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;

import javax.inject.Provider;

/**
 * Dagger-generated application component.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Set once in the constructor and never reassigned.
   */
  private final ApplicationModule applicationModule;

  /**
   * These provider fields are not final because they are assigned in the initialize methods rather
   * than in the constructor body. Each one hands out a factory that builds a per-screen
   * subcomponent on demand.
   */
  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory> sleepBackupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory> sleepBackupEntryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent.Factory> showFolderActivitySubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent.Factory> sharingPermissionFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent.Factory> showInviteBSUserFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowInternalSharingSettingsFragment.ShowInternalSharingSettingsFragmentSubcomponent.Factory> showInternalSharingSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent.Factory> showSharingPermissionAccountSettingFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent.Factory> sharingProtectionLinkFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent.Factory> showPdfFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent.Factory> showUVFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent.Factory> showImageFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent.Factory> showSynoDocumentFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent.Factory> showSynoSlideFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent.Factory> showSynoSheetFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent.Factory> showHtmlFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent.Factory> synoOfficeEditorDialogFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent.Factory> usbFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent.Factory> weChatBackupFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent.Factory> weChatBackupSettingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent.Factory> weChatBackupActiveFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent.Factory> uploadProgressFragmentSubcomponentFactoryProvider;

  /**
   * Resolved through a Provider, so how many SharingViewModel instances exist depends on the
   * binding's scope, not on this field.
   */
  private Provider<SharingViewModel> sharingViewModelProvider;

  /**
   * Module instances are kept as fields so bindings can reach them after construction, not only
   * while the graph is being initialized.
   */
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  private final DatabaseModule databaseModule;

  /**
   * Private, so every instance comes from builder(), which supplies each module before this runs.
   */
  private DaggerApplicationInjector(
      ApplicationModule applicationModuleParam,
      DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam,
      StatusManagerModule statusManagerModuleParam,
      UtilModule utilModuleParam,
      DatabaseModule databaseModuleParam) {
    // The modules are stored before either initialize call, so any binding set up there can
    // already read these fields. The assignment order here differs from the parameter order, which
    // is harmless because each line names its own parameter.
    this.applicationModule = applicationModuleParam;
    this.statusManagerModule = statusManagerModuleParam;
    this.driveWorkEnvironmentModule = driveWorkEnvironmentModuleParam;
    this.utilModule = utilModuleParam;
    this.databaseModule = databaseModuleParam;
    // Dagger splits graph setup across initialize and initialize2 so that no single method exceeds
    // the JVM's 64 KB bytecode limit. Both receive the same module instances in the same order as
    // the constructor.
    initialize(
        applicationModuleParam,
        driveWorkEnvironmentModuleParam,
        statusManagerModuleParam,
        utilModuleParam,
        databaseModuleParam);
    // This runs after initialize, so providers assigned in the first step exist before the second
    // step builds on them.
    initialize2(
        applicationModuleParam,
        driveWorkEnvironmentModuleParam,
        statusManagerModuleParam,
        utilModuleParam,
        databaseModuleParam);
  }

  /**
   * Each call returns a new Builder, and each built injector is its own object graph. Scoped
   * instances are therefore shared only within one injector, not across injectors.
   */
  public static DaggerApplicationInjector.Builder builder() {
    return new DaggerApplicationInjector.Builder();
  }
}
