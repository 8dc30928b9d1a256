/*
 * Dagger members injector that fills a FileCopyWorkManager's six dependencies through its setters.
 * It holds one Provider per dependency, stored at construction; injectMembers asks each provider
 * for a value and passes it to the matching static inject method, which calls the setter on the
 * instance. The static create factory builds the injector from the same six providers, and the
 * static inject methods can also be called alone to set a single dependency. Setters run in a
 * fixed order: context, background task manager, notification repository, app status manager,
 * process lifecycle scope, then IO dispatcher.
 */
package com.zalvono.dsdrive.worker;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FileCopyWorkManager_MembersInjector implements MembersInjector<FileCopyWorkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundTaskManager> backgroundTaskManagerProvider;

  private final Provider<NotificationRepositoryNet> notificationRepositoryNetProvider;

  private final Provider<AppStatusManager> appStatusManagerProvider;

  private final Provider<CoroutineScope> processLifecycleScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor only stores the providers; none is called until injectMembers runs, so each
   * injection gets whatever value its provider returns at that moment.
   */
  public FileCopyWorkManager_MembersInjector(Provider<Context> contextProvider,
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider,
      Provider<NotificationRepositoryNet> notificationRepositoryNetProvider,
      Provider<AppStatusManager> appStatusManagerProvider,
      Provider<CoroutineScope> processLifecycleScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.backgroundTaskManagerProvider = backgroundTaskManagerProvider;
    this.notificationRepositoryNetProvider = notificationRepositoryNetProvider;
    this.appStatusManagerProvider = appStatusManagerProvider;
    this.processLifecycleScopeProvider = processLifecycleScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns them
   * wrapped as a MembersInjector.
   */
  public static MembersInjector<FileCopyWorkManager> create(Provider<Context> contextProvider,
      Provider<BackgroundTaskManager> backgroundTaskManagerProvider,
      Provider<NotificationRepositoryNet> notificationRepositoryNetProvider,
      Provider<AppStatusManager> appStatusManagerProvider,
      Provider<CoroutineScope> processLifecycleScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileCopyWorkManager_MembersInjector(contextProvider, backgroundTaskManagerProvider, notificationRepositoryNetProvider, appStatusManagerProvider, processLifecycleScopeProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(FileCopyWorkManager instance) {
    // Each provider's get() is called once per injectMembers call, so a provider that is not
    // scoped can hand a fresh object to each injected instance.
    injectSetContext(instance, contextProvider.get());
    injectSetMBackgroundTaskManager(instance, backgroundTaskManagerProvider.get());
    injectSetMNotificationRepositoryNet(instance, notificationRepositoryNetProvider.get());
    injectSetMAppStatusManager(instance, appStatusManagerProvider.get());
    injectSetMProcessLifecycleScope(instance, processLifecycleScopeProvider.get());
    injectSetMIoDispatcher(instance, ioDispatcherProvider.get());
  }

  /**
   * Each static inject method only forwards the value to one setter on the instance and does no
   * null check of its own.
   */
  public static void injectSetContext(FileCopyWorkManager instance, Context context) {
    instance.setContext(context);
  }

  public static void injectSetMBackgroundTaskManager(FileCopyWorkManager instance,
      BackgroundTaskManager mBackgroundTaskManager) {
    instance.setMBackgroundTaskManager(mBackgroundTaskManager);
  }

  public static void injectSetMNotificationRepositoryNet(FileCopyWorkManager instance,
      NotificationRepositoryNet mNotificationRepositoryNet) {
    instance.setMNotificationRepositoryNet(mNotificationRepositoryNet);
  }

  public static void injectSetMAppStatusManager(FileCopyWorkManager instance,
      AppStatusManager mAppStatusManager) {
    instance.setMAppStatusManager(mAppStatusManager);
  }

  public static void injectSetMProcessLifecycleScope(FileCopyWorkManager instance,
      CoroutineScope mProcessLifecycleScope) {
    instance.setMProcessLifecycleScope(mProcessLifecycleScope);
  }

  public static void injectSetMIoDispatcher(FileCopyWorkManager instance,
      CoroutineDispatcher mIoDispatcher) {
    instance.setMIoDispatcher(mIoDispatcher);
  }
}
