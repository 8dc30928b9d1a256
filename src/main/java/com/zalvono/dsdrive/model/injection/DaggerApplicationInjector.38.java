package com.zalvono.dsdrive.model.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.zalvono.dsdrive.adapter.SharedUserListAdapter;
import com.zalvono.dsdrive.fragment.BSMUserSheet;
import com.zalvono.dsdrive.fragment.BSMUserSheet_MembersInjector;
import com.zalvono.dsdrive.fragment.EditSharedUserPermissionSheet;
import com.zalvono.dsdrive.fragment.EditSharedUserPermissionSheet_MembersInjector;
import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.fragment.ShowInviteBSUserFragment;
import com.zalvono.dsdrive.fragment.ShowInviteBSUserFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BsmUserSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_EditSharedUserPermissionSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInviteBSUserFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInviteBSUserFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application. It holds the modules shared by every subcomponent below.
 * Each inner subcomponent reads utilModule, statusManagerModule, driveWorkEnvironmentModule and
 * myViewModelFactoryProvider from this enclosing instance, so they all see the same module
 * objects.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;

  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Not final and not assigned in the code shown here. It must be set before any subcomponent
   * injects, because every inject that calls get() on it throws NullPointerException while it is
   * still null.
   */
  private Provider<MyViewModelFactory> myViewModelFactoryProvider;

  private final class ShowInviteBSUserFragmentSubcomponentFactory implements SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent create(ShowInviteBSUserFragment arg0) {
      // A null fragment fails here with NullPointerException, before any module is created.
      Preconditions.checkNotNull(arg0);
      // Each fragment gets its own ManagerModule, ExceptionInterpreterModule and
      // WorkEnvironmentModule. Only the modules held by the outer injector are shared across
      // fragments.
      return new ShowInviteBSUserFragmentSubcomponentImpl(new SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), arg0);
    }
  }

  /**
   * Builds the object graph for one ShowInviteBSUserFragment. Apart from the Provider fields set
   * in initialize, nothing is stored. Every getX() method runs the module provide call again on
   * each use, so this class caches nothing itself. Whether repeated calls return the same object
   * depends entirely on the module methods.
   */
  private final class ShowInviteBSUserFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent {
    private Provider<ShowInviteBSUserFragment> fragmentInstanceProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ManagerModule managerModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * The module fields are assigned before initialize() runs. The getters read these fields, not
     * the constructor parameters.
     */
    private ShowInviteBSUserFragmentSubcomponentImpl(SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule showInviteBSUserFragmentModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ShowInviteBSUserFragment arg0) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(showInviteBSUserFragmentModuleParam, supportFragmentModuleParam, managerModuleParam, exceptionInterpreterModuleParam, workEnvironmentModuleParam, arg0);
    }

    /**
     * The StatusManager is requested again on every call rather than held. The LoginUserManager is
     * therefore only as shared as provideStatusManager makes it.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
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

    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(driveWorkEnvironmentModule, getWorkEnvironment());
    }

    /**
     * This is field injection after construction. The helper has no ApiManager or
     * ServerInfoManager until injectServerFeatureHelper returns.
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

    /**
     * One call builds a whole tree. It creates a ServerInfoManager, a SharingRepositoryNet and a
     * SharingRepositoryNetV2. Each repository gets its own ServerFeatureHelper from newInstance(),
     * so one compat object leads to two helper instances.
     */
    private SharingRepositoryCompat getSharingRepositoryCompat() {
      return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    /**
     * The login interpreter is built fresh and passed into the drive interpreter.
     * getServerInfoManager() is called again here, separately from the call made for the sharing
     * repository.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * The order of these steps matters. Each Provider wraps the one created just before it:
     * fragment, then Fragment, then Activity, then progress dialog. Moving a line up would pass a
     * null provider into the factory that needs it.
     */
    private void initialize(final SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule showInviteBSUserFragmentModuleParam, final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentModuleParam, final ManagerModule managerModuleParam, final ExceptionInterpreterModule exceptionInterpreterModuleParam, final WorkEnvironmentModule workEnvironmentModuleParam, final ShowInviteBSUserFragment arg0) {
      // Wraps the already existing fragment so the Provider chain can reach it. get() hands back
      // that same instance.
      this.fragmentInstanceProvider = InstanceFactory.create(arg0);
      this.provideFragmentProvider = SupportFragmentBindingModule_ShowInviteBSUserFragmentInstanceModule_ProvideFragmentFactory.create(showInviteBSUserFragmentModuleParam, fragmentInstanceProvider);
      this.provideActivityProvider = SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.create(supportFragmentModuleParam, provideFragmentProvider);
      // The progress dialog is not created here. It is built when the fragment calls get() on this
      // provider, and at that moment it resolves the Activity from the fragment.
      this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModule, provideActivityProvider);
    }

    @Override
    public void inject(ShowInviteBSUserFragment arg0) {
      injectShowInviteBSUserFragment(arg0);
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * The fragment's fields are set in this order. The sharing repository and the exception
     * interpreter each trigger their own ServerInfoManager lookup. The progress dialog goes in as
     * a Provider rather than an instance, so the fragment decides when it is built.
     */
    private ShowInviteBSUserFragment injectShowInviteBSUserFragment(ShowInviteBSUserFragment instance) {
      ShowInviteBSUserFragment_MembersInjector.injectMContext(instance, getContext());
      ShowInviteBSUserFragment_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
      // The cast matches the type the fragment's field expects. It depends on MyViewModelFactory
      // implementing ViewModelProvider.Factory.
      ShowInviteBSUserFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) myViewModelFactoryProvider.get());
      ShowInviteBSUserFragment_MembersInjector.injectMProgressDialogProvider(instance, provideCustomProgressDialogProvider);
      ShowInviteBSUserFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
      ShowInviteBSUserFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
  }

  /**
   * Rejects a null sheet, then builds a subcomponent without any per-fragment modules. This sheet
   * only needs modules that the outer injector already holds.
   */
  private final class BSMUserSheetSubcomponentFactory implements SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent create(BSMUserSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new BSMUserSheetSubcomponentImpl(arg0);
    }
  }

  private final class BSMUserSheetSubcomponentImpl implements SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent {
    /**
     * The sheet passed here is not kept. The same instance arrives again through inject().
     */
    private BSMUserSheetSubcomponentImpl(BSMUserSheet arg0) {
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    @Override
    public void inject(BSMUserSheet arg0) {
      injectBSMUserSheet(arg0);
    }

    /**
     * Only the DriveWorkEnvironment and the view model factory are set. Each call creates a new
     * WorkEnvironmentManager through the module first.
     */
    private BSMUserSheet injectBSMUserSheet(BSMUserSheet instance) {
      BSMUserSheet_MembersInjector.injectMWorkEnvironment(instance, getDriveWorkEnvironment());
      BSMUserSheet_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) myViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null sheet, like the factories above. The subcomponent it returns keeps no state of
   * its own.
   */
  private final class EditSharedUserPermissionSheetSubcomponentFactory implements SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent create(EditSharedUserPermissionSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditSharedUserPermissionSheetSubcomponentImpl(arg0);
    }
  }

  private final class EditSharedUserPermissionSheetSubcomponentImpl implements SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent {
    /**
     * The argument is not stored. The sheet is passed again to inject().
     */
    private EditSharedUserPermissionSheetSubcomponentImpl(EditSharedUserPermissionSheet arg0) {
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    @Override
    public void inject(EditSharedUserPermissionSheet arg0) {
      injectEditSharedUserPermissionSheet(arg0);
    }

    /**
     * The sheet's only dependency is the DriveWorkEnvironment. Each inject asks the module for a
     * new WorkEnvironmentManager first.
     */
    private EditSharedUserPermissionSheet injectEditSharedUserPermissionSheet(EditSharedUserPermissionSheet instance) {
      EditSharedUserPermissionSheet_MembersInjector.injectWorkEnvironment(instance, getDriveWorkEnvironment());
      return instance;
    }
  }

  /**
   * Fragment-scoped modules are handed in from outside, not created here. Unlike
   * ShowInviteBSUserFragmentSubcomponentImpl, it keeps no Provider fields, so there is no progress
   * dialog or Activity chain.
   */
  private final class ShowInternalSharingSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowInternalSharingSettingsFragment.ShowInternalSharingSettingsFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * The fragment argument is not stored. The same instance is passed again to inject().
     */
    private ShowInternalSharingSettingsFragmentSubcomponentImpl(ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, ShowInternalSharingSettingsFragment arg0) {
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
    }

    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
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

    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private SharingRepositoryNetV2 getSharingRepositoryNetV2() {
      return injectSharingRepositoryNetV2(SharingRepositoryNetV2_Factory.newInstance());
    }

    /**
     * Same build as in ShowInviteBSUserFragmentSubcomponentImpl. Every call creates two
     * repositories, each with its own ServerFeatureHelper.
     */
    private SharingRepositoryCompat getSharingRepositoryCompat() {
      return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * Each call creates a new adapter bound to a newly provided DriveWorkEnvironment.
     */
    private SharedUserListAdapter getSharedUserListAdapter() {
      return new SharedUserListAdapter(getDriveWorkEnvironment());
    }

    @Override
    public void inject(ShowInternalSharingSettingsFragment arg0) {
      injectShowInternalSharingSettingsFragment(arg0);
    }
  }
}
