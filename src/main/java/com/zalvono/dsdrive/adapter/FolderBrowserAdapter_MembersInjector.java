/*
 * Fills the dependency fields of an already constructed FolderBrowserAdapter from five Providers
 * held since construction. A caller builds the injector through create or the constructor, then
 * calls injectMembers for each adapter instance; it asks every provider for a value and writes it
 * through the matching static inject method. The static methods can also be called alone to set
 * one field. They assign the fields directly, so those fields must be visible from this package.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderBrowserAdapter_MembersInjector implements MembersInjector<FolderBrowserAdapter> {
  /**
   * Supplies the value for mContext; like every provider here it is stored without a null check,
   * so a null provider fails only when injectMembers calls get.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public FolderBrowserAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<LabelManager> mLabelManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Same result as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<FolderBrowserAdapter> create(Provider<Context> mContextProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<LabelManager> mLabelManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new FolderBrowserAdapter_MembersInjector(mContextProvider, mDriveFileEntryInterpreterProvider, mFileIconHelperProvider, mLabelManagerProvider, mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(FolderBrowserAdapter instance) {
    // Each provider is queried once per call, in the listed order; no assignment reads another
    // field, so the order only decides which get runs first. A null value from a provider is
    // stored as null.
    injectMContext(instance, mContextProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  /**
   * Overwrites any value already in mContext; calling it twice keeps the last value.
   */
  public static void injectMContext(FolderBrowserAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMDriveFileEntryInterpreter(FolderBrowserAdapter instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileIconHelper(FolderBrowserAdapter instance, FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMLabelManager(FolderBrowserAdapter instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMServerInfoManager(FolderBrowserAdapter instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
