/*
 * Builds FolderBrowserAdapter instances for Dagger. The constructor keeps one Provider per
 * dependency. Each get() creates a bare adapter with the no-argument constructor, then sets its
 * five fields through FolderBrowserAdapter_MembersInjector. Each get() asks every provider anew,
 * so whether adapters share a Context or LabelManager depends on how those providers are scoped,
 * not on this class. create() only wraps the providers, and newInstance() skips injection
 * entirely.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderBrowserAdapter_Factory implements Factory<FolderBrowserAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  public FolderBrowserAdapter_Factory(
      Provider<Context> mContextProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<LabelManager> mLabelManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
  }

  @Override
  public FolderBrowserAdapter get() {
    // The adapter's constructor runs before any of the five fields below is set, so it cannot see
    // them.
    FolderBrowserAdapter instance = newInstance();
    // Fields are set in a fixed order, context first and label manager last, and each provider is
    // asked exactly once per adapter.
    FolderBrowserAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FolderBrowserAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    FolderBrowserAdapter_MembersInjector.injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    FolderBrowserAdapter_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    FolderBrowserAdapter_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    return instance;
  }

  public static FolderBrowserAdapter_Factory create(
      Provider<Context> mContextProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<LabelManager> mLabelManagerProvider) {
    return new FolderBrowserAdapter_Factory(mContextProvider, mDriveFileEntryInterpreterProvider, mFileIconHelperProvider, mServerInfoManagerProvider, mLabelManagerProvider);
  }

  /**
   * Plain construction: unlike get(), none of the five fields is set here.
   */
  public static FolderBrowserAdapter newInstance() {
    return new FolderBrowserAdapter();
  }
}
