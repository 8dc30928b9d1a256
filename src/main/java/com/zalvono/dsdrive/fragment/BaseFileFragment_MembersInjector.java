/*
 * Fills the dependency fields of a BaseFileFragment from a set of javax.inject providers, as a
 * Dagger MembersInjector. The constructor and create only store the 47 providers, so no dependency
 * is built until injectMembers runs. injectMembers then writes the fields in a fixed order. It
 * calls get() for the 35 plain fields and hands over the provider object itself for the 12 fields
 * whose type is a Provider. Each write goes through a public static inject method per field, so
 * one field can also be set on its own without a whole injector.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import com.zalvono.dsdrive.adapter.FileAdapter;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.FolderBrowserContract;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.helper.UsbActionHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.util.QuickSyncHelper;
import com.zalvono.dsdrive.widget.CloudSyncActionSheet;
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet;
import com.zalvono.dsdrive.widget.ComputerActionSheet;
import com.zalvono.dsdrive.widget.CreateActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import com.zalvono.dsdrive.widget.FileMultipleActionSheet;
import com.zalvono.dsdrive.widget.LabelActionSheet;
import com.zalvono.dsdrive.widget.UsbActionSheet;
import com.zalvono.dsdrive.widget.UsbBackupActionSheet;
import com.zalvono.sylib.ui.util.FileChooseHelper;
import dagger.MembersInjector;
import io.reactivex.functions.Consumer;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of a BaseFileFragment (and of the lists built on it); the Provider fields keep their providers, so sheets and adapters are made when the list needs them.
 */
public final class BaseFileFragment_MembersInjector implements MembersInjector<BaseFileFragment> {
  /**
   * Passed to the fragment as is rather than through get(), so no FileAdapter is made during
   * injection. Every later get() the fragment makes goes to this same provider object. The doubled
   * Provider in the name marks a provider that is itself the value of the fragment's Provider
   * field.
   */
  private final Provider<FileAdapter> mFileAdapterProviderProvider;

  /**
   * Resolved once per injectMembers call. The fragment keeps whatever Activity this provider
   * returns at that moment, as a plain reference, until the field is written again.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<DisplayConfigManager> mDisplayConfigManagerProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<UsbActionHelper> mUsbActionHelperProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<FileUploadHelper> mFileUploadHelperProvider;

  private final Provider<FileChooseHelper> mFileChooseHelperProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * First of the sheet and popup providers. Like the adapter provider, injectMembers stores it in
   * the fragment untouched, so no FileActionSheet exists until fragment code calls get() on it.
   */
  private final Provider<FileActionSheet> mFileActionSheetProviderProvider;

  /**
   * The field name shortens the type: it holds a Provider<FileMultipleActionSheet> and ends up in
   * the fragment's mFileMultiActionSheetProvider.
   */
  private final Provider<FileMultipleActionSheet> mFileMultiActionSheetProviderProvider;

  /**
   * Also forwarded whole, so a FileInfoPopupWindow is only made when the fragment asks its
   * provider for one.
   */
  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider;

  private final Provider<CreateActionSheet> mCreateActionSheetProviderProvider;

  private final Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProviderProvider;

  private final Provider<UsbActionSheet> mUsbActionSheetProviderProvider;

  private final Provider<ComputerActionSheet> mComputerActionSheetProviderProvider;

  private final Provider<CloudSyncActionSheet> mCloudSyncActionSheetProviderProvider;

  private final Provider<UsbBackupActionSheet> mUsbBackupActionSheetProviderProvider;

  private final Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider;

  /**
   * The presenter is fetched with get() during injection. The fragment therefore holds one
   * presenter object from then on, not a way to make new ones. It is typed by the
   * FolderBrowserContract.Presenter interface, so whatever implementation the provider returns
   * fits.
   */
  private final Provider<FolderBrowserContract.Presenter> mPresenterProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  /**
   * Pairs with the Named("toast") qualifier on injectMErrorConsumer. Consumer<Throwable> is a
   * general type that several bindings can share, and the qualifier is what tells them apart, so
   * this provider must be the one bound under that name.
   */
  private final Provider<Consumer<Throwable>> mErrorConsumerProvider;

