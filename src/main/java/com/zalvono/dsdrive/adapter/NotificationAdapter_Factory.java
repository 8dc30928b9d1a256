/*
 * Dagger factory for NotificationAdapter. It keeps six providers: five for the injected fields and
 * a second NotificationManager provider for the injected setter. get() builds the adapter, sets
 * the context, manager, file info helper, avatar helper and Drive exception interpreter in that
 * order, then calls setNotificationManager. That call overwrites the manager field with the second
 * provider's value. Each provider is asked once per get(), while newInstance() returns an adapter
 * with none of these set, whose lateinit fields would throw on first read.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.util.AvatarHelper;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationAdapter and injects its fields, then its notification manager setter.
 */
public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<FileInfoHelper> mFileInfoHelperProvider;

  private final Provider<AvatarHelper> mAvatarHelperProvider;

  /**
   * Supplies the interpreter that getErrorText uses to turn failed-task errors into text.
   */
  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  /**
   * Kept separate from mNotificationManagerProvider. Since the setter runs last, its manager is
   * the one the adapter keeps.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationAdapter_Factory(Provider<Context> mContextProvider,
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

  @Override
  public NotificationAdapter get() {
    NotificationAdapter instance = new NotificationAdapter();
    NotificationAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    NotificationAdapter_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    NotificationAdapter_MembersInjector.injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
    NotificationAdapter_MembersInjector.injectMAvatarHelper(instance, mAvatarHelperProvider.get());
    NotificationAdapter_MembersInjector.injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
    // Last step, replacing the manager that injectMNotificationManager set above.
    NotificationAdapter_MembersInjector.injectSetNotificationManager(instance, notificationManagerProvider.get());
    return instance;
  }

  public static NotificationAdapter_Factory create(Provider<Context> mContextProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<FileInfoHelper> mFileInfoHelperProvider, Provider<AvatarHelper> mAvatarHelperProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // The providers are passed in constructor order. Swapping the two NotificationManager
    // providers changes which manager the adapter ends up with.
    return new NotificationAdapter_Factory(mContextProvider, mNotificationManagerProvider, mFileInfoHelperProvider,
        mAvatarHelperProvider, mDriveExceptionInterpreterProvider, notificationManagerProvider);
  }

  public static NotificationAdapter newInstance() {
    return new NotificationAdapter();
  }
}
