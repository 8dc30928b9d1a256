package com.zalvono.dsdrive.model.injection;
import android.view.LayoutInflater;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_Factory;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowHtmlFragment;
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
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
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
 * Application-level component. It keeps the modules whose providers are shared by every
 * subcomponent, so the fragment subcomponent reads them through the outer instance rather than
 * holding its own copies.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {

  private final UtilModule utilModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Builds the dependency graph for the HTML fragment. Every getter here resolves its dependencies
   * again on each call and keeps no field for the result, so two callers of the same getter are
   * not promised the same object unless the provider itself returns a shared one.
   */
  private final class ShowHtmlFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent {

    private final ManagerModule managerModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    private final ErrorHandlingModule errorHandlingModule;

    /**
     * Every manager getter passes the current login user manager to its provider, so these
     * managers are resolved against whichever login user manager getLoginUserManager() yields at
     * the moment of the call.
     */
    private FileUpdateEventManager getFileUpdateEventManager() {
                return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
                }

    private AppStatusManager getAppStatusManager() {
                return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
                }

    /**
     * newInstance() only runs the constructor; the object is not usable until the matching inject
     * method has filled its members, so both steps must stay together.
     */
    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper(
        ) {
                return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
                }

    private DownloadCacheHelper getDownloadCacheHelper() {
                return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
                }

    private LocalCacheManager getLocalCacheManager() {
                return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
                }

    private DownloadTaskManager getDownloadTaskManager() {
                return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
                }

    private OfflineManager getOfflineManager() {
                return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
                }

    private LocalFileHelper getLocalFileHelper() {
                return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
                }

    private OfficeRepositoryLocal getOfficeRepositoryLocal() {
                return injectOfficeRepositoryLocal(OfficeRepositoryLocal_Factory.newInstance());
                }

    private OfficeRepositoryNet getOfficeRepositoryNet() {
                return injectOfficeRepositoryNet(OfficeRepositoryNet_Factory.newInstance());
                }

    /**
     * Uses the outer component's module, not one owned by this subcomponent, so every fragment
     * shares the same provider for the API manager. The work environment is looked up on each
     * call.
     */
    private ApiManager getApiManager() {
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

    /**
     * Built with a direct constructor call rather than a factory. It needs both sharing
     * repositories and the server info manager, so removing either repository getter breaks this
     * one.
     */
    private SharingRepositoryCompat getSharingRepositoryCompat() {
                return new SharingRepositoryCompat(getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
                }

    /**
     * Both exception interpreters below wrap this login interpreter. They must be built after it,
     * and each call makes a fresh one.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
                return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
                }

    /**
     * The Drive and Office interpreters share a type and take the same arguments. Only the
     * provider method tells them apart, so swapping getNamedExceptionInterpreter and
     * getNamedExceptionInterpreter2 at a call site would compile but mix up the two.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
                return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
                }

    /**
     * The error consumer is composed from the app status manager and the Drive interpreter, not
     * the Office one. Building it therefore pulls in the whole interpreter chain and the server
     * info manager.
     */
    private Consumer<Throwable> getNamedConsumerOfThrowable() {
                return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
                }

    private ArchiveHelper getArchiveHelper() {
                return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
                }

    /**
     * Like the API manager, the inflater comes from the outer component's module, but it is built
     * from this subcomponent's context.
     */
    private LayoutInflater getLayoutInflater() {
                return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(DaggerApplicationInjector.this.utilModule, getContext());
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
     * Office variant of the exception interpreter. It shares its inputs with the Drive variant and
     * differs only in which provider is used.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter2() {
                return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
                }

    private FileActionHelper getFileActionHelper() {
                return injectFileActionHelper(FileActionHelper_Factory.newInstance());
                }

    private FileViewerEventUpdateHandler getFileViewerEventUpdateHandler(
        ) {
                return injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler_Factory.newInstance());
                }

    private OpenFileHelper getOpenFileHelper() {
                return injectOpenFileHelper(OpenFileHelper_Factory.newInstance());
                }

    private OpenFileInViewerHelper getOpenFileInViewerHelper(
        ) {
                return injectOpenFileInViewerHelper(OpenFileInViewerHelper_Factory.newInstance());
                }

  }
}
