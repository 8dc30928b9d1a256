/*
 * Supplies the eight collaborators an OpenFileHelper works with: the Activity, the entry and
 * file-type interpreters, the HTTPS open helper, the office manager, the network file repository,
 * the local file helper and the TidHelper. Building the injector through create or the constructor
 * only stores the providers, and no value is fetched until injectMembers runs. That call pulls one
 * value from each provider and assigns it to the matching field. Each static inject method writes
 * one field from a value already in hand, so fields can also be set one at a time.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenFileHelper_MembersInjector implements MembersInjector<OpenFileHelper> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches again. Whether a
   * provider hands back a shared object or a new one depends on how its binding is scoped in the
   * Dagger graph.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  /**
   * When this is bound through OpenWithHttpsHelper_Factory, fetching it also resolves that
   * helper's own OpenUrlHelper, so one get() can build a chain of helpers.
   */
  private final Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<TidHelper> mTidHelperProvider;

  public OpenFileHelper_MembersInjector(Provider<Activity> mActivityProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider, Provider<OfficeManager> mOfficeManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<TidHelper> mTidHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mOpenWithHttpsHelperProvider = mOpenWithHttpsHelperProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mTidHelperProvider = mTidHelperProvider;
  }

  public static MembersInjector<OpenFileHelper> create(Provider<Activity> mActivityProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider, Provider<OfficeManager> mOfficeManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<TidHelper> mTidHelperProvider) {
    return new OpenFileHelper_MembersInjector(mActivityProvider, mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider, mOpenWithHttpsHelperProvider, mOfficeManagerProvider, mFileRepositoryNetProvider, mLocalFileHelperProvider, mTidHelperProvider);
  }

  @Override
  public void injectMembers(OpenFileHelper instance) {
    instance.mActivity = mActivityProvider.get();
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreterProvider.get();
    instance.mFileTypeInterpreter = mFileTypeInterpreterProvider.get();
    instance.mOpenWithHttpsHelper = mOpenWithHttpsHelperProvider.get();
    instance.mOfficeManager = mOfficeManagerProvider.get();
    instance.mFileRepositoryNet = mFileRepositoryNetProvider.get();
    instance.mLocalFileHelper = mLocalFileHelperProvider.get();
    instance.mTidHelper = mTidHelperProvider.get();
  }

  /**
   * These static setters bypass the stored providers entirely. They work on any instance, so one
   * field can be replaced without fetching the other seven again.
   */
  public static void injectMActivity(OpenFileHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMDriveFileEntryInterpreter(OpenFileHelper instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileTypeInterpreter(OpenFileHelper instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMOpenWithHttpsHelper(OpenFileHelper instance, OpenWithHttpsHelper mOpenWithHttpsHelper) {
    instance.mOpenWithHttpsHelper = mOpenWithHttpsHelper;
  }

  public static void injectMOfficeManager(OpenFileHelper instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMFileRepositoryNet(OpenFileHelper instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMLocalFileHelper(OpenFileHelper instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMTidHelper(OpenFileHelper instance, TidHelper mTidHelper) {
    instance.mTidHelper = mTidHelper;
  }
}
