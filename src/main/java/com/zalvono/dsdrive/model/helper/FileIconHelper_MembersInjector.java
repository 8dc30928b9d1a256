/*
 * Injects four dependencies into an existing FileIconHelper: a DriveFileEntryInterpreter, a
 * network file repository, a file-info helper and preference utilities. injectMembers asks each
 * provider for one value and writes it through the matching static setter, in the order the
 * providers were given to the constructor. The object is supplied by the caller rather than built
 * here. The caller must therefore run injectMembers before FileIconHelper touches any of these
 * fields, which stay unset until then.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileIconHelper_MembersInjector implements MembersInjector<FileIconHelper> {
  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public FileIconHelper_MembersInjector(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  /**
   * Static way to build the injector; it only stores the four providers.
   */
  public static MembersInjector<FileIconHelper> create(
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new FileIconHelper_MembersInjector(mDriveFileEntryInterpreterProvider, mFileRepositoryNetProvider, mFileInfoHelperProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(FileIconHelper instance) {
    // Each call fetches four new values and overwrites whatever the fields held. If the third
    // provider throws, the first two fields have already been replaced.
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  public static void injectMDriveFileEntryInterpreter(FileIconHelper instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileRepositoryNet(FileIconHelper instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  /**
   * Direct assignment with no null check; the field must not be private for this write to compile.
   */
  public static void injectMFileInfoHelper(FileIconHelper instance, FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }

  public static void injectMPreferenceUtilities(FileIconHelper instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
