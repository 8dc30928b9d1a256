package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.backup.BaseBackupActiveFragment_MembersInjector;
import com.zalvono.dsdrive.backup.BaseBackupSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.backup.WeChatBackupActiveFragment;
import com.zalvono.dsdrive.backup.WeChatBackupFragment;
import com.zalvono.dsdrive.backup.WeChatBackupSettingsFragment;
import com.zalvono.dsdrive.fragment.BackupTargetPathFragment;
import com.zalvono.dsdrive.fragment.BackupTargetPathFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BackupTargetPathFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowBackupTargetPathFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupActiveFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level injector. It holds the modules shared by all fragment subcomponents. Each
 * nested Factory builds one Impl per fragment. Each Impl reaches the outer modules through
 * DaggerApplicationInjector.this.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

    private final UtilModule utilModule;

    private final StatusManagerModule statusManagerModule;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    /**
     * Injector for one BackupTargetPathFragment. Only the progress-dialog chain is kept as
     * providers. Every other dependency is built again on each inject call.
     */
    private final class BackupTargetPathFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent {
        private final ManagerModule managerModule;

        private Provider<Activity> provideActivityProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<BackupTargetPathFragment> fragmentProvider;

        /**
         * managerModule is stored before initialize runs, because getServerInfoManager reads the
         * field and not the parameter.
         */
        private BackupTargetPathFragmentSubcomponentImpl(SupportFragmentBindingModule.BackupTargetPathFragmentInstanceModule backupTargetPathFragmentInstanceModuleParam,
                SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
                ManagerModule managerModuleParam, BackupTargetPathFragment fragmentParam) {
            this.managerModule = managerModuleParam;
            initialize(backupTargetPathFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, fragmentParam);
        }

        /**
         * The repository is constructed without arguments and then filled by member injection.
         * Each call yields a separate instance.
         */
        private FileRepositoryLocal getFileRepositoryLocal() {
            return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
        }

        private ServerInfoManager getServerInfoManager() {
            // Takes the LoginUserManager from the enclosing injector. The WeChat subcomponents
            // instead build their own from statusManagerModule.
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, DaggerApplicationInjector.this.getLoginUserManager());
        }

        private void initialize(final SupportFragmentBindingModule.BackupTargetPathFragmentInstanceModule backupTargetPathFragmentInstanceModuleParam,
                final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
                final ManagerModule managerModuleParam, final BackupTargetPathFragment fragmentParam) {
            // Nested assignments run innermost first: fragmentProvider wraps the fragment,
            // provideFragmentProvider reads it, and provideActivityProvider derives the Activity
            // from that Fragment. Each field is assigned before the next factory receives it.
            this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, this.provideFragmentProvider = SupportFragmentBindingModule_BackupTargetPathFragmentInstanceModule_ProvideFragmentFactory.create(backupTargetPathFragmentInstanceModuleParam, this.fragmentProvider = InstanceFactory.create(fragmentParam)));
            // Must stay after the line above. provideActivityProvider is read here as a field, so
            // moving this line earlier would hand the dialog factory a null provider.
            this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
        }

        @Override
        public void inject(BackupTargetPathFragment fragment) {
            injectBackupTargetPathFragment(fragment);
        }

        private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
            LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            return instance;
        }

        /**
         * Seven members are set on the new instance one after another. The instance is returned
         * only once all of them are in place.
         */
        private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
            FileRepositoryLocal_MembersInjector.injectMContext(instance, getContext());
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, getTimelineBox());
            return instance;
        }

        /**
         * Every getter here runs its module method again, so this fragment's managers and
         * repository are built for this inject call alone.
         */
        private BackupTargetPathFragment injectBackupTargetPathFragment(BackupTargetPathFragment instance) {
            BackupTargetPathFragment_MembersInjector.injectMBackupFolderManager(instance, getBackupFolderManager());
            // The provider itself is injected rather than one dialog. An unscoped factory calls
            // the module on every get(), so the fragment can build dialogs when it needs them,
            // each tied to the Activity of its own fragment.
            BackupTargetPathFragment_MembersInjector.injectMProgressDialogProvider(instance, this.provideCustomProgressDialogProvider);
            BackupTargetPathFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            BackupTargetPathFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
            BackupTargetPathFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            BackupTargetPathFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }
    }

    private final class BackupTargetPathFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent create(BackupTargetPathFragment fragment) {
            // A null fragment fails here with a NullPointerException before any module is created.
            Preconditions.checkNotNull(fragment);
            // Each subcomponent gets fresh module instances. Nothing held in these modules carries
            // over between fragments.
            return new BackupTargetPathFragmentSubcomponentImpl(new SupportFragmentBindingModule.BackupTargetPathFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), fragment);
        }
    }

    /**
     * Injects only the preference utilities into the active-backup fragment, through the base
     * class's member injector.
     */
    private final class WeChatBackupActiveFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent {
        private WeChatBackupActiveFragmentSubcomponentImpl(WeChatBackupActiveFragment fragment) {
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
        }

        /**
         * Each call fetches the default SharedPreferences twice: once directly and once inside
         * getRxSharedPreferences. Both reach the same utilModule with the same context.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        @Override
        public void inject(WeChatBackupActiveFragment fragment) {
            injectWeChatBackupActiveFragment(fragment);
        }

        private WeChatBackupActiveFragment injectWeChatBackupActiveFragment(WeChatBackupActiveFragment instance) {
            BaseBackupActiveFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            return instance;
        }
    }

    private final class WeChatBackupActiveFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent create(WeChatBackupActiveFragment fragment) {
            // Rejects a null fragment with a NullPointerException, as the other factories do.
            Preconditions.checkNotNull(fragment);
            return new WeChatBackupActiveFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Unlike the path subcomponent, this one keeps the fragment and its modules as fields.
     * getFragment and getFragmentManager resolve them on demand, not through providers.
     */
    private final class WeChatBackupSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent {
        private final ManagerModule managerModule;

        private final WeChatBackupSettingsFragment fragment;

        private final SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule weChatBackupSettingsFragmentInstanceModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

        private Provider<Activity> provideActivityProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<WeChatBackupSettingsFragment> fragmentProvider;

        private WeChatBackupSettingsFragmentSubcomponentImpl(SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule weChatBackupSettingsFragmentInstanceModuleParam,
                SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam,
                WorkEnvironmentModule workEnvironmentModuleParam, WeChatBackupSettingsFragment fragmentParam) {
            // All fields are set before initialize. The getters read the fields, not the
            // constructor parameters.
            this.workEnvironmentModule = workEnvironmentModuleParam;
            this.managerModule = managerModuleParam;
            this.fragment = fragmentParam;
            this.weChatBackupSettingsFragmentInstanceModule = weChatBackupSettingsFragmentInstanceModuleParam;
            this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
            initialize(weChatBackupSettingsFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, workEnvironmentModuleParam, fragmentParam);
        }

        /**
         * Takes the StatusManager straight from statusManagerModule, not from the outer
         * provideStatusManagerProvider field.
         */
        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        /**
         * Derived in three steps: StatusManager gives WorkEnvironmentManager, that gives
         * DriveWorkEnvironment, and that gives WorkEnvironment. All three are rebuilt on each
         * call.
         */
        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(this.workEnvironmentModule,
                    getDriveWorkEnvironment());
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
        }

        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        /**
         * Built locally from statusManagerModule rather than through the enclosing injector's
         * getter.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private AppStatusManager getAppStatusManager() {
            return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(this.managerModule, getLoginUserManager());
        }

        private ShowCategoryManager getShowCategoryManager() {
            return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(this.managerModule, getLoginUserManager());
        }

        private Fragment getFragment() {
            return SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory.provideFragment(this.weChatBackupSettingsFragmentInstanceModule, this.fragment);
        }

        /**
         * The FragmentManager is derived from the injected fragment itself through
         * supportFragmentInstanceModule.
         */
        private FragmentManager getFragmentManager() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(this.supportFragmentInstanceModule, getFragment());
        }

        private void initialize(final SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule weChatBackupSettingsFragmentInstanceModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final WeChatBackupSettingsFragment fragmentParam) {
            // Same chain as in the path fragment: the fragment instance becomes a Fragment, then
            // an Activity. The assignment order inside the expression is what makes
            // provideActivityProvider usable on the next line.
            this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, this.provideFragmentProvider = SupportFragmentBindingModule_WeChatBackupSettingsFragmentInstanceModule_ProvideFragmentFactory.create(weChatBackupSettingsFragmentInstanceModuleParam, this.fragmentProvider = InstanceFactory.create(fragmentParam)));
            // Depends on provideActivityProvider from the line above, so the two lines cannot
            // swap.
            this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
        }

        @Override
        public void inject(WeChatBackupSettingsFragment fragment) {
            injectWeChatBackupSettingsFragment(fragment);
        }

        /**
         * Each line calls its getter once, so this fragment receives one WorkEnvironment chain,
         * one AppStatusManager and one ShowCategoryManager per inject call.
         */
        private WeChatBackupSettingsFragment injectWeChatBackupSettingsFragment(WeChatBackupSettingsFragment instance) {
            BaseBackupSettingsFragment_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            BaseBackupSettingsFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            BaseBackupSettingsFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            BaseBackupSettingsFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
            BaseBackupSettingsFragment_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            // Passes the provider, not an instance, so every get() goes back through the module
            // and the Activity chain built in initialize.
            BaseBackupSettingsFragment_MembersInjector.injectMProgressDialogProvider(instance, this.provideCustomProgressDialogProvider);
            return instance;
        }
    }

    private final class WeChatBackupSettingsFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent create(WeChatBackupSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Four fresh modules per fragment. The WorkEnvironmentModule here is separate from any
            // other subcomponent's.
            return new WeChatBackupSettingsFragmentSubcomponentImpl(new SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), fragment);
        }
    }

    /**
     * Keeps its managerModule and workEnvironmentModule as fields for the getters below. The
     * provider fields are meant to be filled by initialize.
     */
    private final class WeChatBackupFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent {
        private final ManagerModule managerModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        /**
         * Fields are assigned before initialize, so getters that read this.managerModule or
         * this.workEnvironmentModule see them set.
         */
        private WeChatBackupFragmentSubcomponentImpl(ManagerModule managerModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, WeChatBackupFragment fragment) {
            this.workEnvironmentModule = workEnvironmentModuleParam;
            this.managerModule = managerModuleParam;
            initialize(managerModuleParam, workEnvironmentModuleParam, fragment);
        }

        /**
         * Same derivation as the settings subcomponent: a StatusManager taken directly from
         * statusManagerModule feeds the WorkEnvironmentManager.
         */
        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(this.workEnvironmentModule,
                    getDriveWorkEnvironment());
        }

        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        /**
         * The ServerInfoManager here uses this subcomponent's own LoginUserManager, not the
         * enclosing injector's.
         */
        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(this.managerModule, getLoginUserManager());
        }

        /**
         * Created without arguments, then filled by member injection. Each call returns a new
         * interpreter.
         */
        private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
            return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
        }

        /**
         * Module method named for a checker, but the result is typed as ShowCategoryManager.
         */
        private ShowCategoryManager getShowCategoryManager() {
            return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(this.managerModule, getLoginUserManager());
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, getContext());
        }

    }
}
