/*
 * Writes the seven injected members into an existing ArchiveHelper. injectMembers() calls six
 * providers for their values and passes the seventh on unchanged, and ArchiveHelper_Factory reuses
 * the same static setters after building a helper. The setters assign the backing fields of the
 * Kotlin lateinit properties directly. This works because Kotlin exposes a lateinit backing field
 * with the visibility of its setter, so making a property's setter private would break these
 * assignments.
 */
package com.zalvono.dsdrive.model.helper;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.MembersInjector;
import io.reactivex.functions.Consumer;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of an ArchiveHelper; the progress dialog stays a Provider, so each archive gets its own dialog.
 */
public final class ArchiveHelper_MembersInjector implements MembersInjector<ArchiveHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  /**
   * Holds the Provider that injectMembers() hands over as the helper's mProgressDialogProvider.
   * Its get() is never called in this class.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * Stores the providers without calling any of them. A null provider fails only when
   * injectMembers() reaches it.
   */
  public ArchiveHelper_MembersInjector(Provider<Activity> mActivityProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
  }

  public static MembersInjector<ArchiveHelper> create(Provider<Activity> mActivityProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    return new ArchiveHelper_MembersInjector(mActivityProvider, mFragmentManagerProvider, mFileRepositoryNetProvider, mProgressDialogProviderProvider, mDownloadCacheHelperProvider, mWorkEnvironmentProvider, mErrorConsumerByToastProvider);
  }

  /**
   * Running this twice on one helper overwrites all seven members. The second round's values
   * replace the first, and nothing checks whether a member was already set.
   */
  @Override
  public void injectMembers(ArchiveHelper instance) {
    injectMActivity(instance, mActivityProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
  }

  /**
   * There is no null check. Passing null leaves the lateinit field counted as unset, so a later
   * read in Kotlin throws UninitializedPropertyAccessException.
   */
  public static void injectMActivity(ArchiveHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMFragmentManager(ArchiveHelper instance, FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMFileRepositoryNet(ArchiveHelper instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMProgressDialogProvider(ArchiveHelper instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMDownloadCacheHelper(ArchiveHelper instance, DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMWorkEnvironment(ArchiveHelper instance, WorkEnvironment mWorkEnvironment) {
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  /**
   * The toast qualifier must match the one on the Kotlin field mErrorConsumerByToast, so that the
   * Consumer bound under that name is the one chosen for it.
   */
  @Named("toast")
  public static void injectMErrorConsumerByToast(ArchiveHelper instance, Consumer<Throwable> mErrorConsumerByToast) {
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }
}
