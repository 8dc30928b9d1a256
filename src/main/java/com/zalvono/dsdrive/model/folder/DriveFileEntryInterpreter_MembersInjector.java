/*
 * Fills the three injectable fields of an already existing DriveFileEntryInterpreter.
 * injectMembers pulls one value from each stored provider and passes it to a static setter, which
 * writes straight into the field. DriveFileEntryInterpreter_Factory.get() calls the same static
 * setters, so both routes assign the fields identically. Writing the fields directly from this
 * class requires them to be visible within the package.
 */
package com.zalvono.dsdrive.model.folder;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveFileEntryInterpreter_MembersInjector implements MembersInjector<DriveFileEntryInterpreter> {
  private final Provider<Context> mContextProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public DriveFileEntryInterpreter_MembersInjector(Provider<Context> mContextProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Keeps the providers only; values are fetched on each injectMembers call.
   */
  public static MembersInjector<DriveFileEntryInterpreter> create(Provider<Context> mContextProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new DriveFileEntryInterpreter_MembersInjector(mContextProvider, mFileInfoHelperProvider, mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(DriveFileEntryInterpreter instance) {
    // Overwrites any values the fields already hold. Calling this twice replaces them with
    // whatever the providers return the second time.
    injectMContext(instance, mContextProvider.get());
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null context is stored as-is.
   */
  public static void injectMContext(DriveFileEntryInterpreter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMFileInfoHelper(DriveFileEntryInterpreter instance,
      FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }

  public static void injectMServerInfoManager(DriveFileEntryInterpreter instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
