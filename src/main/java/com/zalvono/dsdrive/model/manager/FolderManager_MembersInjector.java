/*
 * Fills in the injected members of a FolderManager that already exists, for code that builds it in
 * another way. injectMembers reads each provider again on every call and passes the server info
 * manager as a DoubleCheck Lazy. The static injectors are shared with FolderManager_Factory; they
 * write package-private fields directly, which is why this class is in the same package.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the three fields of an existing FolderManager and calls its setFileUpdateEventManager, in
 * that order. The server info manager is handed on as a Lazy, so it is built on first use.
 */
public final class FolderManager_MembersInjector implements MembersInjector<FolderManager> {
  /**
   * One provider per injected field or method.
   */
  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<MainNavigationManager> mMainNavigationManagerProvider;

  private final Provider<FileUpdateEventManager> fileUpdateEventManagerProvider;

  public FolderManager_MembersInjector(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<FileUpdateEventManager> fileUpdateEventManagerProvider) {
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mMainNavigationManagerProvider = mMainNavigationManagerProvider;
    this.fileUpdateEventManagerProvider = fileUpdateEventManagerProvider;
  }

  public static MembersInjector<FolderManager> create(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<MainNavigationManager> mMainNavigationManagerProvider,
      Provider<FileUpdateEventManager> fileUpdateEventManagerProvider) {
    // Only stores the providers; nothing is read until injectMembers is called.
    return new FolderManager_MembersInjector(mDriveFileEntryInterpreterProvider, mServerInfoManagerProvider, mMainNavigationManagerProvider, fileUpdateEventManagerProvider);
  }

  @Override
  public void injectMembers(FolderManager instance) {
    // The fields come first; the subscription comes last, so events find the other fields already
    // set.
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMServerInfoManager(instance, DoubleCheck.lazy(mServerInfoManagerProvider));
    injectMMainNavigationManager(instance, mMainNavigationManagerProvider.get());
    injectSetFileUpdateEventManager(instance, fileUpdateEventManagerProvider.get());
  }

  public static void injectMDriveFileEntryInterpreter(FolderManager instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    // Writes the field directly, with no check for null.
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMServerInfoManager(FolderManager instance,
      Lazy<ServerInfoManager> mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMMainNavigationManager(FolderManager instance,
      MainNavigationManager mMainNavigationManager) {
    instance.mMainNavigationManager = mMainNavigationManager;
  }

  /**
   * A method injection: the manager subscribes to the file events here.
   */
  public static void injectSetFileUpdateEventManager(FolderManager instance,
      FileUpdateEventManager fileUpdateEventManager) {
    // Each call adds another subscription to the manager's disposables.
    instance.setFileUpdateEventManager(fileUpdateEventManager);
  }
}
