/*
 * Dagger factory that builds a FolderManager in two steps: the constructor gets the sort handler
 * and the first data source, then the three fields are set and setFileUpdateEventManager is
 * called, in the same order as FolderManager_MembersInjector. Each get() reads every provider
 * again and returns a new instance. The server info manager is wrapped in a Lazy, so it is not
 * built until the manager first asks for it.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a FolderManager for the browser's sort handler and first data source, then sets its
 * members as FolderManager_MembersInjector does.
 */
public final class FolderManager_Factory implements Factory<FolderManager> {
  /**
   * There is one provider for each constructor argument and one for each injected member.
   */
  private final Provider<DataSourceBasedSortHandlerProxy> sortHandlerProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<MainNavigationManager> mMainNavigationManagerProvider;

  private final Provider<FileUpdateEventManager> fileUpdateEventManagerProvider;

  public FolderManager_Factory(Provider<DataSourceBasedSortHandlerProxy> sortHandlerProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<FileUpdateEventManager> fileUpdateEventManagerProvider) {
    this.sortHandlerProvider = sortHandlerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mMainNavigationManagerProvider = mMainNavigationManagerProvider;
    this.fileUpdateEventManagerProvider = fileUpdateEventManagerProvider;
  }

  @Override
  public FolderManager get() {
    // Construction comes first and injection after it; the event subscription is made last, once
    // the other fields are set.
    FolderManager instance = newInstance(sortHandlerProvider.get(), dataSourceProvider.get());
    FolderManager_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the Lazy's first get(), and caches the
    // value after that.
    FolderManager_MembersInjector.injectMServerInfoManager(instance, DoubleCheck.lazy(mServerInfoManagerProvider));
    FolderManager_MembersInjector.injectMMainNavigationManager(instance, mMainNavigationManagerProvider.get());
    FolderManager_MembersInjector.injectSetFileUpdateEventManager(instance, fileUpdateEventManagerProvider.get());
    return instance;
  }

  public static FolderManager_Factory create(Provider<DataSourceBasedSortHandlerProxy> sortHandlerProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<FileUpdateEventManager> fileUpdateEventManagerProvider) {
    // Only stores the providers; no FolderManager is built until get() is called.
    return new FolderManager_Factory(sortHandlerProvider, dataSourceProvider, mDriveFileEntryInterpreterProvider, mServerInfoManagerProvider, mMainNavigationManagerProvider, fileUpdateEventManagerProvider);
  }

  public static FolderManager newInstance(DataSourceBasedSortHandlerProxy sortHandler,
      DataSource dataSource) {
    // A plain constructor call; the fields stay unset and no subscription is made until the member
    // injections run.
    return new FolderManager(sortHandler, dataSource);
  }
}
