/*
 * Builds the objects a UserLoginInitialization needs and sets them into its fields. A caller gets
 * a Builder from builder() and supplies an Android Context. build() then creates five module
 * instances and passes them, with the context, to the constructor, which stores them and wires a
 * short chain of Provider objects. inject() walks a tree of private getters: each getter either
 * asks a module for its object or creates a helper and fills that helper's fields through a
 * further inject method. The component itself keeps only the Context, the modules and four
 * Providers between calls, so any other sharing is up to the module methods.
 */
package com.zalvono.dsdrive.model.injection.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.UserLoginInitialization;
import com.zalvono.dsdrive.model.UserLoginInitialization_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.push.BSPushWizardHelper_MembersInjector;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so the Builder is the only way to create an instance.
 */
public final class DaggerUserLoginInitializationComponent implements UserLoginInitializationComponent {
  /**
   * Wraps the builder's Context in a Provider, because LoginLogoutRepositoryLocal receives its
   * context as a Provider rather than as a plain reference.
   */
  private Provider<Context> contextProvider;

  /**
   * Its only use is as input to the WorkEnvironmentManager provider; every other getter calls the
   * StatusManager module method directly.
   */
  private Provider<StatusManager> provideStatusManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  /**
   * Handed to LoginLogoutRepositoryLocal, so that class decides when a DriveWorkEnvironment is
   * actually requested.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Creates the providers in dependency order, and each factory receives the provider made on the
   * step before it. Swapping the assignments would pass a still-null field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam, final StatusManagerModule statusManagerModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final UtilModule utilModuleParam, final ManagerModule managerModuleParam, final Context contextParam){

      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModuleParam);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModuleParam, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModuleParam, provideWorkEnvironmentManagerProvider);
  }



  /**
   * Stores the context and modules before initialize runs, because the private getters read these
   * fields while initialize works only from its parameters.
   */
  private DaggerUserLoginInitializationComponent(final DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam, final StatusManagerModule statusManagerModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final UtilModule utilModuleParam, final ManagerModule managerModuleParam, final Context contextParam){
      this.context = contextParam;
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.driveWorkEnvironmentModule = driveWorkEnvironmentModuleParam;
      this.statusManagerModule = statusManagerModuleParam;
      this.utilModule = utilModuleParam;
      initialize(driveWorkEnvironmentModuleParam, statusManagerModuleParam, workEnvironmentModuleParam, utilModuleParam, managerModuleParam, contextParam);

  }

  /**
   * The returned Builder must be given a Context before build() is called.
   */
  public static UserLoginInitializationComponent.Builder builder(){
      return new Builder();
  }


