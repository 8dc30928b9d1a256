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
import com.zalvono.dsdrive.fragment.ExoPlayerFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowExoPlayerFragment;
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
 * Application-level injector. It keeps the providers and modules that every fragment subcomponent
 * shares. Subcomponents read the non-final provider fields below straight from this instance, so
 * those fields must be set before any subcomponent is initialized.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * The subcomponent reuses the outer context, timeline box, DAO, app-info and file-type
     * providers rather than declaring its own. Whatever instances these give are the same for
     * every subcomponent built from this injector.
     */
    private Provider<AppInfoHelper> appInfoHelperProvider;
    private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;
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
     * These three module instances are final and shared. Every subcomponent calls its status,
     * work-environment and util factories on these same objects, while the other modules are
     * passed in per subcomponent.
     */
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;

    /**
     * Per-fragment graph for one ExoPlayerFragment. Several fields reuse outer field names and
     * shadow them, so unqualified reads inside initialize resolve to this subcomponent's copies,
     * not the injector's.
     */
    private final class ExoPlayerFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent {
        private Provider<ArchiveHelper> archiveHelperProvider;

        /**
         * Fixed provider for the fragment handed in at creation. It is the root that the fragment,
         * activity, fragment-manager and sharing-token providers are all derived from.
         */
        private Provider<ExoPlayerFragment> arg0Provider;

        private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

        private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

        private Provider<FileActionHelper> fileActionHelperProvider;

        private Provider<FileActionInterpreter> fileActionInterpreterProvider;

        private Provider<FileActionSheet> fileActionSheetProvider;

        private Provider<FileIconHelper> fileIconHelperProvider;

        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<FileRepositoryNet> fileRepositoryNetProvider;

        private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<LocalFileHelper> localFileHelperProvider;

        private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

        private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

        private Provider<OpenUrlHelper> openUrlHelperProvider;

        private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<ApiManager> provideApiManagerProvider;

        private Provider<AppStatusManager> provideAppStatusManagerProvider;

        private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

        private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * This and the other same-named fields shadow the injector's providers. The subcomponent
         * therefore builds its own preference, status, login-user and work-environment chains
         * instead of reusing the outer ones.
         */
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

        private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

        private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

        private Provider<FragmentManager> provideFragmentManagerProvider;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<InputMethodManager> provideInputMethodManagerProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<LayoutInflater> provideLayoutInflaterProvider;

        private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<OfficeManager> provideOfficeManagerProvider;

        private Provider<OfflineManager> provideOfflineFileManagerProvider;

        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<ServerInfoManager> provideServerInfoManagerProvider;

        private Provider<StatusManager> provideStatusManagerProvider;

        private Provider<UseCase> provideUseCaseProvider;

        // Wires this subcomponent's providers from the given modules and the fragment instance.
        private void initialize(final SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule exoPlayerFragmentInstanceModule, final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule, final ManagerModule managerModule, final ErrorHandlingModule errorHandlingModule, final ExceptionInterpreterModule exceptionInterpreterModule, final ContextBasedModule contextBasedModule, final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule, final ExoPlayerFragment exoPlayerFragment) {
            // Each create call below captures the Provider objects it is given at that moment. A
            // field read before it is assigned is still null and would be captured as null, so
            // every provider must be assigned above its first use. Keep this order when adding or
            // moving lines. InstanceFactory.create rejects a null fragment.
            this.arg0Provider = InstanceFactory.create(exoPlayerFragment);
            // The fragment binding is taken from the argument rather than looked up, so activity,
            // fragment manager and sharing token all follow this specific fragment instance.
            this.provideFragmentProvider = SupportFragmentBindingModule_ExoPlayerFragmentInstanceModule_ProvideFragmentFactory.create(exoPlayerFragmentInstanceModule, arg0Provider);
            // The activity comes from the fragment, so activity-bound helpers such as the progress
            // dialog, action sheet, archive and URL helpers depend on the fragment's host.
            this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
            this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
            // A single MicroOrm provider feeds the label, local-file, local-helper and
            // external-access repositories created below.
            this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
            this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
            // Built on the shared status module. Every manager below is keyed off the login-user
            // manager that depends on this provider.
            this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
            this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
            this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
            this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
            this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
            this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
            // This is the plain drive environment. The next three lines wrap it with the
            // fragment's sharing token into a second work environment, and consumers below pick
            // one or the other by which provider they receive.
            this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            this.sharingTokenProvider = SupportFragmentSharingTokenModule_SharingTokenFactory.create(supportFragmentSharingTokenModule, provideFragmentProvider);
            this.provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModule, sharingTokenProvider);
            // Combines the drive environment with the use case derived from the sharing token. The
            // API manager, network file repository, office local repository, sharing repositories,
            // archive helper and URL helpers all take this combined environment.
            this.provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModule, provideDriveWorkEnvironmentProvider, provideUseCaseProvider);
            this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
            this.providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModule);
            this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(provideContextProvider, providesFileInfoHelperProvider, provideServerInfoManagerProvider);
            this.provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentProvider);
            this.serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(provideApiManagerProvider, provideServerInfoManagerProvider);
            this.fileActionInterpreterProvider = FileActionInterpreter_Factory.create(driveFileEntryInterpreterProvider, serverFeatureHelperProvider, provideServerInfoManagerProvider);
            this.provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModule, provideContextProvider);
            this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
            this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(provideWorkEnvironmentProvider, provideResourcesProvider, offlineAccessHelperProvider, provideServerInfoManagerProvider, provideExternalDeviceManagerProvider, provideUserDaoProvider, fileRepositoryLocalProvider, appInfoHelperProvider);
            this.fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, providesFileInfoHelperProvider, providePreferenceUtilitiesProvider);
            this.fileActionSheetProvider = FileActionSheet_Factory.create(provideActivityProvider, fileActionInterpreterProvider, provideServerInfoManagerProvider, provideOfficeManagerProvider, provideOfflineFileManagerProvider, provideUseCaseProvider, fileIconHelperProvider, driveFileEntryInterpreterProvider, fileTypeInterpreterProvider);
            // A single download-cache provider is shared by the local-file helper, both office
            // repositories, the archive helper and the action helper.
            this.downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
            this.localFileHelperProvider = LocalFileHelper_Factory.create(provideContextProvider, provideContentResolverProvider, downloadCacheHelperProvider, provideMicroOrmProvider, offlineAccessHelperProvider);
            this.provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModule, provideContextProvider);
            this.provideFragmentManagerProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(supportFragmentInstanceModule, provideFragmentProvider);
            this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(provideContextProvider, provideFragmentProvider);
            this.provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
            this.officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, provideServerInfoManagerProvider, fileRepositoryNetProvider);
            this.sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(provideWorkEnvironmentProvider, appInfoHelperProvider, serverFeatureHelperProvider);
            this.sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(provideWorkEnvironmentProvider, serverFeatureHelperProvider);
            // The compat repository receives the server info manager alongside both sharing
            // repository variants, so both must exist before it.
            this.sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
            this.externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(provideMicroOrmProvider, provideContentResolverProvider, driveFileEntryInterpreterProvider);
            // The re-login interpreter is shared by the Drive and Office interpreters built next,
            // so it must come first.
            this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModule, provideContextProvider);
            this.provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModule, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
            // Error consumer for the archive and action helpers. It combines the app status
            // manager with the Drive interpreter, not the Office one.
            this.provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModule, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
            // Needs the fragment manager, progress dialog, download cache and error consumer, so
            // it sits after all of them.
            this.archiveHelperProvider = ArchiveHelper_Factory.create(provideActivityProvider, provideFragmentManagerProvider, fileRepositoryNetProvider, provideCustomProgressDialogProvider, downloadCacheHelperProvider, provideWorkEnvironmentProvider, provideErrorConsumer__ToastProvider);
            this.provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(utilModule, provideContextProvider);
            // Chain order matters here: the tid helper feeds the URL helper, which feeds the HTTPS
            // helper.
            this.tidHelperProvider = TidHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider);
            this.openUrlHelperProvider = OpenUrlHelper_Factory.create(provideActivityProvider, provideServerInfoManagerProvider, provideWorkEnvironmentProvider, tidHelperProvider);
            // Uses the plain drive environment directly. The URL helper it wraps uses the
            // token-aware one.
            this.openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, provideLayoutInflaterProvider, openUrlHelperProvider);
            this.provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModule, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
            // The action helper takes 29 providers in a fixed positional order that must match the
            // factory's create signature. It needs the archive helper, HTTPS helper, sharing
            // compat repository, both interpreters and the sharing token, so it comes near the
            // end.
            this.fileActionHelperProvider = FileActionHelper_Factory.create(provideActivityProvider, provideContextProvider, provideInputMethodManagerProvider, provideFragmentManagerProvider, provideBackgroundTaskManagerProvider, provideFileUpdateEventManagerProvider, provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, providesFileInfoHelperProvider, downloadCacheHelperProvider, provideLocalCacheManagerProvider, provideDownloadTaskManagerProvider, provideOfflineFileManagerProvider, provideOfficeManagerProvider, localFileHelperProvider, provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, provideSynologyDriveExceptionInterpreter__OfficeProvider, provideErrorConsumer__ToastProvider, sharingTokenProvider);
            this.provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModule, provideLoginUserManagerProvider);
            this.fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(provideActivityProvider, driveFileEntryInterpreterProvider, fileTypeInterpreterProvider, localFileHelperProvider, fileRepositoryLocalProvider, fileRepositoryNetProvider, fileActionHelperProvider, fileIconHelperProvider, provideAppStatusManagerProvider, provideOfficeManagerProvider, provideExternalDeviceManagerProvider, provideBSDisplayManagerProvider, provideUseCaseProvider);
        }
    }
}
