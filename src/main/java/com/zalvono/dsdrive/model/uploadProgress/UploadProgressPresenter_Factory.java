/*
 * Builds UploadProgressPresenter instances for dependency injection: get constructs a presenter
 * with the empty constructor, then sets its four injected fields from the held providers, with one
 * provider call each.
 */
package com.zalvono.dsdrive.model.uploadProgress;

import android.app.Activity;

import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.sylib.ui.util.FileChooseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProgressPresenter_Factory implements Factory<UploadProgressPresenter> {
  /**
   * One provider per injected field of the presenter, in the same order the members injector uses.
   */
  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider;

  private final Provider<FileChooseHelper> mFileChooseHelperProvider;

  private final Provider<Activity> mActivityProvider;

  public UploadProgressPresenter_Factory(
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<FileChooseHelper> mFileChooseHelperProvider,
      Provider<Activity> mActivityProvider) {
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mNotificationRepositoryNetProvider = mNotificationRepositoryNetProvider;
    this.mFileChooseHelperProvider = mFileChooseHelperProvider;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public UploadProgressPresenter get() {
    // Fields are set only after construction, so the presenter's constructor cannot use any
    // injected dependency.
    UploadProgressPresenter instance = newInstance();
    // Each provider is asked again on every get, and each get returns a new presenter.
    UploadProgressPresenter_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    UploadProgressPresenter_MembersInjector.injectMNotificationRepositoryNet(instance, mNotificationRepositoryNetProvider.get());
    UploadProgressPresenter_MembersInjector.injectMFileChooseHelper(instance, mFileChooseHelperProvider.get());
    UploadProgressPresenter_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static UploadProgressPresenter_Factory create(
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<FileChooseHelper> mFileChooseHelperProvider,
      Provider<Activity> mActivityProvider) {
    return new UploadProgressPresenter_Factory(mFileRepositoryNetProvider, mNotificationRepositoryNetProvider, mFileChooseHelperProvider, mActivityProvider);
  }

  /**
   * Creates a presenter with no fields injected; its fields stay null until an injector sets them.
   */
  public static UploadProgressPresenter newInstance() {
    return new UploadProgressPresenter();
  }
}