  /**
   * Asks UtilModule for the default SharedPreferences of the stored context on every call; this
   * class caches nothing.
   */
  private SharedPreferences getSharedPreferences(){
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule,context);
  };

  private RxSharedPreferences getRxSharedPreferences(){
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule,getSharedPreferences());
  };

  /**
   * Needs both the plain and the Rx preferences. getRxSharedPreferences calls getSharedPreferences
   * itself, so one call here reaches the UtilModule preferences method twice.
   */
  private PreferenceUtilities getPreferenceUtilities(){
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule,getSharedPreferences(),getRxSharedPreferences());
  };

  private ContentResolver getContentResolver(){
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule,context);
  };

  /**
   * Takes the StatusManager straight from the module method rather than from
   * provideStatusManagerProvider.
   */
  private LoginUserManager getLoginUserManager(){
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule,StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
  };

  /**
   * Each call also runs getLoginUserManager, and through it the StatusManager module method.
   */
  private ServerInfoManager getServerInfoManager(){
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule,getLoginUserManager());
  };

  /**
   * Built directly from the stored context, so each call yields a new AppInfoHelper. As a result,
   * LoginLogoutRepositoryLocal and DownloadCacheHelper hold different objects.
   */
  private AppInfoHelper getAppInfoHelper(){
      return new AppInfoHelper(context);
  };

  /**
   * Uses the same module methods as the provider in initialize, but calls them right away and
   * returns a plain value.
   */
  private WorkEnvironmentManager getWorkEnvironmentManager(){
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule,StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
  };

  private DriveWorkEnvironment getDriveWorkEnvironment(){
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule,getWorkEnvironmentManager());
  };

  /**
   * The chain runs StatusManager, then WorkEnvironmentManager, then DriveWorkEnvironment, and
   * WorkEnvironmentModule maps the last one to a WorkEnvironment.
   */
  private WorkEnvironment getWorkEnvironment(){
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule,getDriveWorkEnvironment());
  };

  /**
   * The helper is created through its factory and returned only after its fields have been set.
   */
  private BeeStationQuotaPrefsHelper getBeeStationQuotaPrefsHelper(){
      return  injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper_Factory.newInstance());
  };

  private BSPushWizardHelper getBSPushWizardHelper(){
      return  injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
  };

  /**
   * Each call goes through the factory again. The repository given to LoginLogoutRepositoryLocal
   * and the one given to UserLoginInitialization therefore come from separate calls.
   */
  private DocumentsRepositoryLocal getDocumentsRepositoryLocal(){
      return  injectDocumentsRepositoryLocal(DocumentsRepositoryLocal_Factory.newInstance());
  };

  private LoginLogoutRepositoryLocal getLoginLogoutRepositoryLocal(){
      return  injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal_Factory.newInstance());
  };

  /**
   * Derived from the WorkEnvironmentManager chain, not from the DriveWorkEnvironment.
   */
  private WorkExecutorFactory getWorkExecutorFactory(){
      return DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.providerWorkExecutorFactory(driveWorkEnvironmentModule, getWorkEnvironmentManager());
  };

  private DownloadCacheHelper getDownloadCacheHelper(){
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
  }

  /**
   * Delegates to injectUserLoginInitialization and ignores the returned instance, since the caller
   * already holds it.
   */
  @Override
  public void inject(UserLoginInitialization userLoginInitialization) {
    injectUserLoginInitialization(userLoginInitialization);
  }

  private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
    BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    return instance;
  }

  /**
   * Each of the three fields comes from its own getter call, separate from the calls made for
   * other objects.
   */
  private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper instance) {
    BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
    BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
    BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    return instance;
  }

  /**
   * Passes the stored context directly, not through contextProvider.
   */
  private DocumentsRepositoryLocal injectDocumentsRepositoryLocal(DocumentsRepositoryLocal instance) {
    DocumentsRepositoryLocal_MembersInjector.injectMContext(instance, context);
    return instance;
  }

  /**
   * Two of the values passed here are Providers (the context and the DriveWorkEnvironment), and
   * these are resolved only when the repository asks for them. The helpers passed in arrive
   * already filled by their own inject methods.
   */
  private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal instance) {
    LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance, contextProvider);
    LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
    LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
    LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
    LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
    LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
    LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
    LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance, getDocumentsRepositoryLocal());
    return instance;
  }

  private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
    DownloadCacheHelper_MembersInjector.injectMContext(instance, context);
    DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
    return instance;
  }

  /**
   * Fills seven fields in order. The first, the LoginLogoutRepositoryLocal, brings its whole
   * nested graph with it. getDocumentsRepositoryLocal is then called again for this object's own
   * field.
   */
  private UserLoginInitialization injectUserLoginInitialization(UserLoginInitialization instance) {
    UserLoginInitialization_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
    UserLoginInitialization_MembersInjector.injectWorkEnvironment(instance, getWorkEnvironment());
    UserLoginInitialization_MembersInjector.injectMWorkExecutorFactory(instance, getWorkExecutorFactory());
    UserLoginInitialization_MembersInjector.injectMDocumentsRepositoryLocal(instance, getDocumentsRepositoryLocal());
    UserLoginInitialization_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
    UserLoginInitialization_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
    UserLoginInitialization_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
    return instance;
  }

  /**
   * Used directly by the getters and also wrapped by contextProvider.
   */
  private final Context context;

  /**
   * Source of the preference and ContentResolver getters.
   */
  private final UtilModule utilModule;

  private final ManagerModule managerModule;

  /**
   * Used only by getWorkEnvironment.
   */
  private final WorkEnvironmentModule workEnvironmentModule;

  /**
   * Supplies the WorkEnvironmentManager, the DriveWorkEnvironment and the WorkExecutorFactory.
   */
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Its StatusManager method is called in several places instead of once.
   */
  private final StatusManagerModule statusManagerModule;

  /**
   * Collects the one required input; everything else is created inside build().
   */
  private static final class Builder implements UserLoginInitializationComponent.Builder{
      private Context context;

    @Override
    public DaggerUserLoginInitializationComponent.Builder context(Context context){
        // Rejects a null context at once, so the failure shows up here rather than during
        // injection.
        this.context = Preconditions.checkNotNull(context);
        return this;
    }

      @Override
      public UserLoginInitializationComponent build(){
          // Throws if context() was never called.
          Preconditions.checkBuilderRequirement(context, Context.class);
          // Each call creates fresh module instances, so two components share only the Context
          // they were given.
          return new DaggerUserLoginInitializationComponent(new DriveWorkEnvironmentModule(), new StatusManagerModule(), new WorkEnvironmentModule(), new UtilModule(), new ManagerModule(),context);
      }


  }
}
