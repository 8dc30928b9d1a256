/*
 * Creates UsbActionHelper objects and fills seven of their fields: an Activity, a Context, a
 * FileUpdateEventManager, an AppStatusManager, a UsbRepositoryNet, an error Consumer of Throwable
 * and a provider of CustomProgressDialog. get builds the helper with its no-argument constructor
 * and sets each field through the static setters of UsbActionHelper_MembersInjector. Inside get,
 * six providers are resolved to values, while the progress dialog provider itself is passed on.
 */
package com.zalvono.dsdrive.model.helper;

import android.app.Activity;
import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.repository.UsbRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class UsbActionHelper_Factory implements Factory<UsbActionHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  /**
   * Kept as a Provider and passed on unresolved, unlike the other six dependencies.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<UsbRepositoryNet> mUsbRepositoryNetProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  public UsbActionHelper_Factory(Provider<Activity> mActivityProvider,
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

  @Override
  public UsbActionHelper get() {
    // The fields are written after construction, so UsbActionHelper's constructor runs before any
    // of them are set.
    UsbActionHelper instance = newInstance();
    UsbActionHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    UsbActionHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    UsbActionHelper_MembersInjector.injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    // Passes the provider instead of calling get, so no CustomProgressDialog is created here. The
    // helper decides when to ask for one, and each request goes to this provider, which may return
    // a new dialog each time.
    UsbActionHelper_MembersInjector.injectMProgressDialogProvider(instance, mProgressDialogProvider);
    UsbActionHelper_MembersInjector.injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    UsbActionHelper_MembersInjector.injectMUsbRepositoryNet(instance, mUsbRepositoryNetProvider.get());
    // The Consumer of Throwable is resolved once per created helper, so every error that helper
    // passes to it reaches the same consumer instance.
    UsbActionHelper_MembersInjector.injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
    return instance;
  }

  public static UsbActionHelper_Factory create(Provider<Activity> mActivityProvider,
      Provider<Context> mContextProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<UsbRepositoryNet> mUsbRepositoryNetProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    return new UsbActionHelper_Factory(mActivityProvider, mContextProvider, mFileUpdateEventManagerProvider, mProgressDialogProvider, mAppStatusManagerProvider, mUsbRepositoryNetProvider, mErrorConsumerByToastProvider);
  }

  /**
   * Returns a helper with every field unset; callers who use it directly must set the fields
   * before use.
   */
  public static UsbActionHelper newInstance() {
    return new UsbActionHelper();
  }
}
