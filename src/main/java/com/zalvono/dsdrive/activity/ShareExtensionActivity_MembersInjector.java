/*
 * Holds one provider for each injectable field of ShareExtensionActivity and writes each into the
 * activity in injectMembers. Four fields receive the provider itself, so the activity calls get()
 * whenever it needs a value. Three are resolved once, at injection time. The logout helper arrives
 * as a Lazy that asks its provider only on its own first get(). The static create method takes the
 * same eight providers in the same order as the constructor, and each per-field static setter can
 * also be called on its own.
 */
package com.zalvono.dsdrive.activity;

import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.AppUpdateManager;
import com.zalvono.dsdrive.model.manager.LogoutHelper;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the share activity's own fields; BaseActivity_MembersInjector sets the inherited ones first.
 * The providers are handed over as they are, and the logout helper as a Lazy built on first use.
 */
public final class ShareExtensionActivity_MembersInjector implements MembersInjector<ShareExtensionActivity> {
  /**
   * Handed over unresolved, like the file-upload, not-login and progress-dialog providers below,
   * so injection never calls get() on any of these four.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  private final Provider<FileUploadHelper> mFileUploadHelperProviderProvider;

  private final Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProviderProvider;

  /**
   * Unlike the fields above, this provider is called once for each injectMembers call, and the
   * activity keeps that one value.
   */
  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

  private final Provider<AppUpdateManager> mAppUpdateManagerProvider;

  /**
   * Never called directly here: injectMembers wraps it in a Lazy, so the logout helper is first
   * requested when the activity calls get() on that Lazy.
   */
  private final Provider<LogoutHelper> mLazyLogoutHelperProvider;

  /**
   * Each argument is stored unchanged, and all eight Provider types differ, so passing them in the
   * wrong order fails to compile instead of mixing up fields.
   */
  public ShareExtensionActivity_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<FileUploadHelper> mFileUploadHelperProviderProvider,
      Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProviderProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLazyLogoutHelperProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
    this.mFileUploadHelperProviderProvider = mFileUploadHelperProviderProvider;
    this.mNotLoginExceptionHelperProviderProvider = mNotLoginExceptionHelperProviderProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    this.mAppUpdateManagerProvider = mAppUpdateManagerProvider;
    this.mLazyLogoutHelperProvider = mLazyLogoutHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and returns the injector typed
   * only as the MembersInjector interface.
   */
  public static MembersInjector<ShareExtensionActivity> create(Provider<WorkEnvironment> mWorkEnvironmentProviderProvider,
      Provider<FileUploadHelper> mFileUploadHelperProviderProvider,
      Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProviderProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider,
      Provider<AppUpdateManager> mAppUpdateManagerProvider,
      Provider<LogoutHelper> mLazyLogoutHelperProvider) {
    return new ShareExtensionActivity_MembersInjector(mWorkEnvironmentProviderProvider, mFileUploadHelperProviderProvider, mNotLoginExceptionHelperProviderProvider, mAppInfoHelperProvider, mProgressDialogProviderProvider, mLoginLogoutRepositoryNetProvider, mAppUpdateManagerProvider, mLazyLogoutHelperProvider);
  }

  /**
   * Writes the eight fields in a fixed order, and the get() calls run here, so if one of them
   * throws, the fields before it are already set and the ones after it are not.
   */
  @Override
  public void injectMembers(ShareExtensionActivity instance) {
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
    injectMFileUploadHelperProvider(instance, mFileUploadHelperProviderProvider);
    injectMNotLoginExceptionHelperProvider(instance, mNotLoginExceptionHelperProviderProvider);
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    injectMAppUpdateManager(instance, mAppUpdateManagerProvider.get());
    // DoubleCheck.lazy makes a new Lazy on each call, and that Lazy keeps the first value it gets,
    // so each injected activity resolves its logout helper at most once.
    injectMLazyLogoutHelper(instance, DoubleCheck.lazy(mLazyLogoutHelperProvider));
  }

  /**
   * Public and static, so a single field can be set on an instance without building an injector,
   * the same way ShowFolderActivity_MembersInjector sets BaseActivity fields through
   * BaseActivity_MembersInjector.
   */
  public static void injectMWorkEnvironmentProvider(ShareExtensionActivity instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static void injectMFileUploadHelperProvider(ShareExtensionActivity instance, Provider<FileUploadHelper> mFileUploadHelperProvider) {
    instance.mFileUploadHelperProvider = mFileUploadHelperProvider;
  }

  public static void injectMNotLoginExceptionHelperProvider(ShareExtensionActivity instance, Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider) {
    instance.mNotLoginExceptionHelperProvider = mNotLoginExceptionHelperProvider;
  }

  public static void injectMAppInfoHelper(ShareExtensionActivity instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMProgressDialogProvider(ShareExtensionActivity instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMLoginLogoutRepositoryNet(ShareExtensionActivity instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
    instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
  }

  public static void injectMAppUpdateManager(ShareExtensionActivity instance, AppUpdateManager mAppUpdateManager) {
    instance.mAppUpdateManager = mAppUpdateManager;
  }

  public static void injectMLazyLogoutHelper(ShareExtensionActivity instance, Lazy<LogoutHelper> mLazyLogoutHelper) {
    instance.mLazyLogoutHelper = mLazyLogoutHelper;
  }
}
