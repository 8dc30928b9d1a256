package com.zalvono.dsdrive.model.injection;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.fragment.BackupCenterFragment;
import com.zalvono.dsdrive.fragment.BackupCenterFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.BaseNavigationFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.PrefsSettingsFragment;
import com.zalvono.dsdrive.fragment.PrefsSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.SettingsFragment;
import com.zalvono.dsdrive.fragment.UsbFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupCenterFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowDisplayFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowMoreNavigationFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowPrefsSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUsbFragment;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.OpenOverHttpPreferenceHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level injector. The modules held here are shared by every fragment subcomponent
 * below. Each subcomponent is a non-static inner class so it can read statusManagerModule,
 * driveWorkEnvironmentModule and utilModule directly.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;

    private final class PrefsSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent {
        private Provider<ServerInfoManager> provideServerInfoManagerProvider;
        private Provider<ShowCategoryManager> provideShowCategoryCheckerProvider;
        private Provider<QuotaUsagePreferenceHelper> quotaUsagePreferenceHelperProvider;
        private Provider<OpenOverHttpPreferenceHelper> openOverHttpPreferenceHelperProvider;
        private Provider<NotLoginExceptionHelper> notLoginExceptionHelperProvider;

        /**
         * Helpers passed through DoubleCheck.lazy are not built here. Each is built on the
         * fragment's first get() and then reused by that same Lazy. The work environment,
         * preference utilities and login exception interpreter are resolved now, at injection
         * time.
         */
        private PrefsSettingsFragment injectPrefsSettingsFragment(PrefsSettingsFragment instance) {
            PrefsSettingsFragment_MembersInjector.injectMLazyQuotaUsagePreferenceHelper(instance, DoubleCheck.lazy(quotaUsagePreferenceHelperProvider));
            PrefsSettingsFragment_MembersInjector.injectMLazyOpenOverHttpPreferenceHelper(instance, DoubleCheck.lazy(openOverHttpPreferenceHelperProvider));
            PrefsSettingsFragment_MembersInjector.injectMLazyNotLoginExceptionHelper(instance, DoubleCheck.lazy(notLoginExceptionHelperProvider));
            PrefsSettingsFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            // The app info helper is taken from the outer injector, not from this subcomponent.
            PrefsSettingsFragment_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            PrefsSettingsFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            PrefsSettingsFragment_MembersInjector.injectMLazyServerInfoManager(instance, DoubleCheck.lazy(provideServerInfoManagerProvider));
            PrefsSettingsFragment_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(provideShowCategoryCheckerProvider));
            PrefsSettingsFragment_MembersInjector.injectMLoginExceptionInterpreter(instance, getLoginExceptionInterpreter());
            return instance;
        }
    }

    private final class PrefsSettingsFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent create(PrefsSettingsFragment arg0) {
            // A null fragment fails here with a NullPointerException before any module is created.
            Preconditions.checkNotNull(arg0);
            // Every create call gets new module instances, so nothing these modules hold is shared
            // between two injected fragments.
            return new PrefsSettingsFragmentSubcomponentImpl(new SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule(), new SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), new ExceptionInterpreterModule(), new ReLoginExceptionInterpreterModule(), arg0);
        }
    }

    /**
     * Wires a DisplayFragment with a work environment and a lazily built AppStatusManager.
     * UsbFragment and SettingsFragment use the same wiring below.
     */
    private final class DisplayFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent {
        /**
         * Kept as a field because getWorkEnvironment reads it after construction. The
         * ManagerModule is only read inside initialize, so it is not stored.
         */
        private final WorkEnvironmentModule workEnvironmentModule;

        /**
         * These fields shadow the outer injector's providers of the same name. Unqualified uses
         * inside this class refer to these fields, not the outer ones.
         */
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private DisplayFragmentSubcomponentImpl(ManagerModule managerModule, WorkEnvironmentModule workEnvironmentModule, DisplayPreferenceActivity.DisplayFragment displayFragment) {
            this.workEnvironmentModule = workEnvironmentModule;
            initialize(managerModule, workEnvironmentModule, displayFragment);
        }

        /**
         * Nothing here caches the result. Every call goes back to the module factory methods for
         * both the StatusManager and the WorkEnvironmentManager.
         */
        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        /**
         * One call walks the whole chain: StatusManager, then WorkEnvironmentManager, then
         * DriveWorkEnvironment, then WorkEnvironment.
         */
        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ManagerModule managerModule, final WorkEnvironmentModule workEnvironmentModule, final DisplayPreferenceActivity.DisplayFragment displayFragment) {
            // Order matters. The login user provider is built from the status manager provider,
            // and the app status provider is built from the login user provider. Swapping these
            // lines would pass a null provider into the factory.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
        }

        @Override
        public void inject(DisplayPreferenceActivity.DisplayFragment arg0) {
            injectDisplayFragment(arg0);
        }

        private DisplayPreferenceActivity.DisplayFragment injectDisplayFragment(DisplayPreferenceActivity.DisplayFragment instance) {
            // The work environment is resolved now. The AppStatusManager, with its login user and
            // status manager chain, is not built until the fragment's first get() on the Lazy.
            BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
            return instance;
        }
    }

    private final class DisplayFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent create(DisplayPreferenceActivity.DisplayFragment arg0) {
            Preconditions.checkNotNull(arg0);
            // A null fragment is rejected here. Fresh modules keep each DisplayFragment's bindings
            // separate.
            return new DisplayFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), arg0);
        }
    }

    /**
     * Same wiring as DisplayFragmentSubcomponentImpl, for UsbFragment.
     */
    private final class UsbFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent {
        private final WorkEnvironmentModule workEnvironmentModule;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private UsbFragmentSubcomponentImpl(ManagerModule managerModule, WorkEnvironmentModule workEnvironmentModule, UsbFragment usbFragment) {
            this.workEnvironmentModule = workEnvironmentModule;
            initialize(managerModule, workEnvironmentModule, usbFragment);
        }

        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ManagerModule managerModule, final WorkEnvironmentModule workEnvironmentModule, final UsbFragment usbFragment) {
            // Same ordering rule as in DisplayFragmentSubcomponentImpl: each provider must exist
            // before the next one reads it.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
        }

        @Override
        public void inject(UsbFragment arg0) {
            injectUsbFragment(arg0);
        }

        private UsbFragment injectUsbFragment(UsbFragment instance) {
            BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
            return instance;
        }
    }

    private final class UsbFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent create(UsbFragment arg0) {
            Preconditions.checkNotNull(arg0);
            // A null fragment is rejected before construction. Each UsbFragment gets its own
            // modules.
            return new UsbFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), arg0);
        }
    }

    /**
     * Same wiring as DisplayFragmentSubcomponentImpl, for SettingsFragment.
     */
    private final class SettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent {
        private final WorkEnvironmentModule workEnvironmentModule;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private SettingsFragmentSubcomponentImpl(ManagerModule managerModule, WorkEnvironmentModule workEnvironmentModule, SettingsFragment settingsFragment) {
            this.workEnvironmentModule = workEnvironmentModule;
            initialize(managerModule, workEnvironmentModule, settingsFragment);
        }

        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ManagerModule managerModule, final WorkEnvironmentModule workEnvironmentModule, final SettingsFragment settingsFragment) {
            // Each provider must be assigned before the next line reads it.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
        }

        @Override
        public void inject(SettingsFragment arg0) {
            injectSettingsFragment(arg0);
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
            return instance;
        }
    }

    private final class SettingsFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            // A null fragment is rejected before construction. Each SettingsFragment gets its own
            // modules.
            return new SettingsFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), arg0);
        }
    }

    /**
     * Adds preference utilities and a BackgroundTaskManager to the base navigation bindings. Both
     * are built eagerly at injection time.
     */
    private final class BackupCenterFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent {
        private final WorkEnvironmentModule workEnvironmentModule;
        /**
         * Unlike the other subcomponents, the ManagerModule is stored here because
         * getBackgroundTaskManager reads it after construction.
         */
        private final ManagerModule managerModule;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private BackupCenterFragmentSubcomponentImpl(ManagerModule managerModule, WorkEnvironmentModule workEnvironmentModule, BackupCenterFragment backupCenterFragment) {
            this.workEnvironmentModule = workEnvironmentModule;
            this.managerModule = managerModule;
            initialize(managerModule, workEnvironmentModule, backupCenterFragment);
        }

        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        private SharedPreferences getSharedPreferences() {
            // The Context comes from the outer injector, so the default preferences are tied to
            // whatever that injector supplies.
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, DaggerApplicationInjector.this.getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
        }

        /**
         * One call reaches provideDefaultSharedPreferences twice: once directly and once through
         * getRxSharedPreferences. Whether both return the same object depends on UtilModule.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        private LoginUserManager getLoginUserManager() {
            // This bypasses provideLoginUserManagerProvider. The LoginUserManager given to the
            // background task manager is obtained separately from the one the lazy
            // AppStatusManager chain will request.
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private BackgroundTaskManager getBackgroundTaskManager() {
            return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ManagerModule managerModule, final WorkEnvironmentModule workEnvironmentModule, final BackupCenterFragment backupCenterFragment) {
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
        }

        @Override
        public void inject(BackupCenterFragment arg0) {
            injectBackupCenterFragment(arg0);
        }

        private BackupCenterFragment injectBackupCenterFragment(BackupCenterFragment instance) {
            BaseNavigationFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BaseNavigationFragment_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(provideAppStatusManagerProvider));
            // These two are resolved immediately, whereas the AppStatusManager above stays
            // deferred until first use.
            BackupCenterFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            BackupCenterFragment_MembersInjector.injectMBackgroundTaskManager(instance, getBackgroundTaskManager());
            return instance;
        }
    }

    private final class BackupCenterFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent create(BackupCenterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            // A null fragment is rejected before construction. Each BackupCenterFragment gets its
            // own modules.
            return new BackupCenterFragmentSubcomponentImpl(new ManagerModule(), new WorkEnvironmentModule(), arg0);
        }
    }

    private final class MoreNavigationFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent {
        private Provider<AppStatusManager> provideAppStatusManagerProvider;
    }
}