  /**
   * Field name and type differ: the provider yields a DataSourceBasedSortHandlerProxy, which is
   * written into the fragment's mSortManagerWrapper field.
   */
  private final Provider<DataSourceBasedSortHandlerProxy> mSortManagerWrapperProvider;

  private final Provider<UseCase> mUseCaseProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<MainNavigationManager> mMainNavigationManagerProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  /**
   * One of the 12 providers passed through whole. Each progress dialog is obtained by the fragment
   * when it calls get(), not at injection time.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  /**
   * Unlike the dialog provider above, the inflater is resolved with get() during injection, so the
   * fragment keeps the single LayoutInflater returned then.
   */
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * Declared after the inflater but handled like the sheet providers: injectMembers forwards it
   * without calling get().
   */
  private final Provider<LabelActionSheet> mLabelActionSheetProviderProvider;

  /**
   * Resolved with get() like the local repository provider above, so after injection the fragment
   * holds one network and one local repository object.
   */
  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<SynoOfficeRefetchManager> mSynoOfficeRefetchManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<QuickSyncHelper> mQuickSyncHelperProvider;

  private final Provider<OpenFileHelper> mOpenFileHelperProvider;

  /**
   * Stores every provider without calling get(), so constructing the injector builds no
   * dependency. No argument is checked for null. A null provider for one of the 35 get() fields
   * fails with a NullPointerException inside injectMembers. A null among the 12 pass-through
   * providers is copied into the fragment and only fails when the fragment calls get() on it.
   */
  public BaseFileFragment_MembersInjector(Provider<FileAdapter> mFileAdapterProviderProvider, Provider<Activity> mActivityProvider, Provider<OfflineManager> mOfflineManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<OfficeManager> mOfficeManagerProvider, Provider<LabelManager> mLabelManagerProvider, Provider<CollectionManager> mCollectionManagerProvider, Provider<DisplayConfigManager> mDisplayConfigManagerProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<UsbActionHelper> mUsbActionHelperProvider, Provider<FileActionHelper> mFileActionHelperProvider, Provider<FileUploadHelper> mFileUploadHelperProvider, Provider<FileChooseHelper> mFileChooseHelperProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<FileActionSheet> mFileActionSheetProviderProvider, Provider<FileMultipleActionSheet> mFileMultiActionSheetProviderProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<CreateActionSheet> mCreateActionSheetProviderProvider, Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProviderProvider, Provider<UsbActionSheet> mUsbActionSheetProviderProvider, Provider<ComputerActionSheet> mComputerActionSheetProviderProvider, Provider<CloudSyncActionSheet> mCloudSyncActionSheetProviderProvider, Provider<UsbBackupActionSheet> mUsbBackupActionSheetProviderProvider, Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider, Provider<FolderBrowserContract.Presenter> mPresenterProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider, Provider<DataSourceBasedSortHandlerProxy> mSortManagerWrapperProvider, Provider<UseCase> mUseCaseProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ShowCategoryManager> mShowCategoryManagerProvider, Provider<NotificationManager> mNotificationManagerProvider, Provider<MainNavigationManager> mMainNavigationManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<LabelActionSheet> mLabelActionSheetProviderProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<SynoOfficeRefetchManager> mSynoOfficeRefetchManagerProvider, Provider<LogoutHelper> mLogoutHelperProvider, Provider<QuickSyncHelper> mQuickSyncHelperProvider, Provider<OpenFileHelper> mOpenFileHelperProvider) {
    // Parameter order matches field order and the order of create's arguments. Every parameter has
    // a different type argument, so swapping two of them is a compile error rather than a silent
    // mix-up.
    this.mFileAdapterProviderProvider = mFileAdapterProviderProvider;
    this.mActivityProvider = mActivityProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mCollectionManagerProvider = mCollectionManagerProvider;
    this.mDisplayConfigManagerProvider = mDisplayConfigManagerProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mUsbActionHelperProvider = mUsbActionHelperProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mFileUploadHelperProvider = mFileUploadHelperProvider;
    this.mFileChooseHelperProvider = mFileChooseHelperProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    // Stored here now and forwarded untouched later. The constructor stores every provider the
    // same way, whichever of the two paths injectMembers later takes for it.
    this.mFileActionSheetProviderProvider = mFileActionSheetProviderProvider;
    this.mFileMultiActionSheetProviderProvider = mFileMultiActionSheetProviderProvider;
    this.mFileInfoPopupWindowProviderProvider = mFileInfoPopupWindowProviderProvider;
    this.mCreateActionSheetProviderProvider = mCreateActionSheetProviderProvider;
    this.mCollectionDeleteActionSheetProviderProvider = mCollectionDeleteActionSheetProviderProvider;
    this.mUsbActionSheetProviderProvider = mUsbActionSheetProviderProvider;
    this.mComputerActionSheetProviderProvider = mComputerActionSheetProviderProvider;
    this.mCloudSyncActionSheetProviderProvider = mCloudSyncActionSheetProviderProvider;
    this.mUsbBackupActionSheetProviderProvider = mUsbBackupActionSheetProviderProvider;
    this.mNotLoginExceptionHelperProvider = mNotLoginExceptionHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    // The qualified error consumer provider is stored like the rest; the qualifier only matters to
    // whoever chooses which provider to pass in.
    this.mErrorConsumerProvider = mErrorConsumerProvider;
    this.mSortManagerWrapperProvider = mSortManagerWrapperProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mMainNavigationManagerProvider = mMainNavigationManagerProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mLabelActionSheetProviderProvider = mLabelActionSheetProviderProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mSynoOfficeRefetchManagerProvider = mSynoOfficeRefetchManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mQuickSyncHelperProvider = mQuickSyncHelperProvider;
    this.mOpenFileHelperProvider = mOpenFileHelperProvider;
  }

