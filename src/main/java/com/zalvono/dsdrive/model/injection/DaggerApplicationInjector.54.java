package com.zalvono.dsdrive.model.injection;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_Factory;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoSlideFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_Factory;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_Factory;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper;
import com.zalvono.dsdrive.util.OpenFileInViewerHelper_Factory;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import io.reactivex.functions.Consumer;

/**
 * Application-level injector. Its modules are held once here and read by the fragment subcomponent
 * through the outer instance.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  /**
   * Read by the subcomponent for the content resolver, default preferences, Rx preferences,
   * preference utilities and layout inflater.
   */
  private final UtilModule utilModule;

  /**
   * Read by the subcomponent only to build the ApiManager from the work environment.
   */
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  // Supplies managers, repositories, helpers and exception interpreters for the slide fragment.
  private final class ShowSynoSlideFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent {
    /**
     * Backs every manager getter. Each manager provider is passed getLoginUserManager(), so
     * changing what that returns changes the input of all of them.
     */
    private final ManagerModule managerModule;

    /**
     * Supplies the Activity and FragmentManager, both taken from the fragment bound to this
     * subcomponent.
     */
    private final SupportFragmentBindingModule.SupportFragmentInstanceModule supportFragmentInstanceModule;

    private final ContextBasedModule contextBasedModule;

    /**
     * Provides the ReLogin login interpreter and the Drive and Office exception interpreters built
     * on it.
     */
    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    /**
     * No getter in this class keeps its result in a field. Every call goes back through the module
     * or factory, so whether two callers get the same instance is decided by the provider, not
     * here.
     */
    private OfflineManager getOfflineManager() {
      return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
    }

    private Activity getActivity() {
      // The Activity and the FragmentManager both come from getFragment(), the fragment this
      // subcomponent was made for, so they follow that fragment rather than the application.
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideActivityFactory.provideActivity(supportFragmentInstanceModule, getFragment());
    }

    private InputMethodManager getInputMethodManager() {
      // Uses the outer injector's context, not the fragment's activity. The content resolver,
      // default preferences, layout inflater and exception interpreters are built from that same
      // context.
      return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, DaggerApplicationInjector.this.getContext());
    }

    private FragmentManager getFragmentManager() {
      return SupportFragmentBindingModule_SupportFragmentInstanceModule_ProvideFragmentManagerFactory.provideFragmentManager(supportFragmentInstanceModule, getFragment());
    }

    private BackgroundTaskManager getBackgroundTaskManager() {
      return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
    }

    private FileUpdateEventManager getFileUpdateEventManager() {
      return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
    }

    private AppStatusManager getAppStatusManager() {
      return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
    }

    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper() {
      // newInstance() returns an object whose injected members are still unset, and the inject
      // method fills them before it is handed out. Every inject-backed getter below follows the
      // same order, so callers never see a half-built helper.
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    private LocalCacheManager getLocalCacheManager() {
      return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
    }

    private DownloadTaskManager getDownloadTaskManager() {
      return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
    }

    private ContentResolver getContentResolver() {
      return UtilModule_ProvideContentResolverFactory.provideContentResolver(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private LocalFileHelper getLocalFileHelper() {
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    private LabelManager getLabelManager() {
      return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
    }

    private SharedPreferences getSharedPreferences() {
      return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
      // The Rx wrapper is built over a SharedPreferences asked for on the spot rather than one
      // held in a field, so it is only as shared as the module's provider makes it.
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(DaggerApplicationInjector.this.utilModule, getSharedPreferences());
    }

    private PreferenceUtilities getPreferenceUtilities() {
      // getSharedPreferences() runs twice here, once directly and once inside
      // getRxSharedPreferences(), so the module is asked for the default preferences twice for
      // each PreferenceUtilities built.
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(DaggerApplicationInjector.this.utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private ApiManager getApiManager() {
      // The ApiManager comes from the outer injector's environment module and is built from the
      // current work environment.
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerApplicationInjector.this.driveWorkEnvironmentModule, getWorkEnvironment());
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

    private SharingRepositoryCompat getSharingRepositoryCompat() {
      // Built with its constructor rather than through a factory, so a change to
      // SharingRepositoryCompat's constructor parameters has to be mirrored here. It gets the
      // server info manager plus both the first and second network sharing repositories.
      return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private ExternalAccessRepositoryLocal getExternalAccessRepositoryLocal() {
      return injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal_Factory.newInstance());
    }

    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter() {
      // Drive flavour of the exception interpreter. It takes the ReLogin login interpreter, as the
      // Office flavour does, but each call asks for a new one.
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      // The toast error consumer reports through the Drive interpreter, never the Office one. The
      // app status manager it uses is asked for again each time.
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }

    private ArchiveHelper getArchiveHelper() {
      return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
    }

    private LayoutInflater getLayoutInflater() {
      return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(DaggerApplicationInjector.this.utilModule, DaggerApplicationInjector.this.getContext());
    }

    private TidHelper getTidHelper() {
      return injectTidHelper(TidHelper_Factory.newInstance());
    }

    private OpenUrlHelper getOpenUrlHelper() {
      return injectOpenUrlHelper(OpenUrlHelper_Factory.newInstance());
    }

    private OpenWithHttpsHelper getOpenWithHttpsHelper() {
      return injectOpenWithHttpsHelper(OpenWithHttpsHelper_Factory.newInstance());
    }

    private ExceptionInterpreter getNamedExceptionInterpreter2() {
      // Office flavour. It takes the same inputs as getNamedExceptionInterpreter(), so the two
      // differ only in which module method builds them.
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private FileActionHelper getFileActionHelper() {
      return injectFileActionHelper(FileActionHelper_Factory.newInstance());
    }

    private FileViewerEventUpdateHandler getFileViewerEventUpdateHandler() {
      return injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler_Factory.newInstance());
    }

    private OpenFileHelper getOpenFileHelper() {
      return injectOpenFileHelper(OpenFileHelper_Factory.newInstance());
    }

    private OpenFileInViewerHelper getOpenFileInViewerHelper() {
      return injectOpenFileInViewerHelper(OpenFileInViewerHelper_Factory.newInstance());
    }

    private SyncOfficeHelper getSyncOfficeHelper() {
      return injectSyncOfficeHelper(SyncOfficeHelper_Factory.newInstance());
    }
  }
}
