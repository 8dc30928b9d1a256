/*
 * Supplies FileTypeInterpreter objects: get constructs one with no arguments and then sets its
 * FileInfoHelper, fetched from the stored provider during that call, so each get yields a new
 * instance.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileTypeInterpreter_Factory implements Factory<FileTypeInterpreter> {
  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  public FileTypeInterpreter_Factory(
      Provider<FileInfoHelper> mFileInfoHelperProvider) {
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
  }

  @Override
  public FileTypeInterpreter get() {
    FileTypeInterpreter instance = newInstance();
    FileTypeInterpreter_MembersInjector.injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    return instance;
  }

  public static FileTypeInterpreter_Factory create(
      Provider<FileInfoHelper> mFileInfoHelperProvider) {
    return new FileTypeInterpreter_Factory(mFileInfoHelperProvider);
  }

  /**
   * Leaves mFileInfoHelper unset, so a caller that uses this directly must inject it afterwards.
   */
  public static FileTypeInterpreter newInstance() {
    return new FileTypeInterpreter();
  }
}
