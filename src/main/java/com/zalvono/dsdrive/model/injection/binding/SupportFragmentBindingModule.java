/*
 * Registers a Dagger Android subcomponent for each support-library fragment listed below, and
 * names the modules that each subcomponent is built from. Every abstract method marked
 * @ContributesAndroidInjector makes Dagger generate an injector whose factory is seeded with the
 * concrete fragment instance. The small nested per-fragment module then republishes that instance
 * as Fragment or PreferenceFragmentCompat. Those widened bindings feed the two shared modules,
 * SupportFragmentInstanceModule and SupportPreferenceFragmentInstanceModule, which derive
 * FragmentManager, Activity and PreferenceScreen from the fragment and pull in the common utility,
 * manager and error-handling modules. The last module in most lists picks the environment:
 * WorkEnvironmentModule, SharingTokenWorkEnvironmentModule or ActivitySharingTokenModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.backup.PhotoBackupActiveFragment;
import com.zalvono.dsdrive.backup.PhotoBackupFragment;
import com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment;
import com.zalvono.dsdrive.backup.WeChatBackupActiveFragment;
import com.zalvono.dsdrive.backup.WeChatBackupFragment;
import com.zalvono.dsdrive.backup.WeChatBackupSettingsFragment;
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
import com.zalvono.dsdrive.fragment.SearchFragment;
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
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment;
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment;
import com.zalvono.dsdrive.model.injection.module.ConstantModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.SharingModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.UploadProgressModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment;
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger only reads its annotations and the static nested modules at compile
 * time; nothing here is instantiated by hand. A fragment type with no contributor method in the
 * graph has no injector factory, so asking dagger-android to inject it fails at run time rather
 * than at compile time.
 */
@Module
public abstract class SupportFragmentBindingModule {

