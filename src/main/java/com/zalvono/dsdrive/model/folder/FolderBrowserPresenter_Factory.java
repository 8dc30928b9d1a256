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
import dagger.internal.Factory;
import io.reactivex.functions.Consumer;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Builds a FolderBrowserPresenter and sets its members as FolderBrowserPresenter_MembersInjector does, the view and context last through their setters; each provider is asked once per member.
 */
public final class FolderBrowserPresenter_Factory implements Factory<FolderBrowserPresenter> {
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

  private final Provider<FolderBrowserContract.View> viewProvider;

  private final Provider<Context> contextProvider;

  public FolderBrowserPresenter_Factory(Provider<Context> mContextProvider,
      Provider<FolderBrowserContract.View> mViewProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<FolderManager> mFolderManagerProvider,
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider,
      Provider<FolderBrowserContract.View> viewProvider,
      Provider<Context> contextProvider) {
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
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderBrowserPresenter get() {
    FolderBrowserPresenter instance = newInstance();
    FolderBrowserPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMSortHandler(instance, mSortHandlerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMOfflineManager(instance, mOfflineManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFolderManager(instance, mFolderManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMCollectionManager(instance, mCollectionManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMPredefinedFolderSetManager(instance, mPredefinedFolderSetManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMErrorConsumer(instance, mErrorConsumerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectSetView(instance, viewProvider.get());
    FolderBrowserPresenter_MembersInjector.injectSetContext(instance, contextProvider.get());
    return instance;
  }

  public static FolderBrowserPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<FolderBrowserContract.View> mViewProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<DataSourceBasedSortHandlerProxy> mSortHandlerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<OfflineManager> mOfflineManagerProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<FolderManager> mFolderManagerProvider,
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider,
      Provider<FolderBrowserContract.View> viewProvider,
      Provider<Context> contextProvider) {
    return new FolderBrowserPresenter_Factory(mContextProvider, mViewProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mSortHandlerProvider, mServerInfoManagerProvider, mFileUpdateEventManagerProvider, mBackgroundTaskManagerProvider, mOfflineManagerProvider, mLabelManagerProvider, mFileTypeInterpreterProvider, mFolderManagerProvider, mCollectionManagerProvider, mPredefinedFolderSetManagerProvider, mErrorConsumerProvider, viewProvider, contextProvider);
  }

  public static FolderBrowserPresenter newInstance() {
    return new FolderBrowserPresenter();
  }
}
