/*
 * Puts a RecentFolderAdapter's dependencies in place after construction, as a Dagger
 * MembersInjector. Six providers are kept from construction, and injectMembers takes one value
 * from each and passes it to a static helper. Five of the helpers write a field, while the last
 * calls setRecentFolderRepository. The helpers are static, so other code can inject single members
 * without an instance of this class.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.RecentFolderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five fields of a RecentFolderAdapter, then hands it the repository through its setter,
 * which starts loading the recent folders and so needs the fields already set.
 */
public final class RecentFolderAdapter_MembersInjector implements MembersInjector<RecentFolderAdapter> {
  /**
   * One provider per dependency; none of them is asked until injectMembers runs.
   */
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<ExternalDeviceManager> mExternalDeviceManagerProvider;

  private final Provider<BSDisplayManager> mBSDisplayManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  /**
   * Asked only on the last step of injectMembers, after every field has a value.
   */
  private final Provider<RecentFolderRepository> recentFolderRepositoryProvider;

  public RecentFolderAdapter_MembersInjector(Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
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

  /**
   * Builds the injector with the same six providers in the same order as the constructor.
   */
  public static MembersInjector<RecentFolderAdapter> create(Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<ExternalDeviceManager> mExternalDeviceManagerProvider, Provider<BSDisplayManager> mBSDisplayManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<RecentFolderRepository> recentFolderRepositoryProvider) {
    return new RecentFolderAdapter_MembersInjector(mFileRepositoryLocalProvider, mFileIconHelperProvider, mExternalDeviceManagerProvider, mBSDisplayManagerProvider, mServerInfoManagerProvider, recentFolderRepositoryProvider);
  }

  /**
   * Each provider is asked exactly once per call, so what a provider returns from get() decides
   * whether adapters share these objects.
   */
  @Override
  public void injectMembers(RecentFolderAdapter instance) {
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMExternalDeviceManager(instance, mExternalDeviceManagerProvider.get());
    injectMBSDisplayManager(instance, mBSDisplayManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    // The repository's lists are observed on the main thread, so the first rows reach rebuild
    // after this call has returned, not inside it.
    injectSetRecentFolderRepository(instance, recentFolderRepositoryProvider.get());
  }

  public static void injectMFileRepositoryLocal(RecentFolderAdapter instance,
      FileRepositoryLocal mFileRepositoryLocal) {
    // Sets the lateinit property directly; an adapter used before this runs fails on first access
    // to it.
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileIconHelper(RecentFolderAdapter instance,
      FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMExternalDeviceManager(RecentFolderAdapter instance,
      ExternalDeviceManager mExternalDeviceManager) {
    instance.mExternalDeviceManager = mExternalDeviceManager;
  }

  public static void injectMBSDisplayManager(RecentFolderAdapter instance,
      BSDisplayManager mBSDisplayManager) {
    instance.mBSDisplayManager = mBSDisplayManager;
  }

  public static void injectMServerInfoManager(RecentFolderAdapter instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectSetRecentFolderRepository(RecentFolderAdapter instance,
      RecentFolderRepository recentFolderRepository) {
    // Calling this again on the same adapter ends its earlier subscription before the new one
    // starts.
    instance.setRecentFolderRepository(recentFolderRepository);
  }
}
