/*
 * Builds a FolderBrowserPresenter for Dagger in two steps. newInstance() calls the presenter's
 * no-argument constructor, and get() then fills fifteen fields by handing each provider's value to
 * the matching static setter of FolderBrowserPresenter_MembersInjector. The factory holds only the
 * fifteen providers given to its constructor or to create() and keeps no presenter, so every get()
 * returns a new object. Whether two presenters share a collaborator depends on the providers
 * passed in, because get() asks each of them once per call. The presenter's constructor runs
 * before any of these fields is written, so all fifteen are still unset while it runs.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderBrowserPresenter_Factory implements Factory<FolderBrowserPresenter> {
  /**
   * Each provider field is set once by the constructor and read only in get(). The constructor
   * accepts null without a check, so a null provider fails with a NullPointerException only when
   * get() reaches it.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Supplies the View the presenter works with. get() writes it straight into the mView field and
   * does not call the presenter's setView method.
   */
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
   * Stores the providers without calling any of them, so building the factory creates no
   * collaborators. The parameter order is the same here, in create() and in
   * FolderBrowserPresenter_MembersInjector.
   */
  public FolderBrowserPresenter_Factory(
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

  @Override
  public FolderBrowserPresenter get() {
    // Step one gives a bare presenter. Every field set below is still unset at this point.
    FolderBrowserPresenter instance = newInstance();
    // Each line asks one provider for a value and writes it into the presenter. If a provider
    // throws, the exception leaves get(), and the partly filled presenter is never returned.
    FolderBrowserPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMSortHandler(instance, mSortHandlerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFolderManager(instance, mFolderManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMPredefinedFolderSetManager(instance, mPredefinedFolderSetManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMErrorConsumer(instance, mErrorConsumerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMOfflineManager(instance, mOfflineManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FolderBrowserPresenter_MembersInjector.injectMCollectionManager(instance, mCollectionManagerProvider.get());
    // The presenter is returned with all fifteen fields written. get() calls neither injectSetView
    // nor injectSetContext, so the view and context reach the presenter only as fields, not
    // through its setters.
    return instance;
  }

  /**
   * Static entry point that takes the same fifteen providers in the same order as the constructor.
   * It adds nothing but the call to new.
   */
  public static FolderBrowserPresenter_Factory create(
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
    return new FolderBrowserPresenter_Factory(mContextProvider, mViewProvider, mSortHandlerProvider, mFileRepositoryNetProvider, mFileRepositoryLocalProvider, mLabelManagerProvider, mFolderManagerProvider, mBackgroundTaskManagerProvider, mPredefinedFolderSetManagerProvider, mErrorConsumerProvider, mOfflineManagerProvider, mFileUpdateEventManagerProvider, mFileTypeInterpreterProvider, mServerInfoManagerProvider, mCollectionManagerProvider);
  }

  /**
   * Used by get() and also callable alone. A presenter made here has none of its fifteen fields
   * set until the injector's static methods are run on it.
   */
  public static FolderBrowserPresenter newInstance() {
    return new FolderBrowserPresenter();
  }
}
