/*
 * Fills the nine dependency fields of a DownloadService after the service object already exists. A
 * Dagger component builds this injector through create, passing one Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes it straight into the service's field. The providers are kept for the
 * injector's lifetime, so each injectMembers call queries every provider again, under whatever
 * scoping those providers apply.
 */
package com.zalvono.dsdrive.download;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  /**
   * Each provider pairs with the DownloadService field of the same name without the Provider
   * suffix; all are final and set only in the constructor.
   */
  private final Provider<DownloadTaskManager> mDownloadTaskManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<LocalCacheManager> mLocalCacheManagerProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built yet; there are no
   * null checks, so a null provider fails only later, when injectMembers calls get on it.
   */
  public DownloadService_MembersInjector(
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Context> mContextProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<LocalCacheManager> mLocalCacheManagerProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider) {
    this.mDownloadTaskManagerProvider = mDownloadTaskManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mLocalCacheManagerProvider = mLocalCacheManagerProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
  }

  /**
   * Static factory that a component can use instead of the constructor; it adds no logic, so both
   * routes give identical injectors.
   */
  public static MembersInjector<DownloadService> create(
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Context> mContextProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<LocalCacheManager> mLocalCacheManagerProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<LocalFileHelper> mLocalFileHelperProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider) {
    return new DownloadService_MembersInjector(mDownloadTaskManagerProvider, mNotificationManagerProvider, mContextProvider, mDownloadManagerProvider, mLocalCacheManagerProvider, mDownloadCacheHelperProvider, mLocalFileHelperProvider, mFileInfoHelperProvider, mAppStatusManagerProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Each provider's get is called once, in field declaration order, and its result is assigned
    // before the next provider is asked. If a provider throws, the fields after it stay unset
    // while the earlier ones are already written. This code does not check results for null, so a
    // null value is stored as it is.
    injectMDownloadTaskManager(instance, mDownloadTaskManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMLocalCacheManager(instance, mLocalCacheManagerProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly, which compiles only because
   * DownloadService keeps these fields non-private and visible in this package. The methods can
   * also be called alone to set or replace a single dependency.
   */
  public static void injectMDownloadTaskManager(DownloadService instance,
      DownloadTaskManager mDownloadTaskManager) {
    instance.mDownloadTaskManager = mDownloadTaskManager;
  }

  public static void injectMNotificationManager(DownloadService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  /**
   * The Context is whatever the component binds for Context; it is stored like the other
   * dependencies, with no check of which kind of Context it is.
   */
  public static void injectMContext(DownloadService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMDownloadManager(DownloadService instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMLocalCacheManager(DownloadService instance,
      LocalCacheManager mLocalCacheManager) {
    instance.mLocalCacheManager = mLocalCacheManager;
  }

  public static void injectMDownloadCacheHelper(DownloadService instance,
      DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMLocalFileHelper(DownloadService instance,
      LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMFileInfoHelper(DownloadService instance, FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }

  public static void injectMAppStatusManager(DownloadService instance,
      AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }
}
