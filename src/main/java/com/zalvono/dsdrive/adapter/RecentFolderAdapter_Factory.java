/*
 * Builds ready-to-use RecentFolderAdapter instances: get calls the no-argument constructor, then
 * fills six dependencies through the static helpers of RecentFolderAdapter_MembersInjector,
 * drawing one value from each stored Provider. create wraps the providers in a factory, while
 * newInstance returns a bare adapter with nothing injected. Each call to get returns a new adapter
 * object; whether the injected dependencies are shared between adapters depends on what each
 * provider returns.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.RecentFolderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentFolderAdapter_Factory implements Factory<RecentFolderAdapter> {
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  private final Provider<BSDisplayManager> mBSDisplayManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<RecentFolderRepository> recentFolderRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than swapping dependencies.
   */
  public RecentFolderAdapter_Factory(Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<ExternalDeviceManager> mExternalDeviceManagerProvider,
      Provider<BSDisplayManager> mBSDisplayManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<RecentFolderRepository> recentFolderRepositoryProvider) {
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mExternalDeviceManagerProvider = mExternalDeviceManagerProvider;
    this.mBSDisplayManagerProvider = mBSDisplayManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.recentFolderRepositoryProvider = recentFolderRepositoryProvider;
  }

  @Override
  public RecentFolderAdapter get() {
    // Construction comes first, so while the adapter's constructor runs none of the six
    // dependencies has been set by this factory yet.
    RecentFolderAdapter instance = new RecentFolderAdapter();
    RecentFolderAdapter_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    RecentFolderAdapter_MembersInjector.injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    RecentFolderAdapter_MembersInjector.injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    RecentFolderAdapter_MembersInjector.injectMBSDisplayManager(instance, mBSDisplayManagerProvider.get());
    RecentFolderAdapter_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    // The repository is injected last, after the five other dependencies are already set on the
    // instance.
    RecentFolderAdapter_MembersInjector.injectSetRecentFolderRepository(instance, recentFolderRepositoryProvider.get());
    return instance;
  }

  public static RecentFolderAdapter_Factory create(Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<ExternalDeviceManager> mExternalDeviceManagerProvider, Provider<BSDisplayManager> mBSDisplayManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<RecentFolderRepository> recentFolderRepositoryProvider) {
    return new RecentFolderAdapter_Factory(mFileRepositoryLocalProvider, mFileIconHelperProvider, mExternalDeviceManagerProvider, mBSDisplayManagerProvider, mServerInfoManagerProvider, recentFolderRepositoryProvider);
  }

  /**
   * Returns an adapter with none of the six dependencies injected; until the caller sets them, for
   * example through the RecentFolderAdapter_MembersInjector helpers, they stay unset by this code.
   */
  public static RecentFolderAdapter newInstance() {
    return new RecentFolderAdapter();
  }
}
