package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import com.zalvono.dsdrive.adapter.LabelColorAdapter;
import com.zalvono.dsdrive.adapter.LabelColorAdapter_Factory;
import com.zalvono.dsdrive.adapter.LabelColorAdapter_MembersInjector;
import com.zalvono.dsdrive.fragment.BackgroundTaskFragment;
import com.zalvono.dsdrive.fragment.ChooseLabelFragment;
import com.zalvono.dsdrive.fragment.ChooseLabelFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.ChooseSharingPermissionPolicyFragment;
import com.zalvono.dsdrive.fragment.ChooseSharingPermissionPolicyFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.CreateLabelFragment;
import com.zalvono.dsdrive.fragment.CreateLabelFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_BackgroundTaskFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ChooseLabelFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_CreateLabelFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ConstantModule;
import com.zalvono.dsdrive.model.injection.module.ConstantModule_ProvideLabelColorListFactory;
import com.zalvono.dsdrive.model.injection.module.ConstantModule_ProvideTabletLabelColorListFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.widget.BackgroundTaskActionSheet;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Application-level injector. It holds the status-manager and drive-work-environment modules, and
 * every per-fragment subcomponent below shares them through DaggerApplicationInjector.this. The
 * subcomponent classes are inner, not static, so that they can reach these fields.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final class CreateLabelFragmentSubcomponentFactory 
      implements SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent create(CreateLabelFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(arg0);
      // Each create call builds fresh module instances, so no module state carries over between
      // two CreateLabelFragment injections. The status-manager module is the exception, because it
      // comes from the enclosing injector.
      return new CreateLabelFragmentSubcomponentImpl(new ManagerModule(), new ConstantModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ContextBasedModule(), arg0);
    }
  }

  private final class ChooseSharingPermissionPolicyFragmentSubcomponentFactory 
      implements SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent create(
        ChooseSharingPermissionPolicyFragment arg0) {
      // A null fragment fails here, before any module is built.
      Preconditions.checkNotNull(arg0);
      // The fragment itself is passed on and stored, because this subcomponent derives a Fragment
      // and then an Activity from it.
      return new ChooseSharingPermissionPolicyFragmentSubcomponentImpl(new SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), arg0);
    }
  }

  private final class ChooseLabelFragmentSubcomponentFactory 
      implements SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent create(ChooseLabelFragment arg0) {
      // A null fragment fails here, before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // Only a ManagerModule is needed, because the label manager is the sole member this fragment
      // receives.
      return new ChooseLabelFragmentSubcomponentImpl(new ManagerModule(), arg0);
    }
  }

  /**
   * Supplies the label color adapter, label manager, input method manager, color lists, exception
   * interpreter and toast error consumer to a CreateLabelFragment.
   */
  private final class CreateLabelFragmentSubcomponentImpl 
      implements SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final ConstantModule constantModule;

    private final ContextBasedModule contextBasedModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    private CreateLabelFragmentSubcomponentImpl(
        ManagerModule managerModuleParam,
        ConstantModule constantModuleParam,
        ErrorHandlingModule errorHandlingModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        ContextBasedModule contextBasedModuleParam,
        CreateLabelFragment arg0) {
      this.constantModule = constantModuleParam;
      this.managerModule = managerModuleParam;
      this.contextBasedModule = contextBasedModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      this.errorHandlingModule = errorHandlingModuleParam;
    }

    /**
     * The adapter is constructed first, and then its predefined color list is set by field
     * injection before it is returned.
     */
    private LabelColorAdapter getLabelColorAdapter() {
      return injectLabelColorAdapter(LabelColorAdapter_Factory.newInstance());
    }

    /**
     * No instance is held here. Each call asks the module for the status manager and then the
     * login user manager again, so whether two callers share an object is up to
     * StatusManagerModule.
     */
    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private InputMethodManager getInputMethodManager() {
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * The drive interpreter wraps the re-login interpreter. Each call builds a new server info
     * manager and login interpreter through the modules.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    /**
     * The toast consumer needs both the app status manager and a newly obtained drive exception
     * interpreter. The interpreter it uses is obtained separately from the one passed to
     * injectDriveExceptionInterpreter.
     */
    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }

    @Override
    public void inject(CreateLabelFragment arg0) {
      injectCreateLabelFragment(arg0);
    }

    private LabelColorAdapter injectLabelColorAdapter(LabelColorAdapter instance) {
      // The adapter and the fragment each call provideLabelColorList on their own. They hold the
      // same list only if ConstantModule returns one.
      LabelColorAdapter_MembersInjector.injectMPredefinedLabelColorList(instance, ConstantModule_ProvideLabelColorListFactory.provideLabelColorList(constantModule));
      return instance;
    }

    /**
     * Every member is resolved at the moment it is set. If a getter throws, the fields before it
     * are already assigned and the ones after it are left untouched.
     */
    private CreateLabelFragment injectCreateLabelFragment(CreateLabelFragment instance) {
      CreateLabelFragment_MembersInjector.injectMAdapter(instance, getLabelColorAdapter());
      CreateLabelFragment_MembersInjector.injectMLabelManager(instance, getLabelManager());
      CreateLabelFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
      CreateLabelFragment_MembersInjector.injectMLabelColorList(instance, ConstantModule_ProvideLabelColorListFactory.provideLabelColorList(constantModule));
      CreateLabelFragment_MembersInjector.injectMTabletLabelColorList(instance, ConstantModule_ProvideTabletLabelColorListFactory.provideTabletLabelColorList(constantModule));
      CreateLabelFragment_MembersInjector.injectDriveExceptionInterpreter(instance, getNamedExceptionInterpreter());
      CreateLabelFragment_MembersInjector.injectMErrorConsumerByToast(instance, getNamedConsumerOfThrowable());
      return instance;
    }
  }

  /**
   * Supplies the activity, server info manager, file update event manager, sharing repository and
   * exception interpreter to a ChooseSharingPermissionPolicyFragment.
   */
  private final class ChooseSharingPermissionPolicyFragmentSubcomponentImpl 
      implements SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule chooseSharingPermissionPolicyFragmentInstanceModule;

    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    /**
     * This is the only fragment kept by a subcomponent here, because getFragment needs it on every
     * call.
     */
    private final ChooseSharingPermissionPolicyFragment arg0;

    private final WorkEnvironmentModule workEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private ChooseSharingPermissionPolicyFragmentSubcomponentImpl(
        SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule 
            chooseSharingPermissionPolicyFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        WorkEnvironmentModule workEnvironmentModuleParam,
        ChooseSharingPermissionPolicyFragment arg0Param) {
      this.arg0 = arg0Param;
      this.chooseSharingPermissionPolicyFragmentInstanceModule = chooseSharingPermissionPolicyFragmentInstanceModuleParam;
      this.supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
      this.managerModule = managerModuleParam;
      this.workEnvironmentModule = workEnvironmentModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
    }

    private Fragment getFragment() {
      return SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragmentInstanceModule_ProvideFragmentFactory.provideFragment(chooseSharingPermissionPolicyFragmentInstanceModule, arg0);
    }

    private Activity getActivity() {
      // The activity is obtained from the fragment through the instance module, so it is only as
      // available as the fragment's own activity.
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    /**
     * This chain runs status manager, then work environment manager, then drive work environment,
     * then work environment, then API manager. Each getApiManager call walks the whole chain
     * again.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private WorkEnvironment getWorkEnvironment() {
      return WorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(workEnvironmentModule, getDriveWorkEnvironment());
    }

    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironment());
    }

    /**
     * The helper is constructed and then given its API manager and server info manager by field
     * injection.
     */
    private ServerFeatureHelper getServerFeatureHelper() {
      return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
    }

    /**
     * The repository is built the same way. Its ServerFeatureHelper is a new one, injected while
     * the repository is being injected.
     */
    private SharingRepositoryNet getSharingRepositoryNet() {
      return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    @Override
    public void inject(ChooseSharingPermissionPolicyFragment arg0) {
      injectChooseSharingPermissionPolicyFragment(arg0);
    }

    /**
     * The API manager is set before the server info manager. Both are newly resolved through their
     * modules.
     */
    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      return instance;
    }

    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, getWorkEnvironment());
      // The app info helper comes from the enclosing injector, not from this subcomponent's
      // modules.
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, DaggerApplicationInjector.this.getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    /**
     * getServerInfoManager runs here once directly, and again inside the server feature helper and
     * the exception interpreter. All three go through the module, so they may or may not be the
     * same object.
     */
    private ChooseSharingPermissionPolicyFragment injectChooseSharingPermissionPolicyFragment(
        ChooseSharingPermissionPolicyFragment instance) {
      ChooseSharingPermissionPolicyFragment_MembersInjector.injectMActivity(instance, getActivity());
      ChooseSharingPermissionPolicyFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
      ChooseSharingPermissionPolicyFragment_MembersInjector.injectMFileUpdateEventManager(instance, getFileUpdateEventManager());
      ChooseSharingPermissionPolicyFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
      ChooseSharingPermissionPolicyFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
      return instance;
    }
  }

  /**
   * Supplies only the label manager to a ChooseLabelFragment. The fragment passed to the
   * constructor is not stored.
   */
  private final class ChooseLabelFragmentSubcomponentImpl 
      implements SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent {
    private final ManagerModule managerModule;

    private ChooseLabelFragmentSubcomponentImpl(
        ManagerModule managerModuleParam,
        ChooseLabelFragment arg0) {
      this.managerModule = managerModuleParam;
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    @Override
    public void inject(ChooseLabelFragment arg0) {
      injectChooseLabelFragment(arg0);
    }

    private ChooseLabelFragment injectChooseLabelFragment(ChooseLabelFragment instance) {
      ChooseLabelFragment_MembersInjector.injectMLabelManager(instance, getLabelManager());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, bindings here are held as Provider fields. The fields are not
   * final, so they can be assigned after the constructor has started.
   */
  private final class BackgroundTaskFragmentSubcomponentImpl 
      implements SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent {
    private Provider<BackgroundTaskFragment> arg0Provider;

    private Provider<BackgroundTaskActionSheet> backgroundTaskActionSheetProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<Fragment> provideFragmentProvider;

    private final ManagerModule managerModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private BackgroundTaskFragmentSubcomponentImpl(
        SupportFragmentBindingModule.BackgroundTaskFragmentInstanceModule backgroundTaskFragmentInstanceModuleParam,
        SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam,
        ManagerModule managerModuleParam,
        ExceptionInterpreterModule exceptionInterpreterModuleParam,
        BackgroundTaskFragment arg0Param) {
      // The module fields are stored before initialize runs, so anything initialize reads from
      // them is already set.
      this.managerModule = managerModuleParam;
      this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
      initialize(backgroundTaskFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, arg0Param);
    }

    private LoginUserManager getLoginUserManager() {
      return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(DaggerApplicationInjector.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerApplicationInjector.this.statusManagerModule));
    }

    /**
     * The background task manager is rebuilt through ManagerModule on each call, using a login
     * user manager that is also newly obtained.
     */
    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }
  }
}
