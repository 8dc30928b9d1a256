/*
 * Fills six fields of an ExternalAccessProvider as dagger's MembersInjector: create or the
 * constructor stores one Provider per dependency, and injectMembers assigns each field through a
 * static inject method. Four fields get an object resolved at injection time with get(). The
 * file-repository and upload-helper fields get the Provider itself, so those objects are resolved
 * only when the provider class asks for them. The static methods write the fields directly, so the
 * fields must be visible within the package.
 */
package com.zalvono.dsdrive.provider;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccessProvider_MembersInjector implements MembersInjector<ExternalAccessProvider> {
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<FileUploadHelper> mFileUploadHelperProviderProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  /**
   * Stores the six providers without calling any of them, so no dependency is built before
   * injectMembers.
   */
  public ExternalAccessProvider_MembersInjector(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<FileUploadHelper> mFileUploadHelperProviderProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    this.mFileRepositoryLocalProviderProvider = mFileRepositoryLocalProviderProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mFileUploadHelperProviderProvider = mFileUploadHelperProviderProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  /**
   * A factory that takes the same arguments in the same order as the constructor, which it simply
   * calls.
   */
  public static MembersInjector<ExternalAccessProvider> create(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProviderProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<FileUploadHelper> mFileUploadHelperProviderProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    return new ExternalAccessProvider_MembersInjector(mFileRepositoryLocalProviderProvider, mLocalFileHelperProvider, mAppInfoHelperProvider, mDownloadCacheHelperProvider, mFileUploadHelperProviderProvider, mFileTypeInterpreterProvider);
  }

  /**
   * Assigns all six fields on every call; the four get() calls run in the written order, at the
   * moment of this call.
   */
  @Override
  public void injectMembers(ExternalAccessProvider instance) {
    // The Provider is stored, not its object, so each later get() on the field asks the provider
    // again.
    injectMFileRepositoryLocalProvider(instance, mFileRepositoryLocalProviderProvider);
    // Resolved now: later changes in what the provider gives don't reach this field.
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMFileUploadHelperProvider(instance, mFileUploadHelperProviderProvider);
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
  }

  /**
   * Public and static, so one field can also be set on its own without the injector's providers.
   */
  public static void injectMFileRepositoryLocalProvider(ExternalAccessProvider instance, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider) {
    instance.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
  }

  public static void injectMLocalFileHelper(ExternalAccessProvider instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMAppInfoHelper(ExternalAccessProvider instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMDownloadCacheHelper(ExternalAccessProvider instance, DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMFileUploadHelperProvider(ExternalAccessProvider instance, Provider<FileUploadHelper> mFileUploadHelperProvider) {
    instance.mFileUploadHelperProvider = mFileUploadHelperProvider;
  }

  public static void injectMFileTypeInterpreter(ExternalAccessProvider instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }
}
