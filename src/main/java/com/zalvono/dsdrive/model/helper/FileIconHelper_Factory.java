/*
 * Builds a FileIconHelper in two steps: newInstance calls its no-argument constructor, then get
 * sets its four collaborators one by one through FileIconHelper_MembersInjector, taking each from
 * its provider at that moment. The constructor and create only store the providers, so nothing is
 * fetched until get runs.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileIconHelper_Factory implements Factory<FileIconHelper> {
  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  /**
   * The parameters run interpreter, repository, FileInfoHelper, then PreferenceUtilities, which is
   * not the field order. Assignment goes by name, so a caller must pass the last two providers in
   * this parameter order.
   */
  public FileIconHelper_Factory(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
  }

  @Override
  public FileIconHelper get() {
    // Every call to get builds a new FileIconHelper and asks each provider again. Whether those
    // providers hand back shared objects depends on their bindings.
    FileIconHelper instance = newInstance();
    FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    FileIconHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    FileIconHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    FileIconHelper_MembersInjector.injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    return instance;
  }

  public static FileIconHelper_Factory create(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new FileIconHelper_Factory(mDriveFileEntryInterpreterProvider, mFileRepositoryNetProvider, mFileInfoHelperProvider, mPreferenceUtilitiesProvider);
  }

  /**
   * Only constructs, so the instance has none of its four collaborators until the inject calls in
   * get have run.
   */
  public static FileIconHelper newInstance() {
    return new FileIconHelper();
  }
}
