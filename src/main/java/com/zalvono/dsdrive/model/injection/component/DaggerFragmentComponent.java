/*
 * Builds, with Dagger, the objects that one file-browsing fragment needs, and injects them into
 * fragments of that family. A builder takes the fragment and an optional sharing token and creates
 * a fresh copy of every module. The component then sets up Provider fields once in initialize, and
 * adds private getters that call the module factory methods directly each time they run. The outer
 * component exposes four sort managers and a builder for an inner folder-browser subcomponent.
 * Given a view, a data source and a sort-handler proxy, that subcomponent fills BaseFileFragment,
 * FolderBrowserFragment, SearchFragment and CollectionFragment. Apart from one DoubleCheck.lazy,
 * nothing here caches, so whether two consumers share an object is up to the module methods.
 */
package com.zalvono.dsdrive.model.injection.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.adapter.CollectionAdapter;
import com.zalvono.dsdrive.adapter.CollectionAdapter_Factory;
import com.zalvono.dsdrive.adapter.CollectionAdapter_MembersInjector;
import com.zalvono.dsdrive.adapter.FileAdapter;
import com.zalvono.dsdrive.adapter.FileAdapter_Factory;
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter;
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter_Factory;
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter_MembersInjector;
import com.zalvono.dsdrive.adapter.SearchHistoryAdapter;
import com.zalvono.dsdrive.adapter.SearchHistoryAdapter_Factory;
import com.zalvono.dsdrive.adapter.SearchHistoryAdapter_MembersInjector;
import com.zalvono.dsdrive.adapter.SearchTagAdapter;
import com.zalvono.dsdrive.adapter.SearchTagAdapter_Factory;
import com.zalvono.dsdrive.adapter.SearchTagAdapter_MembersInjector;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.fragment.BaseFileFragment;
import com.zalvono.dsdrive.fragment.BaseFileFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.BaseProgressFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.fragment.CollectionFragment_MembersInjector;
import com.zalvono.dsdrive.fragment.SearchFragment;
import com.zalvono.dsdrive.fragment.SearchFragment_MembersInjector;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.FileActionHelper_Factory;
import com.zalvono.dsdrive.model.FileActionHelper_MembersInjector;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.folder.FolderBrowserContract;
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment;
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment_MembersInjector;
import com.zalvono.dsdrive.model.folder.FolderBrowserPresenter;
import com.zalvono.dsdrive.model.folder.FolderBrowserPresenter_Factory;
import com.zalvono.dsdrive.model.folder.FolderBrowserPresenter_MembersInjector;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_Factory;
import com.zalvono.dsdrive.model.helper.ArchiveHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_Factory;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter;
import com.zalvono.dsdrive.model.helper.FileActionInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter_Factory;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter_MembersInjector;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.FileUploadHelper_Factory;
import com.zalvono.dsdrive.model.helper.FileUploadHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_Factory;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_Factory;
import com.zalvono.dsdrive.model.helper.LocalFileHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_Factory;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector;
import com.zalvono.dsdrive.model.helper.UsbActionHelper;
import com.zalvono.dsdrive.model.helper.UsbActionHelper_Factory;
import com.zalvono.dsdrive.model.helper.UsbActionHelper_MembersInjector;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideInputMethodManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule_ProvideWindowManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideBSUserBoxFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideMyDatabaseFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideTimelineBoxFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideUserDaoFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideApiManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule_ProvideErrorConsumer__ToastFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory;
import com.zalvono.dsdrive.model.injection.module.FolderBrowserModule;
import com.zalvono.dsdrive.model.injection.module.FolderBrowserModule_ProviderFactory;
import com.zalvono.dsdrive.model.injection.module.FragmentModule;
import com.zalvono.dsdrive.model.injection.module.FragmentModule_ProvideActivityFactory;
import com.zalvono.dsdrive.model.injection.module.FragmentModule_ProvideContextFactory;
import com.zalvono.dsdrive.model.injection.module.FragmentModule_ProvideFragmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideAppStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBSDisplayManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideBackgroundTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideCollectionManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDisplayConfigManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideDownloadTaskManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideExternalDeviceManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileCopyWorkManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideFileUpdateEventManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLabelManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideLocalCacheManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideMainNavigationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideNotificationManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfficeManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineFileManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideOfflineSortManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideSearchHistoryManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideServerInfoManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideSharedWithMeSortManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideSharedWithOtherSortManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideShowCategoryCheckerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideSortManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ManagerModule_ProvideSynoOfficeRefetchManagerFactory;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideActivityManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideLoginUserManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideContentResolverFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideCustomProgressDialogFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideFileChooseHelperFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideLayoutInflaterFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideResourcesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesDispatcherMainFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidesFileInfoHelperFactory;
import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper_Factory;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.FolderManager;
import com.zalvono.dsdrive.model.manager.FolderManager_Factory;
import com.zalvono.dsdrive.model.manager.FolderManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.LogoutHelper_Factory;
import com.zalvono.dsdrive.model.manager.LogoutHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper_Factory;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.OfflineSortManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager_Factory;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager_MembersInjector;
import com.zalvono.dsdrive.model.manager.SearchHistoryManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_Factory;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager;
import com.zalvono.dsdrive.model.manager.SharedWithOtherSortManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.SortManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_Factory;
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper_MembersInjector;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.UsbRepositoryNet;
import com.zalvono.dsdrive.model.repository.UsbRepositoryNet_Factory;
import com.zalvono.dsdrive.model.repository.UsbRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_Factory;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2_MembersInjector;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.push.BSPushWizardHelper;
import com.zalvono.dsdrive.push.BSPushWizardHelper_Factory;
import com.zalvono.dsdrive.push.BSPushWizardHelper_MembersInjector;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.OpenFileHelper_Factory;
import com.zalvono.dsdrive.util.OpenFileHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenUrlHelper;
import com.zalvono.dsdrive.util.OpenUrlHelper_Factory;
import com.zalvono.dsdrive.util.OpenUrlHelper_MembersInjector;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_Factory;
import com.zalvono.dsdrive.util.OpenWithHttpsHelper_MembersInjector;
import com.zalvono.dsdrive.util.QuickSyncHelper;
import com.zalvono.dsdrive.util.QuickSyncHelper_Factory;
import com.zalvono.dsdrive.util.QuickSyncHelper_MembersInjector;
import com.zalvono.dsdrive.util.TidHelper;
import com.zalvono.dsdrive.util.TidHelper_Factory;
import com.zalvono.dsdrive.util.TidHelper_MembersInjector;
import com.zalvono.dsdrive.widget.CloudSyncActionSheet;
import com.zalvono.dsdrive.widget.CloudSyncActionSheet_Factory;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import com.zalvono.dsdrive.widget.CollectionActionSheet_Factory;
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet;
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet_Factory;
import com.zalvono.dsdrive.widget.ComputerActionSheet;
import com.zalvono.dsdrive.widget.ComputerActionSheet_Factory;
import com.zalvono.dsdrive.widget.CreateActionSheet;
import com.zalvono.dsdrive.widget.CreateActionSheet_Factory;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileActionSheet_Factory;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow_Factory;
import com.zalvono.dsdrive.widget.FileMultipleActionSheet;
import com.zalvono.dsdrive.widget.FileMultipleActionSheet_Factory;
import com.zalvono.dsdrive.widget.LabelActionSheet;
import com.zalvono.dsdrive.widget.LabelActionSheet_Factory;
import com.zalvono.dsdrive.widget.SearchLocationActionSheet;
import com.zalvono.dsdrive.widget.SearchLocationActionSheet_Factory;
import com.zalvono.dsdrive.widget.SearchTypeActionSheet;
import com.zalvono.dsdrive.widget.SearchTypeActionSheet_Factory;
import com.zalvono.dsdrive.widget.UsbActionSheet;
import com.zalvono.dsdrive.widget.UsbActionSheet_Factory;
import com.zalvono.dsdrive.widget.UsbBackupActionSheet;
import com.zalvono.dsdrive.widget.UsbBackupActionSheet_Factory;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

