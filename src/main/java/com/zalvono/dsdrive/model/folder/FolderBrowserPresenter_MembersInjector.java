/*
 * Fills the fields of an already built FolderBrowserPresenter from fifteen providers, and offers
 * one static setter per field that FolderBrowserPresenter_Factory also calls. injectMembers() asks
 * each provider once and passes the value to the matching static method, which assigns the
 * presenter's field directly. Because of these direct assignments, the fields must stay visible to
 * this package; making one private or renaming it breaks the matching method. injectSetView and
 * injectSetContext go through the presenter's setters instead, but neither injectMembers() nor the
 * factory calls them.
 */
package com.zalvono.dsdrive.model.folder;

import android.content.Context;

import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.FolderManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderBrowserPresenter_MembersInjector implements MembersInjector<FolderBrowserPresenter> {
  /**
   * These are the same fifteen providers the factory holds. Only injectMembers() reads them; the
   * static inject methods need no injector object at all.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<FolderBrowserContract.View> mViewProvider;

  private final Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<FolderManager> mFolderManagerProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<CollectionManager> mCollectionManagerProvider;

  /**
   * Keeps the providers without calling them. A null provider is not caught here and only fails
   * with a NullPointerException when injectMembers() reaches it.
   */
  public FolderBrowserPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<FolderBrowserContract.View> mViewProvider,
      Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<FolderManager> mFolderManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<CollectionManager> mCollectionManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mViewProvider = mViewProvider;
    this.mSortHandlerProvider = mSortHandlerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mFolderManagerProvider = mFolderManagerProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mPredefinedFolderSetManagerProvider = mPredefinedFolderSetManagerProvider;
    this.mErrorConsumerProvider = mErrorConsumerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mCollectionManagerProvider = mCollectionManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so a caller holding the result sees only
   * injectMembers() and not the static setters.
   */
  public static MembersInjector<FolderBrowserPresenter> create(
      Provider<Context> mContextProvider,
      Provider<FolderBrowserContract.View> mViewProvider,
      Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<FolderManager> mFolderManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<CollectionManager> mCollectionManagerProvider) {
    return new FolderBrowserPresenter_MembersInjector(mContextProvider, mViewProvider, mSortHandlerProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mLabelManagerProvider, mFolderManagerProvider, mBackgroundTaskManagerProvider, mPredefinedFolderSetManagerProvider, mErrorConsumerProvider, mOfflineManagerProvider, mFileUpdateEventManagerProvider, mFileTypeInterpreterProvider, mServerInfoManagerProvider, mCollectionManagerProvider);
  }

  /**
   * Each run overwrites all fifteen fields, in the same order as the factory's get(). Running it
   * twice replaces earlier values with whatever the providers give now; for example, a provider
   * that makes a new object per call leaves the presenter holding the second object.
   */
  @Override
  public void injectMembers(FolderBrowserPresenter instance) {
    // If a provider throws here or further down, the sequence stops. Fields before it keep their
    // new values and fields after it stay unchanged.
    injectMContext(instance, mContextProvider.get());
    injectMView(instance, mViewProvider.get());
    injectMSortHandler(instance, mSortHandlerProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMFolderManager(instance, mFolderManagerProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    injectMPredefinedFolderSetManager(instance, mPredefinedFolderSetManagerProvider.get());
    injectMErrorConsumer(instance, mErrorConsumerProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
  }

  /**
   * The static setters do no null check, so passing null writes null into the field.
   */
  public static void injectMContext(FolderBrowserPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Writes the field directly and skips setView; injectSetView is the path that goes through the
   * setter.
   */
  public static void injectMView(FolderBrowserPresenter instance, FolderBrowserContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMSortHandler(FolderBrowserPresenter instance, DataSourceBasedSortHandlerProxy mSortHandler) {
    instance.mSortHandler = mSortHandler;
  }

  public static void injectMFileRepositoryNet(FolderBrowserPresenter instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(FolderBrowserPresenter instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMLabelManager(FolderBrowserPresenter instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMFolderManager(FolderBrowserPresenter instance, FolderManager mFolderManager) {
    instance.mFolderManager = mFolderManager;
  }

  public static void injectMBackgroundTaskManager(FolderBrowserPresenter instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  public static void injectMPredefinedFolderSetManager(FolderBrowserPresenter instance, PredefinedFolderSetManager mPredefinedFolderSetManager) {
    instance.mPredefinedFolderSetManager = mPredefinedFolderSetManager;
  }

  public static void injectMErrorConsumer(FolderBrowserPresenter instance, Consumer<Throwable> mErrorConsumer) {
    instance.mErrorConsumer = mErrorConsumer;
  }

  public static void injectMOfflineManager(FolderBrowserPresenter instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMFileUpdateEventManager(FolderBrowserPresenter instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMFileTypeInterpreter(FolderBrowserPresenter instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMServerInfoManager(FolderBrowserPresenter instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMCollectionManager(FolderBrowserPresenter instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  /**
   * Unlike injectMView, the value goes through setView, so whatever that setter does runs here
   * too.
   */
  public static void injectSetView(FolderBrowserPresenter instance, FolderBrowserContract.View view) {
    instance.setView(view);
  }

  /**
   * Follows the same pattern as injectSetView, but for the context: the value reaches the
   * presenter only through setContext.
   */
  public static void injectSetContext(FolderBrowserPresenter instance, Context context) {
    instance.setContext(context);
  }
}
