/*
 * Sets the DriveFileEntryInterpreter, server-feature helper and server-info manager fields on an
 * existing FileActionInterpreter. Each injectMembers call takes a fresh value from every stored
 * provider and routes it through a static setter. FileActionInterpreter_Factory.get() calls those
 * same setters after building the object, so field assignment lives in one place. The setters
 * write the fields directly, which requires the fields to be accessible within this package.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileActionInterpreter_MembersInjector implements MembersInjector<FileActionInterpreter> {
  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public FileActionInterpreter_MembersInjector(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider, Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Returns a new injector around the given providers; no values are fetched here.
   */
  public static MembersInjector<FileActionInterpreter> create(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<ServerFeatureHelper> mServerFeatureHelperProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new FileActionInterpreter_MembersInjector(mDriveFileEntryInterpreterProvider, mServerFeatureHelperProvider, mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(FileActionInterpreter instance) {
    // Order is fixed: entry interpreter, then feature helper, then info manager. Because the
    // instance already exists, an exception from a later provider leaves the earlier fields
    // already replaced.
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  public static void injectMDriveFileEntryInterpreter(FileActionInterpreter instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMServerFeatureHelper(FileActionInterpreter instance,
      ServerFeatureHelper mServerFeatureHelper) {
    instance.mServerFeatureHelper = mServerFeatureHelper;
  }

  /**
   * Stores the argument unchanged, including null.
   */
  public static void injectMServerInfoManager(FileActionInterpreter instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
