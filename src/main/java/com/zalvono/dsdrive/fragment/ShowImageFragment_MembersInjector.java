/*
 * Fills the injected fields of an existing ShowImageFragment. injectMembers sets the field
 * declared in BaseViewerDialogFragment through that class's injector and sets the fragment's own
 * fields through the static setters here, each of which writes one field directly. Nine fields
 * receive the provider's current value. The four widget fields receive the Provider object itself,
 * which is left untouched until the fragment calls get(). The providers are kept from construction
 * and read only inside injectMembers, so that method must run before onCreateView reads mAdapter
 * or any other lateinit field.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.dsdrive.widget.FileActionSheet;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a ShowImageFragment that already exists: the viewer base's office manager first, then its
 * own in the order the graph sets them; action sheets and popups go in as their providers.
 */
public final class ShowImageFragment_MembersInjector implements MembersInjector<ShowImageFragment> {
  /**
   * Feeds the one BaseViewerDialogFragment field; its setter lives in that class's injector.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  /**
   * Its value becomes mAdapter, whose list and pages then belong to this fragment.
   */
  private final Provider<ShowImageFragment.ImagePagerAdapter> mAdapterProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  /**
   * Kept as a Provider and passed on whole, so no action sheet is fetched while the fragment is
   * injected.
   */
  private final Provider<FileActionSheet> mFileActionSheetProvider;

  /**
   * The fragment calls get() on this each time the info menu is used, so each tap gets whatever
   * the provider returns at that moment.
   */
  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<CustomProgressDialog> mCustomProgressDialogProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerProvider;

  /**
   * Only stores the thirteen providers; none of them is called until injectMembers runs.
   */
  public ShowImageFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<ShowImageFragment.ImagePagerAdapter> mAdapterProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<CustomProgressDialog> mCustomProgressDialogProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mFileViewerEventUpdateHandlerProvider = mFileViewerEventUpdateHandlerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileActionSheetProvider = mFileActionSheetProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mCustomProgressDialogProvider = mCustomProgressDialogProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mCollectionDeleteActionSheetProvider = mCollectionDeleteActionSheetProvider;
    this.mErrorConsumerProvider = mErrorConsumerProvider;
  }

  /**
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ShowImageFragment> create(Provider<OfficeManager> mOfficeManagerProvider,
      Provider<ShowImageFragment.ImagePagerAdapter> mAdapterProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<FileViewerEventUpdateHandler> mFileViewerEventUpdateHandlerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileActionSheet> mFileActionSheetProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<CustomProgressDialog> mCustomProgressDialogProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    return new ShowImageFragment_MembersInjector(mOfficeManagerProvider, mAdapterProvider, mFileActionHelperProvider, mFileViewerEventUpdateHandlerProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mServerInfoManagerProvider, mFileActionSheetProvider, mFileInfoPopupWindowProvider, mCustomProgressDialogProvider, mAppStatusManagerProvider, mCollectionDeleteActionSheetProvider, mErrorConsumerProvider);
  }

  /**
   * The get() calls here fix nine values at injection time; later lookups reach the fragment only
   * through the four provider fields.
   */
  @Override
  public void injectMembers(ShowImageFragment instance) {
    // This field belongs to BaseViewerDialogFragment, so it is set through that class's injector
    // rather than a setter in this class.
    BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMFileViewerEventUpdateHandler(instance, mFileViewerEventUpdateHandlerProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    // Passes the provider itself, not a sheet; the three provider fields below are handled the
    // same way.
    injectMFileActionSheetProvider(instance, mFileActionSheetProvider);
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMCustomProgressDialogProvider(instance, mCustomProgressDialogProvider);
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMCollectionDeleteActionSheetProvider(instance, mCollectionDeleteActionSheetProvider);
    injectMErrorConsumer(instance, mErrorConsumerProvider.get());
  }

  /**
   * Writes the field directly. A second call replaces the adapter, but a pager already bound to
   * the old adapter keeps the old one.
   */
  public static void injectMAdapter(ShowImageFragment instance, ShowImageFragment.ImagePagerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMFileActionHelper(ShowImageFragment instance, FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMFileViewerEventUpdateHandler(ShowImageFragment instance, FileViewerEventUpdateHandler mFileViewerEventUpdateHandler) {
    instance.mFileViewerEventUpdateHandler = mFileViewerEventUpdateHandler;
  }

  public static void injectMFileRepositoryNet(ShowImageFragment instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(ShowImageFragment instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMServerInfoManager(ShowImageFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileActionSheetProvider(ShowImageFragment instance, Provider<FileActionSheet> mFileActionSheetProvider) {
    instance.mFileActionSheetProvider = mFileActionSheetProvider;
  }

  public static void injectMFileInfoPopupWindowProvider(ShowImageFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  /**
   * Like the other provider setters, this stores the Provider; each get() on it happens later,
   * inside the fragment.
   */
  public static void injectMCustomProgressDialogProvider(ShowImageFragment instance, Provider<CustomProgressDialog> mCustomProgressDialogProvider) {
    instance.mCustomProgressDialogProvider = mCustomProgressDialogProvider;
  }

  public static void injectMAppStatusManager(ShowImageFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMCollectionDeleteActionSheetProvider(ShowImageFragment instance, Provider<CollectionDeleteActionSheet> mCollectionDeleteActionSheetProvider) {
    instance.mCollectionDeleteActionSheetProvider = mCollectionDeleteActionSheetProvider;
  }

  /**
   * The RxJava Consumer is taken once from its provider, so every error this fragment passes to it
   * reaches the same instance.
   */
  public static void injectMErrorConsumer(ShowImageFragment instance, Consumer<Throwable> mErrorConsumer) {
    instance.mErrorConsumer = mErrorConsumer;
  }
}
