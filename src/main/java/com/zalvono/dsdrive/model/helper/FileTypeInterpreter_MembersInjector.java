/*
 * Sets the FileInfoHelper of a FileTypeInterpreter that already exists. injectMembers takes one
 * from the provider at each call and hands it to injectMFileInfoHelper, which
 * FileTypeInterpreter_Factory also calls directly with its own provider's value.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileTypeInterpreter_MembersInjector implements MembersInjector<FileTypeInterpreter> {
  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  public FileTypeInterpreter_MembersInjector(
      Provider<FileInfoHelper> mFileInfoHelperProvider) {
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
  }

  public static MembersInjector<FileTypeInterpreter> create(
      Provider<FileInfoHelper> mFileInfoHelperProvider) {
    return new FileTypeInterpreter_MembersInjector(mFileInfoHelperProvider);
  }

  @Override
  public void injectMembers(FileTypeInterpreter instance) {
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
  }

  /**
   * Writes the field directly, so a second call replaces the helper the instance held.
   */
  public static void injectMFileInfoHelper(FileTypeInterpreter instance, FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }
}
