/*
 * Fills in a FileUploadHelper after it is built: injectMembers fetches one object from each of its
 * three providers and passes them through the static inject methods to the helper's property
 * setters. uploadFiles needs the task manager and the notification repository, and uploadUris
 * needs the copy work manager, so both rely on injectMembers having run first.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the three collaborators of a FileUploadHelper through its setters.
 */
public final class FileUploadHelper_MembersInjector implements MembersInjector<FileUploadHelper> {
  private final Provider<BackgroundTaskManager> backgroundTaskManagerProvider;

  private final Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;

  private final Provider<FileCopyWorkManager> fileCopyWorkManagerProvider;

  /**
   * The providers are only kept here; each one's get runs once per injectMembers call.
   */
  public FileUploadHelper_MembersInjector(Provider<BackgroundTaskManager> backgroundTaskManagerProvider,
      Provider<NotificationRepositoryNet> notificationRepositoryNetProvider,
      Provider<FileCopyWorkManager> fileCopyWorkManagerProvider) {
    this.backgroundTaskManagerProvider = backgroundTaskManagerProvider;
    this.notificationRepositoryNetProvider = notificationRepositoryNetProvider;
    this.fileCopyWorkManagerProvider = fileCopyWorkManagerProvider;
  }

  public static MembersInjector<FileUploadHelper> create(
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider,
      Provider<NotificationRepositoryNet> notificationRepositoryNetProvider,
      Provider<FileCopyWorkManager> fileCopyWorkManagerProvider) {
    return new FileUploadHelper_MembersInjector(backgroundTaskManagerProvider, notificationRepositoryNetProvider, fileCopyWorkManagerProvider);
  }

  @Override
  public void injectMembers(FileUploadHelper instance) {
    // These setters are the ones the helper's @set:Inject properties expose. The shown properties
    // have plain setters, so the three calls are independent and their order does not change the
    // result.
    injectSetMBackgroundTaskManager(instance, backgroundTaskManagerProvider.get());
    injectSetMNotificationRepositoryNet(instance, notificationRepositoryNetProvider.get());
    injectSetMFileCopyWorkManager(instance, fileCopyWorkManagerProvider.get());
  }

  public static void injectSetMBackgroundTaskManager(FileUploadHelper instance,
      BackgroundTaskManager backgroundTaskManager) {
    instance.setMBackgroundTaskManager(backgroundTaskManager);
  }

  public static void injectSetMNotificationRepositoryNet(FileUploadHelper instance,
      NotificationRepositoryNet notificationRepositoryNet) {
    instance.setMNotificationRepositoryNet(notificationRepositoryNet);
  }

  /**
   * Calling one inject method alone sets only that property. The other two stay uninitialized
   * lateinit properties, and reading them throws UninitializedPropertyAccessException.
   */
  public static void injectSetMFileCopyWorkManager(FileUploadHelper instance,
      FileCopyWorkManager fileCopyWorkManager) {
    instance.setMFileCopyWorkManager(fileCopyWorkManager);
  }
}
