/*
 * Fills the seven dependency fields of an existing UsbActionHelper. injectMembers resolves six
 * providers to values and passes the progress dialog provider through unchanged, calling one
 * public static setter per field. UsbActionHelper_Factory calls the same setters right after it
 * constructs a helper, so both paths set the same fields in the same way. The injector stores its
 * providers and only queries them when injectMembers runs.
 */
package com.zalvono.dsdrive.model.helper;

import android.app.Activity;
import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.repository.UsbRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.MembersInjector;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class UsbActionHelper_MembersInjector implements MembersInjector<UsbActionHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  /**
   * Unlike the other providers, this one is never called here; it is stored on the helper itself.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<UsbRepositoryNet> mUsbRepositoryNetProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  public UsbActionHelper_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<Context> mContextProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<UsbRepositoryNet> mUsbRepositoryNetProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mContextProvider = mContextProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mProgressDialogProvider = mProgressDialogProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mUsbRepositoryNetProvider = mUsbRepositoryNetProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
  }

  /**
   * Equivalent to the constructor, but the result is typed as MembersInjector, so callers see only
   * injectMembers.
   */
  public static MembersInjector<UsbActionHelper> create(Provider<Activity> mActivityProvider,
      Provider<Context> mContextProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<UsbRepositoryNet> mUsbRepositoryNetProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    return new UsbActionHelper_MembersInjector(mActivityProvider, mContextProvider, mFileUpdateEventManagerProvider, mProgressDialogProvider, mAppStatusManagerProvider, mUsbRepositoryNetProvider, mErrorConsumerByToastProvider);
  }

  @Override
  public void injectMembers(UsbActionHelper instance) {
    // The Activity and the Context come from separate providers, so the helper holds two
    // references that may or may not be the same object, depending on what the providers return.
    injectMActivity(instance, mActivityProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    // The provider object is stored instead of a dialog, so the helper can ask for a
    // CustomProgressDialog when it needs one rather than holding a single dialog from injection
    // time.
    injectMProgressDialogProvider(instance, mProgressDialogProvider);
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMUsbRepositoryNet(instance, mUsbRepositoryNetProvider.get());
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
  }

  public static void injectMActivity(UsbActionHelper instance, Activity mActivity) {
    // Assigns the field directly, with no null check; injecting the same helper again overwrites
    // the earlier value.
    instance.mActivity = mActivity;
  }

  public static void injectMContext(UsbActionHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMFileUpdateEventManager(UsbActionHelper instance,
      FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMProgressDialogProvider(UsbActionHelper instance,
      Provider<CustomProgressDialog> mProgressDialogProvider) {
    // Stores the provider as is; a dialog exists only once the helper calls get on it.
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMAppStatusManager(UsbActionHelper instance,
      AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMUsbRepositoryNet(UsbActionHelper instance,
      UsbRepositoryNet mUsbRepositoryNet) {
    instance.mUsbRepositoryNet = mUsbRepositoryNet;
  }

  public static void injectMErrorConsumerByToast(UsbActionHelper instance,
      Consumer<Throwable> mErrorConsumerByToast) {
    // The same consumer instance stays in place for the life of this helper unless injectMembers
    // runs again.
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }
}
