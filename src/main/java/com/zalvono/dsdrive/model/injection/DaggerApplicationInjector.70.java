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
import com.zalvono.dsdrive.fragment.ShowHtmlFragment;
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
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory;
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
 * Application-level injector. Its provider fields are read by the nested subcomponent through
 * DaggerApplicationInjector.this, so they must be assigned before any subcomponent initialize
 * runs. A Java field passed to a factory is captured by value, so one still null at that point
 * stays null inside that factory.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * Shared across every subcomponent. Nothing here wraps them in DoubleCheck, so whether a get()
     * returns the same object depends only on the provider stored in the field.
     */
    private Provider<DocumentIdDao> provideUserDaoProvider;
    private Provider<TimelineBox> provideTimelineBoxProvider;
    private Provider<Context> provideContextProvider;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
    private Provider<AppInfoHelper> appInfoHelperProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;
    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;
    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;
    private Provider<FileInfoHelper> providesFileInfoHelperProvider;

    /**
     * Module instances held for the injector's lifetime. The subcomponent passes these same
     * objects to its factories rather than creating its own.
     */
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;

    /**
     * Subcomponent bound to one ShowHtmlFragment instance. Its providers mix its own modules with
     * the parent's modules and providers.
     */
    private final class ShowHtmlFragmentSubcomponentImpl implements
            SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent {
        /**
         * Each field is assigned once in initialize. None is wrapped in DoubleCheck, so every
         * get() calls the module method or constructor again.
         */
        private Provider<ShowHtmlFragment> showHtmlFragmentProvider;
        private Provider<MicroOrm> provideMicroOrmProvider;
        private Provider<ContentResolver> provideContentResolverProvider;
        private Provider<StatusManager> provideStatusManagerProvider;
        private Provider<LoginUserManager> provideLoginUserManagerProvider;
        private Provider<LabelManager> provideLabelManagerProvider;
        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;
        private Provider<Activity> provideActivityProvider;
        private Provider<Fragment> provideFragmentProvider;
        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;
        private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;
        private Provider<UseCase> provideUseCaseProvider;
        private Provider<ApiManager> provideApiManagerProvider;
        private Provider<ServerInfoManager> provideServerInfoManagerProvider;
        private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;
        private Provider<FileActionInterpreter> fileActionInterpreterProvider;
        private Provider<OfficeManager> provideOfficeManagerProvider;
        private Provider<OfflineManager> provideOfflineFileManagerProvider;
        private Provider<Resources> provideResourcesProvider;
        private Provider<OfflineAccessHelper> offlineAccessHelperProvider;
        private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;
        private Provider<FileRepositoryNet> fileRepositoryNetProvider;
        private Provider<FileIconHelper> fileIconHelperProvider;
        private Provider<FileActionSheet> fileActionSheetProvider;
        private Provider<DownloadCacheHelper> downloadCacheHelperProvider;
        private Provider<LocalFileHelper> localFileHelperProvider;
        private Provider<InputMethodManager> provideInputMethodManagerProvider;
        private Provider<FragmentManager> provideFragmentManagerProvider;
        private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;
        private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;
        private Provider<AppStatusManager> provideAppStatusManagerProvider;
        private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;
        private Provider<LocalCacheManager> provideLocalCacheManagerProvider;
        private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;
        private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;
        private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;
        private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;
        /**
         * RxJava Consumer, so its accept method can throw. Callers that use it outside an Rx chain
         * must handle that.
         */
        private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;
        private Provider<ArchiveHelper> archiveHelperProvider;
        private Provider<LayoutInflater> provideLayoutInflaterProvider;
        private Provider<OpenUrlHelper> openUrlHelperProvider;
        private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;
        private Provider<FileActionHelper> fileActionHelperProvider;
        private Provider<BSDisplayManager> provideBSDisplayManagerProvider;
        private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

        // Builds the providers for the dependencies of the show-HTML fragment.
        private void initialize(
                final SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule showHtmlFragmentInstanceModule,
                final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule,
                final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule,
                final ManagerModule managerModule,
                final ErrorHandlingModule errorHandlingModule,
                final ExceptionInterpreterModule exceptionInterpreterModule,
                final ContextBasedModule contextBasedModule,
                final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule,
                final ShowHtmlFragment showHtmlFragmentParam) {
            // Bound first because the fragment, activity, fragment manager and sharing token are
            // all derived from this instance. Dagger's InstanceFactory rejects a null fragment and
            // returns the same instance on every get(). From here on, each provider is created
            // only after all of its inputs exist. Moving a line above one of its inputs would
            // capture a null provider.
            this.showHtmlFragmentProvider = InstanceFactory.create(showHtmlFragmentParam);
            // MicroOrm and the ContentResolver feed the label, file, local-file and
            // external-access repositories below.
            this.provideMicroOrmProvider =
                    UtilModule_ProvideMicroOrmFactory.create(
                            DaggerApplicationInjector.this.utilModule);
            this.provideContentResolverProvider =
                    UtilModule_ProvideContentResolverFactory.create(
                            DaggerApplicationInjector.this.utilModule,
                            DaggerApplicationInjector.this.provideContextProvider);
            // The status manager comes before the login user manager, which takes it as input.
            // Every ManagerModule manager below is built from the login user manager, so this pair
            // must stay ahead of them.
            this.provideStatusManagerProvider =
                    StatusManagerModule_ProvideStatusManagerFactory.create(
                            DaggerApplicationInjector.this.statusManagerModule);
            this.provideLoginUserManagerProvider =
                    StatusManagerModule_ProvideLoginUserManagerFactory.create(
                            DaggerApplicationInjector.this.statusManagerModule,
                            provideStatusManagerProvider);
            // Needs the login user manager from the line above. FileRepositoryLocal takes it
            // together with the label repository.
            this.provideLabelManagerProvider =
                    ManagerModule_ProvideLabelManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.labelRepositoryLocalProvider =
                    LabelRepositoryLocal_Factory.create(
                            provideContentResolverProvider, provideMicroOrmProvider);
            // Chain of three: default SharedPreferences, then the Rx wrapper built on it, then
            // PreferenceUtilities built on both. The order cannot be swapped.
            this.provideDefaultSharedPreferencesProvider =
                    UtilModule_ProvideDefaultSharedPreferencesFactory.create(
                            DaggerApplicationInjector.this.utilModule,
                            DaggerApplicationInjector.this.provideContextProvider);
            this.provideDefaultRxSharedPreferencesProvider =
                    UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(
                            DaggerApplicationInjector.this.utilModule,
                            provideDefaultSharedPreferencesProvider);
            this.providePreferenceUtilitiesProvider =
                    UtilModule_ProvidePreferenceUtilitiesFactory.create(
                            DaggerApplicationInjector.this.utilModule,
                            provideDefaultSharedPreferencesProvider,
                            provideDefaultRxSharedPreferencesProvider);
            // Takes seven inputs: six built above plus the parent's timeline box. This provider is
            // later reused by FileActionHelper and FileInfoPopupWindow.
            this.fileRepositoryLocalProvider =
                    FileRepositoryLocal_Factory.create(
                            DaggerApplicationInjector.this.provideContextProvider,
                            provideMicroOrmProvider,
                            provideContentResolverProvider,
                            provideLabelManagerProvider,
                            labelRepositoryLocalProvider,
                            providePreferenceUtilitiesProvider,
                            DaggerApplicationInjector.this.provideTimelineBoxProvider);
            // The fragment comes before the activity and fragment manager. Both are derived from
            // it rather than injected separately, so they always belong to this fragment's host.
            this.provideFragmentProvider =
                    SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory.create(
                            showHtmlFragmentInstanceModule, showHtmlFragmentProvider);
            this.provideActivityProvider =
                    SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(
                            supportFragmentInstanceModule,
                            provideFragmentProvider);
            // The progress dialog is tied to the fragment's activity, not to the application
            // context.
            this.provideCustomProgressDialogProvider =
                    UtilModule_ProvideCustomProgressDialogFactory.create(
                            DaggerApplicationInjector.this.utilModule, provideActivityProvider);
            // Built from the status manager. The drive work environment and the
            // WorkExecutorFactory below both derive from it.
            provideWorkEnvironmentManagerProvider =
                    DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(
                            DaggerApplicationInjector.this.driveWorkEnvironmentModule,
                            provideStatusManagerProvider);
            this.provideDriveWorkEnvironmentProvider =
                    DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(
                            DaggerApplicationInjector.this.driveWorkEnvironmentModule,
                            provideWorkEnvironmentManagerProvider);
            // The sharing token is taken from the fragment. The use case is derived from the
            // token, and both feed the combined work environment below.
            sharingTokenProvider =
                    SupportFragmentSharingTokenModule_SharingTokenFactory.create(
                            supportFragmentSharingTokenModule,
                            provideFragmentProvider);
            this.provideUseCaseProvider =
                    SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(
                            sharingTokenWorkEnvironmentModule, sharingTokenProvider);
            // Combines the drive environment with the sharing use case. Consumers built on this
            // provider see the sharing-token environment. OfficeRepositoryNet and
            // OpenWithHttpsHelper take the plain drive environment instead.
            provideWorkEnvironmentProvider =
                    SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(
                            sharingTokenWorkEnvironmentModule,
                            provideDriveWorkEnvironmentProvider,
                            provideUseCaseProvider);
            providerWorkExecutorFactoryProvider =
                    DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(
                            DaggerApplicationInjector.this.driveWorkEnvironmentModule,
                            provideWorkEnvironmentManagerProvider);
            // Takes only the module, so it has no ordering constraint beyond existing before the
            // entry interpreter.
            providesFileInfoHelperProvider =
                    UtilModule_ProvidesFileInfoHelperFactory.create(
                            DaggerApplicationInjector.this.utilModule);
            this.provideServerInfoManagerProvider =
                    ManagerModule_ProvideServerInfoManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            // Reused by the action interpreter, icon helper, action sheet, external-access
            // repository, FileActionHelper and popup window. It must precede all of them.
            this.driveFileEntryInterpreterProvider =
                    DriveFileEntryInterpreter_Factory.create(
                            DaggerApplicationInjector.this.provideContextProvider,
                            providesFileInfoHelperProvider,
                            provideServerInfoManagerProvider);
            // The ApiManager is derived from the sharing-aware environment, not the plain drive
            // one. The server feature helper built next therefore follows the same environment.
            this.provideApiManagerProvider =
                    DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(
                            DaggerApplicationInjector.this.driveWorkEnvironmentModule,
                            provideWorkEnvironmentProvider);
            // Both inputs must exist first. The action interpreter and both network sharing
            // repositories take this helper.
            serverFeatureHelperProvider =
                    ServerFeatureHelper_Factory.create(
                            provideApiManagerProvider, provideServerInfoManagerProvider);
            this.fileActionInterpreterProvider =
                    FileActionInterpreter_Factory.create(
                            driveFileEntryInterpreterProvider,
                            serverFeatureHelperProvider,
                            provideServerInfoManagerProvider);
            // The office, offline, external-device, background-task, file-update, app-status,
            // local-cache, download-task and BS display managers all take only the login user
            // manager. Among themselves their order is free.
            this.provideOfficeManagerProvider =
                    ManagerModule_ProvideOfficeManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.provideOfflineFileManagerProvider =
                    ManagerModule_ProvideOfflineFileManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.provideResourcesProvider =
                    UtilModule_ProvideResourcesFactory.create(
                            DaggerApplicationInjector.this.utilModule,
                            DaggerApplicationInjector.this.provideContextProvider);
            this.offlineAccessHelperProvider =
                    OfflineAccessHelper_Factory.create(
                            DaggerApplicationInjector.this.provideContextProvider,
                            DaggerApplicationInjector.this.appInfoHelperProvider);
            this.provideExternalDeviceManagerProvider =
                    ManagerModule_ProvideExternalDeviceManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            // Eight inputs, including the parent's user DAO and AppInfoHelper. The icon helper,
            // office net repository, archive helper, FileActionHelper, OpenWithHttpsHelper and
            // popup window depend on it.
            this.fileRepositoryNetProvider =
                    FileRepositoryNet_Factory.create(
                            provideWorkEnvironmentProvider,
                            provideResourcesProvider,
                            offlineAccessHelperProvider,
                            provideServerInfoManagerProvider,
                            provideExternalDeviceManagerProvider,
                            DaggerApplicationInjector.this.provideUserDaoProvider,
                            fileRepositoryLocalProvider,
                            DaggerApplicationInjector.this.appInfoHelperProvider);
            this.fileIconHelperProvider =
                    FileIconHelper_Factory.create(
                            driveFileEntryInterpreterProvider,
                            fileRepositoryNetProvider,
                            providesFileInfoHelperProvider,
                            providePreferenceUtilitiesProvider);
            // The action sheet receives the use case directly as well as the interpreters. It also
            // takes the parent's FileTypeInterpreter, which must therefore be set on the parent
            // first.
            this.fileActionSheetProvider =
                    FileActionSheet_Factory.create(
                            provideActivityProvider,
                            fileActionInterpreterProvider,
                            provideServerInfoManagerProvider,
                            provideOfficeManagerProvider,
                            provideOfflineFileManagerProvider,
                            provideUseCaseProvider,
                            fileIconHelperProvider,
                            driveFileEntryInterpreterProvider,
                            DaggerApplicationInjector.this.fileTypeInterpreterProvider);
            // Built from context and AppInfoHelper only. Shared by the local file helper, both
            // office repositories, the archive helper and FileActionHelper.
            this.downloadCacheHelperProvider =
                    DownloadCacheHelper_Factory.create(
                            DaggerApplicationInjector.this.provideContextProvider,
                            DaggerApplicationInjector.this.appInfoHelperProvider);
            this.localFileHelperProvider =
                    LocalFileHelper_Factory.create(
                            DaggerApplicationInjector.this.provideContextProvider,
                            provideContentResolverProvider,
                            downloadCacheHelperProvider,
                            provideMicroOrmProvider,
                            offlineAccessHelperProvider);
            this.provideInputMethodManagerProvider =
                    ContextBasedModule_ProvideInputMethodManagerFactory.create(
                            contextBasedModule, DaggerApplicationInjector.this.provideContextProvider);
            // Derived from the fragment, like the activity. Both the archive helper and
            // FileActionHelper get this same provider.
            this.provideFragmentManagerProvider =
                    SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.create(
                            supportFragmentInstanceModule,
                            provideFragmentProvider);
            this.provideBackgroundTaskManagerProvider =
                    ManagerModule_ProvideBackgroundTaskManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.provideFileUpdateEventManagerProvider =
                    ManagerModule_ProvideFileUpdateEventManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.provideAppStatusManagerProvider =
                    ManagerModule_ProvideAppStatusManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.fragmentRequestPermissionHelperProvider =
                    FragmentRequestPermissionHelper_Factory.create(
                            DaggerApplicationInjector.this.provideContextProvider,
                            provideFragmentProvider);
            this.provideLocalCacheManagerProvider =
                    ManagerModule_ProvideLocalCacheManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            this.provideDownloadTaskManagerProvider =
                    ManagerModule_ProvideDownloadTaskManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            // The local office repository uses the sharing-aware environment and the executor
            // factory. The network office repository below uses the plain drive environment, plus
            // the local repository and FileRepositoryNet.
            this.officeRepositoryLocalProvider =
                    OfficeRepositoryLocal_Factory.create(
                            provideWorkEnvironmentProvider,
                            providerWorkExecutorFactoryProvider,
                            downloadCacheHelperProvider);
            this.officeRepositoryNetProvider =
                    OfficeRepositoryNet_Factory.create(
                            provideDriveWorkEnvironmentProvider,
                            officeRepositoryLocalProvider,
                            downloadCacheHelperProvider,
                            provideServerInfoManagerProvider,
                            fileRepositoryNetProvider);
            // Both network sharing repositories must exist before the compat repository, which
            // takes them together with the server info manager.
            sharingRepositoryNetProvider =
                    SharingRepositoryNet_Factory.create(
                            provideWorkEnvironmentProvider,
                            DaggerApplicationInjector.this.appInfoHelperProvider,
                            serverFeatureHelperProvider);
            sharingRepositoryNetV2Provider =
                    SharingRepositoryNetV2_Factory.create(
                            provideWorkEnvironmentProvider, serverFeatureHelperProvider);
            sharingRepositoryCompatProvider =
                    SharingRepositoryCompat_Factory.create(
                            provideServerInfoManagerProvider,
                            sharingRepositoryNetProvider,
                            sharingRepositoryNetV2Provider);
            this.externalAccessRepositoryLocalProvider =
                    ExternalAccessRepositoryLocal_Factory.create(
                            provideMicroOrmProvider,
                            provideContentResolverProvider,
                            driveFileEntryInterpreterProvider);
            // The re-login interpreter comes first because both the drive and office exception
            // interpreters wrap it.
            provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider =
                    ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory
                            .create(exceptionInterpreterModule,
                                    DaggerApplicationInjector.this.provideContextProvider);
            provideSynologyDriveExceptionInterpreter__DriveProvider =
                    ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory
                            .create(exceptionInterpreterModule,
                                    DaggerApplicationInjector.this.provideContextProvider,
                                    provideServerInfoManagerProvider,
                                    provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
            // Consumes the drive exception interpreter and the app status manager. The archive
            // helper and FileActionHelper get this same provider.
            this.provideErrorConsumer__ToastProvider =
                    ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModule,
                            provideAppStatusManagerProvider,
                            provideSynologyDriveExceptionInterpreter__DriveProvider);
            // Takes seven inputs, including the toast error consumer. It must follow every one of
            // them and precede FileActionHelper.
            this.archiveHelperProvider =
                    ArchiveHelper_Factory.create(
                            provideActivityProvider,
                            provideFragmentManagerProvider,
                            fileRepositoryNetProvider,
                            provideCustomProgressDialogProvider,
                            downloadCacheHelperProvider,
                            provideWorkEnvironmentProvider,
                            provideErrorConsumer__ToastProvider);
            this.provideLayoutInflaterProvider =
                    UtilModule_ProvideLayoutInflaterFactory.create(
                            DaggerApplicationInjector.this.utilModule,
                            DaggerApplicationInjector.this.provideContextProvider);
            // Built before OpenUrlHelper, which takes it as its fourth input.
            tidHelperProvider = TidHelper_Factory.create(provideActivityProvider,
                    provideServerInfoManagerProvider,
                    provideWorkEnvironmentProvider);
            this.openUrlHelperProvider = OpenUrlHelper_Factory.create(
                    provideActivityProvider,
                    provideServerInfoManagerProvider,
                    provideWorkEnvironmentProvider,
                    tidHelperProvider);
            // Uses the plain drive environment and the OpenUrlHelper built above. FileActionHelper
            // takes the result.
            this.openWithHttpsHelperProvider =
                    OpenWithHttpsHelper_Factory.create(
                            provideActivityProvider,
                            localFileHelperProvider,
                            provideDriveWorkEnvironmentProvider,
                            providePreferenceUtilitiesProvider,
                            driveFileEntryInterpreterProvider,
                            fileRepositoryNetProvider,
                            provideLayoutInflaterProvider,
                            openUrlHelperProvider);
            // The office interpreter is built from the same inputs as the drive one but is a
            // separate binding. Only FileActionHelper receives it.
            provideSynologyDriveExceptionInterpreter__OfficeProvider =
                    ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory
                            .create(exceptionInterpreterModule,
                                    DaggerApplicationInjector.this.provideContextProvider,
                                    provideServerInfoManagerProvider,
                                    provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
            // Takes 29 providers, matched to the factory by position. Every one must be assigned
            // above this line, including the sharing token, the archive helper and the office
            // exception interpreter.
            this.fileActionHelperProvider =
                    FileActionHelper_Factory.create(
                            provideActivityProvider,
                            DaggerApplicationInjector.this.provideContextProvider,
                            provideInputMethodManagerProvider,
                            provideFragmentManagerProvider,
                            provideBackgroundTaskManagerProvider,
                            provideFileUpdateEventManagerProvider,
                            provideAppStatusManagerProvider,
                            fragmentRequestPermissionHelperProvider,
                            providesFileInfoHelperProvider,
                            downloadCacheHelperProvider,
                            provideLocalCacheManagerProvider,
                            provideDownloadTaskManagerProvider,
                            provideOfflineFileManagerProvider,
                            provideOfficeManagerProvider,
                            localFileHelperProvider,
                            provideCustomProgressDialogProvider,
                            fileRepositoryNetProvider,
                            fileRepositoryLocalProvider,
                            officeRepositoryNetProvider,
                            provideServerInfoManagerProvider,
                            sharingRepositoryCompatProvider,
                            externalAccessRepositoryLocalProvider,
                            driveFileEntryInterpreterProvider,
                            providePreferenceUtilitiesProvider,
                            archiveHelperProvider,
                            openWithHttpsHelperProvider,
                            provideSynologyDriveExceptionInterpreter__OfficeProvider,
                            provideErrorConsumer__ToastProvider,
                            sharingTokenProvider);
            this.provideBSDisplayManagerProvider =
                    ManagerModule_ProvideBSDisplayManagerFactory.create(
                            managerModule, provideLoginUserManagerProvider);
            // Built last because it takes FileActionHelper, the icon helper and the BS display
            // manager. Nothing in this method depends on it.
            this.fileInfoPopupWindowProvider =
                    FileInfoPopupWindow_Factory.create(provideActivityProvider,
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