    /**
     * Each contributor's method name only shapes the name of the generated subcomponent module,
     * and the order of the modules array does not matter to Dagger. What does matter is that,
     * within one subcomponent, exactly one listed module binds Fragment and exactly one binds
     * Activity, or the graph fails with a duplicate or missing binding.
     */
    @ContributesAndroidInjector(
            modules = {
                    SyncLocalFileFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract DriveLocalFileFragment syncLocalFileFragment();

    /**
     * Same three-part pattern as the local-file fragment: widen to Fragment, add the shared
     * fragment module, use the standard work environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    DriveTaskSettingFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract DriveTaskSettingFragment driveTaskSettingFragment();

    /**
     * The task-list fragment is wired exactly like the task-setting fragment above, so both see
     * the same set of shared bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    DriveSyncTaskListFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract DriveSyncTaskListFragment driveSyncTaskListFragment();

    /**
     * Takes its environment from ActivitySharingTokenModule instead of WorkEnvironmentModule, so
     * any binding that only WorkEnvironmentModule supplies is not reachable from this fragment
     * unless another listed module provides it.
     */
    @ContributesAndroidInjector(
            modules = {
                    AudioPlayerFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    ActivitySharingTokenModule.class
            }
    )
    abstract AudioPlayerFragment audioPlayerFragment();

    /**
     * Unlike the audio player above, the play-queue list uses the standard WorkEnvironmentModule,
     * so the two fragments can receive different environment bindings even though they sit in the
     * same media package.
     */
    @ContributesAndroidInjector(
            modules = {
                    PlayQueueListFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PlayQueueListFragment playQueueListFragment();

    /**
     * This and the next two wizard fragments share the ActivitySharingTokenModule environment with
     * the audio player rather than the standard work environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    BSDrivePushNotificationWizardFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    ActivitySharingTokenModule.class
            }
    )
    abstract BSDrivePushNotificationWizardFragment bsdrivePushNotificationWizardFragment();

    /**
     * Same module set as the push-notification wizard above; only the seeded fragment type
     * differs.
     */
    @ContributesAndroidInjector(
            modules = {
                    BSDriveV1WizardFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    ActivitySharingTokenModule.class
            }
    )
    abstract BSDriveV1WizardFragment bsdriveV1WizardFragment();

    /**
     * Third fragment in the wizard group; its instance module is again a plain widening to
     * Fragment with no extra includes.
     */
    @ContributesAndroidInjector(
            modules = {
                    DriveV3WizardFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    ActivitySharingTokenModule.class
            }
    )
    abstract DriveV3WizardFragment driveV3WizardFragment();

    /**
     * Backup-centre settings fragment, widened to Fragment and given the general shared module and
     * standard environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    BackupCenterSettingFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract BackupCenterSettingFragment showBackupCenterSettingFragment();

    /**
     * The nested Preferences class is widened to Fragment, not PreferenceFragmentCompat, so it
     * receives the FragmentManager and Activity bindings of SupportFragmentInstanceModule and no
     * PreferenceScreen binding.
     */
    @ContributesAndroidInjector(
            modules = {
                    MorePreferencesInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract MoreNavigationFragment.Preferences showMorePreferences();

    /**
     * Backup target-path fragment; plain widening plus the standard shared and environment
     * modules.
     */
    @ContributesAndroidInjector(
            modules = {
                    BackupTargetPathFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract BackupTargetPathFragment showBackupTargetPathFragment();

    /**
     * First of three WeChat backup fragments; all three use the identical module trio, differing
     * only in which concrete type is widened.
     */
    @ContributesAndroidInjector(
            modules = {
                    WeChatBackupActiveFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract WeChatBackupActiveFragment showWeChatBackupActiveFragment();

    /**
     * WeChat backup settings fragment, wired like the active-backup fragment above.
     */
    @ContributesAndroidInjector(
            modules = {
                    WeChatBackupSettingsFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract WeChatBackupSettingsFragment showWeChatBackupSettingsFragment();

    /**
     * Last of the WeChat group, again with the standard environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    WeChatBackupFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract WeChatBackupFragment showWeChatBackupFragment();

    /**
     * The photo backup group mirrors the WeChat group one-for-one: settings, active and main
     * fragments, each with its own widening module.
     */
    @ContributesAndroidInjector(
            modules = {
                    PhotoBackupSettingsFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PhotoBackupSettingsFragment showPhotoBackupSettingsFragment();

    /**
     * Photo backup active fragment; same shape as its WeChat counterpart.
     */
    @ContributesAndroidInjector(
            modules = {
                    PhotoBackupActiveFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PhotoBackupActiveFragment showPhotoBackupActiveFragment();

    /**
     * Photo backup main fragment; same shape as the other two photo backup contributors.
     */
    @ContributesAndroidInjector(
            modules = {
                    PhotoBackupFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PhotoBackupFragment showPhotoBackupFragment();

    /**
     * File browser fragment; its instance module adds nothing beyond widening, so no sharing-token
     * module reaches it.
     */
    @ContributesAndroidInjector(
            modules = {
                    FileBrowserFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract FileBrowserFragment showFileBrowserFragment();

    /**
     * Although this contributor uses the standard WorkEnvironmentModule, its instance module also
     * includes SupportFragmentSharingTokenModule, so it combines the standard environment with the
     * fragment-level sharing-token bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    CollectionBrowserFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract CollectionBrowserFragment showCollectionBrowserFragment();

    /**
     * Browser root fragment; plain widening, unlike the collection browser above.
     */
    @ContributesAndroidInjector(
            modules = {
                    FileBrowserRootFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract FileBrowserRootFragment showFileBrowserRootFragment();

    /**
     * Collection fragment; note that this one, unlike CollectionBrowserFragment, gets no
     * SupportFragmentSharingTokenModule.
     */
    @ContributesAndroidInjector(
            modules = {
                    CollectionFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract CollectionFragment showCollectionFragment();

    /**
     * Label list fragment, with the standard fragment wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    LabelListFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract LabelListFragment showLabelListFragment();

    /**
     * Folder chooser, with the standard fragment wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    ChooseFolderFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ChooseFolderFragment showChooseFolderFragment();

    /**
     * The five Prefs* contributors pair their instance module with
     * SupportPreferenceFragmentInstanceModule instead of SupportFragmentInstanceModule. Listing
     * both shared modules would bind Activity twice in one subcomponent and stop the graph from
     * compiling.
     */
    @ContributesAndroidInjector(
            modules = {
                    PrefsUsbFragmentInstanceModule.class,
                    SupportPreferenceFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PrefsUsbFragment showPrefsUsbFragment();

    /**
     * Quota-usage preference fragment; it gets only UtilModule and ManagerModule through the
     * preference module, plus the environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    PrefsQuotaUsageFragmentInstanceModule.class,
                    SupportPreferenceFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PrefsQuotaUsageFragment showPrefsQuotaUsageFragment();

    /**
     * Cache preference fragment, wired like the quota-usage one.
     */
    @ContributesAndroidInjector(
            modules = {
                    PrefsCacheFragmentInstanceModule.class,
                    SupportPreferenceFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract PrefsCacheFragment showPrefsCacheFragment();

    /**
     * SupportPreferenceFragmentInstanceModule includes only UtilModule and ManagerModule, so the
     * two exception-interpreter modules that the general fragment module brings in transitively
     * are listed here directly. The Usb, quota and cache preference fragments do not get them.
     */
    @ContributesAndroidInjector(
            modules = {
                    PrefsSettingsAdvFragmentInstanceModule.class,
                    SupportPreferenceFragmentInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ExceptionInterpreterModule.class,
                    ReLoginExceptionInterpreterModule.class
            }
    )
    abstract PrefsSettingsAdvFragment showPrefsSettingsAdvFragment();

    /**
     * Same two extra exception-interpreter modules as the advanced settings fragment above, for
     * the same reason.
     */
    @ContributesAndroidInjector(
            modules = {
                    PrefsSettingsFragmentInstanceModule.class,
                    SupportPreferenceFragmentInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ExceptionInterpreterModule.class,
                    ReLoginExceptionInterpreterModule.class
            }
    )
    abstract PrefsSettingsFragment showPrefsSettingsFragment();

    /**
     * The fragment nested in DisplayPreferenceActivity is widened to Fragment and therefore uses
     * the general shared module, not the preference one.
     */
    @ContributesAndroidInjector(
            modules = {
                    DisplayFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract DisplayPreferenceActivity.DisplayFragment showDisplayFragment();

    /**
     * UsbFragment is a separate type from PrefsUsbFragment and takes the general Fragment wiring
     * rather than the preference wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    UsbFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract UsbFragment showUsbFragment();

    /**
     * No per-fragment instance module is listed, so the concrete fragment is not widened to
     * Fragment in this subcomponent; its bindings come only from the shared fragment module and
     * the work environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract AddSharingAccountPermissionFragment addSharingAccountPermissionFragment();

    /**
     * Also has no instance module, like the account-permission fragment above.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ShowSharingPermissionAccountSettingFragment showSharingPermissionAccountSettingFragment();

    /**
     * Third account-permission contributor without an instance module; the three share an
     * identical module list.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract EditSharingAccountPermissionFragment editSharingAccountPermissionFragment();

    /**
     * Settings fragment; widened to Fragment, so it uses the general module even though the Prefs*
     * fragments use the preference one.
     */
    @ContributesAndroidInjector(
            modules = {
                    SettingsFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract SettingsFragment showSettingsFragment();

    /**
     * Backup-centre main fragment, with the standard wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    BackupCenterFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract BackupCenterFragment showBackupCenterFragment();

    /**
     * File-sharing fragment, listed without an instance module like the account-permission
     * fragments.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract FileSharingFragment fileSharingFragment();

    /**
     * The outer MoreNavigationFragment; its nested Preferences class has its own contributor and
     * module above.
     */
    @ContributesAndroidInjector(
            modules = {
                    MoreNavigationFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract MoreNavigationFragment showMoreNavigationFragment();

    /**
     * Background task list, with the standard wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    BackgroundTaskFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract BackgroundTaskFragment backgroundTaskFragment();

    /**
     * Notification fragment, with the standard wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    NotificationFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract NotificationFragment notificationFragment();

    /**
     * A sheet type, but it is bound as Fragment like the others, so it receives the same
     * FragmentManager and Activity bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    BSMUserSheetInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract BSMUserSheet bsmUserSheet();

    /**
     * Invite fragment, with the standard wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowInviteBSUserFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ShowInviteBSUserFragment showInviteBSUserFragment();

    /**
     * Permission-editing sheet; plain widening to Fragment.
     */
    @ContributesAndroidInjector(
            modules = {
                    EditSharedUserPermissionSheetInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract EditSharedUserPermissionSheet editSharedUserPermissionSheet();

    /**
     * Internal sharing settings fragment, with the standard wiring.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowInternalSharingSettingsFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ShowInternalSharingSettingsFragment showInternalSharingSettingsFragment();

    /**
     * Adds SharingModule on top of the usual modules; this and the next contributor are the only
     * ones here that list it.
     */
    @ContributesAndroidInjector(
            modules = {
                    ProtectionLinkSettingsFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class,
                    SharingModule.class
            }
    )
    abstract ProtectionLinkSettingsFragment protectionLinkSettingsFragment();

    /**
     * Second and last contributor here that lists SharingModule.
     */
    @ContributesAndroidInjector(
            modules = {
                    SharingProtectionLinkFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class,
                    SharingModule.class
            }
    )
    abstract SharingProtectionLinkFragment sharingProtectionLinkFragment();

    /**
     * Its instance module includes UploadProgressModule, so among the subcomponents declared here
     * only this one receives upload-progress bindings.
     */
    @ContributesAndroidInjector(
            modules = {
                    UploadProgressFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract UploadProgressFragment uploadProgressFragment();

    /**
     * Start of the viewer group. Every contributor here that lists
     * SharingTokenWorkEnvironmentModule also gets SupportFragmentSharingTokenModule through its
     * instance module.
     */
    @ContributesAndroidInjector(
            modules = {
                    SynoOfficeEditorDialogFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract SynoOfficeEditorDialogFragment showSynoOfficeEditorDialogFragment();

    /**
     * Sheet viewer; same pairing of sharing-token environment and fragment-level sharing-token
     * module as the editor dialog.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowSynoSheetFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowSynoSheetFragment showSynoSheetFragment();

    /**
     * Slide viewer, in the same sharing-token group.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowSynoSlideFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowSynoSlideFragment showSynoSlideFragment();

    /**
     * Document viewer, in the same sharing-token group.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowSynoDocumentFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowSynoDocumentFragment showSynoDocumentFragment();

    /**
     * Media player fragment; also in the sharing-token group, unlike the audio player, which uses
     * ActivitySharingTokenModule.
     */
    @ContributesAndroidInjector(
            modules = {
                    ExoPlayerFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ExoPlayerFragment showExoPlayerFragment();

    /**
     * Image viewer, in the sharing-token group.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowImageFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowImageFragment showImageFragment();

    /**
     * HTML viewer, in the sharing-token group.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowHtmlFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowHtmlFragment showHtmlFragment();

    /**
     * PDF viewer; its instance module is declared near the top of the nested modules.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowPdfFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowPdfFragment showPdfFragment();

    /**
     * Last viewer in this run; its instance module is likewise declared near the top.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShowUVFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract ShowUVFragment showUVFragment();

    /**
     * Like the collection browser, this pairs the standard WorkEnvironmentModule with the
     * fragment-level SupportFragmentSharingTokenModule from its instance module.
     */
    @ContributesAndroidInjector(
            modules = {
                    SharingPermissionFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract SharingPermissionFragment sharingPermissionFragment();

    /**
     * File-info fragment, placed in the sharing-token group like the viewers.
     */
    @ContributesAndroidInjector(
            modules = {
                    DisplayFileInfoFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    SharingTokenWorkEnvironmentModule.class
            }
    )
    abstract DisplayFileInfoFragment displayFileInfoFragment();

    /**
     * Permission-policy chooser; plain widening and standard environment.
     */
    @ContributesAndroidInjector(
            modules = {
                    ChooseSharingPermissionPolicyFragmentInstanceModule.class,
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ChooseSharingPermissionPolicyFragment chooseSharingPermissionPolicyFragment();

    /**
     * From here to the end, five contributors list no instance module, so none widens its fragment
     * to Fragment.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract AdvancedSearchOptionFragment advancedSearchOptionFragment();

    /**
     * Same two-module list as the search-option fragment above.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract RequestPermissionFragment requestPermissionFragment();

    /**
     * Same two-module list; no instance module.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract InputFilePasswordsFragment inputFilePasswordsFragment();

    /**
     * Same two-module list; no instance module.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract CreateLabelFragment createLabelFragment();

    /**
     * Last contributor; same two-module list as the four above.
     */
    @ContributesAndroidInjector(
            modules = {
                    SupportFragmentInstanceModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ChooseLabelFragment chooseLabelFragment();

    /**
     * Shared module for the Prefs* fragments. It consumes PreferenceFragmentCompat, which the
     * per-fragment Prefs modules bind, and brings in only the utility and manager modules.
     */
    @Module(includes = {
            UtilModule.class,
            ManagerModule.class
    })
    public static class SupportPreferenceFragmentInstanceModule {

        // Unscoped, so getPreferenceScreen runs on every request. It returns null until the
        // fragment has set its preferences, and Dagger throws NullPointerException when a provider
        // not marked nullable returns null, so requesting it before that point fails.
        @Provides
        PreferenceScreen providePreferenceScreen(PreferenceFragmentCompat fragment) {
            return fragment.getPreferenceScreen();
        }

        // Same idea as the general module's Activity provider. getActivity is null while the
        // fragment is detached, which makes Dagger throw here. Each Prefs subcomponent includes
        // only this module, so Activity stays bound once.
        @Provides
        Activity provideActivity(PreferenceFragmentCompat fragment) {
            return fragment.getActivity();
        }
    }

    /**
     * General shared module for every non-preference contributor. It needs a Fragment binding from
     * the per-fragment module and bundles the work, utility, manager, constant, error-handling,
     * exception-interpreter and context modules.
     */
    @Module(includes = {
            WorkModule.class,
            UtilModule.class,
            ManagerModule.class,
            ConstantModule.class,
            ErrorHandlingModule.class,
            ExceptionInterpreterModule.class,
            ReLoginExceptionInterpreterModule.class,
            ContextBasedModule.class
    })
    public static class SupportFragmentInstanceModule {

        // getParentFragmentManager is the manager that hosts this fragment, meaning the activity's
        // manager for a top-level fragment or the parent's child manager for a nested one. It is
        // never this fragment's own child manager, and it throws IllegalStateException when the
        // fragment is not yet associated with a manager.
        @Provides
        FragmentManager provideFragmentManager(Fragment fragment) {
            return fragment.getParentFragmentManager();
        }

        // Reads the host activity at provision time. It is null before attach or after detach, and
        // Dagger rejects that null, so injection must run while the fragment is attached.
        @Provides
        Activity provideActivity(Fragment fragment) {
            return fragment.getActivity();
        }
    }

    /**
     * Per-fragment module for the UV viewer. Its include of SupportFragmentSharingTokenModule
     * takes effect only in the subcomponent that lists this module.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowUVFragmentInstanceModule {

        // Returns the seeded instance unchanged. The widening exists because Dagger matches
        // bindings by exact type, so a ShowUVFragment binding would not satisfy the Fragment
        // request in SupportFragmentInstanceModule.
        @Provides
        Fragment provideFragment(ShowUVFragment fragment) {
            return fragment;
        }
    }

    /**
     * PDF viewer module; same include and widening as the UV module.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowPdfFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowPdfFragment fragment) {
            return fragment;
        }
    }

    /**
     * Plain widening module with no includes; most per-fragment modules below have this same
     * shape.
     */
    @Module
    public static class SyncLocalFileFragmentInstanceModule {

        @Provides
        Fragment provideFragment(DriveLocalFileFragment fragment) {
            return fragment;
        }
    }

    /**
     * Widens the task-setting fragment so the general module can derive its manager and activity.
     */
    @Module
    public static class DriveTaskSettingFragmentInstanceModule {
        @Provides
        Fragment provideFragment(DriveTaskSettingFragment fragment) {
            return fragment;
        }

    }

    @Module
    public static class DriveSyncTaskListFragmentInstanceModule {

        @Provides
        Fragment provideFragment(DriveSyncTaskListFragment fragment) {
            return fragment;
        }
    }

    /**
     * Wizard modules are plain widenings. Their sharing-token bindings come from
     * ActivitySharingTokenModule on the contributor, not from an include here.
     */
    @Module
    public static class BSDrivePushNotificationWizardFragmentInstanceModule {

        @Provides
        Fragment provideFragment(BSDrivePushNotificationWizardFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class BSDriveV1WizardFragmentInstanceModule {

        @Provides
        Fragment provideFragment(BSDriveV1WizardFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class DriveV3WizardFragmentInstanceModule {

        @Provides
        Fragment provideFragment(DriveV3WizardFragment fragment) {
            return fragment;
        }
    }

    /**
     * Audio player widening; it gets no SupportFragmentSharingTokenModule, unlike the viewer
     * modules.
     */
    @Module
    public static class AudioPlayerFragmentInstanceModule {

        @Provides
        Fragment provideFragment(AudioPlayerFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PlayQueueListFragmentInstanceModule {
        @Provides
        Fragment provideFragment(PlayQueueListFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class BackupCenterSettingFragmentInstanceModule {

        @Provides
        Fragment provideFragment(BackupCenterSettingFragment fragment) {
            return fragment;
        }
    }

    /**
     * Widens the nested Preferences class to Fragment, not PreferenceFragmentCompat, which is what
     * routes it to the general shared module.
     */
    @Module
    public static class MorePreferencesInstanceModule {

        @Provides
        Fragment provideFragment(MoreNavigationFragment.Preferences morePreferenceFragment) {
            return morePreferenceFragment;
        }
    }

    @Module
    public static class BackupTargetPathFragmentInstanceModule {

        @Provides
        Fragment provideFragment(BackupTargetPathFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class WeChatBackupActiveFragmentInstanceModule {

        @Provides
        Fragment provideFragment(WeChatBackupActiveFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class WeChatBackupSettingsFragmentInstanceModule {

        @Provides
        Fragment provideFragment(WeChatBackupSettingsFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class WeChatBackupFragmentInstanceModule {

        @Provides
        Fragment provideFragment(WeChatBackupFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PhotoBackupSettingsFragmentInstanceModule {

        @Provides
        Fragment provideFragment(PhotoBackupSettingsFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PhotoBackupActiveFragmentInstanceModule {

        @Provides
        Fragment provideFragment(PhotoBackupActiveFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PhotoBackupFragmentInstanceModule {

        @Provides
        Fragment provideFragment(PhotoBackupFragment fragment) {
            return fragment;
        }
    }

    /**
     * File browser widening, with no sharing-token include.
     */
    @Module
    public static class FileBrowserFragmentInstanceModule {

        @Provides
        Fragment provideFragment(FileBrowserFragment fragment) {
            return fragment;
        }
    }

    /**
     * Unlike the plain browser module above, this one includes SupportFragmentSharingTokenModule.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class CollectionBrowserFragmentInstanceModule {

        @Provides
        Fragment provideFragment(CollectionBrowserFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class FileBrowserRootFragmentInstanceModule {

        @Provides
        Fragment provideFragment(FileBrowserRootFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class CollectionFragmentInstanceModule {

        @Provides
        Fragment provideFragment(CollectionFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class LabelListFragmentInstanceModule {

        @Provides
        Fragment provideFragment(LabelListFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class ChooseFolderFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ChooseFolderFragment fragment) {
            return fragment;
        }
    }

    /**
     * Prefs modules bind PreferenceFragmentCompat instead of Fragment. That is the only type
     * SupportPreferenceFragmentInstanceModule consumes, and it leaves Fragment unbound in these
     * subcomponents.
     */
    @Module
    public static class PrefsUsbFragmentInstanceModule {

        @Provides
        PreferenceFragmentCompat provideFragment(PrefsUsbFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PrefsQuotaUsageFragmentInstanceModule {

        @Provides
        PreferenceFragmentCompat provideFragment(PrefsQuotaUsageFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PrefsCacheFragmentInstanceModule {

        @Provides
        PreferenceFragmentCompat provideFragment(PrefsCacheFragment fragment) {
            return fragment;
        }
    }

    /**
     * Advanced settings widening; the exception-interpreter modules are added on the contributor,
     * not here.
     */
    @Module
    public static class PrefsSettingsAdvFragmentInstanceModule {

        @Provides
        PreferenceFragmentCompat provideFragment(PrefsSettingsAdvFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class PrefsSettingsFragmentInstanceModule {

        @Provides
        PreferenceFragmentCompat provideFragment(PrefsSettingsFragment fragment) {
            return fragment;
        }
    }

    /**
     * The nested display fragment is bound as Fragment, so PreferenceScreen is not provided to it.
     */
    @Module
    public static class DisplayFragmentInstanceModule {

        @Provides
        Fragment provideFragment(DisplayPreferenceActivity.DisplayFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class UsbFragmentInstanceModule {

        @Provides
        Fragment provideFragment(UsbFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class SettingsFragmentInstanceModule {

        @Provides
        Fragment provideFragment(SettingsFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class BackupCenterFragmentInstanceModule {

        @Provides
        Fragment provideFragment(BackupCenterFragment fragment) {
            return fragment;
        }
    }

    /**
     * Outer navigation fragment widening, separate from the nested Preferences module.
     */
    @Module
    public static class MoreNavigationFragmentInstanceModule {

        @Provides
        Fragment provideFragment(MoreNavigationFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class BackgroundTaskFragmentInstanceModule {

        @Provides
        Fragment provideFragment(BackgroundTaskFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class NotificationFragmentInstanceModule {

        @Provides
        Fragment provideFragment(NotificationFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class BSMUserSheetInstanceModule {

        @Provides
        Fragment provideFragment(BSMUserSheet fragment) {
            return fragment;
        }
    }

    @Module
    public static class ShowInviteBSUserFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowInviteBSUserFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class EditSharedUserPermissionSheetInstanceModule {

        @Provides
        Fragment provideFragment(EditSharedUserPermissionSheet fragment) {
            return fragment;
        }
    }

    @Module
    public static class ShowInternalSharingSettingsFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowInternalSharingSettingsFragment fragment) {
            return fragment;
        }
    }

    /**
     * Protection-link widenings carry no includes; SharingModule is added on their contributors.
     */
    @Module
    public static class ProtectionLinkSettingsFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ProtectionLinkSettingsFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class SharingProtectionLinkFragmentInstanceModule {

        @Provides
        Fragment provideFragment(SharingProtectionLinkFragment fragment) {
            return fragment;
        }
    }

    /**
     * The only per-fragment module here that includes UploadProgressModule.
     */
    @Module(includes = {
            UploadProgressModule.class
    })
    public static class UploadProgressFragmentInstanceModule {

        @Provides
        Fragment provideFragment(UploadProgressFragment fragment) {
            return fragment;
        }
    }

    /**
     * Editor dialog module; it includes SupportFragmentSharingTokenModule like the other viewer
     * modules.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class SynoOfficeEditorDialogFragmentInstanceModule {

        @Provides
        Fragment provideFragment(SynoOfficeEditorDialogFragment fragment) {
            return fragment;
        }
    }

    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowSynoSheetFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowSynoSheetFragment fragment) {
            return fragment;
        }
    }

    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowSynoSlideFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowSynoSlideFragment fragment) {
            return fragment;
        }
    }

    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowSynoDocumentFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowSynoDocumentFragment fragment) {
            return fragment;
        }
    }

    /**
     * Media player module; it includes the fragment-level sharing-token module.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ExoPlayerFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ExoPlayerFragment fragment) {
            return fragment;
        }
    }

    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowImageFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowImageFragment fragment) {
            return fragment;
        }
    }

    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class ShowHtmlFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ShowHtmlFragment fragment) {
            return fragment;
        }
    }

    /**
     * Widens SearchFragment to Fragment; it has no includes.
     */
    @Module
    public static class SearchFragmentInstanceModule {

        @Provides
        Fragment provideFragment(SearchFragment fragment) {
            return fragment;
        }
    }

    /**
     * Includes SupportFragmentSharingTokenModule even though its contributor uses the standard
     * WorkEnvironmentModule.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class SharingPermissionFragmentInstanceModule {

        @Provides
        Fragment provideFragment(SharingPermissionFragment fragment) {
            return fragment;
        }
    }

    @Module
    public static class ChooseSharingPermissionPolicyFragmentInstanceModule {

        @Provides
        Fragment provideFragment(ChooseSharingPermissionPolicyFragment fragment) {
            return fragment;
        }
    }

    /**
     * File-info module; it includes the fragment-level sharing-token module, matching its
     * SharingTokenWorkEnvironmentModule contributor.
     */
    @Module(includes = {
            SupportFragmentSharingTokenModule.class
    })
    public static class DisplayFileInfoFragmentInstanceModule {

        @Provides
        Fragment provideFragment(DisplayFileInfoFragment fragment) {
            return fragment;
        }
    }
}
