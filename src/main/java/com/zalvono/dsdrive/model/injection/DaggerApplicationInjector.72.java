package com.zalvono.dsdrive.model.injection;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.RequestPermissionFragment;
import com.zalvono.dsdrive.fragment.ShowHtmlFragment;
import com.zalvono.dsdrive.fragment.ShowHtmlFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_RequestPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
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
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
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
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. Its providers and modules are reached directly by the nested
 * fragment subcomponents, so these fields must be set before any subcomponent is created or
 * injects. Examples are utilModule, statusManagerModule, provideContextProvider and
 * provideTimelineBoxProvider.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Injection scope for one ShowHtmlFragment. Builds the fragment's collaborators from the outer
   * injector's state and from modules made fresh for this fragment.
   */
  private final class ShowHtmlFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent {
    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    /**
     * Sets every injected field on the given fragment and returns that same instance. The action
     * sheet and info popup are handed over as providers rather than instances, so the fragment can
     * create them when it needs them.
     */
    private ShowHtmlFragment injectShowHtmlFragment(ShowHtmlFragment instance) {
      BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, getOfficeManager());
      ShowHtmlFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      ShowHtmlFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ShowHtmlFragment_MembersInjector.injectMExternalAccessRepositoryLocal(instance, getExternalAccessRepositoryLocal());
      ShowHtmlFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      ShowHtmlFragment_MembersInjector.injectMFileViewerEventUpdateHandler(instance, getFileViewerEventUpdateHandler());
      ShowHtmlFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      ShowHtmlFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      ShowHtmlFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      ShowHtmlFragment_MembersInjector.injectMOpenFileInViewerHelper(instance, getOpenFileInViewerHelper());
      ShowHtmlFragment_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      // The sharing token comes from a named String binding, not from the work environment set on
      // the line above.
      ShowHtmlFragment_MembersInjector.injectMSharingToken(instance, getNamedString());
      return instance;
    }
  }

  /**
   * Creates one ShowHtmlFragment subcomponent per fragment instance.
   */
  private final class ShowHtmlFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent create(ShowHtmlFragment fragment) {
      // A null fragment fails here, before any module is built.
      Preconditions.checkNotNull(fragment);
      // Each call builds new module instances, so no module object is shared between two
      // ShowHtmlFragment subcomponents.
      return new ShowHtmlFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule(), new SupportFragmentSharingTokenModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), new SharingTokenWorkEnvironmentModule(), fragment);
    }
  }

  /**
   * Injection scope for one RequestPermissionFragment. Some bindings are held as providers created
   * once in initialize. The rest are built anew on every getter call.
   */
  private final class RequestPermissionFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent {
    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    /**
     * These providers hide the outer injector's fields of the same names. Inside this class, the
     * names refer to these fields, not the outer ones.
     */
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    /**
     * The modules are kept in fields because the getters below read them later. initialize works
     * only from its parameters and outer state, so storing the fields before or after that call
     * gives the same result.
     */
    private RequestPermissionFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam, RequestPermissionFragment fragment) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(managerModuleParam, exceptionInterpreterModuleParam, workEnvironmentModuleParam, fragment);
    }

    /**
     * Order matters: a provider must be assigned before it is passed to a later factory, or that
     * factory receives null. The chains here are status manager, then login user manager, then
     * label manager. Shared preferences come before the Rx wrapper, and both come before the
     * preference utilities. Everything feeds the local file repository last.
     */
    private void initialize(final ManagerModule managerModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final WorkEnvironmentModule workEnvironmentModuleParam,
        final RequestPermissionFragment fragment) {
      // Only this class's own fields are assigned; outer providers such as provideContextProvider
      // are read, not replaced.
      this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModule);
      this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModule, provideContextProvider);
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModule);
      this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModule, provideStatusManagerProvider);
      this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(provideContentResolverProvider, provideMicroOrmProvider);
      this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModule, provideContextProvider);
      this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModule, provideDefaultSharedPreferencesProvider);
      this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModule, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
      // The timeline box provider is the application-level one, so this repository shares it with
      // the outer injector.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(provideContextProvider, provideMicroOrmProvider, provideContentResolverProvider, provideLabelManagerProvider, labelRepositoryLocalProvider, providePreferenceUtilitiesProvider, provideTimelineBoxProvider);
    }

    @Override
    public void inject(RequestPermissionFragment fragment) {
      injectRequestPermissionFragment(fragment);
    }

    /**
     * Not cached: each call asks the module again, with no provider in between.
     */
    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    /**
     * One call reaches the shared-preferences module twice: once directly and once through
     * getRxSharedPreferences.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
    }

    /**
     * Built anew each time; getNamedExceptionInterpreter creates one before each Drive exception
     * interpreter.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      // The login interpreter is passed in so the Drive interpreter can hand login-related errors
      // to it.
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // Calls the status-manager module directly instead of going through
      // provideStatusManagerProvider.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * Chain for the generic work environment. The status manager leads to the work environment
     * manager, then to the Drive work environment. WorkEnvironmentModule then derives the
     * WorkEnvironment from it.
     */
    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    /**
     * Each call builds a new helper, plus a new entry interpreter and a new net file repository to
     * inject into it.
     */
    private FileIconHelper getFileIconHelper() {
      return injectFileIconHelper(FileIconHelper_Factory.newInstance());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    /**
     * Calls the status-manager module directly, like getWorkEnvironmentManager. Example: one
     * getFileRepositoryNet call reaches provideStatusManager three times. Those calls come through
     * the work environment, the external device manager and the server info manager.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * No instance is reused here. Every call builds a new repository and all of its injected
     * parts.
     */
    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(driveWorkEnvironmentModule, getWorkEnvironment());
    }

    /**
     * Members are filled in after construction, so the instance is usable only once this method
     * returns.
     */
    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * The feature helper injected here is also new; it calls getServerInfoManager again.
     */
    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * Builds the interpreter and the net repository fresh here; neither is shared with other
     * helpers.
     */
    private FileIconHelper injectFileIconHelper(FileIconHelper instance) {
      FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      // The file info helper comes straight from the module on each call;
      // DriveFileEntryInterpreter asks the module separately.
      FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      FileIconHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(DriveFileEntryInterpreter instance) {
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    /**
     * All dependencies except the local repository are resolved now. The local repository is
     * passed as a provider, so it is created only when the net repository asks for it.
     */
    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, getDocumentIdDao());
      // The provider comes from initialize. Injecting before initialize has run would pass null
      // here.
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }
  }
}
