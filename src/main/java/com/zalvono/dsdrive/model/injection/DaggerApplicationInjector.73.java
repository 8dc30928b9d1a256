package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.NotificationAdapter;
import com.zalvono.dsdrive.adapter.NotificationAdapter_Factory;
import com.zalvono.dsdrive.adapter.NotificationAdapter_MembersInjector;
import com.zalvono.dsdrive.fragment.NotificationFragment;
import com.zalvono.dsdrive.fragment.NotificationFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.RequestPermissionFragment;
import com.zalvono.dsdrive.fragment.RequestPermissionFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_InputFilePasswordsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_NotificationFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_NotificationFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_RequestPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideNotificationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.util.AvatarHelper;
import com.zalvono.dsdrive.util.AvatarHelper_Factory;
import com.zalvono.dsdrive.util.AvatarHelper_MembersInjector;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root injector for the application. It holds the modules and providers shared across the app.
 * Each inner class wires one fragment type and reads these fields through the enclosing instance,
 * so the inner classes cannot be made static.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;
    /**
     * Context, TimelineBox and default preferences come from these root providers. Inner classes
     * that build their own graphs still take them from here with DaggerApplicationInjector.this,
     * so every fragment graph sees the same source.
     */
    private Provider<Context> provideContextProvider;
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
    private Provider<TimelineBox> provideTimelineBoxProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private final class RequestPermissionFragmentSubcomponentImpl implements SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent {
        /**
         * Fills each injected field of the fragment in turn. Every getter runs its provide method
         * again, so no value is cached between fields.
         */
        private RequestPermissionFragment injectRequestPermissionFragment(RequestPermissionFragment instance) {
            RequestPermissionFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            RequestPermissionFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
            RequestPermissionFragment_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
            RequestPermissionFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
            RequestPermissionFragment_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
            RequestPermissionFragment_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
            return instance;
        }
    }

    private final class RequestPermissionFragmentSubcomponentFactory implements SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent create(RequestPermissionFragment fragment) {
            // A null fragment fails here with NullPointerException, before any subcomponent or
            // module is created.
            Preconditions.checkNotNull(fragment);
            // Each call creates new module instances, so no module state is shared between two
            // fragments.
            return new RequestPermissionFragmentSubcomponentImpl(new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), fragment);
        }
    }

    private final class NotificationFragmentSubcomponentImpl implements SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent {
        private final SupportFragmentBindingModule.NotificationFragmentInstanceModule notificationFragmentInstanceModule;
        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;
        private final ManagerModule managerModule;
        private final WorkEnvironmentModule workEnvironmentModule;
        private final ExceptionInterpreterModule exceptionInterpreterModule;
        private final NotificationFragment fragment;
        /**
         * These fields have the same names as the outer root providers and hide them. Unqualified
         * names inside this class mean these fields, which is why root providers are reached with
         * DaggerApplicationInjector.this.
         */
        private Provider<MicroOrm> provideMicroOrmProvider;
        private Provider<ContentResolver> provideContentResolverProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<LabelManager> provideLabelManagerProvider;
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
        private NotificationFragmentSubcomponentImpl(SupportFragmentBindingModule.NotificationFragmentInstanceModule notificationFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, NotificationFragment fragmentParam) {
            // Fields are assigned before initialize runs. The getters that initialize and inject
            // depend on, such as the module fields, must not see null.
            this.fragment = fragmentParam;
            this.notificationFragmentInstanceModule = notificationFragmentInstanceModuleParam;
            this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
            this.managerModule = managerModuleParam;
            this.workEnvironmentModule = workEnvironmentModuleParam;
            this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
            initialize(notificationFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, workEnvironmentModuleParam, fragmentParam);
        }

        /**
         * The fragment is passed through the instance module rather than used directly.
         * getActivity and getFragmentManager both depend on that module's result.
         */
        private Fragment getFragment() {
            return SupportFragmentBindingModule_NotificationFragmentInstanceModule_ProvideFragmentFactory.provideFragment(notificationFragmentInstanceModule, fragment);
        }

        private Activity getActivity() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
        }

        private FragmentManager getFragmentManager() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
        }

        /**
         * Builds a StatusManager and then a LoginUserManager through the module on every call.
         * Whether repeated calls share one instance depends only on StatusManagerModule.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private NotificationManager getNotificationManager() {
            return ManagerModule_ProvideNotificationManagerFactory.provideNotificationManager(managerModule, getLoginUserManager());
        }

        /**
         * WorkEnvironment is derived in a chain: StatusManager, then WorkEnvironmentManager, then
         * DriveWorkEnvironment (169), then WorkEnvironment (173). Each getWorkEnvironment call
         * repeats the whole chain.
         */
        private WorkEnvironmentManager getWorkEnvironmentManager() {
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private DriveWorkEnvironment getDriveWorkEnvironment() {
            return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
        }

        private WorkEnvironment getWorkEnvironment() {
            return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
        }

        /**
         * Creates a new AvatarHelper on every call and fills its fields before returning it.
         */
        private AvatarHelper getAvatarHelper() {
            return injectAvatarHelper(AvatarHelper_Factory.newInstance());
        }

        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
            return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
        }

        /**
         * Each call also builds a new ServerInfoManager and a new login interpreter for this
         * interpreter to use.
         */
        private ExceptionInterpreter getNamedExceptionInterpreter() {
            return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
        }

        private NotificationAdapter getNotificationAdapter() {
            return injectNotificationAdapter(NotificationAdapter_Factory.newInstance());
        }

        private Resources getResources() {
            return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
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

        /**
         * The order of these steps matters. Each provider must be assigned before it is passed to
         * a later factory, because a field that is still unassigned would be passed as null. For
         * example, 216 must come before 217, 218 before 222, and 219 and 220 before 221.
         */
        private void initialize(final SupportFragmentBindingModule.NotificationFragmentInstanceModule notificationFragmentInstanceModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final NotificationFragment fragmentParam) {
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            // The assignment inside the argument stores the LoginUserManager provider and also
            // passes it to the LabelManager factory. It is built on the StatusManager provider
            // from 216, so those two lines cannot be swapped.
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider));
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            // Needs seven providers, two of them from the root injector. Everything listed here
            // must already be assigned by the lines above.
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
        }

        @Override
        public void inject(NotificationFragment fragment) {
            injectNotificationFragment(fragment);
        }

        private AvatarHelper injectAvatarHelper(AvatarHelper instance) {
            AvatarHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            return instance;
        }

        private NotificationAdapter injectNotificationAdapter(NotificationAdapter instance) {
            // Each getter here builds its value when it is called.
            NotificationAdapter_MembersInjector.injectMContext(instance, getContext());
            NotificationAdapter_MembersInjector.injectMNotificationManager(instance, getNotificationManager());
            NotificationAdapter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
            NotificationAdapter_MembersInjector.injectMAvatarHelper(instance, getAvatarHelper());
            NotificationAdapter_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
            // getNotificationManager runs a second time for the setter. Whether this call and the
            // one on 237 give the same object depends on ManagerModule.
            NotificationAdapter_MembersInjector.injectSetNotificationManager(instance, getNotificationManager());
            return instance;
        }

        private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
            OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
            OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        /**
         * Only the local repository is injected as a Provider, at 258. It is not built until
         * FileRepositoryNet asks for it. All other fields get values built right now.
         */
        private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
            FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
            FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
            FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
            // Passes the provider rather than an instance, so the FileRepositoryLocal graph from
            // initialize is only built when get() is called.
            FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
            FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
            return instance;
        }

        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            // The field named mContext receives the Activity resolved from the fragment, not the
            // application context.
            NotificationFragment_MembersInjector.injectMContext(instance, getActivity());
            NotificationFragment_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
            // Building the adapter builds its own NotificationManager, AvatarHelper and
            // interpreter. The fragment's own NotificationManager at 267 comes from a separate
            // provide call.
            NotificationFragment_MembersInjector.injectNotificationAdapter(instance, getNotificationAdapter());
            NotificationFragment_MembersInjector.injectNotificationManager(instance, getNotificationManager());
            NotificationFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            NotificationFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
            NotificationFragment_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
            return instance;
        }
    }

    private final class NotificationFragmentSubcomponentFactory implements SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent create(NotificationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Creates new instance modules and manager modules for every NotificationFragment.
            // Only the outer statusManagerModule, driveWorkEnvironmentModule and utilModule are
            // shared.
            return new NotificationFragmentSubcomponentImpl(new SupportFragmentBindingModule.NotificationFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), fragment);
        }
    }

    /**
     * Keeps its own provider fields with the same names as the root providers, which they hide
     * inside this class.
     */
    private final class InputFilePasswordsFragmentSubcomponentImpl implements SupportFragmentBindingModule_InputFilePasswordsFragment.InputFilePasswordsFragmentSubcomponent {
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
        private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
        private Provider<WorkEnvironment> provideWorkEnvironmentProvider;
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<LabelManager> provideLabelManagerProvider;
        private Provider<MicroOrm> provideMicroOrmProvider;
        private Provider<ContentResolver> provideContentResolverProvider;
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
    }
}
