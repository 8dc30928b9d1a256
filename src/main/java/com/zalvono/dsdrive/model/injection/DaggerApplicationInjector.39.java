package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.rengwuxian.materialedittext.validation.METLengthChecker;
import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment;
import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment;
import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ProtectionLinkSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ProtectionLinkSettingsFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideClipboardManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.MyViewModelFactory;
import com.zalvono.dsdrive.model.injection.module.SharingModule;
import com.zalvono.dsdrive.model.injection.module.SharingModule_ProvideSharingPasswordLenghtCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule_ProvideWorkEnvironmentFactory;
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
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_MembersInjector;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.ProtectionLinkActionSheet;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Application-level injector. Its final module fields and the providers below are shared by every
 * fragment subcomponent. The subcomponents are inner, non-static classes, so they read these
 * fields directly instead of receiving them.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {

    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final StatusManagerModule statusManagerModule;
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
    private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;
    private Provider<LoginUserManager> provideLoginUserManagerProvider;
    private Provider<StatusManager> provideStatusManagerProvider;
    private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;
    private Provider<MyViewModelFactory> myViewModelFactoryProvider;
    private final UtilModule utilModule;


    private final class ShowInternalSharingSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ShowInternalSharingSettingsFragment.ShowInternalSharingSettingsFragmentSubcomponent {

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

        private ShowInternalSharingSettingsFragment injectShowInternalSharingSettingsFragment(ShowInternalSharingSettingsFragment instance) {
            ShowInternalSharingSettingsFragment_MembersInjector.injectMContext(instance, getContext());
            // The provider is typed as MyViewModelFactory, but the fragment's injector takes
            // ViewModelProvider.Factory, so the value is cast. All subcomponents read the same
            // outer provider.
            ShowInternalSharingSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) myViewModelFactoryProvider.get());
            ShowInternalSharingSettingsFragment_MembersInjector.injectWorkEnvironment(instance, getDriveWorkEnvironment());
            ShowInternalSharingSettingsFragment_MembersInjector.injectMServerInfoMgr(instance, getServerInfoManager());
            ShowInternalSharingSettingsFragment_MembersInjector.injectMAppStatusManager(instance, getAppStatusManager());
            ShowInternalSharingSettingsFragment_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
            ShowInternalSharingSettingsFragment_MembersInjector.injectMExceptionInterpreter(instance, getNamedExceptionInterpreter());
            ShowInternalSharingSettingsFragment_MembersInjector.injectSharedUserContentAdapter(instance, getSharedUserListAdapter());
            return instance;
        }
    }

    private final class ShowInternalSharingSettingsFragmentSubcomponentFactory implements
            SupportFragmentBindingModule_ShowInternalSharingSettingsFragment
                    .ShowInternalSharingSettingsFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ShowInternalSharingSettingsFragment
                .ShowInternalSharingSettingsFragmentSubcomponent create(final ShowInternalSharingSettingsFragment shareInternalSettingFragment) {
            // A null fragment fails here with a NullPointerException, before any module is built.
            Preconditions.checkNotNull(shareInternalSettingFragment);
            // Each create call builds fresh ManagerModule, ExceptionInterpreterModule and
            // WorkEnvironmentModule instances, so these modules are never shared between two
            // fragment instances.
            return new ShowInternalSharingSettingsFragmentSubcomponentImpl(new ManagerModule(), new ExceptionInterpreterModule(), new WorkEnvironmentModule(), shareInternalSettingFragment);
        }
    }

    /**
     * Subcomponent for one ProtectionLinkSettingsFragment. Nothing in it is cached: every getter
     * calls its module method again on each use. Two reads of the same dependency within one
     * injection therefore go through the provider twice.
     */
    private final class ProtectionLinkSettingsFragmentSubcomponentImpl implements SupportFragmentBindingModule_ProtectionLinkSettingsFragment.ProtectionLinkSettingsFragmentSubcomponent {
        private final SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule protectionLinkSettingsFragmentInstanceModule;

        private final ProtectionLinkSettingsFragment fragment;

        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

        private final SharingModule sharingModule;

        private final ManagerModule managerModule;

        private final ContextBasedModule contextBasedModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        /**
         * Modules are stored before any getter can run. The getters read these fields, so they
         * must be assigned first.
         */
        private ProtectionLinkSettingsFragmentSubcomponentImpl(SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule protectionLinkSettingsFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ContextBasedModule contextBasedModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, SharingModule sharingModuleParam, final ProtectionLinkSettingsFragment fragmentParam) {
            fragment = fragmentParam;
            protectionLinkSettingsFragmentInstanceModule = protectionLinkSettingsFragmentInstanceModuleParam;
            supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
            contextBasedModule = contextBasedModuleParam;
            managerModule = managerModuleParam;
            workEnvironmentModule = workEnvironmentModuleParam;
            sharingModule = sharingModuleParam;
        }

        /**
         * The Fragment binding is the same instance passed to the factory's create, routed through
         * the instance module.
         */
        private Fragment getFragment() {
            return SupportFragmentBindingModule_ProtectionLinkSettingsFragmentInstanceModule_ProvideFragmentFactory.provideFragment(protectionLinkSettingsFragmentInstanceModule, fragment);
        }

        /**
         * The Activity is derived from the bound fragment, so it depends on getFragment being
         * usable at injection time.
         */
        private Activity getActivity() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
        }

        private InputMethodManager getInputMethodManager() {
            return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, getContext());
        }

        /**
         * The StatusManager is obtained straight from the module method, not from the outer
         * provideStatusManagerProvider field, so any sharing depends on what that module method
         * returns.
         */
        private LoginUserManager getLoginUserManager() {
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        /**
         * WorkEnvironmentManager → DriveWorkEnvironment → WorkEnvironment → ApiManager form a
         * chain. Each getter below rebuilds the whole chain above it on every call.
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

        /**
         * A new ServerFeatureHelper on every call. getSharingRepositoryNet and
         * getSharingRepositoryNetV2 each get their own instance.
         */
        private ServerFeatureHelper getServerFeatureHelper() {
            // Members are injected after construction, so its constructor cannot rely on
            // mApiManager or mServerInfoManager.
            return injectServerFeatureHelper(ServerFeatureHelper_Factory.newInstance());
        }

        private SharingRepositoryNet getSharingRepositoryNet() {
            return injectSharingRepositoryNet(SharingRepositoryNet_Factory.newInstance());
        }

        private SharingRepositoryNetV2 getSharingRepositoryNetV2() {
            return injectSharingRepositoryNetV2(SharingRepositoryNetV2_Factory.newInstance());
        }

        /**
         * The compat repository receives its own new Net and NetV2 repositories. They are distinct
         * objects from the SharingRepositoryNet injected separately into the fragment.
         */
        private SharingRepositoryCompat getSharingRepositoryCompat() {
            return new SharingRepositoryCompat(getServerInfoManager(),getSharingRepositoryNet(),getSharingRepositoryNetV2());
        }

        /**
         * Resources come from getContext(), not from the fragment's Activity.
         */
        private Resources getResources() {
            return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
        }

        /**
         * The password length checker is built from those resources, so whatever it reads is
         * resolved against that context.
         */
        private METLengthChecker getNamedMETLengthChecker(){
            return SharingModule_ProvideSharingPasswordLenghtCheckerFactory.provideSharingPasswordLenghtChecker(sharingModule,getResources());
        }

        /**
         * Entry point: the fragment passed here is injected, not the one given to create, although
         * callers normally pass the same one.
         */
        @Override
        public void inject(ProtectionLinkSettingsFragment fragment) {
            injectProtectionLinkSettingsFragment(fragment);
        }

        /**
         * One injection step per dependency. Each step calls its getter, so getServerInfoManager
         * runs once here and again through every nested helper.
         */
        private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
            ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
            ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            return instance;
        }

        /**
         * Each call to getServerFeatureHelper here builds a further helper, each with its own
         * ApiManager chain.
         */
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
         * mContext receives the Activity, unlike the internal sharing settings fragment, which
         * receives getContext().
         */
        private ProtectionLinkSettingsFragment injectProtectionLinkSettingsFragment(ProtectionLinkSettingsFragment instance) {
            ProtectionLinkSettingsFragment_MembersInjector.injectMContext(instance, getActivity());
            ProtectionLinkSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) myViewModelFactoryProvider.get());
            ProtectionLinkSettingsFragment_MembersInjector.injectMInputMethodManager(instance, getInputMethodManager());
            ProtectionLinkSettingsFragment_MembersInjector.injectMServerInfoManager(instance, getServerInfoManager());
            // The compat repository and the Net repository injected on the next line do not share
            // instances. State held in one is not visible through the other.
            ProtectionLinkSettingsFragment_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
            ProtectionLinkSettingsFragment_MembersInjector.injectMSharingRepositoryNet(instance, getSharingRepositoryNet());
            ProtectionLinkSettingsFragment_MembersInjector.injectMPasswordMETLengthChecker(instance,getNamedMETLengthChecker());
            return instance;
        }
    }

    /**
     * Factory for the protection link settings subcomponent. It makes one subcomponent per
     * fragment passed in.
     */
    private final class ProtectionLinkSettingsFragmentSubcomponentFactory implements SupportFragmentBindingModule_ProtectionLinkSettingsFragment.ProtectionLinkSettingsFragmentSubcomponent.Factory {
        @Override
        public SupportFragmentBindingModule_ProtectionLinkSettingsFragment.ProtectionLinkSettingsFragmentSubcomponent create(ProtectionLinkSettingsFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any module is
            // created.
            Preconditions.checkNotNull(fragment);
            // The order of the module arguments must match the constructor parameters.
            // ManagerModule comes before ContextBasedModule here, which differs from the field
            // declaration order.
            return new ProtectionLinkSettingsFragmentSubcomponentImpl(new SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule(), new SupportFragmentBindingModule.SupportFragmentInstanceModule(), new ManagerModule(), new ContextBasedModule(), new WorkEnvironmentModule(), new SharingModule(), fragment);
        }
    }

    /**
     * Subcomponent for SharingProtectionLinkFragment. Unlike the settings subcomponent, it keeps
     * Provider fields, which initialize assigns once during construction.
     */
    private final class SharingProtectionLinkFragmentSubcomponentImpl implements SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent {
        private final SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule sharingProtectionLinkFragmentInstanceModule;

        private final SharingProtectionLinkFragment arg0;

        private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

        private final ExceptionInterpreterModule exceptionInterpreterModule;

        private final ManagerModule managerModule;

        private final ContextBasedModule contextBasedModule;

        private final WorkEnvironmentModule workEnvironmentModule;

        private Provider<SharingProtectionLinkFragment> arg0Provider;

        private Provider<Fragment> provideFragmentProvider;

        private Provider<Activity> provideActivityProvider;

        /**
         * This field hides the outer provider of the same name, so code in this class reads its
         * own copy.
         */
        private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

        /**
         * This field also hides the outer field of the same name.
         */
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        /**
         * This one hides the outer field as well.
         */
        private Provider<LoginUserManager> provideLoginUserManagerProvider;

        /**
         * Hides the outer field; code here uses this copy, not the application-level provider.
         */
        private Provider<StatusManager> provideStatusManagerProvider;

        /**
         * Also hides the outer field of the same name.
         */
        private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

        private Provider<LabelManager> provideLabelManagerProvider;

        private Provider<ProtectionLinkActionSheet> protectionLinkActionSheetProvider;

        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

        private Provider<MicroOrm> provideMicroOrmProvider;

        private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

        private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

        /**
         * The ManagerModule and ExceptionInterpreterModule parameters come in a different order
         * than in the settings subcomponent. Callers must follow this signature.
         */
        private SharingProtectionLinkFragmentSubcomponentImpl(SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule sharingProtectionLinkFragmentInstanceModuleParam, SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModuleParam, ManagerModule managerModuleParam, ExceptionInterpreterModule exceptionInterpreterModuleParam, ContextBasedModule contextBasedModuleParam, WorkEnvironmentModule workEnvironmentModuleParam, final SharingProtectionLinkFragment fragmentParam) {
            arg0 = fragmentParam;
            sharingProtectionLinkFragmentInstanceModule = sharingProtectionLinkFragmentInstanceModuleParam;
            supportFragmentInstanceModule = supportFragmentInstanceModuleParam;
            contextBasedModule = contextBasedModuleParam;
            managerModule = managerModuleParam;
            workEnvironmentModule = workEnvironmentModuleParam;
            exceptionInterpreterModule = exceptionInterpreterModuleParam;
            // Runs last, after every module field is assigned. It receives the same modules and
            // fragment as parameters.
            initialize(sharingProtectionLinkFragmentInstanceModuleParam, supportFragmentInstanceModuleParam, managerModuleParam, exceptionInterpreterModuleParam, contextBasedModuleParam, workEnvironmentModuleParam, fragmentParam);
        }

        private Fragment getFragment() {
            // The fragment bound here is the one given at construction, stored as arg0.
            return SupportFragmentBindingModule_SharingProtectionLinkFragmentInstanceModule_ProvideFragmentFactory.provideFragment(sharingProtectionLinkFragmentInstanceModule, arg0);
        }

        private Activity getActivity() {
            return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
        }

        private ClipboardManager getClipboardManager() {
            // The clipboard manager comes from getContext(), not from the Activity returned by
            // getActivity.
            return ContextBasedModule_ProvideClipboardManagerFactory.provideClipboardManager(contextBasedModule, getContext());
        }

        private LoginUserManager getLoginUserManager() {
            // This takes a fresh StatusManager from the module method, bypassing this class's
            // provideStatusManagerProvider field.
            return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

        private ServerInfoManager getServerInfoManager() {
            return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
        }

        private WorkEnvironmentManager getWorkEnvironmentManager() {
            // The outer driveWorkEnvironmentModule is shared with the other subcomponents, while
            // managerModule and workEnvironmentModule belong to this one.
            return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
        }

    }


}
