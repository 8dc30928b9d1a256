/*
 * Builds DriveFileEntryInterpreter objects for Dagger. get() calls the no-argument constructor
 * through newInstance. It then fills the context, file-info helper and server-info manager fields
 * by passing each provider's result to the matching static setter on
 * DriveFileEntryInterpreter_MembersInjector. Because the fields are set only after the constructor
 * returns, the constructor itself sees all three as null.
 */
package com.zalvono.dsdrive.model.folder;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveFileEntryInterpreter_Factory implements Factory<DriveFileEntryInterpreter> {
  private final Provider<Context> mContextProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public DriveFileEntryInterpreter_Factory(Provider<Context> mContextProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  @Override
  public DriveFileEntryInterpreter get() {
    // Every call makes a fresh object with new. Whether the three dependencies are shared between
    // calls depends on how their providers are bound.
    DriveFileEntryInterpreter instance = newInstance();
    // Fields are assigned in a fixed order: context, file-info helper, server-info manager. If a
    // provider throws, the partly filled object is never returned.
    DriveFileEntryInterpreter_MembersInjector.injectMContext(instance, mContextProvider.get());
    DriveFileEntryInterpreter_MembersInjector.injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    DriveFileEntryInterpreter_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() runs.
   */
  public static DriveFileEntryInterpreter_Factory create(Provider<Context> mContextProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new DriveFileEntryInterpreter_Factory(mContextProvider, mFileInfoHelperProvider, mServerInfoManagerProvider);
  }

  /**
   * Returns a bare object whose three injectable fields are still unset, so direct callers must
   * set them, for instance through the injector's static methods.
   */
  public static DriveFileEntryInterpreter newInstance() {
    return new DriveFileEntryInterpreter();
  }
}
