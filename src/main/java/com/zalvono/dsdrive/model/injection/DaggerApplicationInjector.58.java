package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBSDisplayManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileActionSheet_Factory;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import dagger.internal.InstanceFactory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. It holds the shared modules and the providers that fragment
 * subcomponents read through DaggerApplicationInjector.this. No provider here is wrapped in a
 * caching provider, so any reuse of an object depends on the module method or factory behind it.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    private Provider<AppInfoHelper> appInfoHelperProvider;
    private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;
    /**
     * This is the injector's Context provider, not the fragment's Activity. The subcomponent
     * builds the content resolver, preferences, resources, input method manager and layout
     * inflater from it.
     */
    private Provider<Context> provideContextProvider;
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<TimelineBox> provideTimelineBoxProvider;
    private Provider<DocumentIdDao> provideUserDaoProvider;
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    private Provider<FileInfoHelper> providesFileInfoHelperProvider;
    /**
     * These modules are final and set once. The subcomponent's initialize passes them to its
     * factories, so all subcomponents share the same module instances.
     */
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;

    /**
     * Subcomponent for a single ShowSynoDocumentFragment. Its whole provider graph is wired once
     * in initialize from the bound fragment and the per-fragment modules.
     */
    private final class ShowSynoDocumentFragmentSubcomponentImpl
            implements SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent {

        private Provider<Fragment> provideFragmentProvider;

        private Provider<ApiManager> provideApiManagerProvider;

        private Provider<UseCase> provideUseCaseProvider;

        /**
         * Several fields here share names with fields of the enclosing injector. Inside this class
         * the unqualified name means this field, so the outer one is reached only through
         * DaggerApplicationInjector.this.
         */
        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<OfficeManager> provideOfficeManagerProvider;

        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

        private Provider<FileActionInterpreter> fileActionInterpreterProvider;

        private Provider<ShowSynoDocumentFragment> arg0Provider;

        private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

        private Provider<LocalFileHelper> localFileHelperProvider;

        private Provider<FileRepositoryNet> fileRepositoryNetProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<InputMethodManager> provideInputMethodManagerProvider;
        private Provider<FragmentManager> provideFragmentManagerProvider;

        private Provider<OfflineManager> provideOfflineFileManagerProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

        private Provider<FileActionHelper> fileActionHelperProvider;

        private Provider<FileActionSheet> fileActionSheetProvider;

        private Provider<LayoutInflater> provideLayoutInflaterProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<ArchiveHelper> archiveHelperProvider;

        private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

        private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

        private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

        private Provider<FileIconHelper> fileIconHelperProvider;

        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

        private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

        private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

        private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<ServerInfoManager> provideServerInfoManagerProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

        private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

        private Provider<OpenUrlHelper> openUrlHelperProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        /**
         * Assignments run in dependency order. Each create call stores the provider reference it
         * is given at that moment. If a line is moved above the assignment of a provider it uses,
         * it captures null, and the failure only shows on the first get(). No object is built
         * here; objects are built when get() is called.
         */
        private void initialize(
                final SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule showSynoDocumentFragmentInstanceModule,
                final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule,
                final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule,
                final ManagerModule managerModule,
                final ErrorHandlingModule errorHandlingModule,
                final ExceptionInterpreterModule exceptionInterpreterModule,
                final ContextBasedModule contextBasedModule,
                final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule,
                final ShowSynoDocumentFragment arg0) {
            // The status manager comes first because the work environment manager and the
            // login-user manager are both derived from it.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
            this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            // Binds the given fragment so every get() returns that same instance. A null fragment
            // is rejected here rather than later.
            this.arg0Provider = InstanceFactory.create(arg0);
            // Everything fragment-bound hangs off this provider: the sharing token, Activity,
            // FragmentManager and the permission helper.
            this.provideFragmentProvider = SupportFragmentBindingModule_ShowSynoDocumentFragmentInstanceModule_ProvideFragmentFactory.create(
                    showSynoDocumentFragmentInstanceModule, arg0Provider);
            // The sharing token is read from the fragment. It feeds the use case and, at the end,
            // FileActionHelper directly.
            sharingTokenProvider = SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModule,
                    provideFragmentProvider);
            this.provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(
                    sharingTokenWorkEnvironmentModule,
                    sharingTokenProvider);
            // This work environment combines the drive environment with the sharing-token use
            // case. Providers given provideWorkEnvironmentProvider see the token-based
            // environment. Those given provideDriveWorkEnvironmentProvider, such as the Office
            // network repository and OpenWithHttpsHelper, do not.
            provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(
                    sharingTokenWorkEnvironmentModule,
                    provideDriveWorkEnvironmentProvider,
                    provideUseCaseProvider);
            providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            // One MicroOrm provider is shared by the label, file, local file and external access
            // repositories.
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            // Most managers below come from managerModule keyed on the login-user manager
            // provider. Each of them must therefore follow its assignment.
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(
                    managerModule,
                    provideLoginUserManagerProvider
            );
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider,
                    provideMicroOrmProvider
            );
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
            // The Rx preferences are built over the same default SharedPreferences provider. That
            // way PreferenceUtilities gets both views from one source.
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            // This needs the label manager, the label repository and the preference utilities
            // assigned above. It also takes the outer context and timeline box.
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider,
                    labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, DaggerApplicationInjector.this.provideTimelineBoxProvider);
            // The Activity is taken from the bound fragment, not from the injector. The progress
            // dialog, action sheet, archive helper and URL helpers all use this provider.
            this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory
                    .create(supportFragmentInstanceModule, provideFragmentProvider);
            this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
            providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModule);
            this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            // This needs the file info helper and the server info manager, so it must follow both.
            // Several later factories reuse this provider.
            this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(DaggerApplicationInjector.this.provideContextProvider,
                    providesFileInfoHelperProvider,
                    provideServerInfoManagerProvider
            );
            // The ApiManager is derived from the sharing-token work environment, so it must follow
            // its assignment.
            this.provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
            // The server feature helper depends on that ApiManager. It is shared by the file
            // action interpreter and both sharing network repositories.
            serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(
                    provideApiManagerProvider,
                    provideServerInfoManagerProvider
            );
            this.fileActionInterpreterProvider = FileActionInterpreter_Factory.create(driveFileEntryInterpreterProvider, serverFeatureHelperProvider, provideServerInfoManagerProvider);
            // FileActionSheet
            this.provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
            // A single offline access helper provider is given to both FileRepositoryNet and
            // LocalFileHelper.
            this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
            this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            // FileRepositoryNet needs the local file repository, the offline access helper, the
            // external device manager and the outer document id DAO. All of them must already be
            // set here.
            this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, DaggerApplicationInjector.this.provideUserDaoProvider, fileRepositoryLocalProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
            // This depends on FileRepositoryNet, so it must follow it. FileActionSheet and
            // FileInfoPopupWindow both take this provider.
            this.fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
            // The action sheet gets the sharing-token use case and the outer file type interpreter
            // along with the helpers above.
            this.fileActionSheetProvider = FileActionSheet_Factory.create(provideActivityProvider, fileActionInterpreterProvider, provideServerInfoManagerProvider, provideOfficeManagerProvider, provideOfflineFileManagerProvider, provideUseCaseProvider, fileIconHelperProvider, driveFileEntryInterpreterProvider, DaggerApplicationInjector.this.fileTypeInterpreterProvider);
            // LocalFileHelper
            this.downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, DaggerApplicationInjector.this.appInfoHelperProvider);
            // The download cache helper and the offline access helper must be assigned before this
            // line.
            this.localFileHelperProvider = LocalFileHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideContentResolverProvider, downloadCacheHelperProvider, provideMicroOrmProvider, offlineAccessHelperProvider);
            // FileActionHelper
            this.provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModule, DaggerApplicationInjector.this.provideContextProvider);
            // The FragmentManager is taken from the bound fragment.
            this.provideFragmentManagerProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
            this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            // The permission helper is bound to this fragment through provideFragmentProvider.
            this.fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(DaggerApplicationInjector.this.provideContextProvider, provideFragmentProvider);
            this.provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            // The local Office repository uses the token-based environment and the outer work
            // executor factory.
            this.officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
            // This one takes the drive environment rather than the token-based one, and also needs
            // the local Office repository and FileRepositoryNet.
            this.officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, provideServerInfoManagerProvider, fileRepositoryNetProvider);
            sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, DaggerApplicationInjector.this.appInfoHelperProvider, serverFeatureHelperProvider);
            sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
            // Both sharing network repositories and the server feature helper must be assigned
            // before the compat repository.
            sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
            this.externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(provideMicroOrmProvider, provideContentResolverProvider, driveFileEntryInterpreterProvider);
            // A single re-login interpreter provider is handed to both the Drive and the Office
            // exception interpreters. It must stay ahead of both.
            provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModule, DaggerApplicationInjector.this.provideContextProvider);
            provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModule, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
            // The toast error consumer uses the Drive interpreter. The Office interpreter goes
            // only to FileActionHelper.
            this.provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModule, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
            // The archive helper needs the error consumer, the progress dialog and the
            // FragmentManager, so it must follow them.
            this.archiveHelperProvider = ArchiveHelper_Factory.create(provideActivityProvider, provideFragmentManagerProvider, fileRepositoryNetProvider, provideCustomProgressDialogProvider, downloadCacheHelperProvider, provideWorkEnvironmentProvider, provideErrorConsumer__ToastProvider);
            this.provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(utilModule, DaggerApplicationInjector.this.provideContextProvider);
            // The tid helper must be assigned before OpenUrlHelper, which in turn must be assigned
            // before OpenWithHttpsHelper.
            tidHelperProvider = TidHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
            this.openUrlHelperProvider = OpenUrlHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
            // This gets the drive environment rather than the token-based one.
            this.openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, provideLayoutInflaterProvider, openUrlHelperProvider);
            provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModule, DaggerApplicationInjector.this.provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
            // FileActionHelper takes 29 providers by position, ending with the sharing token.
            // Swapping two arguments of the same provider type still compiles, so keep this order
            // exactly as FileActionHelper_Factory.create expects it.
            this.fileActionHelperProvider = FileActionHelper_Factory.create(provideActivityProvider, DaggerApplicationInjector.this.provideContextProvider, provideInputMethodManagerProvider, provideFragmentManagerProvider, provideBackgroundTaskManagerProvider, provideFileUpdateEventManagerProvider, provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, downloadCacheHelperProvider, provideLocalCacheManagerProvider, provideDownloadTaskManagerProvider, provideOfflineFileManagerProvider, provideOfficeManagerProvider, localFileHelperProvider, provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, provideErrorConsumer__ToastProvider, sharingTokenProvider);
            // FileInfoPopupWindow
            this.provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            // The popup window depends on fileActionHelperProvider and the BS display manager, so
            // it must stay last.
            this.fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(provideActivityProvider,
                    driveFileEntryInterpreterProvider,
                    DaggerApplicationInjector.this.fileTypeInterpreterProvider,
                    localFileHelperProvider,
                    fileRepositoryLocalProvider,
                    fileRepositoryNetProvider,
                    fileActionHelperProvider,
                    fileIconHelperProvider,
                    provideAppStatusManagerProvider,
                    provideOfficeManagerProvider,
                    provideExternalDeviceManagerProvider,
                    provideBSDisplayManagerProvider,
                    provideUseCaseProvider);
        }
    }
}
