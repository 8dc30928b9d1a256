package com.zalvono.dsdrive.model.injection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowExoPlayerFragment;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule_SharingTokenFactory;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import io.reactivex.functions.Consumer;

/**
 * Dependency container for the application. The module fields are final and set once, and the
 * nested subcomponent reads them directly instead of holding its own copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final StatusManagerModule statusManagerModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final UtilModule utilModule;

  /**
   * Per-fragment subcomponent for the ExoPlayer fragment. No getter here caches its result, so
   * every call goes back to the provider or factory. Whether the same object comes back each time
   * is up to that module.
   */
  private final class ExoPlayerFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent {
    private final ManagerModule managerModule;

    private final SupportFragmentSharingTokenModule supportFragmentSharingTokenModule;

    private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    /**
     * The status manager is fetched again on every call rather than stored. The work environment
     * manager therefore gets whatever that provider returns at this moment.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * The sharing token is read from the fragment each time it is asked for. Any value that
     * depends on it reflects the fragment as it is at the time of the call.
     */
    private String getNamedString() {
      return SupportFragmentSharingTokenModule_SharingTokenFactory.sharingToken(supportFragmentSharingTokenModule, getFragment());
    }

    /**
     * The use case is built only from the sharing token. A different token on the fragment gives a
     * different use case on the next call.
     */
    private UseCase getUseCase() {
      return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, getNamedString());
    }

    /**
     * This joins the Drive environment chain with the fragment's token-based use case. Drive
     * environment needs the work environment manager, which needs the status manager. Use case
     * needs the token, which needs the fragment.
     */
    private WorkEnvironment getWorkEnvironment() {
      return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
    }

    private Resources getResources() {
      return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
    }

    /**
     * Called separately by the sharing compat repository and both exception interpreters, so one
     * request graph can run this provider three times.
     */
    private ServerInfoManager getServerInfoManager() {
      return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
    }

    private ExternalDeviceManager getExternalDeviceManager() {
      return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
    }

    /**
     * Repositories and helpers built this way are created empty and then field-injected. Their
     * dependencies are not usable until the inject call has returned.
     */
    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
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

    /**
     * The Rx wrapper asks for the default SharedPreferences again rather than reusing one fetched
     * elsewhere.
     */
    private RxSharedPreferences getRxSharedPreferences() {
      return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    /**
     * Both arguments lead to the SharedPreferences provider, so building the utilities runs it
     * twice. Once comes directly; once goes through the Rx wrapper.
     */
    private PreferenceUtilities getPreferenceUtilities() {
      return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private FileRepositoryLocal getFileRepositoryLocal() {
      return injectFileRepositoryLocal(FileRepositoryLocal_Factory.newInstance());
    }

    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
      return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
    }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
      return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
    }

    /**
     * The API manager is built on the sharing-token work environment. Its setup therefore depends
     * on the fragment's current token through the whole chain above.
     */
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
     * Built with a plain constructor rather than a factory. The server info manager is passed so
     * the compat layer can choose between the older sharing repository and the V2 one.
     */
    private SharingRepositoryCompat getSharingRepositoryCompat() {
      return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private ExternalAccessRepositoryLocal getExternalAccessRepositoryLocal() {
      return injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal_Factory.newInstance());
    }

    /**
     * The re-login interpreter is built anew for each caller. The Drive and Office interpreters
     * each receive their own one.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
    }

    /**
     * Drive variant. Apart from the factory used, it takes the same inputs as the Office variant
     * further down: the context, the server info manager and the re-login interpreter.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * The toast error consumer always uses the Drive interpreter, never the Office one.
     * Office-specific errors routed through it are interpreted by Drive rules.
     */
    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }

    private ArchiveHelper getArchiveHelper() {
      return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
    }

    private LayoutInflater getLayoutInflater() {
      return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(utilModule, getContext());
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

    /**
     * Office variant, built with the same inputs as the Drive interpreter. Only the factory
     * differs, and so does the message handling it provides.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter2() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private FileActionHelper getFileActionHelper() {
      return injectFileActionHelper(FileActionHelper_Factory.newInstance());
    }

    private FileViewerEventUpdateHandler getFileViewerEventUpdateHandler() {
      return injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler_Factory.newInstance());
    }
  }
}
