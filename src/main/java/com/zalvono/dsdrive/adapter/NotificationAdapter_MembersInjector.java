/*
 * Fills in a NotificationAdapter's dependencies after it has been built, as a Dagger
 * MembersInjector. Six javax.inject providers are kept from construction. injectMembers asks each
 * for one value and passes it to a static helper. Each helper either writes one field of the
 * adapter or calls its setNotificationManager method. The static helpers can also be called one at
 * a time, without an instance of this class.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.util.AvatarHelper;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets a NotificationAdapter's five fields, then calls its notification manager setter.
 */
public final class NotificationAdapter_MembersInjector implements MembersInjector<NotificationAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<AvatarHelper> mAvatarHelperProvider;

  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  /**
   * Kept apart from mNotificationManagerProvider and asked separately, so the field and the setter
   * each get their own get() result. Whether those are the same object depends on how
   * NotificationManager is bound.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider, Provider<AvatarHelper> mAvatarHelperProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mFileInfoHelperProvider = mFileInfoHelperProvider;
    this.mAvatarHelperProvider = mAvatarHelperProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Same as the constructor. The six providers must come in this order: two of them share the
   * NotificationManager type, so swapping them would not be caught.
   */
  public static MembersInjector<NotificationAdapter> create(Provider<Context> mContextProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider, Provider<AvatarHelper> mAvatarHelperProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationAdapter_MembersInjector(mContextProvider, mNotificationManagerProvider,
        mFileInfoHelperProvider, mAvatarHelperProvider, mDriveExceptionInterpreterProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    injectMAvatarHelper(instance, mAvatarHelperProvider.get());
    injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
    // The setter runs last, so by the time it is called every field above has already been set.
    injectSetNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the adapter's fields must be visible to this package rather than
   * private.
   */
  public static void injectMContext(NotificationAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMNotificationManager(NotificationAdapter instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMFileInfoHelper(NotificationAdapter instance, FileInfoHelper mFileInfoHelper) {
    instance.mFileInfoHelper = mFileInfoHelper;
  }

  public static void injectMAvatarHelper(NotificationAdapter instance, AvatarHelper mAvatarHelper) {
    instance.mAvatarHelper = mAvatarHelper;
  }

  /**
   * The qualifier marks that the interpreter given here is the one bound under the name "drive",
   * not any other ExceptionInterpreter binding.
   */
  @Named("drive")
  public static void injectMDriveExceptionInterpreter(NotificationAdapter instance,
      ExceptionInterpreter mDriveExceptionInterpreter) {
    instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
  }

  public static void injectSetNotificationManager(NotificationAdapter instance, NotificationManager notificationManager) {
    instance.setNotificationManager(notificationManager);
  }
}