/**
 * Root component, created once per fragment through Builder. Its state has two parts. Provider
 * fields are assigned only in initialize and handed to classes that want to build objects later.
 * Final module, fragment and token references let the private getters call the static factory
 * methods on demand. The folder-browser subcomponent is an inner class and reads both parts
 * through DaggerFragmentComponent.this, so the outer fields must be set before any subcomponent is
 * built.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Builds AppInfoHelper through its constructor factory from the context provider. The timeline
   * box and user box providers read it, so it must be assigned before them in initialize. The
   * subcomponent declares its own field of the same name and builds a separate one.
   */
  private Provider<AppInfoHelper> appInfoHelperProvider;

  /**
   * Returns the builder's fragment on every get(). The context, activity and fragment-manager
   * providers are all derived from it, and each of their get() calls passes this same fragment to
   * FragmentModule again.
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * Derived from the fragment on every get(). Almost every action sheet factory in the
   * subcomponent takes it, as does the progress dialog provider below.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Resolves the app status manager through a fresh LoginUserManager lookup on each get(). The
   * toast error consumer provider and several subcomponent factories depend on it.
   */
  private Provider<AppStatusManager> provideAppStatusManagerProvider;

  /**
   * Passed only to the file info popup window factory in the subcomponent.
   */
  private Provider<BSDisplayManager> provideBSDisplayManagerProvider;

  /**
   * Built from the context and AppInfoHelper providers. The file adapter factory in the
   * subcomponent is its only reader.
   */
  private Provider<BSUserBox> provideBSUserBoxProvider;

  private Provider<BackgroundTaskManager> provideBackgroundTaskManagerProvider;

  /**
   * Derived from the context provider. Shared by the label, file, external-access and local-file
   * repository factories and by the login/logout local repository.
   */
  private Provider<ContentResolver> provideContentResolverProvider;

  /**
   * The root of most providers here. Because it is derived from the fragment on every get(), a
   * consumer that calls get() later sees whatever FragmentModule returns at that moment, not a
   * value frozen at build time.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Handed as a Provider, not an instance, to helpers and fragments (NotLoginDialogHelper,
   * UsbActionHelper, ArchiveHelper, FileActionHelper and the fragments). They can therefore ask
   * for a dialog only when they show one, and each get() goes back to UtilModule with the current
   * activity.
   */
  private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

  /**
   * Wraps the default SharedPreferences. It reads provideDefaultSharedPreferencesProvider, so that
   * field must be assigned first.
   */
  private Provider<RxSharedPreferences> provideDefaultRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<DisplayConfigManager> provideDisplayConfigManagerProvider;

  private Provider<DownloadTaskManager> provideDownloadTaskManagerProvider;

  /**
   * A drive work environment that does not include the sharing token's use case. Only the combined
   * provideWorkEnvironmentProvider folds the token in.
   */
  private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

  /**
   * Error sink qualified as __Toast. It is built from the app status manager and the __Drive
   * exception interpreter providers and given to ArchiveHelper and FileActionHelper through their
   * factories.
   */
  private Provider<Consumer<Throwable>> provideErrorConsumer__ToastProvider;

  private Provider<ExternalDeviceManager> provideExternalDeviceManagerProvider;

  private Provider<FileUpdateEventManager> provideFileUpdateEventManagerProvider;

  /**
   * Derived from the fragment through FragmentModule. The archive helper and file action helper
   * factories read it.
   */
  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<LabelManager> provideLabelManagerProvider;

  private Provider<LayoutInflater> provideLayoutInflaterProvider;

  private Provider<LocalCacheManager> provideLocalCacheManagerProvider;

  private Provider<LoginUserManager> provideLoginUserManagerProvider;

  private Provider<MicroOrm> provideMicroOrmProvider;

  /**
   * The document-id database provider. provideUserDaoProvider asks it for the database on each
   * get() before obtaining the DAO.
   */
  private Provider<DocumentIdDatabase> provideMyDatabaseProvider;

  private Provider<OfficeManager> provideOfficeManagerProvider;

  private Provider<OfflineManager> provideOfflineFileManagerProvider;

  private Provider<OfflineSortManager> provideOfflineSortManagerProvider;

  private Provider<PreferenceUtilities> providePreferenceUtilitiesProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ServerInfoManager> provideServerInfoManagerProvider;

  /**
   * Status manager provider for the outer component. The subcomponent builds its own equivalent
   * provider from the same module instead of reusing this one.
   */
  private Provider<StatusManager> provideStatusManagerProvider;

  /**
   * Exception interpreter qualified as __Drive. It needs the context, the server info manager and
   * the __ReLogin login interpreter providers, so all three are assigned before it in initialize.
   */
  private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__DriveProvider;

  /**
   * Exception interpreter qualified as __Office. It is built from the same three inputs as the
   * __Drive one but through a different module method. Only the file action helper factory
   * receives it.
   */
  private Provider<ExceptionInterpreter> provideSynologyDriveExceptionInterpreter__OfficeProvider;

  /**
   * Login exception interpreter qualified as __ReLogin and derived from the context alone. Both
   * qualified ExceptionInterpreter providers take it as an input.
   */
  private Provider<LoginExceptionInterpreter> provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider;

  private Provider<TimelineBox> provideTimelineBoxProvider;

  /**
   * Turns the possibly null sharing token into a UseCase through
   * SharingTokenWorkEnvironmentModule. Action sheets, the file info popup and the fragments
   * receive it, and it also feeds the combined work environment provider.
   */
  private Provider<UseCase> provideUseCaseProvider;

  private Provider<DocumentIdDao> provideUserDaoProvider;

  private Provider<WindowManager> provideWindowManagerProvider;

  private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

  /**
   * The work environment that most network repositories use. It combines the drive work
   * environment with the token-derived UseCase, so the token supplied to the builder can shape
   * every request-making consumer built from it.
   */
  private Provider<WorkEnvironment> provideWorkEnvironmentProvider;

  private Provider<FileInfoHelper> providesFileInfoHelperProvider;

  /**
   * Created with createNullable because the builder accepts a missing token. It can therefore
   * yield null, and FileActionHelper's factory receives it in that form.
   */
  private Provider<String> sharingTokenProvider;

  /**
   * The module instances below are kept because the private getters and the inner subcomponent
   * call the static module methods with them directly, instead of going through Provider fields.
   */
  private final StatusManagerModule statusManagerModule;

  private final ManagerModule managerModule;

  private final ErrorHandlingModule errorHandlingModule;

  /**
   * The fragment from Builder.fragment. Builder.build refuses to proceed without it, so it is
   * non-null here. It is injected raw into FragmentRequestPermissionHelper.
   */
  private final Fragment fragment;

  private final FragmentModule fragmentModule;

  private final ExceptionInterpreterModule exceptionInterpreterModule;

  private final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModule;

  private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;

  private final ContextBasedModule contextBasedModule;

  private final DatabaseModule databaseModule;

  private final UtilModule utilModule;

  /**
   * The optional token from the builder, possibly null. It feeds getUseCase and is also injected
   * unchanged into FileActionHelper as mSharingToken.
   */
  private final String sharingToken;

  private final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModule;

  /**
   * Reachable only from Builder.build. That method always passes freshly constructed modules, the
   * required fragment and the optional token.
   */
  private DaggerFragmentComponent(ContextBasedModule contextBasedModuleParam,
      FragmentModule fragmentModuleParam, DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam,
      StatusManagerModule statusManagerModuleParam,
      SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
      UtilModule utilModuleParam, ManagerModule managerModuleParam,
      ErrorHandlingModule errorHandlingModuleParam,
      ExceptionInterpreterModule exceptionInterpreterModuleParam,
      ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
      DatabaseModule databaseModuleParam, Fragment fragmentParam, String sharingTokenParam) {
    // All module, fragment and token fields are assigned before initialize. The getters and the
    // subcomponent read these fields, whereas initialize works only from its parameters.
    this.statusManagerModule = statusManagerModuleParam;
    this.managerModule = managerModuleParam;
    this.fragment = fragmentParam;
    this.fragmentModule = fragmentModuleParam;
    this.exceptionInterpreterModule = exceptionInterpreterModuleParam;
    this.reLoginExceptionInterpreterModule = reLoginExceptionInterpreterModuleParam;
    this.driveWorkEnvironmentModule = driveWorkEnvironmentModuleParam;
    this.contextBasedModule = contextBasedModuleParam;
    this.sharingToken = sharingTokenParam;
    this.utilModule = utilModuleParam;
    this.sharingTokenWorkEnvironmentModule = sharingTokenWorkEnvironmentModuleParam;
    this.errorHandlingModule = errorHandlingModuleParam;
    this.databaseModule = databaseModuleParam;
    // Must finish inside the constructor so every Provider field is non-null before a caller can
    // reach a public method or build a subcomponent that reads them.
    initialize(contextBasedModuleParam, fragmentModuleParam, driveWorkEnvironmentModuleParam, statusManagerModuleParam, sharingTokenWorkEnvironmentModuleParam, utilModuleParam, managerModuleParam, errorHandlingModuleParam, exceptionInterpreterModuleParam, reLoginExceptionInterpreterModuleParam, databaseModuleParam, fragmentParam, sharingTokenParam);
  }

  /**
   * Entry point for callers. Each call returns a new, empty Builder, so components never share
   * builder state.
   */
  public static FragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every call goes to the module twice, first for a StatusManager and then for the
   * LoginUserManager built from it. Most ManagerModule getters below start here, so for example
   * one getOfflineManager call makes three module calls in total.
   */
  private LoginUserManager getLoginUserManager() {
    return StatusManagerModule_ProvideLoginUserManagerFactory.provideLoginUserManager(statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
  }

  /**
   * Asks FragmentModule for the fragment's activity at call time. A fragment injected before it is
   * attached would reach the module in that state.
   */
  private Activity getActivity() {
    return FragmentModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
  }

  /**
   * Context resolved from the fragment on every call. Nearly every helper, interpreter and
   * repository getter starts from it, so a single injection can pass through FragmentModule many
   * times.
   */
  private Context getContext() {
    return FragmentModule_ProvideContextFactory.provideContext(fragmentModule, fragment);
  }

  /**
   * Builds the __ReLogin login interpreter from the context. It is input both to the unqualified
   * login interpreter below and to both qualified ExceptionInterpreters, and each of those builds
   * its own copy through this call.
   */
  private LoginExceptionInterpreter getNamedLoginExceptionInterpreter() {
    return ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.provideSynologyDriveLoginExceptionInterpreter__ReLogin(exceptionInterpreterModule, getContext());
  }

  /**
   * Produces the unqualified LoginExceptionInterpreter by passing the __ReLogin one through
   * ReLoginExceptionInterpreterModule. In this file only NotLoginDialogHelper receives this form.
   */
  private LoginExceptionInterpreter getLoginExceptionInterpreter() {
    return ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory.provideSynologyDriveLoginExceptionInterpreter(reLoginExceptionInterpreterModule, getNamedLoginExceptionInterpreter());
  }

  /**
   * Like the other ManagerModule getters, it looks the manager up through a new LoginUserManager
   * chain on each call. No instance is kept between calls.
   */
  private OfflineManager getOfflineManager() {
    return ManagerModule_ProvideOfflineFileManagerFactory.provideOfflineFileManager(managerModule, getLoginUserManager());
  }

  /**
   * Server info manager through the login-user chain. It is among the most requested dependencies
   * in this file: the interpreters, repositories, helpers and fragments all call it separately.
   */
  private ServerInfoManager getServerInfoManager() {
    return ManagerModule_ProvideServerInfoManagerFactory.provideServerInfoManager(managerModule, getLoginUserManager());
  }

  private OfficeManager getOfficeManager() {
    return ManagerModule_ProvideOfficeManagerFactory.provideOfficeManager(managerModule, getLoginUserManager());
  }

  private LabelManager getLabelManager() {
    return ManagerModule_ProvideLabelManagerFactory.provideLabelManager(managerModule, getLoginUserManager());
  }

  private CollectionManager getCollectionManager() {
    return ManagerModule_ProvideCollectionManagerFactory.provideCollectionManager(managerModule, getLoginUserManager());
  }

  private DisplayConfigManager getDisplayConfigManager() {
    return ManagerModule_ProvideDisplayConfigManagerFactory.provideDisplayConfigManager(managerModule, getLoginUserManager());
  }

  /**
   * File update event manager through the login-user chain. FolderManager, the presenter,
   * UsbActionHelper, FileActionHelper and the fragments each call this getter separately.
   */
  private FileUpdateEventManager getFileUpdateEventManager() {
    return ManagerModule_ProvideFileUpdateEventManagerFactory.provideFileUpdateEventManager(managerModule, getLoginUserManager());
  }

  private AppStatusManager getAppStatusManager() {
    return ManagerModule_ProvideAppStatusManagerFactory.provideAppStatusManager(managerModule, getLoginUserManager());
  }

  /**
   * Derived straight from a StatusManager, not from LoginUserManager, so it costs two module
   * calls. The drive work environment and the work executor factory both start here.
   */
  private WorkEnvironmentManager getWorkEnvironmentManager() {
    return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
  }

  /**
   * Drive work environment from the work environment manager: three module calls per use (status
   * manager, work environment manager, drive environment). It carries no sharing-token
   * information.
   */
  private DriveWorkEnvironment getDriveWorkEnvironment() {
    return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
  }

  /**
   * Converts the raw, possibly null token into a UseCase on every call. The fragments receive this
   * directly, and getWorkEnvironment combines it with the drive environment.
   */
  private UseCase getUseCase() {
    return SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.provideUseCase(sharingTokenWorkEnvironmentModule, sharingToken);
  }

  /**
   * Combines the drive work environment with the token UseCase. Each call makes five module calls:
   * status manager, work environment manager, drive environment, use case and the final
   * combination. Network repositories, helpers and the ApiManager all obtain their environment
   * this way.
   */
  private WorkEnvironment getWorkEnvironment() {
    return SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.provideWorkEnvironment(sharingTokenWorkEnvironmentModule, getDriveWorkEnvironment(), getUseCase());
  }

  /**
   * Builds the __Drive interpreter from the context, a server info manager and the __ReLogin
   * interpreter. One call reaches the modules seven times: one context, three for the server info
   * manager, two for the __ReLogin interpreter, and the final provide.
   */
  private ExceptionInterpreter getNamedExceptionInterpreter() {
    return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.provideSynologyDriveExceptionInterpreter__Drive(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
  }

  /**
   * Toast error consumer from an app status manager (three module calls) and the __Drive
   * interpreter (seven). With its own provide step that is eleven module calls per use.
   * UsbActionHelper, ArchiveHelper, FileActionHelper, the presenter, CollectionAdapter and all
   * four fragments call it.
   */
  private Consumer<Throwable> getNamedConsumerOfThrowable() {
    return ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.provideErrorConsumer__Toast(errorHandlingModule, getAppStatusManager(), getNamedExceptionInterpreter());
  }

  /**
   * Obtained from the context through ContextBasedModule. FileActionHelper is its only direct
   * recipient.
   */
  private InputMethodManager getInputMethodManager() {
    return ContextBasedModule_ProvideInputMethodManagerFactory.provideInputMethodManager(contextBasedModule, getContext());
  }

  /**
   * Derived from the fragment through FragmentModule. ArchiveHelper and FileActionHelper receive
   * it directly.
   */
  private FragmentManager getFragmentManager() {
    return FragmentModule_ProvideFragmentManagerFactory.provideFragmentManager(fragmentModule, fragment);
  }

  private BackgroundTaskManager getBackgroundTaskManager() {
    return ManagerModule_ProvideBackgroundTaskManagerFactory.provideBackgroundTaskManager(managerModule, getLoginUserManager());
  }

  private LocalCacheManager getLocalCacheManager() {
    return ManagerModule_ProvideLocalCacheManagerFactory.provideLocalCacheManager(managerModule, getLoginUserManager());
  }

  /**
   * Download task manager through the login-user chain. Both FileActionHelper and
   * NotLoginExceptionHelper request it.
   */
  private DownloadTaskManager getDownloadTaskManager() {
    return ManagerModule_ProvideDownloadTaskManagerFactory.provideDownloadTaskManager(managerModule, getLoginUserManager());
  }

  /**
   * Looked up through UtilModule from the context on each call. The local repositories and
   * LocalFileHelper each request their own.
   */
  private ContentResolver getContentResolver() {
    return UtilModule_ProvideContentResolverFactory.provideContentResolver(utilModule, getContext());
  }

  private Resources getResources() {
    return UtilModule_ProvideResourcesFactory.provideResources(utilModule, getContext());
  }

  private ExternalDeviceManager getExternalDeviceManager() {
    return ManagerModule_ProvideExternalDeviceManagerFactory.provideExternalDeviceManager(managerModule, getLoginUserManager());
  }

  /**
   * Asks DatabaseModule for the database from the current context. getDocumentIdDao goes through
   * here each time, so every DAO request also requests the database again.
   */
  private DocumentIdDatabase getDocumentIdDatabase() {
    return DatabaseModule_ProvideMyDatabaseFactory.provideMyDatabase(databaseModule, getContext());
  }

  /**
   * Two-step lookup: database first, then the DAO from it. FileRepositoryNet and LogoutHelper are
   * the recipients.
   */
  private DocumentIdDao getDocumentIdDao() {
    return DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule, getDocumentIdDatabase());
  }

  /**
   * Default SharedPreferences from the context. It is requested twice for every
   * PreferenceUtilities: once directly and once inside getRxSharedPreferences.
   */
  private SharedPreferences getSharedPreferences() {
    return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
  }

  private RxSharedPreferences getRxSharedPreferences() {
    return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
  }

  /**
   * Built from both preference forms. Worked count: one call makes four module calls, namely
   * default prefs, default prefs again, the Rx wrapper, and PreferenceUtilities itself.
   */
  private PreferenceUtilities getPreferenceUtilities() {
    return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
  }

  /**
   * Uses AppInfoHelper's constructor directly with the current context instead of a module method,
   * so every caller gets a newly constructed helper.
   */
  private AppInfoHelper getAppInfoHelper() {
    return new AppInfoHelper(getContext());
  }

  /**
   * Timeline box from the context and a new AppInfoHelper. FileRepositoryLocal and LogoutHelper
   * each trigger this separately.
   */
  private TimelineBox getTimelineBox() {
    return DatabaseModule_ProvideTimelineBoxFactory.provideTimelineBox(databaseModule, getContext(), getAppInfoHelper());
  }

  private LayoutInflater getLayoutInflater() {
    return UtilModule_ProvideLayoutInflaterFactory.provideLayoutInflater(utilModule, getContext());
  }

  /**
   * The __Office counterpart of getNamedExceptionInterpreter, with the same three inputs and the
   * same seven module calls. FileActionHelper is the only consumer, as
   * mOfficeExceptionInterpreter.
   */
  private ExceptionInterpreter getNamedExceptionInterpreter2() {
    return ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.provideSynologyDriveExceptionInterpreter__Office(exceptionInterpreterModule, getContext(), getServerInfoManager(), getNamedLoginExceptionInterpreter());
  }

  /**
   * File copy work manager through the login-user chain. Only FileUploadHelper asks for it.
   */
  private FileCopyWorkManager getFileCopyWorkManager() {
    return ManagerModule_ProvideFileCopyWorkManagerFactory.provideFileCopyWorkManager(managerModule, getLoginUserManager());
  }

  private MainNavigationManager getMainNavigationManager() {
    return ManagerModule_ProvideMainNavigationManagerFactory.provideMainNavigationManager(managerModule, getLoginUserManager());
  }

  /**
   * ShowCategoryManager comes from a ManagerModule method named provideShowCategoryChecker.
   * PredefinedFolderSetManager and the file fragments request it.
   */
  private ShowCategoryManager getShowCategoryManager() {
    return ManagerModule_ProvideShowCategoryCheckerFactory.provideShowCategoryChecker(managerModule, getLoginUserManager());
  }

  private NotificationManager getNotificationManager() {
    return ManagerModule_ProvideNotificationManagerFactory.provideNotificationManager(managerModule, getLoginUserManager());
  }

  private SynoOfficeRefetchManager getSynoOfficeRefetchManager() {
    return ManagerModule_ProvideSynoOfficeRefetchManagerFactory.provideSynoOfficeRefetchManager(managerModule, getLoginUserManager());
  }

  /**
   * Search history manager through the login-user chain. SearchFragment and SearchHistoryAdapter
   * each request their own.
   */
  private SearchHistoryManager getSearchHistoryManager() {
    return ManagerModule_ProvideSearchHistoryManagerFactory.provideSearchHistoryManager(managerModule, getLoginUserManager());
  }

  /**
   * Fills the Provider graph once. Each factory's create captures the provider references passed
   * to it, so a provider must be assigned before any later create that takes it. Moving a line
   * above one of its inputs would capture null and fail only when that provider's get() runs.
   */
  private void initialize(final ContextBasedModule contextBasedModuleParam,
      final FragmentModule fragmentModuleParam,
      final DriveWorkEnvironmentModule driveWorkEnvironmentModuleParam,
      final StatusManagerModule statusManagerModuleParam,
      final SharingTokenWorkEnvironmentModule sharingTokenWorkEnvironmentModuleParam,
      final UtilModule utilModuleParam, final ManagerModule managerModuleParam,
      final ErrorHandlingModule errorHandlingModuleParam,
      final ExceptionInterpreterModule exceptionInterpreterModuleParam,
      final ReLoginExceptionInterpreterModule reLoginExceptionInterpreterModuleParam,
      final DatabaseModule databaseModuleParam, final Fragment fragmentParam,
      final String sharingTokenParam) {
    // Comes first because the context, activity and fragment-manager providers all take it as
    // input.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.provideContextProvider = FragmentModule_ProvideContextFactory.create(fragmentModuleParam, fragmentProvider);
    // The preference chain is ordered shared prefs, then Rx prefs, then utilities. Utilities takes
    // both providers, and the Rx provider reads the shared one, so one utilities get() reaches the
    // shared-preferences method twice.
    this.provideDefaultSharedPreferencesProvider = UtilModule_ProvideDefaultSharedPreferencesFactory.create(utilModuleParam, provideContextProvider);
    this.provideDefaultRxSharedPreferencesProvider = UtilModule_ProvideDefaultRxSharedPreferencesFactory.create(utilModuleParam, provideDefaultSharedPreferencesProvider);
    this.providePreferenceUtilitiesProvider = UtilModule_ProvidePreferenceUtilitiesFactory.create(utilModuleParam, provideDefaultSharedPreferencesProvider, provideDefaultRxSharedPreferencesProvider);
    this.provideContentResolverProvider = UtilModule_ProvideContentResolverFactory.create(utilModuleParam, provideContextProvider);
    // The status manager comes before the login-user provider, which in turn precedes every
    // ManagerModule provider that resolves through it.
    this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(statusManagerModuleParam);
    this.provideLoginUserManagerProvider = StatusManagerModule_ProvideLoginUserManagerFactory.create(statusManagerModuleParam, provideStatusManagerProvider);
    this.provideServerInfoManagerProvider = ManagerModule_ProvideServerInfoManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    // Work environment chain: status manager, then work environment manager, then drive
    // environment, then token use case, then the combined environment. Each step captures the
    // previous provider, so this order is required.
    this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(driveWorkEnvironmentModuleParam, provideStatusManagerProvider);
    this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(driveWorkEnvironmentModuleParam, provideWorkEnvironmentManagerProvider);
    // createNullable rather than create, because Dagger's InstanceFactory.create rejects null and
    // the builder allows the token to be left out.
    this.sharingTokenProvider = InstanceFactory.createNullable(sharingTokenParam);
    this.provideUseCaseProvider = SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory.create(sharingTokenWorkEnvironmentModuleParam, sharingTokenProvider);
    this.provideWorkEnvironmentProvider = SharingTokenWorkEnvironmentModule_ProvideWorkEnvironmentFactory.create(sharingTokenWorkEnvironmentModuleParam, provideDriveWorkEnvironmentProvider, provideUseCaseProvider);
    this.provideActivityProvider = FragmentModule_ProvideActivityFactory.create(fragmentModuleParam, fragmentProvider);
    this.provideCustomProgressDialogProvider = UtilModule_ProvideCustomProgressDialogFactory.create(utilModuleParam, provideActivityProvider);
    // The database provider must exist before the DAO provider that captures it.
    this.provideMyDatabaseProvider = DatabaseModule_ProvideMyDatabaseFactory.create(databaseModuleParam, provideContextProvider);
    this.provideUserDaoProvider = DatabaseModule_ProvideUserDaoFactory.create(databaseModuleParam, provideMyDatabaseProvider);
    this.provideOfflineFileManagerProvider = ManagerModule_ProvideOfflineFileManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    // Must precede the timeline box and user box providers, which both capture it.
    this.appInfoHelperProvider = AppInfoHelper_Factory.create(provideContextProvider);
    this.provideTimelineBoxProvider = DatabaseModule_ProvideTimelineBoxFactory.create(databaseModuleParam, provideContextProvider, appInfoHelperProvider);
    this.providesFileInfoHelperProvider = UtilModule_ProvidesFileInfoHelperFactory.create(utilModuleParam);
    this.provideResourcesProvider = UtilModule_ProvideResourcesFactory.create(utilModuleParam, provideContextProvider);
    this.provideExternalDeviceManagerProvider = ManagerModule_ProvideExternalDeviceManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideMicroOrmProvider = UtilModule_ProvideMicroOrmFactory.create(utilModuleParam);
    this.provideLabelManagerProvider = ManagerModule_ProvideLabelManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideDisplayConfigManagerProvider = ManagerModule_ProvideDisplayConfigManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideOfflineSortManagerProvider = ManagerModule_ProvideOfflineSortManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideWindowManagerProvider = ContextBasedModule_ProvideWindowManagerFactory.create(contextBasedModuleParam, provideContextProvider);
    this.provideAppStatusManagerProvider = ManagerModule_ProvideAppStatusManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    // The __ReLogin interpreter provider is created before the __Drive one, which captures it
    // together with the context and server info manager providers.
    this.provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider = ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory.create(exceptionInterpreterModuleParam, provideContextProvider);
    this.provideSynologyDriveExceptionInterpreter__DriveProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory.create(exceptionInterpreterModuleParam, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
    this.provideBSUserBoxProvider = DatabaseModule_ProvideBSUserBoxFactory.create(databaseModuleParam, provideContextProvider, appInfoHelperProvider);
    this.provideOfficeManagerProvider = ManagerModule_ProvideOfficeManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideInputMethodManagerProvider = ContextBasedModule_ProvideInputMethodManagerFactory.create(contextBasedModuleParam, provideContextProvider);
    this.provideFragmentManagerProvider = FragmentModule_ProvideFragmentManagerFactory.create(fragmentModuleParam, fragmentProvider);
    this.provideBackgroundTaskManagerProvider = ManagerModule_ProvideBackgroundTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideFileUpdateEventManagerProvider = ManagerModule_ProvideFileUpdateEventManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideLocalCacheManagerProvider = ManagerModule_ProvideLocalCacheManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    this.provideDownloadTaskManagerProvider = ManagerModule_ProvideDownloadTaskManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
    // Needs the app status manager and the __Drive interpreter providers, both assigned above.
    // Moving this line earlier would capture null.
    this.provideErrorConsumer__ToastProvider = ErrorHandlingModule_ProvideErrorConsumer__ToastFactory.create(errorHandlingModuleParam, provideAppStatusManagerProvider, provideSynologyDriveExceptionInterpreter__DriveProvider);
    this.provideLayoutInflaterProvider = UtilModule_ProvideLayoutInflaterFactory.create(utilModuleParam, provideContextProvider);
    // Reuses the __ReLogin and server info providers that were already built for the __Drive
    // interpreter.
    this.provideSynologyDriveExceptionInterpreter__OfficeProvider = ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory.create(exceptionInterpreterModuleParam, provideContextProvider, provideServerInfoManagerProvider, provideSynologyDriveLoginExceptionInterpreter__ReLoginProvider);
    this.provideBSDisplayManagerProvider = ManagerModule_ProvideBSDisplayManagerFactory.create(managerModuleParam, provideLoginUserManagerProvider);
  }

  /**
   * Each call starts a new builder. Every subcomponent built from it creates its own Provider
   * fields but shares this component's modules, fragment and token.
   */
  @Override
  public FolderBrowserSubcomponent.Builder generateFolderBrowserSubcomponentBuilder() {
    return new FolderBrowserSubcomponentImplBuilder();
  }

  /**
   * Resolved fresh on each call through the login-user chain. The component exposes it so callers
   * outside this file can reach the sort manager for this fragment's user.
   */
  @Override
  public SortManager sortManager() {
    return ManagerModule_ProvideSortManagerFactory.provideSortManager(managerModule, getLoginUserManager());
  }

  /**
   * Same path as sortManager, but for offline listings. The offline sort manager provider in
   * initialize reaches the same module method for the file adapter factory.
   */
  @Override
  public OfflineSortManager offlineSortManager() {
    return ManagerModule_ProvideOfflineSortManagerFactory.provideOfflineSortManager(managerModule, getLoginUserManager());
  }

  /**
   * Sort manager for shared-with-me listings, looked up on every call.
   */
  @Override
  public SharedWithMeSortManager shareWithMeSortManager() {
    return ManagerModule_ProvideSharedWithMeSortManagerFactory.provideSharedWithMeSortManager(managerModule, getLoginUserManager());
  }

  /**
   * Sort manager for shared-with-other listings, looked up on every call.
   */
  @Override
  public SharedWithOtherSortManager shareWithOtherSortManager() {
    return ManagerModule_ProvideSharedWithOtherSortManagerFactory.provideSharedWithOtherSortManager(managerModule, getLoginUserManager());
  }

  /**
   * Collects the two runtime inputs. Modules are not configurable through it: build constructs all
   * eleven itself.
   */
  private static final class Builder implements FragmentComponent.Builder {
    private Fragment fragment;

    private String sharingToken;

    @Override
    public Builder fragment(Fragment fragmentParam) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException right away for a null
      // fragment, before build is ever called.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public Builder sharingToken(String sharingTokenParam) {
      // No null check, because the token is optional. A null or never-set token reaches the
      // component as null and is wrapped with createNullable.
      this.sharingToken = sharingTokenParam;
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException naming Fragment when fragment(...) was never called. This is
      // the only input build requires.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Creates new instances of all eleven modules on every build, so no module state carries
      // over between components built by separate builders.
      return new DaggerFragmentComponent(new ContextBasedModule(), new FragmentModule(), new DriveWorkEnvironmentModule(), new StatusManagerModule(), new SharingTokenWorkEnvironmentModule(), new UtilModule(), new ManagerModule(), new ErrorHandlingModule(), new ExceptionInterpreterModule(), new ReLoginExceptionInterpreterModule(), new DatabaseModule(), fragment, sharingToken);
    }
  }

  /**
   * Inner, non-static class so the subcomponent it builds can reach the outer component's modules
   * and providers. It collects the three inputs that only the folder-browser layer needs.
   */
  private final class FolderBrowserSubcomponentImplBuilder implements FolderBrowserSubcomponent.Builder {
    private DataSource dataSource;

    private DataSourceBasedSortHandlerProxy dataSourceBasedSortHandlerProxy;

    private FolderBrowserContract.View view;

    @Override
    public FolderBrowserSubcomponentImplBuilder view(FolderBrowserContract.View viewParam) {
      // All three setters reject null immediately through checkNotNull. None of the inputs is
      // optional.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public FolderBrowserSubcomponentImplBuilder dataSourceBasedSortHandlerProxy(DataSourceBasedSortHandlerProxy dataSourceBasedSortHandlerProxyParam) {
      this.dataSourceBasedSortHandlerProxy = Preconditions.checkNotNull(dataSourceBasedSortHandlerProxyParam);
      return this;
    }

    @Override
    public FolderBrowserSubcomponentImplBuilder dataSource(DataSource dataSourceParam) {
      this.dataSource = Preconditions.checkNotNull(dataSourceParam);
      return this;
    }

    @Override
    public FolderBrowserSubcomponent build() {
      // Each requirement throws IllegalStateException naming the missing type, checked in the
      // order view, sort-handler proxy, data source.
      Preconditions.checkBuilderRequirement(view, FolderBrowserContract.View.class);
      Preconditions.checkBuilderRequirement(dataSourceBasedSortHandlerProxy, DataSourceBasedSortHandlerProxy.class);
      Preconditions.checkBuilderRequirement(dataSource, DataSource.class);
      // Supplies a fresh FolderBrowserModule, the only module the subcomponent owns itself.
      return new FolderBrowserSubcomponentImpl(new FolderBrowserModule(), view, dataSourceBasedSortHandlerProxy, dataSource);
    }
  }

  /**
   * Injects the file fragments. Its Provider fields are set once in its own initialize, and
   * getters build each object through newInstance plus member injection. It reads the outer
   * modules, getters and providers through DaggerFragmentComponent.this. Each getter call
   * constructs a new object, so every consumer gets its own helpers and repositories.
   */
  private final class FolderBrowserSubcomponentImpl implements FolderBrowserSubcomponent {
    /**
     * A separate AppInfoHelper provider from the outer one, built from the same outer context
     * provider.
     */
    private Provider<AppInfoHelper> appInfoHelperProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<BSPushWizardHelper> bSPushWizardHelperProvider;

    private Provider<BeeStationQuotaPrefsHelper> beeStationQuotaPrefsHelperProvider;

    private Provider<CloudSyncActionSheet> cloudSyncActionSheetProvider;

    private Provider<CollectionActionSheet> collectionActionSheetProvider;

    private Provider<CollectionDeleteActionSheet> collectionDeleteActionSheetProvider;

    private Provider<ComputerActionSheet> computerActionSheetProvider;

    private Provider<CreateActionSheet> createActionSheetProvider;

    private Provider<DocumentsRepositoryLocal> documentsRepositoryLocalProvider;

    private Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

    private Provider<ExternalAccessRepositoryLocal> externalAccessRepositoryLocalProvider;

    private Provider<FileActionHelper> fileActionHelperProvider;

    private Provider<FileActionInterpreter> fileActionInterpreterProvider;

    private Provider<FileActionSheet> fileActionSheetProvider;

    private Provider<FileAdapter> fileAdapterProvider;

    private Provider<FileIconHelper> fileIconHelperProvider;

    private Provider<FileInfoPopupWindow> fileInfoPopupWindowProvider;

    private Provider<FileMultipleActionSheet> fileMultipleActionSheetProvider;

    private Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

    private Provider<FragmentRequestPermissionHelper> fragmentRequestPermissionHelperProvider;

    private Provider<LabelActionSheet> labelActionSheetProvider;

    private Provider<LabelRepositoryLocal> labelRepositoryLocalProvider;

    private Provider<LocalFileHelper> localFileHelperProvider;

    private Provider<LoginLogoutRepositoryLocal> loginLogoutRepositoryLocalProvider;

    private Provider<LoginLogoutRepositoryNet> loginLogoutRepositoryNetProvider;

    private Provider<LogoutHelper> logoutHelperProvider;

    private Provider<OfficeRepositoryLocal> officeRepositoryLocalProvider;

    private Provider<OfficeRepositoryNet> officeRepositoryNetProvider;

    private Provider<OfflineAccessHelper> offlineAccessHelperProvider;

    private Provider<OpenUrlHelper> openUrlHelperProvider;

    private Provider<OpenWithHttpsHelper> openWithHttpsHelperProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    /**
     * These status and work-environment providers duplicate outer ones from the same modules, so
     * they resolve the same way. loginLogoutRepositoryLocalProvider, officeRepositoryNetProvider
     * and openWithHttpsHelperProvider use the drive environment without the token, while most
     * other factories use the outer token-aware provider.
     */
    private Provider<DriveWorkEnvironment> provideDriveWorkEnvironmentProvider;

    private Provider<StatusManager> provideStatusManagerProvider;

    private Provider<WorkEnvironmentManager> provideWorkEnvironmentManagerProvider;

    private Provider<WorkExecutorFactory> providerWorkExecutorFactoryProvider;

    private Provider<SearchLocationActionSheet> searchLocationActionSheetProvider;

    private Provider<SearchTypeActionSheet> searchTypeActionSheetProvider;

    private Provider<ServerFeatureHelper> serverFeatureHelperProvider;

    private Provider<SharingRepositoryCompat> sharingRepositoryCompatProvider;

    private Provider<SharingRepositoryNet> sharingRepositoryNetProvider;

    private Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

    private Provider<TidHelper> tidHelperProvider;

    private Provider<UsbActionSheet> usbActionSheetProvider;

    private Provider<UsbBackupActionSheet> usbBackupActionSheetProvider;

    /**
     * The view passed to the builder. It goes into every FolderBrowserPresenter this subcomponent
     * builds, through both the field and the setter injection.
     */
    private final FolderBrowserContract.View view;

    /**
     * One object passed to several places: the presenter's mSortHandler, FolderManager's
     * constructor and the fragments' mSortManagerWrapper. Sort state changes made through any of
     * them are seen by all.
     */
    private final DataSourceBasedSortHandlerProxy dataSourceBasedSortHandlerProxy;

    /**
     * Passed only into FolderManager's constructor, together with the sort-handler proxy.
     */
    private final DataSource dataSource;

    private final FolderBrowserModule folderBrowserModule;

    /**
     * Stores the builder inputs before initialize, which reads only its parameters. The getters
     * later read these fields.
     */
    private FolderBrowserSubcomponentImpl(FolderBrowserModule folderBrowserModuleParam,
        FolderBrowserContract.View viewParam,
        DataSourceBasedSortHandlerProxy dataSourceBasedSortHandlerProxyParam,
        DataSource dataSourceParam) {
      this.view = viewParam;
      this.dataSourceBasedSortHandlerProxy = dataSourceBasedSortHandlerProxyParam;
      this.dataSource = dataSourceParam;
      this.folderBrowserModule = folderBrowserModuleParam;
      initialize(folderBrowserModuleParam, viewParam, dataSourceBasedSortHandlerProxyParam, dataSourceParam);
    }

    /**
     * Activity manager derived from a fresh StatusManager. Only NotLoginDialogHelper receives it.
     */
    private ActivityManager getActivityManager() {
      return StatusManagerModule_ProvideActivityManagerFactory.provideActivityManager(DaggerFragmentComponent.this.statusManagerModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerFragmentComponent.this.statusManagerModule));
    }

    /**
     * Builds and fully injects a new NotLoginDialogHelper on every call. Each fragment type
     * injected here requests one.
     */
    private NotLoginDialogHelper getNotLoginDialogHelper() {
      return injectNotLoginDialogHelper(NotLoginDialogHelper_Factory.newInstance());
    }

    /**
     * Asked for by a large share of the graph: helpers, repositories, adapters, FolderManager and
     * fragments. Each call builds and injects a separate interpreter.
     */
    private DriveFileEntryInterpreter getDriveFileEntryInterpreter() {
      return injectDriveFileEntryInterpreter(DriveFileEntryInterpreter_Factory.newInstance());
    }

    private FileTypeInterpreter getFileTypeInterpreter() {
      return injectFileTypeInterpreter(FileTypeInterpreter_Factory.newInstance());
    }

    /**
     * Same module calls as the outer getter of the same name, so it yields what the outer one
     * would.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
      return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(DaggerFragmentComponent.this.driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerFragmentComponent.this.statusManagerModule));
    }

    /**
     * Work executor factory built from the work environment manager. UsbRepositoryNet takes this
     * direct form, while the office and notification repositories take the Provider form.
     */
    private WorkExecutorFactory getWorkExecutorFactory() {
      return DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.providerWorkExecutorFactory(DaggerFragmentComponent.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    /**
     * Network USB repository, built only as part of UsbActionHelper.
     */
    private UsbRepositoryNet getUsbRepositoryNet() {
      return injectUsbRepositoryNet(UsbRepositoryNet_Factory.newInstance());
    }

    private UsbActionHelper getUsbActionHelper() {
      return injectUsbActionHelper(UsbActionHelper_Factory.newInstance());
    }

    /**
     * New per call and bound to the outer fragment. FileActionHelper and CollectionAdapter each
     * request one.
     */
    private FragmentRequestPermissionHelper getFragmentRequestPermissionHelper() {
      return injectFragmentRequestPermissionHelper(FragmentRequestPermissionHelper_Factory.newInstance());
    }

    /**
     * Mirrors the outer getAppInfoHelper: it constructs the helper directly with the outer
     * context, bypassing the provider field.
     */
    private AppInfoHelper getAppInfoHelper() {
      return new AppInfoHelper(DaggerFragmentComponent.this.getContext());
    }

    private DownloadCacheHelper getDownloadCacheHelper() {
      return injectDownloadCacheHelper(DownloadCacheHelper_Factory.newInstance());
    }

    private OfflineAccessHelper getOfflineAccessHelper() {
      return injectOfflineAccessHelper(OfflineAccessHelper_Factory.newInstance());
    }

    /**
     * A full LocalFileHelper also builds a DownloadCacheHelper and an OfflineAccessHelper, each
     * with its own AppInfoHelper.
     */
    private LocalFileHelper getLocalFileHelper() {
      return injectLocalFileHelper(LocalFileHelper_Factory.newInstance());
    }

    /**
     * Widely requested. FileActionHelper alone leads to four instances, one of its own plus one
     * each inside OfficeRepositoryNet, ArchiveHelper and OpenWithHttpsHelper, because every getter
     * call creates a new one.
     */
    private FileRepositoryNet getFileRepositoryNet() {
      return injectFileRepositoryNet(FileRepositoryNet_Factory.newInstance());
    }

    private LabelRepositoryLocal getLabelRepositoryLocal() {
      return injectLabelRepositoryLocal(LabelRepositoryLocal_Factory.newInstance());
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
     * Uses the outer token-aware work environment, so an ApiManager built here follows the same
     * UseCase as the repositories.
     */
    private ApiManager getApiManager() {
      return DriveWorkEnvironmentModule_ProvideApiManagerFactory.provideApiManager(DaggerFragmentComponent.this.driveWorkEnvironmentModule, DaggerFragmentComponent.this.getWorkEnvironment());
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
     * Built through its constructor. The two sharing repositories it wraps each build their own
     * ServerFeatureHelper, and so their own ApiManager and work environment.
     */
    private SharingRepositoryCompat getSharingRepositoryCompat() {
      return new SharingRepositoryCompat(DaggerFragmentComponent.this.getServerInfoManager(), getSharingRepositoryNet(), getSharingRepositoryNetV2());
    }

    private ExternalAccessRepositoryLocal getExternalAccessRepositoryLocal() {
      return injectExternalAccessRepositoryLocal(ExternalAccessRepositoryLocal_Factory.newInstance());
    }

    private ArchiveHelper getArchiveHelper() {
      return injectArchiveHelper(ArchiveHelper_Factory.newInstance());
    }

    /**
     * Drive environment without the token's use case. OpenWithHttpsHelper is the only direct
     * recipient.
     */
    private DriveWorkEnvironment getDriveWorkEnvironment() {
      return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(DaggerFragmentComponent.this.driveWorkEnvironmentModule, getWorkEnvironmentManager());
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

    private FileActionHelper getFileActionHelper() {
      return injectFileActionHelper(FileActionHelper_Factory.newInstance());
    }

    private NotificationRepositoryNet getNotificationRepositoryNet() {
      return injectNotificationRepositoryNet(NotificationRepositoryNet_Factory.newInstance());
    }

    private FileUploadHelper getFileUploadHelper() {
      return injectFileUploadHelper(FileUploadHelper_Factory.newInstance());
    }

    private LoginLogoutRepositoryNet getLoginLogoutRepositoryNet() {
      return injectLoginLogoutRepositoryNet(LoginLogoutRepositoryNet_Factory.newInstance());
    }

    private NotLoginExceptionHelper getNotLoginExceptionHelper() {
      return injectNotLoginExceptionHelper(NotLoginExceptionHelper_Factory.newInstance());
    }

    /**
     * FolderManager is the one type here with constructor arguments. It receives the builder's
     * sort-handler proxy and data source, then member injection adds the rest.
     */
    private FolderManager getFolderManager() {
      return injectFolderManager(FolderManager_Factory.newInstance(dataSourceBasedSortHandlerProxy, dataSource));
    }

    private PredefinedFolderSetManager getPredefinedFolderSetManager() {
      return injectPredefinedFolderSetManager(PredefinedFolderSetManager_Factory.newInstance());
    }

    /**
     * Builds and injects a concrete FolderBrowserPresenter. Callers use getPresenter, which
     * returns it as the contract type.
     */
    private FolderBrowserPresenter getFolderBrowserPresenter() {
      return injectFolderBrowserPresenter(FolderBrowserPresenter_Factory.newInstance());
    }

    /**
     * Passes a new presenter through FolderBrowserModule to obtain the Presenter interface. Each
     * fragment injection calls this once, so every fragment gets a separate presenter bound to the
     * builder's view.
     */
    private FolderBrowserContract.Presenter getPresenter() {
      return FolderBrowserModule_ProviderFactory.provider(folderBrowserModule, getFolderBrowserPresenter());
    }

    private DocumentsRepositoryLocal getDocumentsRepositoryLocal() {
      return injectDocumentsRepositoryLocal(DocumentsRepositoryLocal_Factory.newInstance());
    }

    private BeeStationQuotaPrefsHelper getBeeStationQuotaPrefsHelper() {
      return injectBeeStationQuotaPrefsHelper(BeeStationQuotaPrefsHelper_Factory.newInstance());
    }

    private BSPushWizardHelper getBSPushWizardHelper() {
      return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
    }

    private LoginLogoutRepositoryLocal getLoginLogoutRepositoryLocal() {
      return injectLoginLogoutRepositoryLocal(LoginLogoutRepositoryLocal_Factory.newInstance());
    }

    private LogoutHelper getLogoutHelper() {
      return injectLogoutHelper(LogoutHelper_Factory.newInstance());
    }

    /**
     * Quick sync helper with the activity and PreferenceUtilities. It is requested by
     * BaseFileFragment and SearchFragment injection.
     */
    private QuickSyncHelper getQuickSyncHelper() {
      return injectQuickSyncHelper(QuickSyncHelper_Factory.newInstance());
    }

    private OpenFileHelper getOpenFileHelper() {
      return injectOpenFileHelper(OpenFileHelper_Factory.newInstance());
    }

    private FileIconHelper getFileIconHelper() {
      return injectFileIconHelper(FileIconHelper_Factory.newInstance());
    }

    /**
     * FolderBrowserAdapter is built only for FolderBrowserFragment. It carries its own
     * interpreter, icon helper and managers.
     */
    private FolderBrowserAdapter getFolderBrowserAdapter() {
      return injectFolderBrowserAdapter(FolderBrowserAdapter_Factory.newInstance());
    }

    private SearchHistoryAdapter getSearchHistoryAdapter() {
      return injectSearchHistoryAdapter(SearchHistoryAdapter_Factory.newInstance());
    }

    private SearchTagAdapter getSearchTagAdapter() {
      return injectSearchTagAdapter(SearchTagAdapter_Factory.newInstance());
    }

    private CollectionAdapter getCollectionAdapter() {
      return injectCollectionAdapter(CollectionAdapter_Factory.newInstance());
    }

    /**
     * Wires the subcomponent's Provider graph. As in the outer initialize, each create captures
     * the provider references it receives, so every provider used as an argument must already be
     * assigned above.
     */
    private void initialize(final FolderBrowserModule folderBrowserModuleParam,
        final FolderBrowserContract.View viewParam,
        final DataSourceBasedSortHandlerProxy dataSourceBasedSortHandlerProxyParam,
        final DataSource dataSourceParam) {
      // The local status manager provider comes first because the work environment manager and
      // login/logout local repository providers capture it.
      this.provideStatusManagerProvider = StatusManagerModule_ProvideStatusManagerFactory.create(DaggerFragmentComponent.this.statusManagerModule);
      this.provideWorkEnvironmentManagerProvider = DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.create(DaggerFragmentComponent.this.driveWorkEnvironmentModule, provideStatusManagerProvider);
      this.provideDriveWorkEnvironmentProvider = DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.create(DaggerFragmentComponent.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      this.appInfoHelperProvider = AppInfoHelper_Factory.create(DaggerFragmentComponent.this.provideContextProvider);
      // The quota preference helper provider takes the outer token-aware work environment, server
      // info and preference utilities providers. It must exist before
      // loginLogoutRepositoryLocalProvider, which captures it.
      this.beeStationQuotaPrefsHelperProvider = BeeStationQuotaPrefsHelper_Factory.create(DaggerFragmentComponent.this.provideWorkEnvironmentProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider);
      this.bSPushWizardHelperProvider = BSPushWizardHelper_Factory.create(DaggerFragmentComponent.this.providePreferenceUtilitiesProvider);
      this.documentsRepositoryLocalProvider = DocumentsRepositoryLocal_Factory.create(DaggerFragmentComponent.this.provideContextProvider);
      // Captures ten providers, including the local drive environment, AppInfoHelper, quota
      // preference, push wizard and documents providers. All of them are assigned on the lines
      // above.
      this.loginLogoutRepositoryLocalProvider = LoginLogoutRepositoryLocal_Factory.create(provideStatusManagerProvider, DaggerFragmentComponent.this.provideContextProvider, provideDriveWorkEnvironmentProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider, DaggerFragmentComponent.this.provideContentResolverProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, appInfoHelperProvider, beeStationQuotaPrefsHelperProvider, bSPushWizardHelperProvider, documentsRepositoryLocalProvider);
      this.loginLogoutRepositoryNetProvider = LoginLogoutRepositoryNet_Factory.create(DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      this.offlineAccessHelperProvider = OfflineAccessHelper_Factory.create(DaggerFragmentComponent.this.provideContextProvider, appInfoHelperProvider);
      // Logout helper provider with twelve inputs, mixing outer providers with the login/logout
      // and offline-access providers built just above. NotLoginDialogHelper receives it as a
      // Provider, so a logout helper is built only when that helper asks for one.
      this.logoutHelperProvider = LogoutHelper_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, documentsRepositoryLocalProvider, loginLogoutRepositoryNetProvider, loginLogoutRepositoryLocalProvider, DaggerFragmentComponent.this.provideWorkEnvironmentProvider, provideStatusManagerProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.provideUserDaoProvider, DaggerFragmentComponent.this.provideOfflineFileManagerProvider, offlineAccessHelperProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider, DaggerFragmentComponent.this.provideTimelineBoxProvider);
      this.fileTypeInterpreterProvider = FileTypeInterpreter_Factory.create(DaggerFragmentComponent.this.providesFileInfoHelperProvider);
      this.driveFileEntryInterpreterProvider = DriveFileEntryInterpreter_Factory.create(DaggerFragmentComponent.this.provideContextProvider, DaggerFragmentComponent.this.providesFileInfoHelperProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider);
      this.labelRepositoryLocalProvider = LabelRepositoryLocal_Factory.create(DaggerFragmentComponent.this.provideContentResolverProvider, DaggerFragmentComponent.this.provideMicroOrmProvider);
      // The local file repository provider must exist before fileRepositoryNetProvider, which
      // captures it as a dependency.
      this.fileRepositoryLocalProvider = FileRepositoryLocal_Factory.create(DaggerFragmentComponent.this.provideContextProvider, DaggerFragmentComponent.this.provideMicroOrmProvider, DaggerFragmentComponent.this.provideContentResolverProvider, DaggerFragmentComponent.this.provideLabelManagerProvider, labelRepositoryLocalProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider, DaggerFragmentComponent.this.provideTimelineBoxProvider);
      // Captures eight providers, among them the file local and offline-access providers set
      // above. Many later factories take this provider, so it has to come early.
      this.fileRepositoryNetProvider = FileRepositoryNet_Factory.create(DaggerFragmentComponent.this.provideWorkEnvironmentProvider, DaggerFragmentComponent.this.provideResourcesProvider, offlineAccessHelperProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.provideExternalDeviceManagerProvider, DaggerFragmentComponent.this.provideUserDaoProvider, fileRepositoryLocalProvider, appInfoHelperProvider);
      // The file adapter provider with fifteen inputs. The base file fragments receive it as a
      // Provider so they can create adapters on demand, and each get() builds a new adapter.
      this.fileAdapterProvider = FileAdapter_Factory.create(DaggerFragmentComponent.this.provideContextProvider, fileTypeInterpreterProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, DaggerFragmentComponent.this.provideDisplayConfigManagerProvider, DaggerFragmentComponent.this.provideOfflineFileManagerProvider, DaggerFragmentComponent.this.provideOfflineSortManagerProvider, offlineAccessHelperProvider, DaggerFragmentComponent.this.provideWindowManagerProvider, DaggerFragmentComponent.this.provideAppStatusManagerProvider, DaggerFragmentComponent.this.provideLabelManagerProvider, DaggerFragmentComponent.this.provideSynologyDriveExceptionInterpreter__DriveProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider, DaggerFragmentComponent.this.provideBSUserBoxProvider);
      this.providerWorkExecutorFactoryProvider = DriveWorkEnvironmentModule_ProviderWorkExecutorFactoryFactory.create(DaggerFragmentComponent.this.driveWorkEnvironmentModule, provideWorkEnvironmentManagerProvider);
      // The API manager comes before the server feature helper, which the file action interpreter,
      // sharing repositories and others capture.
      this.provideApiManagerProvider = DriveWorkEnvironmentModule_ProvideApiManagerFactory.create(DaggerFragmentComponent.this.driveWorkEnvironmentModule, DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      this.serverFeatureHelperProvider = ServerFeatureHelper_Factory.create(provideApiManagerProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider);
      this.fileActionInterpreterProvider = FileActionInterpreter_Factory.create(driveFileEntryInterpreterProvider, serverFeatureHelperProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider);
      this.fileIconHelperProvider = FileIconHelper_Factory.create(driveFileEntryInterpreterProvider, fileRepositoryNetProvider, DaggerFragmentComponent.this.providesFileInfoHelperProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider);
      // The single-file action sheet needs the action interpreter, icon helper, entry interpreter
      // and type interpreter providers, all assigned above.
      this.fileActionSheetProvider = FileActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, fileActionInterpreterProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.provideOfficeManagerProvider, DaggerFragmentComponent.this.provideOfflineFileManagerProvider, DaggerFragmentComponent.this.provideUseCaseProvider, fileIconHelperProvider, driveFileEntryInterpreterProvider, fileTypeInterpreterProvider);
      this.fileMultipleActionSheetProvider = FileMultipleActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, DaggerFragmentComponent.this.provideOfflineFileManagerProvider, DaggerFragmentComponent.this.provideUseCaseProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, fileActionInterpreterProvider, fileTypeInterpreterProvider);
      this.downloadCacheHelperProvider = DownloadCacheHelper_Factory.create(DaggerFragmentComponent.this.provideContextProvider, appInfoHelperProvider);
      this.localFileHelperProvider = LocalFileHelper_Factory.create(DaggerFragmentComponent.this.provideContextProvider, DaggerFragmentComponent.this.provideContentResolverProvider, downloadCacheHelperProvider, DaggerFragmentComponent.this.provideMicroOrmProvider, offlineAccessHelperProvider);
      this.fragmentRequestPermissionHelperProvider = FragmentRequestPermissionHelper_Factory.create(DaggerFragmentComponent.this.provideContextProvider, DaggerFragmentComponent.this.fragmentProvider);
      // The local office repository receives the token-aware environment. The network office
      // repository below receives the subcomponent's drive environment provider.
      this.officeRepositoryLocalProvider = OfficeRepositoryLocal_Factory.create(DaggerFragmentComponent.this.provideWorkEnvironmentProvider, providerWorkExecutorFactoryProvider, downloadCacheHelperProvider);
      this.officeRepositoryNetProvider = OfficeRepositoryNet_Factory.create(provideDriveWorkEnvironmentProvider, officeRepositoryLocalProvider, downloadCacheHelperProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, fileRepositoryNetProvider);
      this.sharingRepositoryNetProvider = SharingRepositoryNet_Factory.create(DaggerFragmentComponent.this.provideWorkEnvironmentProvider, appInfoHelperProvider, serverFeatureHelperProvider);
      this.sharingRepositoryNetV2Provider = SharingRepositoryNetV2_Factory.create(DaggerFragmentComponent.this.provideWorkEnvironmentProvider, serverFeatureHelperProvider);
      // Compat sharing repository provider over both sharing repository providers. It is assigned
      // before fileActionHelperProvider, which captures it.
      this.sharingRepositoryCompatProvider = SharingRepositoryCompat_Factory.create(DaggerFragmentComponent.this.provideServerInfoManagerProvider, sharingRepositoryNetProvider, sharingRepositoryNetV2Provider);
      this.externalAccessRepositoryLocalProvider = ExternalAccessRepositoryLocal_Factory.create(DaggerFragmentComponent.this.provideMicroOrmProvider, DaggerFragmentComponent.this.provideContentResolverProvider, driveFileEntryInterpreterProvider);
      this.archiveHelperProvider = ArchiveHelper_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, DaggerFragmentComponent.this.provideFragmentManagerProvider, fileRepositoryNetProvider, DaggerFragmentComponent.this.provideCustomProgressDialogProvider, downloadCacheHelperProvider, DaggerFragmentComponent.this.provideWorkEnvironmentProvider, DaggerFragmentComponent.this.provideErrorConsumer__ToastProvider);
      // The tid, open-URL and HTTPS-open providers must stay in this order. The open-URL provider
      // captures the tid provider, and the HTTPS one captures the open-URL provider.
      this.tidHelperProvider = TidHelper_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      this.openUrlHelperProvider = OpenUrlHelper_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.provideWorkEnvironmentProvider, tidHelperProvider);
      this.openWithHttpsHelperProvider = OpenWithHttpsHelper_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, localFileHelperProvider, provideDriveWorkEnvironmentProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, DaggerFragmentComponent.this.provideLayoutInflaterProvider, openUrlHelperProvider);
      // Twenty-nine inputs, including the raw sharing token provider, which can yield null. This
      // provider exists mainly to feed fileInfoPopupWindowProvider on the next line.
      this.fileActionHelperProvider = FileActionHelper_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, DaggerFragmentComponent.this.provideContextProvider, DaggerFragmentComponent.this.provideInputMethodManagerProvider, DaggerFragmentComponent.this.provideFragmentManagerProvider, DaggerFragmentComponent.this.provideBackgroundTaskManagerProvider, DaggerFragmentComponent.this.provideFileUpdateEventManagerProvider, DaggerFragmentComponent.this.provideAppStatusManagerProvider, fragmentRequestPermissionHelperProvider, DaggerFragmentComponent.this.providesFileInfoHelperProvider, downloadCacheHelperProvider, DaggerFragmentComponent.this.provideLocalCacheManagerProvider, DaggerFragmentComponent.this.provideDownloadTaskManagerProvider, DaggerFragmentComponent.this.provideOfflineFileManagerProvider, DaggerFragmentComponent.this.provideOfficeManagerProvider, localFileHelperProvider, DaggerFragmentComponent.this.provideCustomProgressDialogProvider, fileRepositoryNetProvider, fileRepositoryLocalProvider, officeRepositoryNetProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, sharingRepositoryCompatProvider, externalAccessRepositoryLocalProvider, driveFileEntryInterpreterProvider, DaggerFragmentComponent.this.providePreferenceUtilitiesProvider, archiveHelperProvider, openWithHttpsHelperProvider, DaggerFragmentComponent.this.provideSynologyDriveExceptionInterpreter__OfficeProvider, DaggerFragmentComponent.this.provideErrorConsumer__ToastProvider, DaggerFragmentComponent.this.sharingTokenProvider);
      // Captures fileActionHelperProvider, so the popup window factory gets a way to build its own
      // action helper on each get().
      this.fileInfoPopupWindowProvider = FileInfoPopupWindow_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, driveFileEntryInterpreterProvider, fileTypeInterpreterProvider, localFileHelperProvider, fileRepositoryLocalProvider, fileRepositoryNetProvider, fileActionHelperProvider, fileIconHelperProvider, DaggerFragmentComponent.this.provideAppStatusManagerProvider, DaggerFragmentComponent.this.provideOfficeManagerProvider, DaggerFragmentComponent.this.provideExternalDeviceManagerProvider, DaggerFragmentComponent.this.provideBSDisplayManagerProvider, DaggerFragmentComponent.this.provideUseCaseProvider);
      // The remaining action sheets need only the activity (and for the create sheet, the server
      // and office managers). Their order among themselves is free.
      this.createActionSheetProvider = CreateActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider, DaggerFragmentComponent.this.provideServerInfoManagerProvider, DaggerFragmentComponent.this.provideOfficeManagerProvider);
      this.collectionDeleteActionSheetProvider = CollectionDeleteActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.usbActionSheetProvider = UsbActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.computerActionSheetProvider = ComputerActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.cloudSyncActionSheetProvider = CloudSyncActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.usbBackupActionSheetProvider = UsbBackupActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.labelActionSheetProvider = LabelActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.searchLocationActionSheetProvider = SearchLocationActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.searchTypeActionSheetProvider = SearchTypeActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
      this.collectionActionSheetProvider = CollectionActionSheet_Factory.create(DaggerFragmentComponent.this.provideActivityProvider);
    }

    /**
     * Each inject entry point calls a private injector that fills every member of that fragment
     * type. Calling it again replaces the members with newly built objects.
     */
    @Override
    public void inject(BaseFileFragment fragment) {
      injectBaseFileFragment(fragment);
    }

    @Override
    public void inject(FolderBrowserFragment fragment) {
      injectFolderBrowserFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(CollectionFragment fragment) {
      injectCollectionFragment(fragment);
    }

    /**
     * The four Provider-typed members let the helper build a login/logout repository, progress
     * dialog, work environment or logout helper only when needed, instead of at injection time.
     */
    private NotLoginDialogHelper injectNotLoginDialogHelper(NotLoginDialogHelper instance) {
      NotLoginDialogHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      NotLoginDialogHelper_MembersInjector.injectMActivityManager(instance, getActivityManager());
      NotLoginDialogHelper_MembersInjector.injectMLoginExceptionInterpreter(instance, DaggerFragmentComponent.this.getLoginExceptionInterpreter());
      NotLoginDialogHelper_MembersInjector.injectMLoginLogoutRepositoryLocalProvider(instance, loginLogoutRepositoryLocalProvider);
      NotLoginDialogHelper_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      NotLoginDialogHelper_MembersInjector.injectMWorkEnvironmentProvider(instance, DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      NotLoginDialogHelper_MembersInjector.injectMLogoutHelperProvider(instance, logoutHelperProvider);
      // Runs the helper's injected init method after all its fields are assigned, so that method
      // can already use the injected progress dialog provider and the other members.
      NotLoginDialogHelper_MembersInjector.injectInitProgressDialog(instance);
      return instance;
    }

    private DriveFileEntryInterpreter injectDriveFileEntryInterpreter(
        DriveFileEntryInterpreter instance) {
      // The file-info helper comes straight from UtilModule on each injection, so it is not cached
      // between interpreters.
      DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerFragmentComponent.this.utilModule));
      DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      return instance;
    }

    private FileTypeInterpreter injectFileTypeInterpreter(FileTypeInterpreter instance) {
      FileTypeInterpreter_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerFragmentComponent.this.utilModule));
      return instance;
    }

    private UsbRepositoryNet injectUsbRepositoryNet(UsbRepositoryNet instance) {
      // The work executor factory and the token-aware work environment are the repository's only
      // two dependencies.
      UsbRepositoryNet_MembersInjector.injectMWorkExecutorFactory(instance, getWorkExecutorFactory());
      UsbRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      return instance;
    }

    private UsbActionHelper injectUsbActionHelper(UsbActionHelper instance) {
      UsbActionHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      UsbActionHelper_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      UsbActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, DaggerFragmentComponent.this.getFileUpdateEventManager());
      UsbActionHelper_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      UsbActionHelper_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      UsbActionHelper_MembersInjector.injectMUsbRepositoryNet(instance, getUsbRepositoryNet());
      // The error sink is built anew for each UsbActionHelper. Eleven module calls go into it, as
      // traced at the outer getter.
      UsbActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      return instance;
    }

    private FragmentRequestPermissionHelper injectFragmentRequestPermissionHelper(
        FragmentRequestPermissionHelper instance) {
      FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      // Receives the fragment itself rather than a provider. This ties the helper to the single
      // fragment the component was built with.
      FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, DaggerFragmentComponent.this.fragment);
      return instance;
    }

    private DownloadCacheHelper injectDownloadCacheHelper(DownloadCacheHelper instance) {
      DownloadCacheHelper_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      // Each DownloadCacheHelper gets its own AppInfoHelper from the direct constructor path.
      DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private OfflineAccessHelper injectOfflineAccessHelper(OfflineAccessHelper instance) {
      OfflineAccessHelper_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private LocalFileHelper injectLocalFileHelper(LocalFileHelper instance) {
      LocalFileHelper_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      LocalFileHelper_MembersInjector.injectMContentResolver(instance, DaggerFragmentComponent.this.getContentResolver());
      LocalFileHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      // MicroOrm is requested from UtilModule at each injection, the same way for the file, label
      // and external-access repositories.
      LocalFileHelper_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerFragmentComponent.this.utilModule));
      LocalFileHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      return instance;
    }

    private FileRepositoryNet injectFileRepositoryNet(FileRepositoryNet instance) {
      FileRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      FileRepositoryNet_MembersInjector.injectMResources(instance, DaggerFragmentComponent.this.getResources());
      FileRepositoryNet_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      FileRepositoryNet_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(instance, DaggerFragmentComponent.this.getExternalDeviceManager());
      FileRepositoryNet_MembersInjector.injectMDocumentIdDao(instance, DaggerFragmentComponent.this.getDocumentIdDao());
      // The local repository is passed as a Provider, so FileRepositoryNet creates
      // FileRepositoryLocal instances only when it calls get().
      FileRepositoryNet_MembersInjector.injectMFileRepositoryLocalProvider(instance, fileRepositoryLocalProvider);
      FileRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      return instance;
    }

    private LabelRepositoryLocal injectLabelRepositoryLocal(LabelRepositoryLocal instance) {
      LabelRepositoryLocal_MembersInjector.injectMContentResolver(instance, DaggerFragmentComponent.this.getContentResolver());
      LabelRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerFragmentComponent.this.utilModule));
      return instance;
    }

    private FileRepositoryLocal injectFileRepositoryLocal(FileRepositoryLocal instance) {
      FileRepositoryLocal_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      FileRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerFragmentComponent.this.utilModule));
      FileRepositoryLocal_MembersInjector.injectMContentResolver(instance, DaggerFragmentComponent.this.getContentResolver());
      FileRepositoryLocal_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      // Gets both a LabelManager from the login-user chain and a fresh LabelRepositoryLocal, which
      // in turn requests its own content resolver and MicroOrm.
      FileRepositoryLocal_MembersInjector.injectMLabelRepositoryLocal(instance, getLabelRepositoryLocal());
      FileRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      FileRepositoryLocal_MembersInjector.injectMTimelineBox(instance, DaggerFragmentComponent.this.getTimelineBox());
      return instance;
    }

    private OfficeRepositoryLocal injectOfficeRepositoryLocal(OfficeRepositoryLocal instance) {
      // Both environment and executor factory are Provider-typed here, so the repository resolves
      // them only when it calls get().
      OfficeRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      OfficeRepositoryLocal_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
      OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      return instance;
    }

    private OfficeRepositoryNet injectOfficeRepositoryNet(OfficeRepositoryNet instance) {
      // Takes the subcomponent's drive environment provider, which lacks the token use case, while
      // its nested OfficeRepositoryLocal takes the token-aware one.
      OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(instance, getOfficeRepositoryLocal());
      OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      OfficeRepositoryNet_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      OfficeRepositoryNet_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      return instance;
    }

    private ServerFeatureHelper injectServerFeatureHelper(ServerFeatureHelper instance) {
      // The ApiManager comes from the token-aware environment, as noted for getApiManager.
      ServerFeatureHelper_MembersInjector.injectMApiManager(instance, getApiManager());
      ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      return instance;
    }

    private SharingRepositoryNet injectSharingRepositoryNet(SharingRepositoryNet instance) {
      SharingRepositoryNet_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      SharingRepositoryNet_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      SharingRepositoryNet_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private SharingRepositoryNetV2 injectSharingRepositoryNetV2(SharingRepositoryNetV2 instance) {
      SharingRepositoryNetV2_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      SharingRepositoryNetV2_MembersInjector.injectMServerFeatureHelper(instance, getServerFeatureHelper());
      return instance;
    }

    private ExternalAccessRepositoryLocal injectExternalAccessRepositoryLocal(
        ExternalAccessRepositoryLocal instance) {
      ExternalAccessRepositoryLocal_MembersInjector.injectMMicroOrm(instance, UtilModule_ProvideMicroOrmFactory.provideMicroOrm(DaggerFragmentComponent.this.utilModule));
      ExternalAccessRepositoryLocal_MembersInjector.injectMContentResolver(instance, DaggerFragmentComponent.this.getContentResolver());
      ExternalAccessRepositoryLocal_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      return instance;
    }

    private ArchiveHelper injectArchiveHelper(ArchiveHelper instance) {
      ArchiveHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      ArchiveHelper_MembersInjector.injectMFragmentManager(instance, DaggerFragmentComponent.this.getFragmentManager());
      ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      // The archive helper gets the token-aware work environment directly, along with a new
      // FileRepositoryNet and DownloadCacheHelper of its own.
      ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      return instance;
    }

    private TidHelper injectTidHelper(TidHelper instance) {
      TidHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      TidHelper_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      TidHelper_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      return instance;
    }

    private OpenUrlHelper injectOpenUrlHelper(OpenUrlHelper instance) {
      OpenUrlHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      OpenUrlHelper_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      OpenUrlHelper_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      // Builds a separate TidHelper for the URL helper instead of sharing one with OpenFileHelper.
      OpenUrlHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    private OpenWithHttpsHelper injectOpenWithHttpsHelper(OpenWithHttpsHelper instance) {
      OpenWithHttpsHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance, getDriveWorkEnvironment());
      OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, DaggerFragmentComponent.this.getLayoutInflater());
      OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, getOpenUrlHelper());
      return instance;
    }

    /**
     * The widest member injection in the subcomponent: twenty-nine members. Nested getters
     * multiply objects. For example, its FileRepositoryNet, OfficeRepositoryNet, ArchiveHelper and
     * OpenWithHttpsHelper members each lead to a separate FileRepositoryNet and
     * DownloadCacheHelper.
     */
    private FileActionHelper injectFileActionHelper(FileActionHelper instance) {
      FileActionHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      FileActionHelper_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      FileActionHelper_MembersInjector.injectMInputMethodManager(instance, DaggerFragmentComponent.this.getInputMethodManager());
      FileActionHelper_MembersInjector.injectMFragmentManager(instance, DaggerFragmentComponent.this.getFragmentManager());
      FileActionHelper_MembersInjector.injectMBackgroundTaskManager(instance, DaggerFragmentComponent.this.getBackgroundTaskManager());
      FileActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, DaggerFragmentComponent.this.getFileUpdateEventManager());
      FileActionHelper_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      FileActionHelper_MembersInjector.injectMFragmentRequestPermissionHelper(instance, getFragmentRequestPermissionHelper());
      FileActionHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerFragmentComponent.this.utilModule));
      FileActionHelper_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      FileActionHelper_MembersInjector.injectMLocalCacheManager(instance, DaggerFragmentComponent.this.getLocalCacheManager());
      FileActionHelper_MembersInjector.injectMDownloadTaskManager(instance, DaggerFragmentComponent.this.getDownloadTaskManager());
      FileActionHelper_MembersInjector.injectMOfflineManager(instance, DaggerFragmentComponent.this.getOfflineManager());
      FileActionHelper_MembersInjector.injectMOfficeManager(instance, DaggerFragmentComponent.this.getOfficeManager());
      FileActionHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      FileActionHelper_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      FileActionHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileActionHelper_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      FileActionHelper_MembersInjector.injectMOfficeRepositoryNet(instance, getOfficeRepositoryNet());
      FileActionHelper_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      FileActionHelper_MembersInjector.injectMSharingRepositoryCompat(instance, getSharingRepositoryCompat());
      FileActionHelper_MembersInjector.injectMExternalAccessRepositoryLocal(instance, getExternalAccessRepositoryLocal());
      FileActionHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileActionHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      FileActionHelper_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      FileActionHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
      // Only consumer of the __Office interpreter. All other interpreter-typed members in this
      // file get the __Drive one.
      FileActionHelper_MembersInjector.injectMOfficeExceptionInterpreter(instance, DaggerFragmentComponent.this.getNamedExceptionInterpreter2());
      FileActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      // The raw, possibly null token is injected here in addition to the UseCase derived from it
      // elsewhere.
      FileActionHelper_MembersInjector.injectMSharingToken(instance, DaggerFragmentComponent.this.sharingToken);
      return instance;
    }

    private NotificationRepositoryNet injectNotificationRepositoryNet(
        NotificationRepositoryNet instance) {
      NotificationRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      NotificationRepositoryNet_MembersInjector.injectMWorkExecutorFactoryProvider(instance, providerWorkExecutorFactoryProvider);
      return instance;
    }

    private FileUploadHelper injectFileUploadHelper(FileUploadHelper instance) {
      // FileUploadHelper's members are injected through setters (the injectSet... calls), in the
      // order background tasks, notification repository, file copy work manager.
      FileUploadHelper_MembersInjector.injectSetMBackgroundTaskManager(instance, DaggerFragmentComponent.this.getBackgroundTaskManager());
      FileUploadHelper_MembersInjector.injectSetMNotificationRepositoryNet(instance, getNotificationRepositoryNet());
      FileUploadHelper_MembersInjector.injectSetMFileCopyWorkManager(instance, DaggerFragmentComponent.this.getFileCopyWorkManager());
      return instance;
    }

    private LoginLogoutRepositoryNet injectLoginLogoutRepositoryNet(
        LoginLogoutRepositoryNet instance) {
      LoginLogoutRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(instance, DaggerFragmentComponent.this.provideWorkEnvironmentProvider);
      return instance;
    }

    private NotLoginExceptionHelper injectNotLoginExceptionHelper(
        NotLoginExceptionHelper instance) {
      NotLoginExceptionHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      NotLoginExceptionHelper_MembersInjector.injectMNotLoginDialogHelper(instance, getNotLoginDialogHelper());
      NotLoginExceptionHelper_MembersInjector.injectMDownloadTaskManager(instance, DaggerFragmentComponent.this.getDownloadTaskManager());
      // The coroutine dispatcher comes from UtilModule's providesDispatcherMain on each injection.
      NotLoginExceptionHelper_MembersInjector.injectMCoroutineDispatcher(instance, UtilModule_ProvidesDispatcherMainFactory.providesDispatcherMain(DaggerFragmentComponent.this.utilModule));
      return instance;
    }

    private FolderManager injectFolderManager(FolderManager instance) {
      FolderManager_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      // Wraps the outer provider in Dagger's DoubleCheck.lazy. The server info manager is resolved
      // on the first get() and then reused for this FolderManager. It is the only caching in this
      // component.
      FolderManager_MembersInjector.injectMServerInfoManager(instance, DoubleCheck.lazy(DaggerFragmentComponent.this.provideServerInfoManagerProvider));
      FolderManager_MembersInjector.injectMMainNavigationManager(instance, DaggerFragmentComponent.this.getMainNavigationManager());
      FolderManager_MembersInjector.injectSetFileUpdateEventManager(instance, DaggerFragmentComponent.this.getFileUpdateEventManager());
      return instance;
    }

    private PredefinedFolderSetManager injectPredefinedFolderSetManager(
        PredefinedFolderSetManager instance) {
      PredefinedFolderSetManager_MembersInjector.injectMResources(instance, DaggerFragmentComponent.this.getResources());
      PredefinedFolderSetManager_MembersInjector.injectMShowCategoryManager(instance, DaggerFragmentComponent.this.getShowCategoryManager());
      PredefinedFolderSetManager_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      return instance;
    }

    private FolderBrowserPresenter injectFolderBrowserPresenter(FolderBrowserPresenter instance) {
      FolderBrowserPresenter_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      // The presenter receives the builder's view twice, once as the mView field and again through
      // setView at the end. The context is also passed twice, as mContext and through setContext.
      FolderBrowserPresenter_MembersInjector.injectMView(instance, view);
      FolderBrowserPresenter_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FolderBrowserPresenter_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      // The same proxy object also goes to FolderManager's constructor and the fragments'
      // mSortManagerWrapper, so all three act on a single sort handler.
      FolderBrowserPresenter_MembersInjector.injectMSortHandler(instance, dataSourceBasedSortHandlerProxy);
      FolderBrowserPresenter_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      FolderBrowserPresenter_MembersInjector.injectMFileUpdateEventManager(instance, DaggerFragmentComponent.this.getFileUpdateEventManager());
      FolderBrowserPresenter_MembersInjector.injectMBackgroundTaskManager(instance, DaggerFragmentComponent.this.getBackgroundTaskManager());
      FolderBrowserPresenter_MembersInjector.injectMOfflineManager(instance, DaggerFragmentComponent.this.getOfflineManager());
      FolderBrowserPresenter_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      FolderBrowserPresenter_MembersInjector.injectMFileTypeInterpreter(instance, getFileTypeInterpreter());
      // Each presenter gets a newly constructed FolderManager, which receives the builder's proxy
      // and data source in its constructor.
      FolderBrowserPresenter_MembersInjector.injectMFolderManager(instance, getFolderManager());
      FolderBrowserPresenter_MembersInjector.injectMCollectionManager(instance, DaggerFragmentComponent.this.getCollectionManager());
      FolderBrowserPresenter_MembersInjector.injectMPredefinedFolderSetManager(instance, getPredefinedFolderSetManager());
      FolderBrowserPresenter_MembersInjector.injectMErrorConsumer(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      // These setter injections run after all field injections, so when setView and setContext
      // execute, the presenter's other members are already assigned.
      FolderBrowserPresenter_MembersInjector.injectSetView(instance, view);
      FolderBrowserPresenter_MembersInjector.injectSetContext(instance, DaggerFragmentComponent.this.getContext());
      return instance;
    }

    private DocumentsRepositoryLocal injectDocumentsRepositoryLocal(
        DocumentsRepositoryLocal instance) {
      DocumentsRepositoryLocal_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      return instance;
    }

    private BeeStationQuotaPrefsHelper injectBeeStationQuotaPrefsHelper(
        BeeStationQuotaPrefsHelper instance) {
      BeeStationQuotaPrefsHelper_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      BeeStationQuotaPrefsHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      return instance;
    }

    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      return instance;
    }

    private LoginLogoutRepositoryLocal injectLoginLogoutRepositoryLocal(
        LoginLogoutRepositoryLocal instance) {
      // The status manager is resolved directly from the module here, while the context comes in
      // as a Provider so the repository asks for the context only when it uses it.
      LoginLogoutRepositoryLocal_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerFragmentComponent.this.statusManagerModule));
      LoginLogoutRepositoryLocal_MembersInjector.injectMContextProvider(instance, DaggerFragmentComponent.this.provideContextProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMWorkEnvironmentProvider(instance, provideDriveWorkEnvironmentProvider);
      LoginLogoutRepositoryLocal_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      LoginLogoutRepositoryLocal_MembersInjector.injectMContentResolver(instance, DaggerFragmentComponent.this.getContentResolver());
      LoginLogoutRepositoryLocal_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      LoginLogoutRepositoryLocal_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      // Builds a full quota preference helper for each local login/logout repository, with its own
      // token-aware work environment, server info manager and preferences.
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSQuotaHelper(instance, getBeeStationQuotaPrefsHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMBSPushWizardHelper(instance, getBSPushWizardHelper());
      LoginLogoutRepositoryLocal_MembersInjector.injectMDocumentsRepositoryLocal(instance, getDocumentsRepositoryLocal());
      return instance;
    }

    /**
     * Twelve members. Several, including the work environment, server info manager, DAO, offline
     * manager and timeline box, are resolved through fresh module chains for this one helper.
     */
    private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
      LogoutHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      LogoutHelper_MembersInjector.injectMDocumentsRepositoryLocal(instance, getDocumentsRepositoryLocal());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, getLoginLogoutRepositoryNet());
      LogoutHelper_MembersInjector.injectMLoginLogoutRepositoryLocal(instance, getLoginLogoutRepositoryLocal());
      LogoutHelper_MembersInjector.injectMWorkEnvironment(instance, DaggerFragmentComponent.this.getWorkEnvironment());
      LogoutHelper_MembersInjector.injectMStatusManager(instance, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(DaggerFragmentComponent.this.statusManagerModule));
      LogoutHelper_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      LogoutHelper_MembersInjector.injectMDocumentIdDao(instance, DaggerFragmentComponent.this.getDocumentIdDao());
      LogoutHelper_MembersInjector.injectMOfflineManager(instance, DaggerFragmentComponent.this.getOfflineManager());
      LogoutHelper_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      LogoutHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      LogoutHelper_MembersInjector.injectMTimelineBox(instance, DaggerFragmentComponent.this.getTimelineBox());
      return instance;
    }

    private QuickSyncHelper injectQuickSyncHelper(QuickSyncHelper instance) {
      QuickSyncHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      QuickSyncHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      return instance;
    }

    private OpenFileHelper injectOpenFileHelper(OpenFileHelper instance) {
      OpenFileHelper_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(instance, getFileTypeInterpreter());
      OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, getOpenWithHttpsHelper());
      OpenFileHelper_MembersInjector.injectMOfficeManager(instance, DaggerFragmentComponent.this.getOfficeManager());
      OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      // Gets its own TidHelper, OpenWithHttpsHelper and LocalFileHelper rather than sharing the
      // ones built for FileActionHelper.
      OpenFileHelper_MembersInjector.injectMTidHelper(instance, getTidHelper());
      return instance;
    }

    /**
     * Fills forty-eight members: one from BaseProgressFragment, then forty-seven from
     * BaseFileFragment. SearchFragment injection repeats this exact sequence before adding its own
     * members.
     */
    private BaseFileFragment injectBaseFileFragment(BaseFileFragment instance) {
      BaseProgressFragment_MembersInjector.injectMNotLoginDialogHelper(instance, getNotLoginDialogHelper());
      // Provider-typed members such as the file adapter and action sheets let the fragment build a
      // new adapter or sheet each time it calls get().
      BaseFileFragment_MembersInjector.injectMFileAdapterProvider(instance, fileAdapterProvider);
      BaseFileFragment_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      BaseFileFragment_MembersInjector.injectMOfflineManager(instance, DaggerFragmentComponent.this.getOfflineManager());
      BaseFileFragment_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      BaseFileFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      BaseFileFragment_MembersInjector.injectMOfficeManager(instance, DaggerFragmentComponent.this.getOfficeManager());
      BaseFileFragment_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      BaseFileFragment_MembersInjector.injectMCollectionManager(instance, DaggerFragmentComponent.this.getCollectionManager());
      BaseFileFragment_MembersInjector.injectMDisplayConfigManager(instance, DaggerFragmentComponent.this.getDisplayConfigManager());
      BaseFileFragment_MembersInjector.injectMFileTypeInterpreter(instance, getFileTypeInterpreter());
      BaseFileFragment_MembersInjector.injectMUsbActionHelper(instance, getUsbActionHelper());
      BaseFileFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      BaseFileFragment_MembersInjector.injectMFileUploadHelper(instance, getFileUploadHelper());
      BaseFileFragment_MembersInjector.injectMFileChooseHelper(instance, UtilModule_ProvideFileChooseHelperFactory.provideFileChooseHelper(DaggerFragmentComponent.this.utilModule));
      BaseFileFragment_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      BaseFileFragment_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      BaseFileFragment_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      BaseFileFragment_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      BaseFileFragment_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      BaseFileFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMFileMultiActionSheetProvider(instance, fileMultipleActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      BaseFileFragment_MembersInjector.injectMCreateActionSheetProvider(instance, createActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMCollectionDeleteActionSheetProvider(instance, collectionDeleteActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMUsbActionSheetProvider(instance, usbActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMComputerActionSheetProvider(instance, computerActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMCloudSyncActionSheetProvider(instance, cloudSyncActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMUsbBackupActionSheetProvider(instance, usbBackupActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMNotLoginExceptionHelper(instance, getNotLoginExceptionHelper());
      // A new presenter bound to the builder's view. Injecting the same fragment twice replaces it
      // with another presenter.
      BaseFileFragment_MembersInjector.injectMPresenter(instance, getPresenter());
      BaseFileFragment_MembersInjector.injectMBackgroundTaskManager(instance, DaggerFragmentComponent.this.getBackgroundTaskManager());
      BaseFileFragment_MembersInjector.injectMErrorConsumer(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      // The same proxy instance that the presenter and FolderManager hold, so sort changes through
      // this member reach them.
      BaseFileFragment_MembersInjector.injectMSortManagerWrapper(instance, dataSourceBasedSortHandlerProxy);
      // The fragment receives the token-derived UseCase directly, in addition to the copies
      // embedded in its work-environment-based collaborators.
      BaseFileFragment_MembersInjector.injectMUseCase(instance, DaggerFragmentComponent.this.getUseCase());
      BaseFileFragment_MembersInjector.injectMFileUpdateEventManager(instance, DaggerFragmentComponent.this.getFileUpdateEventManager());
      BaseFileFragment_MembersInjector.injectMShowCategoryManager(instance, DaggerFragmentComponent.this.getShowCategoryManager());
      BaseFileFragment_MembersInjector.injectMNotificationManager(instance, DaggerFragmentComponent.this.getNotificationManager());
      BaseFileFragment_MembersInjector.injectMMainNavigationManager(instance, DaggerFragmentComponent.this.getMainNavigationManager());
      BaseFileFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      BaseFileFragment_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      BaseFileFragment_MembersInjector.injectMLayoutInflater(instance, DaggerFragmentComponent.this.getLayoutInflater());
      BaseFileFragment_MembersInjector.injectMLabelActionSheetProvider(instance, labelActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      BaseFileFragment_MembersInjector.injectMSynoOfficeRefetchManager(instance, DaggerFragmentComponent.this.getSynoOfficeRefetchManager());
      // Builds a full LogoutHelper at injection time. NotLoginDialogHelper instead holds a
      // Provider and builds one only when asked.
      BaseFileFragment_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
      BaseFileFragment_MembersInjector.injectMQuickSyncHelper(instance, getQuickSyncHelper());
      BaseFileFragment_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
      return instance;
    }

    private FileIconHelper injectFileIconHelper(FileIconHelper instance) {
      FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, UtilModule_ProvidesFileInfoHelperFactory.providesFileInfoHelper(DaggerFragmentComponent.this.utilModule));
      FileIconHelper_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      return instance;
    }

    private FolderBrowserAdapter injectFolderBrowserAdapter(FolderBrowserAdapter instance) {
      FolderBrowserAdapter_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      FolderBrowserAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      // Its icon helper carries its own DriveFileEntryInterpreter and FileRepositoryNet, separate
      // from the ones injected directly above.
      FolderBrowserAdapter_MembersInjector.injectMFileIconHelper(instance, getFileIconHelper());
      FolderBrowserAdapter_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      FolderBrowserAdapter_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      return instance;
    }

    private FolderBrowserFragment injectFolderBrowserFragment(FolderBrowserFragment instance) {
      // The mContext member receives the activity rather than the fragment context from
      // getContext.
      FolderBrowserFragment_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getActivity());
      // Passed as a Provider, so the fragment can obtain a fresh network login/logout repository
      // whenever it calls get().
      FolderBrowserFragment_MembersInjector.injectMLoginLogoutRepositoryNetProvider(instance, loginLogoutRepositoryNetProvider);
      FolderBrowserFragment_MembersInjector.injectMFolderBrowserAdapter(instance, getFolderBrowserAdapter());
      FolderBrowserFragment_MembersInjector.injectMPresenter(instance, getPresenter());
      FolderBrowserFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      FolderBrowserFragment_MembersInjector.injectMNotLoginExceptionHelper(instance, getNotLoginExceptionHelper());
      FolderBrowserFragment_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      FolderBrowserFragment_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      FolderBrowserFragment_MembersInjector.injectMErrorConsumer(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      return instance;
    }

    private SearchHistoryAdapter injectSearchHistoryAdapter(SearchHistoryAdapter instance) {
      SearchHistoryAdapter_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      SearchHistoryAdapter_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      SearchHistoryAdapter_MembersInjector.injectMSearchHistoryManager(instance, DaggerFragmentComponent.this.getSearchHistoryManager());
      return instance;
    }

    private SearchTagAdapter injectSearchTagAdapter(SearchTagAdapter instance) {
      SearchTagAdapter_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      SearchTagAdapter_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      return instance;
    }

    /**
     * Sets the same forty-eight BaseProgressFragment and BaseFileFragment members as
     * injectBaseFileFragment, then five SearchFragment members, fifty-three in all. Superclass
     * members are filled first.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseProgressFragment_MembersInjector.injectMNotLoginDialogHelper(instance, getNotLoginDialogHelper());
      BaseFileFragment_MembersInjector.injectMFileAdapterProvider(instance, fileAdapterProvider);
      BaseFileFragment_MembersInjector.injectMActivity(instance, DaggerFragmentComponent.this.getActivity());
      BaseFileFragment_MembersInjector.injectMOfflineManager(instance, DaggerFragmentComponent.this.getOfflineManager());
      BaseFileFragment_MembersInjector.injectMServerInfoManager(instance, DaggerFragmentComponent.this.getServerInfoManager());
      BaseFileFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      BaseFileFragment_MembersInjector.injectMOfficeManager(instance, DaggerFragmentComponent.this.getOfficeManager());
      BaseFileFragment_MembersInjector.injectMLabelManager(instance, DaggerFragmentComponent.this.getLabelManager());
      BaseFileFragment_MembersInjector.injectMCollectionManager(instance, DaggerFragmentComponent.this.getCollectionManager());
      BaseFileFragment_MembersInjector.injectMDisplayConfigManager(instance, DaggerFragmentComponent.this.getDisplayConfigManager());
      BaseFileFragment_MembersInjector.injectMFileTypeInterpreter(instance, getFileTypeInterpreter());
      BaseFileFragment_MembersInjector.injectMUsbActionHelper(instance, getUsbActionHelper());
      BaseFileFragment_MembersInjector.injectMFileActionHelper(instance, getFileActionHelper());
      BaseFileFragment_MembersInjector.injectMFileUploadHelper(instance, getFileUploadHelper());
      BaseFileFragment_MembersInjector.injectMFileChooseHelper(instance, UtilModule_ProvideFileChooseHelperFactory.provideFileChooseHelper(DaggerFragmentComponent.this.utilModule));
      BaseFileFragment_MembersInjector.injectMDownloadCacheHelper(instance, getDownloadCacheHelper());
      BaseFileFragment_MembersInjector.injectMLocalFileHelper(instance, getLocalFileHelper());
      BaseFileFragment_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      BaseFileFragment_MembersInjector.injectMAppInfoHelper(instance, getAppInfoHelper());
      BaseFileFragment_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      BaseFileFragment_MembersInjector.injectMFileActionSheetProvider(instance, fileActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMFileMultiActionSheetProvider(instance, fileMultipleActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMFileInfoPopupWindowProvider(instance, fileInfoPopupWindowProvider);
      BaseFileFragment_MembersInjector.injectMCreateActionSheetProvider(instance, createActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMCollectionDeleteActionSheetProvider(instance, collectionDeleteActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMUsbActionSheetProvider(instance, usbActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMComputerActionSheetProvider(instance, computerActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMCloudSyncActionSheetProvider(instance, cloudSyncActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMUsbBackupActionSheetProvider(instance, usbBackupActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMNotLoginExceptionHelper(instance, getNotLoginExceptionHelper());
      BaseFileFragment_MembersInjector.injectMPresenter(instance, getPresenter());
      BaseFileFragment_MembersInjector.injectMBackgroundTaskManager(instance, DaggerFragmentComponent.this.getBackgroundTaskManager());
      BaseFileFragment_MembersInjector.injectMErrorConsumer(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      BaseFileFragment_MembersInjector.injectMSortManagerWrapper(instance, dataSourceBasedSortHandlerProxy);
      BaseFileFragment_MembersInjector.injectMUseCase(instance, DaggerFragmentComponent.this.getUseCase());
      BaseFileFragment_MembersInjector.injectMFileUpdateEventManager(instance, DaggerFragmentComponent.this.getFileUpdateEventManager());
      BaseFileFragment_MembersInjector.injectMShowCategoryManager(instance, DaggerFragmentComponent.this.getShowCategoryManager());
      BaseFileFragment_MembersInjector.injectMNotificationManager(instance, DaggerFragmentComponent.this.getNotificationManager());
      BaseFileFragment_MembersInjector.injectMMainNavigationManager(instance, DaggerFragmentComponent.this.getMainNavigationManager());
      BaseFileFragment_MembersInjector.injectMFileRepositoryLocal(instance, getFileRepositoryLocal());
      BaseFileFragment_MembersInjector.injectMProgressDialogProvider(instance, DaggerFragmentComponent.this.provideCustomProgressDialogProvider);
      BaseFileFragment_MembersInjector.injectMLayoutInflater(instance, DaggerFragmentComponent.this.getLayoutInflater());
      BaseFileFragment_MembersInjector.injectMLabelActionSheetProvider(instance, labelActionSheetProvider);
      BaseFileFragment_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      BaseFileFragment_MembersInjector.injectMSynoOfficeRefetchManager(instance, DaggerFragmentComponent.this.getSynoOfficeRefetchManager());
      BaseFileFragment_MembersInjector.injectMLogoutHelper(instance, getLogoutHelper());
      BaseFileFragment_MembersInjector.injectMQuickSyncHelper(instance, getQuickSyncHelper());
      BaseFileFragment_MembersInjector.injectMOpenFileHelper(instance, getOpenFileHelper());
      // The search history manager is requested separately here and inside
      // getSearchHistoryAdapter, so the fragment and its adapter each hold their own lookup.
      SearchFragment_MembersInjector.injectMSearchHistoryManager(instance, DaggerFragmentComponent.this.getSearchHistoryManager());
      SearchFragment_MembersInjector.injectMSearchHistoryAdapter(instance, getSearchHistoryAdapter());
      SearchFragment_MembersInjector.injectMSearchTagSelectAdapter(instance, getSearchTagAdapter());
      // The location and type sheets are injected as Providers, so the fragment builds a new sheet
      // each time it calls get().
      SearchFragment_MembersInjector.injectMSearchLocationSheetProvider(instance, searchLocationActionSheetProvider);
      SearchFragment_MembersInjector.injectMSearchTypeSheetProvider(instance, searchTypeActionSheetProvider);
      return instance;
    }

    private CollectionAdapter injectCollectionAdapter(CollectionAdapter instance) {
      CollectionAdapter_MembersInjector.injectMContext(instance, DaggerFragmentComponent.this.getContext());
      CollectionAdapter_MembersInjector.injectMCollectionManager(instance, DaggerFragmentComponent.this.getCollectionManager());
      CollectionAdapter_MembersInjector.injectMOfflineAccessHelper(instance, getOfflineAccessHelper());
      CollectionAdapter_MembersInjector.injectMFileRepositoryNet(instance, getFileRepositoryNet());
      // CollectionAdapter gets its own ArchiveHelper, with a separate FileRepositoryNet,
      // DownloadCacheHelper, work environment and toast error sink.
      CollectionAdapter_MembersInjector.injectMArchiveHelper(instance, getArchiveHelper());
      CollectionAdapter_MembersInjector.injectMFileTypeInterpreter(instance, getFileTypeInterpreter());
      CollectionAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      CollectionAdapter_MembersInjector.injectMFragmentRequestPermissionHelper(instance, getFragmentRequestPermissionHelper());
      CollectionAdapter_MembersInjector.injectMCollectionActionSheetProvider(instance, collectionActionSheetProvider);
      CollectionAdapter_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      CollectionAdapter_MembersInjector.injectMPreferenceUtilities(instance, DaggerFragmentComponent.this.getPreferenceUtilities());
      CollectionAdapter_MembersInjector.injectMErrorConsumerByToast(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      return instance;
    }

    /**
     * CollectionFragment receives only BaseProgressFragment's member plus eight of its own. None
     * of the BaseFileFragment members, presenter or sort proxy reach it.
     */
    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      BaseProgressFragment_MembersInjector.injectMNotLoginDialogHelper(instance, getNotLoginDialogHelper());
      CollectionFragment_MembersInjector.injectMCollectionManager(instance, DaggerFragmentComponent.this.getCollectionManager());
      CollectionFragment_MembersInjector.injectMDriveFileEntryInterpreter(instance, getDriveFileEntryInterpreter());
      CollectionFragment_MembersInjector.injectMDisplayConfigManager(instance, DaggerFragmentComponent.this.getDisplayConfigManager());
      CollectionFragment_MembersInjector.injectMAppStatusManager(instance, DaggerFragmentComponent.this.getAppStatusManager());
      CollectionFragment_MembersInjector.injectMCollectionAdapter(instance, getCollectionAdapter());
      CollectionFragment_MembersInjector.injectMResources(instance, DaggerFragmentComponent.this.getResources());
      // Unlike the other fragments, it also receives the __Drive exception interpreter directly,
      // built with the same seven module calls as the one inside its error sink.
      CollectionFragment_MembersInjector.injectDriveExceptionInterpreter(instance, DaggerFragmentComponent.this.getNamedExceptionInterpreter());
      CollectionFragment_MembersInjector.injectMErrorConsumerByToast(instance, DaggerFragmentComponent.this.getNamedConsumerOfThrowable());
      return instance;
    }
  }
}
