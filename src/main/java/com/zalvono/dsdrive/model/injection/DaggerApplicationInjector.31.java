package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.CollectionAdapter;
import com.zalvono.dsdrive.adapter.CollectionAdapter_Factory;
import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import com.zalvono.dsdrive.widget.CollectionActionSheet_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-wide component. The Provider fields below are shared with the fragment subcomponent
 * by reference. They must be assigned before a subcomponent is initialized, or the subcomponent
 * captures null providers.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final UtilModule utilModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<AppInfoHelper> appInfoHelperProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  /**
   * Subcomponent for one CollectionFragment. Several field names repeat the outer ones. Inside
   * this class, "this.x" and bare names resolve to these inner fields first, so the outer provider
   * of the same name is not reused here. Names that exist only in the outer class
   * (provideContextProvider, appInfoHelperProvider, documentsRepositoryLocalProvider,
   * provideUserDaoProvider, provideTimelineBoxProvider) still resolve to the outer fields.
   */
  private final class CollectionFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent {
    private Provider<CollectionFragment> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<CollectionActionSheet> collectionActionSheetProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    /**
     * Each call builds and injects a fresh ArchiveHelper, including a fresh FileRepositoryNet.
     * Callers that need one shared helper must keep the result themselves.
     */
    private ArchiveHelper getArchiveHelper() {
      return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
    }

    /**
     * Calls the module directly instead of going through a provider, so every call invokes the
     * module method again.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    /**
     * Reaches getSharedPreferences twice, once directly and once through getRxSharedPreferences.
     * That is two module calls for one PreferenceUtilities.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper() {
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    /**
     * Entry point for the fragment. initialize must already have run, because the member injection
     * reads the provider fields it sets.
     */
    @Override
    public void inject(CollectionFragment instance) {
      injectCollectionFragment(instance);
    }

    private CollectionAdapter getCollectionAdapter() {
      return injectCollectionAdapter(CollectionAdapter_Factory.newInstance());
    }

    /**
     * Order is significant. Each create call stores the Provider references it receives at that
     * moment. A provider used as an argument must therefore be assigned on an earlier line, or the
     * factory keeps null and fails on its first get(). Example: provideStatusManagerProvider is
     * set first because WorkEnvironmentManager, LoginUserManager and LoginLogoutRepositoryLocal
     * all take it. None of these is wrapped for caching here, so each get() calls the module or
     * constructor again. Any sharing depends on what the module method returns.
     */
    private void initialize(
        final SupportFragmentBindingModule.CollectionFragmentInstanceModule collectionFragmentInstanceModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam, final ErrorHandlingModule errorHandlingModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam, final CollectionFragment collectionFragmentParam) {
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // provideContextProvider is the outer component's field, so the outer component must be
      // fully initialized before this subcomponent.
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
      // ServerInfoManager, OfflineManager and LabelManager are all built from this
      // LoginUserManager provider. Each is resolved only when get() is called, not here.
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      // BeeStationQuotaPrefsHelper, LoginLogoutRepositoryNet and LogoutHelper below take this
      // provider, so it has to come before them.
      this.provideWorkEnvironmentProvider = WorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(workEnvironmentModuleParam, provideDriveWorkEnvironmentProvider);
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(provideWorkEnvironmentProvider, provideServerInfoManagerProvider, providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(providePreferenceUtilitiesProvider);
      // Mixes inner providers with outer ones (appInfoHelperProvider,
      // documentsRepositoryLocalProvider). Both groups must be non-null at this point.
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, provideContextProvider, provideDriveWorkEnvironmentProvider, providePreferenceUtilitiesProvider, provideContentResolverProvider, provideServerInfoManagerProvider, appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, documentsRepositoryLocalProvider);
      // Wraps the concrete fragment passed in when the subcomponent was built. InstanceFactory
      // rejects a null fragment, and get() always returns this same object.
      this.arg0Provider = InstanceFactory.create(collectionFragmentParam);
      this.provideFragmentProvider = SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory.create(collectionFragmentInstanceModuleParam, arg0Provider);
      // The Activity is reached through the fragment provider. It is only looked up when a
      // consumer calls get(), such as the progress dialog, the logout helper or the action sheet,
      // not while this method runs.
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(provideWorkEnvironmentProvider);
      this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(provideContextProvider, appInfoHelperProvider);
      // Takes twelve providers. Every one of them, including the outer provideUserDaoProvider and
      // provideTimelineBoxProvider, must be assigned before this line.
      this.logoutHelperProvider = LogoutHelper_Factory.create(provideActivityProvider, documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, provideWorkEnvironmentProvider, provideStatusManagerProvider, provideServerInfoManagerProvider, provideUserDaoProvider, provideOfflineFileManagerProvider, offlineAccessHelperProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      // provideMicroOrmProvider, provideLabelManagerProvider and labelRepositoryLocalProvider are
      // created just above because this factory needs them.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
      this.collectionActionSheetProvider = CollectionActionSheet_Factory.create(provideActivityProvider);
    }

    /**
     * Several dependencies are handed over as Providers rather than instances, so the helper
     * resolves the repository, dialog, work environment and logout helper only when it uses them.
     */
    private NotLoginDialogHelper injectNotLoginDialogHelper(NotLoginDialogHelper instance) {
      NotLoginDialogHelper_MembersInjector.injectMActivity(instance, getActivity());
      NotLoginDialogHelper_MembersInjector.injectMActivityManager(instance, getActivityManager());
      NotLoginDialogHelper_MembersInjector.injectMLoginExceptionInterpreter(instance, getLoginExceptionInterpreter());
      NotLoginDialogHelper_MembersInjector.injectMLoginLogoutRepositoryLocalProvider(instance, loginLogoutRepositoryLocalProvider);
      NotLoginDialogHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      NotLoginDialogHelper_MembersInjector.injectMWorkEnvironmentProvider(instance, provideWorkEnvironmentProvider);
      NotLoginDialogHelper_MembersInjector.injectMLogoutHelperProvider(instance, logoutHelperProvider);
      // Runs after every field is set, so the init method can rely on mProgressDialogProvider
      // already being present. Keep it last.
      NotLoginDialogHelper_MembersInjector.injectInitProgressDialog(instance);
      return instance;
    }

    /**
     * mFileRepositoryLocalProvider receives the provider itself, so each get() inside the
     * repository goes through the factory set in initialize.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      // DocumentIdDao and AppInfoHelper come from the outer component, so they are reached through
      // DaggerApplicationInjector.this.
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerApplicationInjector.this.getDocumentIdDao());
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      // The FileInfoHelper is taken straight from the module on each injection, with no provider
      // between them.
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * Calls getFileRepositoryNet and getDownloadCacheHelper once per injection, so every
     * ArchiveHelper gets its own instances of both. The progress dialog is passed as a Provider,
     * so each get() may create a new dialog.
     */
    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }

    /**
     * Gets the same two dependencies as DownloadCacheHelper: the outer Context and AppInfoHelper.
     */
    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      return instance;
    }

    /**
     * The fragment comes from the subcomponent, and the Context comes from the outer component.
     */
    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, getFragment());
      return instance;
    }
  }
}
