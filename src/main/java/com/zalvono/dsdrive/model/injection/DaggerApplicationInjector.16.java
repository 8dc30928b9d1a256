package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_DriveTaskSettingFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment;
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment_MembersInjector;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_Factory;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root injector. It keeps the module instances that every subcomponent shares. The inner
 * subcomponents read them through DaggerApplicationInjector.this rather than holding their own
 * copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    private Provider<FileInfoHelper> providesFileInfoHelperProvider;
    /**
     * These modules are final and set once. Every subcomponent calls the same module objects, so
     * any state a module keeps is shared across all fragments built from this injector.
     */
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;

    /**
     * Object graph for one DriveLocalFileFragment. It is built around the fragment instance held
     * in arg0, and every Fragment or Activity binding inside it comes from that instance.
     */
    private final class DriveLocalFileFragmentSubcomponentImpl
            implements SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent {
        private Provider<DriveLocalFileFragment> arg0Provider;

        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

        private Provider<DriveLocalFileAdapter> driveLocalFileAdapterProvider;

        private Provider<FileIconHelper> fileIconHelperProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<FileRepositoryNet> fileRepositoryNetProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * These provider fields have the same names as fields of the enclosing injector and hide
         * them inside this class. An unqualified name here means this subcomponent's field.
         * Reaching the injector's field needs DaggerApplicationInjector.this.
         */
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<ServerInfoManager> provideServerInfoManagerProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

        private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

        private Provider<FileInfoHelper> providesFileInfoHelperProvider;

        private final ManagerModule managerModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        private final ContextBasedModule contextBasedModule;

        private final DriveLocalFileFragment arg0;

        private final SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule syncLocalFileFragmentInstanceModule;

        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

        /**
         * Parameter order differs from field order. Swapping two module arguments of different
         * types will not compile, but a call site must still pass the fragment last.
         */
        private DriveLocalFileFragmentSubcomponentImpl(SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule syncLocalFileFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ContextBasedModule contextBasedModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, DriveLocalFileFragment fragmentParam) {
            this.managerModule = managerModuleParam;
            this.workEnvironmentModule = workEnvironmentModuleParam;
            this.contextBasedModule = contextBasedModuleParam;
            arg0 = fragmentParam;
            this.syncLocalFileFragmentInstanceModule = syncLocalFileFragmentInstanceModuleParam;
            this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
            // All module fields and arg0 are assigned before initialize runs. The getters below
            // read those fields, so calling initialize or any getter earlier would find null
            // modules.
            initialize(syncLocalFileFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, contextBasedModuleParam, workEnvironmentModuleParam, fragmentParam);
        }

        /**
         * This builds a new StatusManager on every call and passes it straight into the
         * LoginUserManager provider. Any sharing of these objects has to come from the module
         * methods themselves. Every manager getter below goes through this, so each of them builds
         * the full chain again.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        /**
         * Construction is done in two steps: newInstance, then member injection. The object is
         * only fully set up once the inject call returns, so it must not be handed out in between.
         */
        private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
            return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
        }

        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        /**
         * This builds a four-step chain on each call: StatusManager, then WorkEnvironmentManager,
         * then DriveWorkEnvironment, then WorkEnvironment. Two calls give two independent chains
         * unless the modules cache.
         */
        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        /**
         * This uses the injector's context, not the fragment's or the activity's. The same holds
         * for the content resolver, the preferences, the input method manager and the layout
         * inflater below.
         */
        private Resources getResources() {
            return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private OfflineAccessHelper getOfflineAccessHelper() {
            return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
        }

        private ExternalDeviceManager getExternalDeviceManager() {
            return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
        }

        private FileRepositoryNet getFileRepositoryNet() {
            return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
        }

        private SharedPreferences getSharedPreferences() {
            return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private RxSharedPreferences getRxSharedPreferences() {
            return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
        }

        /**
         * The default SharedPreferences is requested twice here: once directly, and once inside
         * getRxSharedPreferences. Both go through the same module method with the same context.
         */
        private PreferenceUtilities getPreferenceUtilities() {
            return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
        }

        private FileIconHelper getFileIconHelper() {
            return injectFileIconHelper(FileIconHelper_Factory.newInstance());
        }

        private ContentResolver getContentResolver() {
            return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private LabelManager getLabelManager() {
            return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
        }

        private LabelRepositoryLocal getLabelRepositoryLocal() {
            return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
        }

        private FileRepositoryLocal getFileRepositoryLocal() {
            return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
        }

        private InputMethodManager getInputMethodManager() {
            return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
        }

        private SyncOfficeHelper getSyncOfficeHelper() {
            return injectSyncOfficeHelper(SyncOfficeHelper_Factory.newInstance());
        }

        private DownloadCacheHelper getDownloadCacheHelper() {
            return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
        }

        private OfficeRepositoryLocal getOfficeRepositoryLocal() {
            return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
        }

        private OfficeRepositoryNet getOfficeRepositoryNet() {
            return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
        }

        private OfficeManager getOfficeManager() {
            return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
        }

        private SyncOfficeSnapshotHelper getSyncOfficeSnapshotHelper() {
            return injectSyncOfficeSnapshotHelper(SyncOfficeSnapshotHelper_Factory.newInstance());
        }

        /**
         * The Fragment binding is the DriveLocalFileFragment passed at creation, exposed under the
         * Fragment type.
         */
        private Fragment getFragment() {
            return SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory.provideFragment(syncLocalFileFragmentInstanceModule, arg0);
        }

        /**
         * The Activity is derived from the fragment through getFragment, not passed in. It depends
         * on the fragment that this subcomponent was created for.
         */
        private Activity getActivity() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
        }

        private LocalFileHelper getLocalFileHelper() {
            return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
        }

        /**
         * The inflater comes from the injector's context, not from the fragment's activity.
         */
        private LayoutInflater getLayoutInflater() {
            return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
        }

        private TidHelper getTidHelper() {
            return injectTidHelper(TidHelper_Factory.newInstance());
        }

        private OpenUrlHelper getOpenUrlHelper() {
            return injectOpenUrlHelper(OpenUrlHelper_Factory.newInstance());
        }
    }

    /**
     * Factory used to build one DriveTaskSettingFragmentSubcomponent per DriveTaskSettingFragment
     * instance.
     */
    private final class DriveTaskSettingFragmentSubcomponentFactory implements SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent create(DriveTaskSettingFragment instance) {
            // A null fragment throws NullPointerException here, before any module or subcomponent
            // is created.
            Preconditions.checkNotNull(instance);
            // Each create call builds new module instances. Two fragments therefore share nothing
            // through these four modules, only through the enclosing injector's modules.
            return new DriveTaskSettingFragmentSubcomponentImpl(new SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new WorkEnvironmentModule(), instance);
        }
    }

    private final class DriveTaskSettingFragmentSubcomponentImpl implements SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent {
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * Fills the fields of an already constructed FileRepositoryLocal and returns the same
         * instance. Every dependency is fetched again on each call.
         */
        private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
            FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            // The MicroOrm is obtained from the module on every injection, not held in a field of
            // this subcomponent.
            FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerApplicationInjector.this.utilModule));
            FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
            FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
            FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
            FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            // The context and timeline box come from the enclosing injector, so they are the same
            // source for every subcomponent.
            FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, DaggerApplicationInjector.this.getTimelineBox());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            // Each of these getters builds its own dependency chain. The WorkEnvironment,
            // ServerInfoManager and ExternalDeviceManager injected here each create their own
            // StatusManager and LoginUserManager.
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
            // A Provider is injected instead of an instance. The FileRepositoryLocal is obtained
            // only when FileRepositoryNet calls get, not during this injection.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
            return instance;
        }

        /**
         * The Resources and ServerInfoManager given here come from the same getters as those used
         * for the repositories. They are separate results of separate calls, not shared objects.
         */
        private PredefinedFolderSetManager injectPredefinedFolderSetManager(PredefinedFolderSetManager instance) {
            PredefinedFolderSetManager_MembersInjector.injectMResources(instance, getResources());
            PredefinedFolderSetManager_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
            PredefinedFolderSetManager_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        /**
         * Injects the fragment's fields from this subcomponent. Each field gets a value from its
         * own getter call.
         */
        private DriveTaskSettingFragment injectDriveTaskSettingFragment(DriveTaskSettingFragment instance) {
            // This FileRepositoryLocal is a separate object from any that FileRepositoryNet
            // obtains later through its provider. The two only share state held in common
            // dependencies such as the context.
            DriveTaskSettingFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
            DriveTaskSettingFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            // The fragment receives the DriveWorkEnvironment itself. FileRepositoryNet receives
            // the WorkEnvironment derived from another DriveWorkEnvironment built in its own call
            // chain.
            DriveTaskSettingFragment_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
            // The progress dialog is passed as a Provider, so the fragment decides when a dialog
            // is created, and can create more than one.
            DriveTaskSettingFragment_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
            DriveTaskSettingFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            DriveTaskSettingFragment_MembersInjector.injectMPredefinedFolderSetManager(instance, getPredefinedFolderSetManager());
            return instance;
        }
    }
}
