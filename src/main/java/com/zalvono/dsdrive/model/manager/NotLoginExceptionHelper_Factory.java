/*
 * Creates a new NotLoginExceptionHelper on each get call and fills its four dependencies: the
 * network login repository, not-login dialog helper, download task manager and coroutine
 * dispatcher. The values come from Providers kept since construction and are assigned through the
 * static setters of NotLoginExceptionHelper_MembersInjector, in a fixed order, before the instance
 * is returned.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotLoginExceptionHelper_Factory implements Factory<NotLoginExceptionHelper> {
  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider;

  private final Provider<DownloadTaskManager> mDownloadTaskManagerProvider;

  private final Provider<CoroutineDispatcher> mCoroutineDispatcherProvider;

  public NotLoginExceptionHelper_Factory(
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mNotLoginDialogHelperProvider = mNotLoginDialogHelperProvider;
    this.mDownloadTaskManagerProvider = mDownloadTaskManagerProvider;
    this.mCoroutineDispatcherProvider = mCoroutineDispatcherProvider;
  }

  @Override
  public NotLoginExceptionHelper get() {
    // The no-argument constructor runs before any field is set, so it cannot depend on these four
    // values.
    NotLoginExceptionHelper instance = newInstance();
    // If any provider throws, the exception leaves get before the return and the partly filled
    // instance is dropped.
    NotLoginExceptionHelper_MembersInjector.injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    NotLoginExceptionHelper_MembersInjector.injectMNotLoginDialogHelper(instance, mNotLoginDialogHelperProvider.get());
    NotLoginExceptionHelper_MembersInjector.injectMDownloadTaskManager(instance, mDownloadTaskManagerProvider.get());
    NotLoginExceptionHelper_MembersInjector.injectMCoroutineDispatcher(instance, mCoroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static NotLoginExceptionHelper_Factory create(
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    return new NotLoginExceptionHelper_Factory(mLoginLogoutRepositoryNetProvider, mNotLoginDialogHelperProvider, mDownloadTaskManagerProvider, mCoroutineDispatcherProvider);
  }

  /**
   * Returns an instance with none of the four dependencies set by this code.
   */
  public static NotLoginExceptionHelper newInstance() {
    return new NotLoginExceptionHelper();
  }
}
