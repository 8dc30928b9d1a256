package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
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
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.StatusManager;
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
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_MembersInjector;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.ProtectionLinkActionSheet;
import com.zalvono.dsdrive.widget.ProtectionLinkActionSheet_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-wide injector whose providers and module instances are shared with its
 * subcomponents. The subcomponents reach them through DaggerApplicationInjector.this rather than
 * holding copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<Context> provideContextProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

   /**
    * Subcomponent for SharingProtectionLinkFragment. It mixes Provider fields, which are set once
    * in initialize, with private getters that assemble a dependency from the outer injector's
    * state each time they are called.
    */
   private final class SharingProtectionLinkFragmentSubcomponentImpl
       implements SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent {
     private final ManagerModule managerModule;

     private final ExceptionInterpreterModule exceptionInterpreterModule;

     private final ContextBasedModule contextBasedModule;

     private final WorkEnvironmentModule workEnvironmentModule;

     private Provider<SharingProtectionLinkFragment> arg0Provider;

     private Provider<Activity> provideActivityProvider;

     private Provider<Fragment> provideFragmentProvider;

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

     private Provider<ProtectionLinkActionSheet> protectionLinkActionSheetProvider;

     private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

     /**
      * Builds this subcomponent's Provider fields in dependency order, each one after the
      * providers it reads. Unqualified names resolve to this inner class's fields, which shadow
      * the outer injector's fields of the same name. The outer ones are reached only through
      * DaggerApplicationInjector.this, so the shared preference providers built here form a second
      * chain of their own.
      */
     @SuppressWarnings("unchecked")
     private void initialize(final SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule sharingProtectionLinkFragmentInstanceModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, final ManagerModule managerModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final ContextBasedModule contextBasedModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final SharingProtectionLinkFragment sharingProtectionLinkFragmentParam) {
       this.provideMicroOrmProvider =
           UtilModule_ProvideMicroOrmFactory.create(DaggerApplicationInjector.this.utilModule);
       this.provideContentResolverProvider =
           UtilModule_ProvideContentResolverFactory.create(
               DaggerApplicationInjector.this.utilModule,
               DaggerApplicationInjector.this.provideContextProvider);
       this.provideStatusManagerProvider =
           StatusManagerModule_ProvideStatusManagerFactory.create(DaggerApplicationInjector.this.statusManagerModule);
       // The login user manager provider is assigned inside this argument list. It is built on
       // this subcomponent's own status manager provider, so the assignment just above must stay
       // first. Moved below, the factory would be handed a null provider.
       this.provideLabelManagerProvider =
           ManagerModule_ProvideLabelManagerFactory.create(
               managerModuleParam,
               this.provideLoginUserManagerProvider =
                   StatusManagerModule_ProvideLoginUserManagerFactory.create(
                       DaggerApplicationInjector.this.statusManagerModule, provideStatusManagerProvider));
       this.labelRepositoryLocalProvider =
           LabelRepositoryLocal_Factory.create(
               provideContentResolverProvider, provideMicroOrmProvider);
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
       // Every provider passed here, except the outer context and timeline box providers, is a
       // field set earlier in this method. Reordering the steps would pass null providers to the
       // factory.
       this.fileRepositoryLocalProvider =
           FileRepositoryLocal_Factory.create(
               DaggerApplicationInjector.this.provideContextProvider,
               provideMicroOrmProvider,
               provideContentResolverProvider,
               provideLabelManagerProvider,
               labelRepositoryLocalProvider,
               providePreferenceUtilitiesProvider,
               DaggerApplicationInjector.this.provideTimelineBoxProvider);
       // Three providers are assigned in one nested expression, innermost first. arg0Provider
       // wraps the fragment passed in, the fragment provider reads arg0Provider, and the activity
       // provider reads the fragment provider. The action sheet therefore gets its activity from
       // the very fragment being injected.
       this.protectionLinkActionSheetProvider =
           ProtectionLinkActionSheet_Factory.create(
               this.provideActivityProvider =
                   SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(
                       supportFragmentInstanceModuleParam,
                       this.provideFragmentProvider =
                           SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory.create(
                               sharingProtectionLinkFragmentInstanceModuleParam,
                               this.arg0Provider = InstanceFactory.create(sharingProtectionLinkFragmentParam))));
       // Must come after the nested assignment above, because provideActivityProvider stays null
       // until that expression has run.
       this.provideCustomProgressDialogProvider =
           UtilModule_ProvideCustomProgressDialogFactory.create(
               DaggerApplicationInjector.this.utilModule, provideActivityProvider);
     }

     /**
      * Entry point that fills the fragment's members. Dependencies reached through the Provider
      * fields need initialize to have run on this instance beforehand.
      */
     @Override
     public void inject(SharingProtectionLinkFragment sharingProtectionLinkFragment) {
       injectSharingProtectionLinkFragment(sharingProtectionLinkFragment);
     }

     private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
       ServerFeatureHelper_MembersInjector.injectMApiManager(
           instance, getApiManager());
       ServerFeatureHelper_MembersInjector.injectMServerInfoManager(
           instance, DaggerApplicationInjector.this.getServerInfoManager());
       return instance;
     }

     /**
      * The work environment and server feature helper are resolved separately for this repository,
      * not shared with the V2 repository.
      */
     private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
       SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(
           instance, getWorkEnvironment());
       SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(
           instance, DaggerApplicationInjector.this.getAppInfoHelper());
       SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(
           instance, getServerFeatureHelper());
       return instance;
     }

     private SharingRepositoryNetV2 injectSharingRepositoryNetV2(
         SharingRepositoryNetV2 instance) {
       SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(
           instance, getWorkEnvironment());
       SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(
           instance, getServerFeatureHelper());
       return instance;
     }

     private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
         DriveFileEntryInterpreter instance) {
       DriveFileEntryInterpreter_MembersInjector.injectMContext(
           instance, DaggerApplicationInjector.this.getContext());
       // The file info helper comes straight from the utility module on each injection rather than
       // through a Provider field.
       DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(
           instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
       DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(
           instance, DaggerApplicationInjector.this.getServerInfoManager());
       return instance;
     }

     private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
       OfflineAccessHelper_MembersInjector.injectMContext(
           instance, DaggerApplicationInjector.this.getContext());
       OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(
           instance, DaggerApplicationInjector.this.getAppInfoHelper());
       return instance;
     }

     /**
      * The work environment, resources, offline helper and external device manager are all
      * assembled anew for this one instance. Only the local repository arrives as a shared
      * Provider.
      */
     private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
       FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
       FileRepositoryNet_MembersInjector.injectMResources(instance, getResources());
       FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(
           instance, getOfflineAccessHelper());
       FileRepositoryNet_MembersInjector.injectMServerInfoManager(
           instance, DaggerApplicationInjector.this.getServerInfoManager());
       FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(
           instance, getExternalDeviceManager());
       FileRepositoryNet_MembersInjector.injectMDocumentIdDao(
           instance, DaggerApplicationInjector.this.getDocumentIdDao());
       // The local repository goes in as a Provider rather than an instance, so FileRepositoryNet
       // resolves it when it asks for it. The field must already have been set by initialize when
       // this runs.
       FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(
           instance, fileRepositoryLocalProvider);
       FileRepositoryNet_MembersInjector.injectMAppInfoHelper(
           instance, DaggerApplicationInjector.this.getAppInfoHelper());
       return instance;
     }

     private FileIconHelper injectFileIconHelper(FileIconHelper instance) {
       FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(
           instance, getDriveFileEntryInterpreter());
       FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
       FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerApplicationInjector.this.utilModule));
       FileIconHelper_MembersInjector.injectMPreferenceUtilities(
           instance, getPreferenceUtilities());
       return instance;
     }

     private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
       DownloadCacheHelper_MembersInjector.injectMContext(
           instance, DaggerApplicationInjector.this.getContext());
       DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(
           instance, DaggerApplicationInjector.this.getAppInfoHelper());
       return instance;
     }

     /**
      * getDriveWorkEnvironment, getWorkEnvironment and getApiManager form a chain. On every call,
      * an ApiManager lookup first resolves the drive work environment from the outer work
      * environment manager, then the work environment from that.
      */
     private DriveWorkEnvironment getDriveWorkEnvironment() {
       return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(
           DaggerApplicationInjector.this.driveWorkEnvironmentModule,
           DaggerApplicationInjector.this.getWorkEnvironmentManager());
     }

     private WorkEnvironment getWorkEnvironment() {
       return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(
           workEnvironmentModule, getDriveWorkEnvironment());
     }

     private ApiManager getApiManager() {
       return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(
           DaggerApplicationInjector.this.driveWorkEnvironmentModule,
           getWorkEnvironment());
     }

     /**
      * Each call runs newInstance and member injection again, and nothing in this class keeps the
      * result. getSharingRepositoryCompat therefore injects separate ServerFeatureHelper results
      * into SharingRepositoryNet and SharingRepositoryNetV2.
      */
     private ServerFeatureHelper getServerFeatureHelper() {
       return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
     }

     private SharingRepositoryNet getSharingRepositoryNet() {
       return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
     }

     private SharingRepositoryNetV2 getSharingRepositoryNetV2() {
       return injectSharingRepositoryNetV2(SharingRepositoryNetV2_Factory.newInstance());
     }

     private SharingRepositoryCompat getSharingRepositoryCompat() {
       return new SharingRepositoryCompat(DaggerApplicationInjector.this.getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
     }

     private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
       return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
     }

     private Resources getResources() {
       return UtilModule_ProvideResourcesFactory.provideResources(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
     }

     private OfflineAccessHelper getOfflineAccessHelper() {
       return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
     }

     /**
      * This manager, the file update event manager and the app status manager each take the outer
      * login user manager, not the provider built in initialize.
      */
     private ExternalDeviceManager getExternalDeviceManager() {
       return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(
           managerModule, DaggerApplicationInjector.this.getLoginUserManager());
     }

     private FileRepositoryNet getFileRepositoryNet() {
       return injectFileRepositoryNet(
           FileRepositoryNet_Factory.newInstance());
     }

     /**
      * These direct getters assemble shared preferences, their Rx wrapper and PreferenceUtilities
      * on each call, apart from the Provider fields set in initialize. For example, one
      * getPreferenceUtilities call reaches getSharedPreferences twice: once itself and once
      * through getRxSharedPreferences.
      */
     private SharedPreferences getSharedPreferences() {
       return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
     }

     private RxSharedPreferences getRxSharedPreferences() {
       return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(
           DaggerApplicationInjector.this.utilModule, getSharedPreferences());
     }

     private PreferenceUtilities getPreferenceUtilities() {
       return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(
           DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
     }

     private FileIconHelper getFileIconHelper() {
       return injectFileIconHelper(FileIconHelper_Factory.newInstance());
     }

     private FileUpdateEventManager getFileUpdateEventManager() {
       return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(
           managerModule, DaggerApplicationInjector.this.getLoginUserManager());
     }

     private AppStatusManager getAppStatusManager() {
       return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(
           managerModule, DaggerApplicationInjector.this.getLoginUserManager());
     }

     private DownloadCacheHelper getDownloadCacheHelper() {
       return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
     }

     private InputMethodManager getInputMethodManager() {
       return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
     }

     private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
       return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(
           exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
     }

     /**
      * The login interpreter is obtained first and passed in, so every call of this getter also
      * goes through the ReLogin-named provide method with the same context.
      */
     private ExceptionInterpreter getNamedExceptionInterpreter() {
       return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(
           exceptionInterpreterModule,
           DaggerApplicationInjector.this.getContext(),
           DaggerApplicationInjector.this.getServerInfoManager(),
           getNamedLoginExceptionInterpreter());
     }
   }
 }
