/*
 * Fills the four dependency fields of a NotLoginExceptionHelper that already exists, implementing
 * Dagger's MembersInjector. The constructor or create captures the providers once. Each later
 * injectMembers call pulls a value from every provider and writes it straight into the target's
 * fields, so those fields cannot be private. The static inject methods set a single field from a
 * value the caller already holds and do not touch the stored providers.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotLoginExceptionHelper_MembersInjector implements MembersInjector<NotLoginExceptionHelper> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for its dependencies
   * when it runs rather than when this injector is built.
   */
  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider;

  private final Provider<DownloadTaskManager> mDownloadTaskManagerProvider;

  private final Provider<CoroutineDispatcher> mCoroutineDispatcherProvider;

  /**
   * Stores the providers without checking them. A null provider is not caught here and only fails
   * later, with a NullPointerException when injectMembers calls get on it.
   */
  public NotLoginExceptionHelper_MembersInjector(
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mNotLoginDialogHelperProvider = mNotLoginDialogHelperProvider;
    this.mDownloadTaskManagerProvider = mDownloadTaskManagerProvider;
    this.mCoroutineDispatcherProvider = mCoroutineDispatcherProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type, so callers
   * depend only on the injection contract.
   */
  public static MembersInjector<NotLoginExceptionHelper> create(
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    return new NotLoginExceptionHelper_MembersInjector(
        mLoginLogoutRepositoryNetProvider,
        mNotLoginDialogHelperProvider,
        mDownloadTaskManagerProvider,
        mCoroutineDispatcherProvider);
  }

  /**
   * Calls get on each provider in field order: repository, dialog helper, download task manager,
   * dispatcher. If one get throws, the fields assigned before it stay set and the rest keep their
   * old values. A null instance fails on the first assignment.
   */
  @Override
  public void injectMembers(NotLoginExceptionHelper instance) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNetProvider.get();
    instance.mNotLoginDialogHelper = mNotLoginDialogHelperProvider.get();
    instance.mDownloadTaskManager = mDownloadTaskManagerProvider.get();
    instance.mCoroutineDispatcher = mCoroutineDispatcherProvider.get();
  }

  /**
   * Each static setter writes one field directly with the given value, null included, and leaves
   * the other three fields unchanged.
   */
  public static void injectMLoginLogoutRepositoryNet(
      NotLoginExceptionHelper instance,
      LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMNotLoginDialogHelper(
      NotLoginExceptionHelper instance, NotLoginDialogHelper mNotLoginDialogHelper) {
    instance.mNotLoginDialogHelper = mNotLoginDialogHelper;
  }

  public static void injectMDownloadTaskManager(
      NotLoginExceptionHelper instance, DownloadTaskManager mDownloadTaskManager) {
    instance.mDownloadTaskManager = mDownloadTaskManager;
  }

  public static void injectMCoroutineDispatcher(
      NotLoginExceptionHelper instance, CoroutineDispatcher mCoroutineDispatcher) {
    instance.mCoroutineDispatcher = mCoroutineDispatcher;
  }
}