  /**
   * Static factory taking the same 47 parameters in the same order as the constructor. It adds
   * nothing but the call and returns the interface type, so callers depend only on
   * MembersInjector<BaseFileFragment>.
   */
  public static MembersInjector<BaseFileFragment> create(Provider<FileAdapter> mFileAdapterProviderProvider, Provider<Activity> mActivityProvider, Provider<OfflineManager> mOfflineManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<OfficeManager> mOfficeManagerProvider, Provider<LabelManager> mLabelManagerProvider, Provider<CollectionManager> mCollectionManagerProvider, Provider<DisplayConfigManager> mDisplayConfigManagerProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<UsbActionHelper> mUsbActionHelperProvider, Provider<FileActionHelper> mFileActionHelperProvider, Provider<FileUploadHelper> mFileUploadHelperProvider, Provider<FileChooseHelper> mFileChooseHelperProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<FileActionSheet> mFileActionSheetProviderProvider, Provider<FileMultipleActionSheet> mFileMultiActionSheetProviderProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<CreateActionSheet> mCreateActionSheetProviderProvider, Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProviderProvider, Provider<UsbActionSheet> mUsbActionSheetProviderProvider, Provider<ComputerActionSheet> mComputerActionSheetProviderProvider, Provider<CloudSyncActionSheet> mCloudSyncActionSheetProviderProvider, Provider<UsbBackupActionSheet> mUsbBackupActionSheetProviderProvider, Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider, Provider<FolderBrowserContract.Presenter> mPresenterProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider, Provider<DataSourceBasedSortHandlerProxy> mSortManagerWrapperProvider, Provider<UseCase> mUseCaseProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ShowCategoryManager> mShowCategoryManagerProvider, Provider<NotificationManager> mNotificationManagerProvider, Provider<MainNavigationManager> mMainNavigationManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<LabelActionSheet> mLabelActionSheetProviderProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<SynoOfficeRefetchManager> mSynoOfficeRefetchManagerProvider, Provider<LogoutHelper> mLogoutHelperProvider, Provider<QuickSyncHelper> mQuickSyncHelperProvider, Provider<OpenFileHelper> mOpenFileHelperProvider) {
    // Each call returns a new injector. Two injectors built from the same providers still share
    // those providers, so anything a provider keeps between get() calls is shared by both.
    return new BaseFileFragment_MembersInjector(mFileAdapterProviderProvider, mActivityProvider, mOfflineManagerProvider, mServerInfoManagerProvider, mDriveFileEntryInterpreterProvider, mOfficeManagerProvider, mLabelManagerProvider, mCollectionManagerProvider, mDisplayConfigManagerProvider, mFileTypeInterpreterProvider, mUsbActionHelperProvider, mFileActionHelperProvider, mFileUploadHelperProvider, mFileChooseHelperProvider, mDownloadCacheHelperProvider, mLocalFileHelperProvider, mAppStatusManagerProvider, mAppInfoHelperProvider, mPreferenceUtilitiesProvider, mFileActionSheetProviderProvider, mFileMultiActionSheetProviderProvider, mFileInfoPopupWindowProviderProvider, mCreateActionSheetProviderProvider, mCollectionDeleteActionSheetProviderProvider, mUsbActionSheetProviderProvider, mComputerActionSheetProviderProvider, mCloudSyncActionSheetProviderProvider, mUsbBackupActionSheetProviderProvider, mNotLoginExceptionHelperProvider, mPresenterProvider, mBackgroundTaskManagerProvider, mErrorConsumerProvider, mSortManagerWrapperProvider, mUseCaseProvider, mFileUpdateEventManagerProvider, mShowCategoryManagerProvider, mNotificationManagerProvider, mMainNavigationManagerProvider, mFileRepositoryLocalProvider, mProgressDialogProviderProvider, mLayoutInflaterProvider, mLabelActionSheetProviderProvider, mFileRepositoryNetProvider, mSynoOfficeRefetchManagerProvider, mLogoutHelperProvider, mQuickSyncHelperProvider, mOpenFileHelperProvider);
  }

