package com.zalvono.dsdrive.model.injection;
import android.view.LayoutInflater;
import com.zalvono.dsdrive.fragment.viewmodel.SynoOfficeEditorDialogViewModel;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_Factory;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideSynoOfficeRefetchManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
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
 * Application-level component. Its utilModule and driveWorkEnvironmentModule are read directly by
 * the nested subcomponent, so that subcomponent has to stay a non-static inner class.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
  private final UtilModule utilModule;
  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  /**
   * Builds the objects needed by the office editor dialog fragment.
   */
  private final class SynoOfficeEditorDialogFragmentSubcomponentImpl
      implements SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent {
    /**
     * These three modules belong to this subcomponent only. The layout inflater and the ApiManager
     * come from the outer component's modules instead.
     */
    private final ManagerModule managerModule;

    private final ErrorHandlingModule errorHandlingModule;

    private final ExceptionInterpreterModule exceptionInterpreterModule;

    /**
     * The ApiManager is derived from the current work environment on every call. A caller that
     * keeps the result will not see a later work environment.
     */
    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory
        .provideApiManager(driveWorkEnvironmentModule,
            getWorkEnvironment());
    }

    /**
     * Every getter built on newInstance() creates a fresh object per call, and nothing in this
     * subcomponent caches it. The bare instance is always passed through its matching inject
     * method before it is returned.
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
     * Argument order is server info, then the v1 net repository, then the v2 one. Each call builds
     * two new net repositories.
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
     * This re-login interpreter is the shared fallback for both the Drive and the Office exception
     * interpreters below.
     */
    private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext());
    }

    /**
     * This is the Drive-flavoured interpreter. It takes the same inputs as
     * getNamedExceptionInterpreter2 but uses a different provider, so swapping the two changes
     * which error mapping applies.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    /**
     * The toast error consumer is wired to the Drive interpreter, not the Office one, even inside
     * this office dialog.
     */
    private Consumer<Throwable> getNamedConsumerOfThrowable() {
      return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
    }

    private ArchiveHelper getArchiveHelper() {
      return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
    }

    /**
     * The inflater comes from the outer component's application context, not from an activity.
     */
    private LayoutInflater getLayoutInflater() {
      return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(utilModule, DaggerApplicationInjector.this.getContext());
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
     * This is the Office-flavoured interpreter. Like the Drive one, it falls back to the re-login
     * interpreter.
     */
    private ExceptionInterpreter getNamedExceptionInterpreter2() {
      return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule, DaggerApplicationInjector.this.getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
    }

    private FileActionHelper getFileActionHelper() {
      return injectFileActionHelper(FileActionHelper_Factory.newInstance());
    }

    private FileViewerEventUpdateHandler getFileViewerEventUpdateHandler() {
      return injectFileViewerEventUpdateHandler(FileViewerEventUpdateHandler_Factory.newInstance());
    }

    /**
     * The view-model factory receives only the file repository, so the view models it creates see
     * nothing else from this graph.
     */
    private SynoOfficeEditorDialogViewModel.Factory getSynoOfficeEditorDialogViewModelFactory() {
      return new SynoOfficeEditorDialogViewModel.Factory(getFileRepositoryNet());
    }

    private SynoOfficeRefetchManager getSynoOfficeRefetchManager() {
      return ManagerModule_ProvideSynoOfficeRefetchManagerFactory.provideSynoOfficeRefetchManager(managerModule, getLoginUserManager());
    }

    private OpenFileHelper getOpenFileHelper() {
      return injectOpenFileHelper(OpenFileHelper_Factory.newInstance());
    }

    private OpenFileInViewerHelper getOpenFileInViewerHelper() {
      return injectOpenFileInViewerHelper(OpenFileInViewerHelper_Factory.newInstance());
    }
  }
}
