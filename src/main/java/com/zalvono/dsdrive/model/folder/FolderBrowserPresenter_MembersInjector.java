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
import dagger.MembersInjector;
import io.reactivex.functions.Consumer;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of a FolderBrowserPresenter, then hands the view and context again through its setters.
 */
public final class FolderBrowserPresenter_MembersInjector implements MembersInjector<FolderBrowserPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<FolderBrowserContract.View> mViewProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  private final Provider<OfflineManager> mOfflineManagerProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<FolderManager> mFolderManagerProvider;

  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerProvider;

  public FolderBrowserPresenter_MembersInjector(Provider<Context> mContextProvider, Provider<FolderBrowserContract.View> mViewProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<OfflineManager> mOfflineManagerProvider, Provider<LabelManager> mLabelManagerProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<FolderManager> mFolderManagerProvider, Provider<CollectionManager> mCollectionManagerProvider, Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    this.mContextProvider = mContextProvider;
    this.mViewProvider = mViewProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mSortHandlerProvider = mSortHandlerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mOfflineManagerProvider = mOfflineManagerProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mFolderManagerProvider = mFolderManagerProvider;
    this.mCollectionManagerProvider = mCollectionManagerProvider;
    this.mPredefinedFolderSetManagerProvider = mPredefinedFolderSetManagerProvider;
    this.mErrorConsumerProvider = mErrorConsumerProvider;
  }

  public static MembersInjector<FolderBrowserPresenter> create(Provider<Context> mContextProvider, Provider<FolderBrowserContract.View> mViewProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider, Provider<OfflineManager> mOfflineManagerProvider, Provider<LabelManager> mLabelManagerProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<FolderManager> mFolderManagerProvider, Provider<CollectionManager> mCollectionManagerProvider, Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    return new FolderBrowserPresenter_MembersInjector(mContextProvider, mViewProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mSortHandlerProvider, mServerInfoManagerProvider, mFileUpdateEventManagerProvider, mBackgroundTaskManagerProvider, mOfflineManagerProvider, mLabelManagerProvider, mFileTypeInterpreterProvider, mFolderManagerProvider, mCollectionManagerProvider, mPredefinedFolderSetManagerProvider, mErrorConsumerProvider);
  }

  @Override
  public void injectMembers(FolderBrowserPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMView(instance, mViewProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMSortHandler(instance, mSortHandlerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    injectMOfflineManager(instance, mOfflineManagerProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMFolderManager(instance, mFolderManagerProvider.get());
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
    injectMPredefinedFolderSetManager(instance, mPredefinedFolderSetManagerProvider.get());
    injectMErrorConsumer(instance, mErrorConsumerProvider.get());
    injectSetView(instance, mViewProvider.get());
    injectSetContext(instance, mContextProvider.get());
  }

  public static void injectMContext(FolderBrowserPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMView(FolderBrowserPresenter instance, FolderBrowserContract.View mView) {
    instance.mView = mView;
  }

  public static void injectMFileRepositoryNet(FolderBrowserPresenter instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(FolderBrowserPresenter instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMSortHandler(FolderBrowserPresenter instance, DataSourceBasedSortHandlerProxy mSortHandler) {
    instance.mSortHandler = mSortHandler;
  }

  public static void injectMServerInfoManager(FolderBrowserPresenter instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileUpdateEventManager(FolderBrowserPresenter instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMBackgroundTaskManager(FolderBrowserPresenter instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  public static void injectMOfflineManager(FolderBrowserPresenter instance, OfflineManager mOfflineManager) {
    instance.mOfflineManager = mOfflineManager;
  }

  public static void injectMLabelManager(FolderBrowserPresenter instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMFileTypeInterpreter(FolderBrowserPresenter instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMFolderManager(FolderBrowserPresenter instance, FolderManager mFolderManager) {
    instance.mFolderManager = mFolderManager;
  }

  public static void injectMCollectionManager(FolderBrowserPresenter instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  public static void injectMPredefinedFolderSetManager(FolderBrowserPresenter instance, PredefinedFolderSetManager mPredefinedFolderSetManager) {
    instance.mPredefinedFolderSetManager = mPredefinedFolderSetManager;
  }

  @Named("toast")
  public static void injectMErrorConsumer(FolderBrowserPresenter instance, Consumer<Throwable> mErrorConsumer) {
    instance.mErrorConsumer = mErrorConsumer;
  }

  public static void injectSetView(FolderBrowserPresenter instance, FolderBrowserContract.View view) {
    instance.setView(view);
  }

  public static void injectSetContext(FolderBrowserPresenter instance, Context context) {
    instance.setContext(context);
  }
}
