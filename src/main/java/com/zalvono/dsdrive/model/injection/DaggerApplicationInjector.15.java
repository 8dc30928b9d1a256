package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowUVFragment;
import com.zalvono.dsdrive.fragment.ShowUVFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveSyncTaskListFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveTaskSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveTaskSettingFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowUVFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment;
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment_MembersInjector;
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root injector for the application. It owns the modules and application-wide providers, and the
 * fragment subcomponents below reach them through DaggerApplicationInjector.this instead of
 * holding copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {

    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

    /**
     * Shared with subcomponents. DriveTaskSettingFragmentSubcomponentImpl passes this provider
     * straight into its content resolver, shared preferences and FileRepositoryLocal factories.
     */
    private Provider<Context> provideContextProvider;

    private final UtilModule utilModule;

    /**
     * Only the root holds this provider, and FileRepositoryLocal_Factory in
     * DriveTaskSettingFragmentSubcomponentImpl receives it.
     */
    private Provider<TimelineBox> provideTimelineBoxProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private final StatusManagerModule statusManagerModule;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private final class DriveSyncTaskListFragmentSubcomponentFactory
            implements SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent create(DriveSyncTaskListFragment driveSyncTaskListFragment) {
            // Preconditions.checkNotNull throws NullPointerException, so a null fragment fails
            // here before any subcomponent is built.
            Preconditions.checkNotNull(driveSyncTaskListFragment);
            // A fresh ManagerModule is created for every call, so each fragment's subcomponent
            // gets its own module instance. The fragment argument is only null-checked; inject()
            // later receives the instance to fill.
            return new DriveSyncTaskListFragmentSubcomponentImpl(new ManagerModule(), driveSyncTaskListFragment);
        }
    }

    private final class ShowUVFragmentSubcomponentFactory
            implements SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent create(ShowUVFragment showUVFragment) {
            // A null fragment is rejected here rather than during injection.
            Preconditions.checkNotNull(showUVFragment);
            // All eight modules are new objects per call, so nothing module-held is shared between
            // two ShowUVFragment subcomponents through these modules.
            return new ShowUVFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowUVFragmentInstanceModule(), new SupportFragmentSharingTokenModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new SharingTokenWorkEnvironmentModule(), showUVFragment);
        }
    }

    /**
     * Subcomponent for one ShowUVFragment. Its two provider fields are handed to the fragment as
     * providers, not as resolved objects.
     */
    private final class ShowUVFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent {
        private Provider<FileActionSheet> fileActionSheetProvider;

        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        /**
         * The base-class field from BaseViewerDialogFragment is set first, then the ShowUVFragment
         * fields. Every dependency is resolved at this moment except the two providers. The
         * fragment receives those provider objects themselves, so it decides when, and how often,
         * to call get().
         */
        private ShowUVFragment injectShowUVFragment(ShowUVFragment instance) {
            BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
            ShowUVFragment_MembersInjector.injectMFileViewerEventUpdateHandler(
                    instance, getFileViewerEventUpdateHandler());
            ShowUVFragment_MembersInjector.injectMOpenFileInViewerHelper(
                    instance, getOpenFileInViewerHelper());
            ShowUVFragment_MembersInjector.injectMDriveFileEntryInterpreter(
                    instance, getDriveFileEntryInterpreter());
            ShowUVFragment_MembersInjector.injectMWorkEnvironment(
                    instance, getDriveWorkEnvironment());
            ShowUVFragment_MembersInjector.injectMFileActionSheetProvider(
                    instance, this.fileActionSheetProvider);
            ShowUVFragment_MembersInjector.injectMFileInfoPopupWindowProvider(
                    instance, this.fileInfoPopupWindowProvider);
            ShowUVFragment_MembersInjector.injectMFileActionHelper(
                    instance, getFileActionHelper());
            ShowUVFragment_MembersInjector.injectMLocalFileHelper(
                    instance, getLocalFileHelper());
            ShowUVFragment_MembersInjector.injectMExternalAccessRepositoryLocal(
                    instance, getExternalAccessRepositoryLocal());
            ShowUVFragment_MembersInjector.injectMFileRepositoryLocal(
                    instance, getFileRepositoryLocal());
            ShowUVFragment_MembersInjector.injectMFileRepositoryNet(
                    instance, getFileRepositoryNet());
            // The sharing token is a named String binding; it comes from getNamedString, not from
            // the work environment.
            ShowUVFragment_MembersInjector.injectMSharingToken(
                    instance, getNamedString());
            return instance;
        }
    }

    /**
     * Subcomponent for one DriveTaskSettingFragment. managerModule and workEnvironmentModule are
     * kept as fields because the getter methods still use them after construction. The two
     * fragment-binding modules are only needed inside initialize.
     */
    private final class DriveTaskSettingFragmentSubcomponentImpl implements SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent {
        private final ManagerModule managerModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        private Provider<DriveTaskSettingFragment> arg0Provider;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private DriveTaskSettingFragmentSubcomponentImpl(SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule driveTaskSettingFragmentInstanceModule, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule, ManagerModule managerModule, WorkEnvironmentModule workEnvironmentModule, DriveTaskSettingFragment driveTaskSettingFragment) {
            this.managerModule = managerModule;
            this.workEnvironmentModule = workEnvironmentModule;
            // initialize must run in the constructor, since no provider field is set until it
            // does.
            initialize(driveTaskSettingFragmentInstanceModule, supportFragmentInstanceModule, managerModule, workEnvironmentModule, driveTaskSettingFragment);
        }

        /**
         * Resolved anew on every call; nothing here caches the result.
         */
        private ContentResolver getContentResolver() {
            return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        /**
         * The StatusManager is obtained directly from the root's module on each call, not through
         * provideStatusManagerProvider.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private LabelManager getLabelManager() {
            return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
        }

        /**
         * LabelRepositoryLocal is created without arguments and then field-injected. The instance
         * is incomplete until both setters have run.
         */
        private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
            LabelRepositoryLocal_MembersInjector.injectMContentResolver(
                    instance, getContentResolver());
            LabelRepositoryLocal_MembersInjector.injectMMicroOrm(
                    instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            return instance;
        }

        private LabelRepositoryLocal getLabelRepositoryLocal() {
            return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
        }

        /**
         * getSharedPreferences runs twice for one PreferenceUtilities, once directly and once
         * inside getRxSharedPreferences. provideDefaultSharedPreferences is therefore called twice
         * per result.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        /**
         * Assignment order is a dependency order. Each factory captures provider fields assigned
         * above it, so reading a field before it is set would pass null into that factory. For
         * example, labelRepositoryLocalProvider needs the content resolver and MicroOrm providers.
         * fileRepositoryLocalProvider needs five local providers plus the root's context and
         * TimelineBox providers.
         */
        private void initialize(SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule driveTaskSettingFragmentInstanceModule, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule, ManagerModule managerModule, WorkEnvironmentModule workEnvironmentModule, DriveTaskSettingFragment driveTaskSettingFragment) {
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
            this.provideContentResolverProvider =
                    UtilModule_ProvideContentResolverFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
            this.provideLoginUserManagerProvider =
                    StatusManagerModule_ProvideLoginUserManagerFactory.create(
                            DaggerApplicationInjector.this.statusManagerModule,
                            provideStatusManagerProvider);
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            this.provideDefaultSharedPreferencesProvider =
                    UtilModule_ProvideDefaultSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider =
                    UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(DaggerApplicationInjector.this.utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider =
                    UtilModule_ProvidePreferenceUtilitiesFactory.create(DaggerApplicationInjector.this.utilModule,
                            provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            this.fileRepositoryLocalProvider =
                    FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider,
                            provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider,
                            providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
            // InstanceFactory wraps this specific fragment, so every get() returns the same
            // object. InstanceFactory.create rejects a null instance.
            this.arg0Provider = InstanceFactory.create(driveTaskSettingFragment);
            // This starts a chain: fragment, then Activity, then CustomProgressDialog. Each step
            // only stores the provider before it, so the Activity is looked up when get() is
            // called, not while initialize runs.
            this.provideFragmentProvider = SupportFragmentBindingModule_DriveTaskSettingFragmentInstanceModule_ProvideFragmentFactory.create(driveTaskSettingFragmentInstanceModule, arg0Provider);
            this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
            this.provideCustomProgressDialogProvider =
                    UtilModule_ProvideCustomProgressDialogFactory.create(DaggerApplicationInjector.this.utilModule, provideActivityProvider);
        }

        /**
         * Each call builds and field-injects a new FileRepositoryLocal; no instance is reused.
         */
        private FileRepositoryLocal getFileRepositoryLocal() {
            return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
        }

        /**
         * Chain used by the next two getters: StatusManager, then WorkEnvironmentManager, then
         * DriveWorkEnvironment, then WorkEnvironment. Every call rebuilds the whole chain through
         * the module methods.
         */
        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            // WorkEnvironment is derived from DriveWorkEnvironment through this subcomponent's own
            // WorkEnvironmentModule.
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        private Resources getResources() {
            return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private OfflineAccessHelper getOfflineAccessHelper() {
            return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }

        /**
         * ServerInfoManager, ExternalDeviceManager and ShowCategoryManager all take a
         * LoginUserManager built fresh by getLoginUserManager on each call.
         */
        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        private ExternalDeviceManager getExternalDeviceManager() {
            return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
        }

        private FileRepositoryNet getFileRepositoryNet() {
            return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
        }

        private ShowCategoryManager getShowCategoryManager() {
            return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
        }

        private PredefinedFolderSetManager getPredefinedFolderSetManager() {
            return injectPredefinedFolderSetManager(PredefinedFolderSetManager_Factory.newInstance());
        }

        /**
         * Entry point used by the fragment; it fills the given instance in place.
         */
        @Override
        public void inject(DriveTaskSettingFragment driveTaskSettingFragment) {
            injectDriveTaskSettingFragment(driveTaskSettingFragment);
        }
    }

    /**
     * Subcomponent for one DriveSyncTaskListFragment. It keeps only its ManagerModule, and every
     * dependency is resolved on demand through the getters.
     */
    private final class DriveSyncTaskListFragmentSubcomponentImpl implements SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent {
        private final ManagerModule managerModule;

        /**
         * The fragment parameter is not stored; the instance passed to inject() is the one that
         * gets populated.
         */
        private DriveSyncTaskListFragmentSubcomponentImpl(ManagerModule managerModule, DriveSyncTaskListFragment driveSyncTaskListFragment) {
            this.managerModule = managerModule;
        }

        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        /**
         * AppStatusManager depends on a LoginUserManager, which in turn is built from a
         * StatusManager taken from the root's StatusManagerModule.
         */
        private AppStatusManager getAppStatusManager() {
            return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
        }

        /**
         * getSharedPreferences is called twice here as well, once directly and once inside
         * getRxSharedPreferences.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        @Override
        public void inject(DriveSyncTaskListFragment driveSyncTaskListFragment) {
            injectDriveSyncTaskListFragment(driveSyncTaskListFragment);
        }

        /**
         * AppStatusManager is set before PreferenceUtilities. Both are resolved at this moment, so
         * each injection call gives the fragment objects obtained for that call.
         */
        private DriveSyncTaskListFragment injectDriveSyncTaskListFragment(DriveSyncTaskListFragment instance) {
            DriveSyncTaskListFragment_MembersInjector.injectMAppStatusManager(
                    instance, getAppStatusManager());
            DriveSyncTaskListFragment_MembersInjector.injectMPreferenceUtilities(
                    instance, getPreferenceUtilities());
            return instance;
        }
    }
}
