/*
 * Fills the four injected fields of an existing UploadProgressPresenter. injectMembers sets them
 * all at once from the stored providers, and the static setters, which the factory also calls, set
 * them one at a time.
 */
package com.zalvono.dsdrive.model.uploadProgress;

import android.app.Activity;

import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.sylib.ui.util.FileChooseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadProgressPresenter_MembersInjector implements MembersInjector<UploadProgressPresenter> {
  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider;

  private final Provider<FileChooseHelper> mFileChooseHelperProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public UploadProgressPresenter_MembersInjector(
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<FileChooseHelper> mFileChooseHelperProvider,
      Provider<Activity> mActivityProvider) {
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mNotificationRepositoryNetProvider = mNotificationRepositoryNetProvider;
    this.mFileChooseHelperProvider = mFileChooseHelperProvider;
    this.mActivityProvider = mActivityProvider;
  }

  /**
   * Static entry point equivalent to the constructor, storing the same four providers.
   */
  public static MembersInjector<UploadProgressPresenter> create(
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<FileChooseHelper> mFileChooseHelperProvider,
      Provider<Activity> mActivityProvider) {
    return new UploadProgressPresenter_MembersInjector(mFileRepositoryNetProvider, mNotificationRepositoryNetProvider, mFileChooseHelperProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(UploadProgressPresenter instance) {
    // Every call asks each provider again; no value is cached here.
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMNotificationRepositoryNet(instance, mNotificationRepositoryNetProvider.get());
    injectMFileChooseHelper(instance, mFileChooseHelperProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter's injected fields have
   * package access and this class shares its package.
   */
  public static void injectMFileRepositoryNet(UploadProgressPresenter instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMNotificationRepositoryNet(UploadProgressPresenter instance,
      NotificationRepositoryNet mNotificationRepositoryNet) {
    instance.mNotificationRepositoryNet = mNotificationRepositoryNet;
  }

  public static void injectMFileChooseHelper(UploadProgressPresenter instance,
      FileChooseHelper mFileChooseHelper) {
    instance.mFileChooseHelper = mFileChooseHelper;
  }

  /**
   * The Activity set here is later the context for copying URIs and for looking up the cache
   * folder.
   */
  public static void injectMActivity(UploadProgressPresenter instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }
}
