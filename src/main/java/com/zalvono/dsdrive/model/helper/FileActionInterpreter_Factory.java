/*
 * Produces FileActionInterpreter objects wired to a DriveFileEntryInterpreter, a server-feature
 * helper and a server-info manager. get() constructs the object with no arguments, then sets the
 * three fields through FileActionInterpreter_MembersInjector in that order. Only providers are
 * held here, so each get() asks every provider again for its value.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileActionInterpreter_Factory implements Factory<FileActionInterpreter> {
  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public FileActionInterpreter_Factory(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  @Override
  public FileActionInterpreter get() {
    // The constructor runs with all three fields still null, so nothing it does may rely on them.
    FileActionInterpreter instance = newInstance();
    // If any provider's get() throws, the partly wired object is dropped and the exception
    // propagates to the caller.
    FileActionInterpreter_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    FileActionInterpreter_MembersInjector.injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
    FileActionInterpreter_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    return instance;
  }

  public static FileActionInterpreter_Factory create(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new FileActionInterpreter_Factory(mDriveFileEntryInterpreterProvider, mServerFeatureHelperProvider, mServerInfoManagerProvider);
  }

  /**
   * Skips injection entirely; the returned object has no dependencies set.
   */
  public static FileActionInterpreter newInstance() {
    return new FileActionInterpreter();
  }
}
