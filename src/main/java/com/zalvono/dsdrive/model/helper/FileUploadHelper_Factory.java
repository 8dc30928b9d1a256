/*
 * Produces FileUploadHelper objects wired to a background-task manager, a notification repository
 * and a file-copy work manager. get() constructs the object with no arguments, then hands each
 * provider's value to FileUploadHelper_MembersInjector.injectSetMBackgroundTaskManager and its two
 * sibling methods, in that order. Only providers are held, so each get() fetches all three
 * dependencies again.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadHelper_Factory implements Factory<FileUploadHelper> {
  private final Provider<BackgroundTaskManager> backgroundTaskManagerProvider;

  private final Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;

  private final Provider<FileCopyWorkManager> fileCopyWorkManagerProvider;

  public FileUploadHelper_Factory(Provider<BackgroundTaskManager> backgroundTaskManagerProvider,
      Provider<NotificationRepositoryNet> notificationRepositoryNetProvider,
      Provider<FileCopyWorkManager> fileCopyWorkManagerProvider) {
    this.backgroundTaskManagerProvider = backgroundTaskManagerProvider;
    this.notificationRepositoryNetProvider = notificationRepositoryNetProvider;
    this.fileCopyWorkManagerProvider = fileCopyWorkManagerProvider;
  }

  @Override
  public FileUploadHelper get() {
    // A fresh object per call; its constructor runs before any of the three dependencies is
    // supplied.
    FileUploadHelper instance = newInstance();
    // Dependencies are supplied in this order. A throwing provider abandons the object before it
    // is returned.
    FileUploadHelper_MembersInjector.injectSetMBackgroundTaskManager(instance, backgroundTaskManagerProvider.get());
    FileUploadHelper_MembersInjector.injectSetMNotificationRepositoryNet(instance, notificationRepositoryNetProvider.get());
    FileUploadHelper_MembersInjector.injectSetMFileCopyWorkManager(instance, fileCopyWorkManagerProvider.get());
    return instance;
  }

  /**
   * Stores providers only; nothing is fetched until get().
   */
  public static FileUploadHelper_Factory create(
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider,
      Provider<NotificationRepositoryNet> notificationRepositoryNetProvider,
      Provider<FileCopyWorkManager> fileCopyWorkManagerProvider) {
    return new FileUploadHelper_Factory(backgroundTaskManagerProvider, notificationRepositoryNetProvider, fileCopyWorkManagerProvider);
  }

  /**
   * Returns an object with none of its three dependencies supplied.
   */
  public static FileUploadHelper newInstance() {
    return new FileUploadHelper();
  }
}