  /**
   * Each run overwrites all 47 fields. Calling it twice on one fragment replaces the 35 resolved
   * objects with whatever the providers return the second time. The 12 provider fields simply
   * receive the same provider objects again.
   */
  @Override
  public void injectMembers(BaseFileFragment instance) {
    // Runs first and calls no get(), so if instance is null the NullPointerException from this
    // write comes before any provider has built anything. The remaining lines set the order in
    // which the 35 get() calls run. If one throws, the fields before it stay set and those after
    // it keep their previous values.
    injectMFileAdapterProvider(instance, mFileAdapterProviderProvider);
    // Example of the get() path: mActivityProvider.get() runs now, and its result, not the
    // provider, is what the fragment stores.
    injectMActivity(instance, mActivityProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
    injectMDisplayConfigManager(instance, mDisplayConfigManagerProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMUsbActionHelper(instance, mUsbActionHelperProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMFileUploadHelper(instance, mFileUploadHelperProvider.get());
    injectMFileChooseHelper(instance, mFileChooseHelperProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    // From here to the UsbBackupActionSheet line, nine providers go across unchanged. None of them
    // calls get(), so no sheet or popup is made during injection.
    injectMFileActionSheetProvider(instance, mFileActionSheetProviderProvider);
    injectMFileMultiActionSheetProvider(instance, mFileMultiActionSheetProviderProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProviderProvider);
    injectMCreateActionSheetProvider(instance, mCreateActionSheetProviderProvider);
    injectMCollectionDeleteActionSheetProvider(instance, mCollectionDeleteActionSheetProviderProvider);
    injectMUsbActionSheetProvider(instance, mUsbActionSheetProviderProvider);
    injectMComputerActionSheetProvider(instance, mComputerActionSheetProviderProvider);
    injectMCloudSyncActionSheetProvider(instance, mCloudSyncActionSheetProviderProvider);
    injectMUsbBackupActionSheetProvider(instance, mUsbBackupActionSheetProviderProvider);
    // Back to the get() path for the helpers, presenter, managers and local repository, up to and
    // including mFileRepositoryLocal.
    injectMNotLoginExceptionHelper(instance, mNotLoginExceptionHelperProvider.get());
    // At this point the presenter's provider is asked for its object, after all nine sheet
    // providers are already in the fragment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    // Resolves the consumer bound under the Named("toast") qualifier. It is fetched once here and
    // then held by the fragment as an object.
    injectMErrorConsumer(instance, mErrorConsumerProvider.get());
    // The sort proxy is fetched here and stored under the field name mSortManagerWrapper.
    injectMSortManagerWrapper(instance, mSortManagerWrapperProvider.get());
    injectMUseCase(instance, mUseCaseProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMMainNavigationManager(instance, mMainNavigationManagerProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    // The last two pass-through fields sit among the get() calls: the progress dialog provider
    // here and the label sheet provider two lines down.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    // Resolved between those two pass-through writes. The inflater's provider is the first one
    // called after the dialog provider is stored.
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    injectMLabelActionSheetProvider(instance, mLabelActionSheetProviderProvider);
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMSynoOfficeRefetchManager(instance, mSynoOfficeRefetchManagerProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMQuickSyncHelper(instance, mQuickSyncHelperProvider.get());
    // Last write. Once it returns, all 47 fields have been assigned, none of them checked for
    // null.
    injectMOpenFileHelper(instance, mOpenFileHelperProvider.get());
  }

  /**
   * Each static inject method below is a single field write with no check and no return value.
   * Being public and static, they let code holding a fragment set one field without an injector.
   * The field on BaseFileFragment must be visible from this package for the write to compile.
   */
  public static void injectMFileAdapterProvider(BaseFileFragment instance, Provider<FileAdapter> mFileAdapterProvider) {
    instance.mFileAdapterProvider = mFileAdapterProvider;
  }

  /**
   * Stores the Activity given. The fragment then references that object until the field is written
   * again.
   */
  public static void injectMActivity(BaseFileFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMOfflineManager(BaseFileFragment instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMServerInfoManager(BaseFileFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMDriveFileEntryInterpreter(BaseFileFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMOfficeManager(BaseFileFragment instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMLabelManager(BaseFileFragment instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMCollectionManager(BaseFileFragment instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  public static void injectMDisplayConfigManager(BaseFileFragment instance, DisplayConfigManager mDisplayConfigManager) {
    instance.mDisplayConfigManager = mDisplayConfigManager;
  }

  public static void injectMFileTypeInterpreter(BaseFileFragment instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMUsbActionHelper(BaseFileFragment instance, UsbActionHelper mUsbActionHelper) {
    instance.mUsbActionHelper = mUsbActionHelper;
  }

  public static void injectMFileActionHelper(BaseFileFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMFileUploadHelper(BaseFileFragment instance, FileUploadHelper mFileUploadHelper) {
    instance.mFileUploadHelper = mFileUploadHelper;
  }

  public static void injectMFileChooseHelper(BaseFileFragment instance, FileChooseHelper mFileChooseHelper) {
    instance.mFileChooseHelper = mFileChooseHelper;
  }

  public static void injectMDownloadCacheHelper(BaseFileFragment instance, DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMLocalFileHelper(BaseFileFragment instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMAppStatusManager(BaseFileFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMAppInfoHelper(BaseFileFragment instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMPreferenceUtilities(BaseFileFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  /**
   * Takes the Provider itself, not a FileActionSheet. The same holds for every inject method here
   * whose parameter type is a Provider: the fragment receives the factory, not a product of it.
   */
  public static void injectMFileActionSheetProvider(BaseFileFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  /**
   * Parameter and field use the short name mFileMultiActionSheetProvider for a
   * Provider<FileMultipleActionSheet>.
   */
  public static void injectMFileMultiActionSheetProvider(BaseFileFragment instance, Provider<FileMultipleActionSheet> mFileMultiActionSheetProvider) {
    instance.mFileMultiActionSheetProvider = mFileMultiActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(BaseFileFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMCreateActionSheetProvider(BaseFileFragment instance, Provider<CreateActionSheet> mCreateActionSheetProvider) {
    instance.mCreateActionSheetProvider = mCreateActionSheetProvider;
  }

  public static void injectMCollectionDeleteActionSheetProvider(BaseFileFragment instance, Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProvider) {
    instance.mCollectionDeleteActionSheetProvider = mCollectionDeleteActionSheetProvider;
  }

  public static void injectMUsbActionSheetProvider(BaseFileFragment instance, Provider<UsbActionSheet> mUsbActionSheetProvider) {
    instance.mUsbActionSheetProvider = mUsbActionSheetProvider;
  }

  public static void injectMComputerActionSheetProvider(BaseFileFragment instance, Provider<ComputerActionSheet> mComputerActionSheetProvider) {
    instance.mComputerActionSheetProvider = mComputerActionSheetProvider;
  }

  public static void injectMCloudSyncActionSheetProvider(BaseFileFragment instance, Provider<CloudSyncActionSheet> mCloudSyncActionSheetProvider) {
    instance.mCloudSyncActionSheetProvider = mCloudSyncActionSheetProvider;
  }

  public static void injectMUsbBackupActionSheetProvider(BaseFileFragment instance, Provider<UsbBackupActionSheet> mUsbBackupActionSheetProvider) {
    instance.mUsbBackupActionSheetProvider = mUsbBackupActionSheetProvider;
  }

  public static void injectMNotLoginExceptionHelper(BaseFileFragment instance, NotLoginExceptionHelper mNotLoginExceptionHelper) {
    instance.mNotLoginExceptionHelper = mNotLoginExceptionHelper;
  }

  /**
   * Stores whichever presenter implementation the caller passes, typed by the
   * FolderBrowserContract.Presenter interface.
   */
  public static void injectMPresenter(BaseFileFragment instance, FolderBrowserContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMBackgroundTaskManager(BaseFileFragment instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  /**
   * The qualifier on this method records which Consumer<Throwable> binding the field takes. It has
   * no effect on the assignment below, which stores any consumer passed in.
   */
  @Named("toast")
  public static void injectMErrorConsumer(BaseFileFragment instance, Consumer<Throwable> mErrorConsumer) {
    instance.mErrorConsumer = mErrorConsumer;
  }

  /**
   * The parameter is named after the field, mSortManagerWrapper, though its type is
   * DataSourceBasedSortHandlerProxy.
   */
  public static void injectMSortManagerWrapper(BaseFileFragment instance, DataSourceBasedSortHandlerProxy mSortManagerWrapper) {
    instance.mSortManagerWrapper = mSortManagerWrapper;
  }

  public static void injectMUseCase(BaseFileFragment instance, UseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }

  public static void injectMFileUpdateEventManager(BaseFileFragment instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMShowCategoryManager(BaseFileFragment instance, ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  public static void injectMNotificationManager(BaseFileFragment instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMMainNavigationManager(BaseFileFragment instance, MainNavigationManager mMainNavigationManager) {
    instance.mMainNavigationManager = mMainNavigationManager;
  }

  public static void injectMFileRepositoryLocal(BaseFileFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  /**
   * Stores a Provider<CustomProgressDialog>, so each get() the fragment makes later goes back to
   * this same provider.
   */
  public static void injectMProgressDialogProvider(BaseFileFragment instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  /**
   * Stores the inflater that injectMembers resolved once with get().
   */
  public static void injectMLayoutInflater(BaseFileFragment instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }

  /**
   * Another pass-through setter: the fragment receives the label sheet provider and makes sheets
   * from it later.
   */
  public static void injectMLabelActionSheetProvider(BaseFileFragment instance, Provider<LabelActionSheet> mLabelActionSheetProvider) {
    instance.mLabelActionSheetProvider = mLabelActionSheetProvider;
  }

  public static void injectMFileRepositoryNet(BaseFileFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMSynoOfficeRefetchManager(BaseFileFragment instance, SynoOfficeRefetchManager mSynoOfficeRefetchManager) {
    instance.mSynoOfficeRefetchManager = mSynoOfficeRefetchManager;
  }

  public static void injectMLogoutHelper(BaseFileFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMQuickSyncHelper(BaseFileFragment instance, QuickSyncHelper mQuickSyncHelper) {
    instance.mQuickSyncHelper = mQuickSyncHelper;
  }

  /**
   * Last of the static setters, matching the last write in injectMembers.
   */
  public static void injectMOpenFileHelper(BaseFileFragment instance, OpenFileHelper mOpenFileHelper) {
    instance.mOpenFileHelper = mOpenFileHelper;
  }
}
