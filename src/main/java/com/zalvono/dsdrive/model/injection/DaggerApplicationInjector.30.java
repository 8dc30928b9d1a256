package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.fragment.FileBrowserRootFragment;
import com.zalvono.dsdrive.fragment.FileBrowserRootFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowCollectionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowFileBrowserRootFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideCollectionManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDisplayConfigManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideActivityManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_Factory;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. The outer module fields and providers are shared by the inner
 * fragment subcomponents through the implicit outer reference.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  /**
   * Final and read directly by CollectionFragmentSubcomponentImpl when it builds the work
   * environment chain.
   */
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<StatusManager> provideStatusManagerProvider;

  /**
   * Final and read directly by the subcomponent getters for StatusManager, LoginUserManager and
   * ActivityManager.
   */
  private final StatusManagerModule statusManagerModule;

  /**
   * Final and shared by both subcomponents for ContentResolver, preferences, MicroOrm and
   * Resources.
   */
  private final UtilModule utilModule;

  /**
   * Fragment subcomponent with no cached providers. Every getter calls the module's provide method
   * again, so each injection asks the modules afresh for each dependency. It is an inner class so
   * that it can use the outer injector's utilModule and context.
   */
  private final class FileBrowserRootFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent {
    private final ManagerModule managerModule;

    /**
     * Only the module is kept; the fragment argument is not stored because no getter in this
     * subcomponent reads it.
     */
    private FileBrowserRootFragmentSubcomponentImpl(ManagerModule managerModuleParam, FileBrowserRootFragment arg0Param) {
      this.managerModule = managerModuleParam;
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, getContext());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // Asks for SharedPreferences twice, once directly and once inside getRxSharedPreferences.
      // One call here therefore makes two provideDefaultSharedPreferences calls.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    /**
     * Field injection only. The fragment must be non-null, which the factory has already checked.
     */
    @Override
    public void inject(FileBrowserRootFragment arg0) {
      injectFileBrowserRootFragment(arg0);
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      // LabelRepositoryLocal gets its resolver and MicroOrm from the same utilModule as
      // FileRepositoryLocal, but each through a separate call.
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      return instance;
    }

    /**
     * Sets fields on an already constructed instance, in this order. getLabelRepositoryLocal
     * builds its own LabelRepositoryLocal with a separate ContentResolver request and MicroOrm
     * request. One call here asks UtilModule for MicroOrm twice: once at the next step and once
     * through that repository.
     */
    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance, getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, getLabelManager());
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, getTimelineBox());
      return instance;
    }

    /**
     * Injects only three fields, each obtained per call, into an instance the caller already owns.
     * The same instance is returned.
     */
    private FileBrowserRootFragment injectFileBrowserRootFragment(FileBrowserRootFragment instance) {
      FileBrowserRootFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      FileBrowserRootFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      FileBrowserRootFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      return instance;
    }
  }

  /**
   * Factory the fragment binding module uses to create one subcomponent per
   * FileBrowserRootFragment injection.
   */
  private final class FileBrowserRootFragmentSubcomponentFactory
      implements SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent create(FileBrowserRootFragment arg0) {
      // Rejects a null fragment with a NullPointerException before anything is built. Each call
      // creates a new ManagerModule, so no two FileBrowserRootFragment subcomponents share a
      // ManagerModule instance.
      Preconditions.checkNotNull(arg0);
      return new FileBrowserRootFragmentSubcomponentImpl(new ManagerModule(), arg0);
    }
  }

  /**
   * Fragment subcomponent for CollectionFragment. It keeps Provider fields for bindings that are
   * built through initialize. It also has direct getters that call module methods on every use
   * without caching.
   */
  private final class CollectionFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent {
    private final CollectionFragment arg0;

    private final SupportFragmentBindingModule.CollectionFragmentInstanceModule collectionFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule;

    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ErrorHandlingModule errorHandlingModule;

    private Provider<CollectionFragment> arg0Provider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<MicroOrm> provideMicroOrmProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private Provider<CollectionActionSheet> collectionActionSheetProvider;

    private Provider<OfflineManager> provideOfflineFileManagerProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<LabelManager> provideLabelManagerProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private Provider<LoginUserManager> provideLoginUserManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<ServerInfoManager> provideServerInfoManagerProvider;

    /**
     * Module fields are assigned first. initialize then builds the cached Provider fields from the
     * same parameters, so those providers and the direct getters below use the same module
     * objects.
     */
    private CollectionFragmentSubcomponentImpl(SupportFragmentBindingModule.CollectionFragmentInstanceModule collectionFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ErrorHandlingModule errorHandlingModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, CollectionFragment arg0Param) {
      this.arg0 = arg0Param;
      this.collectionFragmentInstanceModule = collectionFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.reLoginExceptionInterpreterModule = reLoginExceptionInterpreterModuleParam;
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
      initialize(collectionFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, reLoginExceptionInterpreterModuleParam, workEnvironmentModuleParam, arg0Param);
    }

    /**
     * Root of the fragment chain. Activity and FragmentManager are both derived from this
     * Fragment, which CollectionFragmentInstanceModule produces from arg0.
     */
    private Fragment getFragment() {
      return SupportFragmentBindingModule_CollectionFragmentInstanceModule_ProvideFragmentFactory.provideFragment(collectionFragmentInstanceModule, arg0);
    }

    /**
     * Goes through getFragment on each call, so the Activity comes from the fragment passed to
     * this subcomponent.
     */
    private Activity getActivity() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private ActivityManager getActivityManager() {
      // Calls the outer statusManagerModule directly on each call rather than the outer
      // provideStatusManagerProvider field. The same pattern holds in getLoginUserManager and
      // getWorkEnvironmentManager.
      return StatusManagerModule_ProvideActivityManagerFactory.provideActivityManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * Qualified ReLogin binding from ExceptionInterpreterModule. It is used both as the input to
     * getLoginExceptionInterpreter and by getNamedExceptionInterpreter.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    private LoginExceptionInterpreter getLoginExceptionInterpreter() {
      // The unqualified LoginExceptionInterpreter is obtained by passing the qualified ReLogin
      // interpreter to ReLoginExceptionInterpreterModule. Changing the qualified binding therefore
      // changes this one too.
      return ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.provideSynologyDriveLoginExceptionInterpreter(reLoginExceptionInterpreterModule, getNamedLoginExceptionInterpreter());
    }

    private NotLoginDialogHelper getNotLoginDialogHelper() {
      return injectNotLoginDialogHelper(NotLoginDialogHelper_Factory.newInstance());
    }

    private LoginUserManager getLoginUserManager() {
      // Every manager getter below passes through here. So getCollectionManager, for example, runs
      // provideStatusManager and then provideLoginUserManager before ManagerModule is asked.
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private CollectionManager getCollectionManager() {
      return ManagerModule_ProvideCollectionManagerFactory.provideCollectionManager(managerModule, getLoginUserManager());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private DisplayConfigManager getDisplayConfigManager() {
      return ManagerModule_ProvideDisplayConfigManagerFactory.provideDisplayConfigManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      // Uses the outer driveWorkEnvironmentModule, which this subcomponent does not hold itself.
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      // The DriveWorkEnvironment is taken from the WorkEnvironmentManager built in
      // getWorkEnvironmentManager.
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      // End of a four-step chain: StatusManager, then WorkEnvironmentManager, then
      // DriveWorkEnvironment, then WorkEnvironment. Each step needs the previous one.
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    /**
     * Same chain as getActivity: arg0, then Fragment, then FragmentManager.
     */
    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      // Qualified Drive exception interpreter. One call builds a fresh ServerInfoManager chain and
      // a fresh ReLogin login interpreter.
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      // Error consumer built from AppStatusManager and the Drive exception interpreter. Each call
      // rebuilds the whole chain through StatusManager, LoginUserManager and ServerInfoManager.
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }
  }
}
