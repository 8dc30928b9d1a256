/*
 * Lets the dependency graph make OpenFileHelper objects by holding one Provider per injected field
 * and passing each provider's value to the static methods of OpenFileHelper_MembersInjector.
 * Nothing is cached here, so two get() calls give two helpers. Whether those helpers share an
 * Activity or an OfficeManager depends only on what the providers return.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new OpenFileHelper on each get(): built first, then its eight fields injected in
 * declaration order.
 */
public final class OpenFileHelper_Factory implements Factory<OpenFileHelper> {
  /**
   * The eight providers follow the field order of OpenFileHelper. Each one is called once for each
   * helper that get() makes, and never while the factory itself is being built.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<TidHelper> mTidHelperProvider;

  /**
   * Only stores the providers and resolves none of them, so making the factory does no work and
   * needs no Activity yet.
   */
  public OpenFileHelper_Factory(Provider<Activity> mActivityProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider, Provider<OfficeManager> mOfficeManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<TidHelper> mTidHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mOpenWithHttpsHelperProvider = mOpenWithHttpsHelperProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mTidHelperProvider = mTidHelperProvider;
  }

  @Override
  public OpenFileHelper get() {
    // The no-argument constructor leaves every lateinit field unset, so reading one before the
    // calls below would throw UninitializedPropertyAccessException.
    OpenFileHelper instance = new OpenFileHelper();
    // If any provider throws, get() throws as well and the half-filled helper is dropped, so a
    // caller never receives a helper with some fields unset.
    OpenFileHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    OpenFileHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    OpenFileHelper_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    OpenFileHelper_MembersInjector.injectMOpenWithHttpsHelper(instance, mOpenWithHttpsHelperProvider.get());
    OpenFileHelper_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    OpenFileHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    OpenFileHelper_MembersInjector.injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    OpenFileHelper_MembersInjector.injectMTidHelper(instance, mTidHelperProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and takes the parameters in the same order, for callers that
   * use a static method.
   */
  public static OpenFileHelper_Factory create(Provider<Activity> mActivityProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileTypeInterpreter> mFileTypeInterpreterProvider, Provider<OpenWithHttpsHelper> mOpenWithHttpsHelperProvider, Provider<OfficeManager> mOfficeManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<TidHelper> mTidHelperProvider) {
    return new OpenFileHelper_Factory(mActivityProvider, mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider, mOpenWithHttpsHelperProvider, mOfficeManagerProvider, mFileRepositoryNetProvider, mLocalFileHelperProvider, mTidHelperProvider);
  }

  /**
   * Gives a helper with no field injected. Every instance method reads at least one lateinit field
   * (getViewer and openWithOtherApp read mFileTypeInterpreter, show reads mActivity), so the
   * caller must set those fields before any use.
   */
  public static OpenFileHelper newInstance() {
    return new OpenFileHelper();
  }
}
