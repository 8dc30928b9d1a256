/*
 * Makes ArchiveHelper objects for Dagger. It starts from a bare helper built by the empty
 * constructor, then fills seven members through the static setters of
 * ArchiveHelper_MembersInjector, in the same order as that class's injectMembers(). The Kotlin
 * class declares all seven members lateinit, so the helper is only usable once get() has set every
 * one of them.
 */
package com.zalvono.dsdrive.model.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Builds an ArchiveHelper and sets its members as ArchiveHelper_MembersInjector does; each provider
 * is asked once per get(), the progress dialog provider is handed on as it is.
 */
public final class ArchiveHelper_Factory implements Factory<ArchiveHelper> {
  /**
   * ArchiveHelper uses this Activity to build the file provider URI and to start the share
   * chooser. Its send() returns early when this activity is finishing or destroyed.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  /**
   * Kept as a Provider and never called in this class. ArchiveHelper.archiveAndSend asks it for a
   * dialog only after its empty-list check, so an empty list creates no dialog.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * Stores the seven providers without calling them, in the order shared with create() and the
   * injector.
   */
  public ArchiveHelper_Factory(Provider<Activity> mActivityProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mProgressDialogProvider = mProgressDialogProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
  }

  @Override
  public ArchiveHelper get() {
    // If a provider throws on one of the lines below, the exception leaves get() and the
    // half-filled helper is never returned.
    ArchiveHelper instance = newInstance();
    ArchiveHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    ArchiveHelper_MembersInjector.injectMFragmentManager(instance, mFragmentManagerProvider.get());
    ArchiveHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    ArchiveHelper_MembersInjector.injectMProgressDialogProvider(instance, mProgressDialogProvider);
    ArchiveHelper_MembersInjector.injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    ArchiveHelper_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    ArchiveHelper_MembersInjector.injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
    return instance;
  }

  public static ArchiveHelper_Factory create(Provider<Activity> mActivityProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    return new ArchiveHelper_Factory(mActivityProvider, mFragmentManagerProvider, mFileRepositoryNetProvider, mProgressDialogProvider, mDownloadCacheHelperProvider, mWorkEnvironmentProvider, mErrorConsumerByToastProvider);
  }

  /**
   * Returns a helper whose members are all unset.
   */
  public static ArchiveHelper newInstance() {
    // These are Kotlin lateinit members, so reading any of them before its setter runs throws
    // UninitializedPropertyAccessException.
    return new ArchiveHelper();
  }
}
