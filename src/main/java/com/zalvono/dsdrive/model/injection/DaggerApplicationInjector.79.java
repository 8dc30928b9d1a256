package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.BackgroundTaskAdapter;
import com.zalvono.dsdrive.adapter.BackgroundTaskAdapter_Factory;
import com.zalvono.dsdrive.adapter.BackgroundTaskAdapter_MembersInjector;
import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.fragment.AdvancedSearchOptionFragment;
import com.zalvono.dsdrive.fragment.AdvancedSearchOptionFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.BackgroundTaskFragment;
import com.zalvono.dsdrive.fragment.BackgroundTaskFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_AdvancedSearchOptionFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BackgroundTaskFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BackgroundTaskFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__NoneFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackupFolderManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.widget.BackgroundTaskActionSheet;
import com.zalvono.dsdrive.widget.BackgroundTaskActionSheet_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injector. The inner subcomponents read utilModule, driveWorkEnvironmentModule
 * and statusManagerModule through the enclosing instance, so these modules are shared by every
 * fragment subcomponent built from it.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * This field is not final and is read with get() each time a BackgroundTaskAdapter is injected.
   * It must hold a provider before any BackgroundTaskFragment is injected, or that injection fails
   * with a NullPointerException.
   */
  private Provider<PhotoBackupManager> photoBackupManagerProvider;
  private final UtilModule utilModule;
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
  private final StatusManagerModule statusManagerModule;

  /**
   * Injector for one BackgroundTaskFragment. Its factory builds it with fresh module instances, so
   * no module state is shared between two fragments.
   */
  private final class BackgroundTaskFragmentSubcomponentImpl implements SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private Provider<Activity> provideActivityProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<BackgroundTaskFragment> backgroundTaskFragmentProvider;

    private Provider<BackgroundTaskActionSheet> backgroundTaskActionSheetProvider;

    /**
     * Only managerModule and exceptionInterpreterModule are kept in fields, because the getters
     * use them after construction. The two instance modules and the fragment are consumed once,
     * inside initialize().
     */
    private BackgroundTaskFragmentSubcomponentImpl(
        SupportFragmentBindingModule.BackgroundTaskFragmentInstanceModule backgroundTaskFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        BackgroundTaskFragment backgroundTaskFragmentParam) {
      this.managerModule = managerModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(backgroundTaskFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, backgroundTaskFragmentParam);
    }

    /**
     * None of these getters cache their result. Each call goes back to the module's provide
     * method, so two callers may receive separate objects.
     */
    private BackupFolderManager getBackupFolderManager() {
      return ManagerModule_ProvideBackupFolderManagerFactory.provideBackupFolderManager(managerModule, DaggerApplicationInjector.this.getLoginUserManager());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    /**
     * One call here runs getSharedPreferences() twice: once directly and once inside
     * getRxSharedPreferences().
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, DaggerApplicationInjector.this.getLoginUserManager());
    }

    private BackgroundTaskAdapter getBackgroundTaskAdapter() {
      return injectBackgroundTaskAdapter(BackgroundTaskAdapter_Factory.newInstance());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, DaggerApplicationInjector.this.getLoginUserManager());
    }

    private DownloadTaskManager getDownloadTaskManager() {
      return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, DaggerApplicationInjector.this.getLoginUserManager());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, DaggerApplicationInjector.this.getLoginUserManager());
    }

    /**
     * This login interpreter is passed into the drive interpreter below; it is not injected
     * anywhere on its own.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * Each call also builds a new ServerInfoManager and login interpreter, so the interpreter does
     * not share those objects with other fields of the fragment.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    // The action sheet is built from the activity, which is derived from the fragment instance.
    private void initialize(final SupportFragmentBindingModule.BackgroundTaskFragmentInstanceModule backgroundTaskFragmentInstanceModuleParam,
        final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        final ManagerModule managerModuleParam,
        final ExceptionInterpreterModule exceptionInterpreterModuleParam,
        final BackgroundTaskFragment backgroundTaskFragmentParam) {
      // Keep these four assignments in this order. Each create() receives the provider assigned on
      // the line before it, and a field not yet assigned is still null.
      this.backgroundTaskFragmentProvider = InstanceFactory.create(backgroundTaskFragmentParam);
      this.provideFragmentProvider = SupportFragmentBindingModule_BackgroundTaskFragmentInstanceModule_ProvideFragmentFactory.create(backgroundTaskFragmentInstanceModuleParam, backgroundTaskFragmentProvider);
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentInstanceModuleParam, provideFragmentProvider);
      // The fragment receives this provider itself, not a sheet (see
      // injectBackgroundTaskFragment). No action sheet is built during injection, only when the
      // fragment calls get().
      this.backgroundTaskActionSheetProvider = BackgroundTaskActionSheet_Factory.create(provideActivityProvider);
    }

    @Override
    public void inject(BackgroundTaskFragment fragment) {
      injectBackgroundTaskFragment(fragment);
    }

    /**
     * Fills a newly created adapter. The background task manager goes in twice, into a field and
     * through a setter. The setter call comes last, so every field is already set when it runs.
     */
    private BackgroundTaskAdapter injectBackgroundTaskAdapter(BackgroundTaskAdapter instance) {
      BackgroundTaskAdapter_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      BackgroundTaskAdapter_MembersInjector.injectMBackgroundTaskManager(instance, DaggerApplicationInjector.this.getBackgroundTaskManager());
      // Fails with a NullPointerException if photoBackupManagerProvider was never assigned.
      BackgroundTaskAdapter_MembersInjector.injectMPhotoBackupManager(instance, DaggerApplicationInjector.this.photoBackupManagerProvider.get());
      BackgroundTaskAdapter_MembersInjector.injectMBackupFolderManager(instance, getBackupFolderManager());
      BackgroundTaskAdapter_MembersInjector.injectMPreferenceUtilities(instance, getPreferenceUtilities());
      BackgroundTaskAdapter_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      BackgroundTaskAdapter_MembersInjector.injectSetBackgroundTaskManager(instance, DaggerApplicationInjector.this.getBackgroundTaskManager());
      return instance;
    }

    /**
     * The adapter is fully injected before it is handed to the fragment. The fragment and the
     * adapter each get their own getBackgroundTaskManager() call.
     */
    private BackgroundTaskFragment injectBackgroundTaskFragment(BackgroundTaskFragment instance) {
      BackgroundTaskFragment_MembersInjector.injectMBackgroundTaskAdapter(instance, getBackgroundTaskAdapter());
      BackgroundTaskFragment_MembersInjector.injectMBackgroundTaskManager(instance, DaggerApplicationInjector.this.getBackgroundTaskManager());
      BackgroundTaskFragment_MembersInjector.injectMBackgroundTaskActionSheetProvider(instance, backgroundTaskActionSheetProvider);
      BackgroundTaskFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      BackgroundTaskFragment_MembersInjector.injectMDownloadTaskManager(instance, getDownloadTaskManager());
      BackgroundTaskFragment_MembersInjector.injectMDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
  }

  private final class BackgroundTaskFragmentSubcomponentFactory implements SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent create(BackgroundTaskFragment backgroundTaskFragment) {
      // A null fragment is rejected here with a NullPointerException, before any module is
      // created.
      Preconditions.checkNotNull(backgroundTaskFragment);
      // New module objects for every fragment. Anything a module holds lives only as long as this
      // subcomponent.
      return new BackgroundTaskFragmentSubcomponentImpl(new SupportFragmentBindingModule.BackgroundTaskFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), backgroundTaskFragment);
    }
  }

  /**
   * Injector for one AdvancedSearchOptionFragment. Unlike the background task subcomponent it
   * keeps no providers. Every dependency is resolved when inject() runs.
   */
  private final class AdvancedSearchOptionFragmentSubcomponentImpl implements SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final ErrorHandlingModule errorHandlingModule;

    private final ContextBasedModule contextBasedModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    /**
     * The fragment argument is not stored. Only the four modules are kept for the getters.
     */
    private AdvancedSearchOptionFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        ErrorHandlingModule errorHandlingModuleParam,
        ContextBasedModule contextBasedModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        AdvancedSearchOptionFragment advancedSearchOptionFragmentParam) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
    }

    /**
     * Each call builds a status manager and derives the login user manager from it.
     * getWorkEnvironmentManager() asks for its own status manager separately.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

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
     * This walks the whole chain on every call: status manager, then WorkEnvironmentManager,
     * DriveWorkEnvironment, WorkEnvironment and finally ApiManager.
     */
    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(driveWorkEnvironmentModule, getWorkEnvironment());
    }

    /**
     * A new helper is created and filled on every call. Nothing here holds on to it.
     */
    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private ShowCategoryManager getShowCategoryManager() {
      return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
    }

    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    @Override
    public void inject(AdvancedSearchOptionFragment fragment) {
      injectAdvancedSearchOptionFragment(fragment);
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    /**
     * getWorkEnvironment() runs here and again inside getServerFeatureHelper() through
     * getApiManager(). One repository therefore triggers the environment chain twice.
     */
    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * Seven members are set in this order. The repository, with its helper and two environment
     * chains, is built completely before it is set on the fragment.
     */
    private AdvancedSearchOptionFragment injectAdvancedSearchOptionFragment(AdvancedSearchOptionFragment instance) {
      AdvancedSearchOptionFragment_MembersInjector.injectMContext(instance, DaggerApplicationInjector.this.getContext());
      AdvancedSearchOptionFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      AdvancedSearchOptionFragment_MembersInjector.injectMLabelManager(instance, getLabelManager());
      AdvancedSearchOptionFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
      AdvancedSearchOptionFragment_MembersInjector.injectMShowCategoryManager(instance, getShowCategoryManager());
      AdvancedSearchOptionFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      // The error consumer comes straight from errorHandlingModule and has no other dependencies.
      AdvancedSearchOptionFragment_MembersInjector.injectMErrorConsumer(instance, ErrorHandlingModule_ProvideErrorConsumer__NoneFactory.provideErrorConsumer__None(errorHandlingModule));
      return instance;
    }
  }

  private final class AdvancedSearchOptionFragmentSubcomponentFactory implements SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent create(AdvancedSearchOptionFragment advancedSearchOptionFragment) {
      Preconditions.checkNotNull(advancedSearchOptionFragment);
      return new AdvancedSearchOptionFragmentSubcomponentImpl(new ManagerModule(), new ErrorHandlingModule(), new ContextBasedModule(), new WorkEnvironmentModule(), advancedSearchOptionFragment);
    }
  }

  /**
   * Dependencies for AddSharingAccountPermissionFragment, resolved through the same kind of
   * non-caching getters. The fragment argument is not stored.
   */
  private final class AddSharingAccountPermissionFragmentSubcomponentImpl implements SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent {
    private final ContextBasedModule contextBasedModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    /**
     * The parameter order differs from the field order. Callers must pass the manager module first
     * and the work environment module fourth.
     */
    private AddSharingAccountPermissionFragmentSubcomponentImpl(ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ContextBasedModule contextBasedModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        AddSharingAccountPermissionFragment addSharingAccountPermissionFragmentParam) {
      this.contextBasedModule = contextBasedModuleParam;
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
    }

    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    /**
     * As in the search subcomponent, the work environment manager gets a separate status manager
     * from the one used by getLoginUserManager().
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

    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(driveWorkEnvironmentModule, getWorkEnvironment());
    }

    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    /**
     * Same repository chain as in the search subcomponent. Each call creates a repository, a
     * ServerFeatureHelper and two WorkEnvironment chains.
     */
    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }
  }
}
