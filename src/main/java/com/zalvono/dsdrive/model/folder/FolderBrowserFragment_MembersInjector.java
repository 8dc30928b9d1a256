/*
 * Fills in the fragment's @Inject fields for Dagger. create, or the constructor, takes one
 * Provider for each field, and injectMembers runs the nine static setters in the fragment's field
 * order. Each static setter writes one field directly, which works only because those fields are
 * package-private and this class sits in the same package. Renaming a field in
 * FolderBrowserFragment, or making it private, means changing the matching setter here.
 */
package com.zalvono.dsdrive.model.folder;

import android.content.Context;
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import dagger.MembersInjector;
import io.reactivex.functions.Consumer;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of a FolderBrowserFragment; each provider is asked once per injectMembers, the two Provider fields keep their providers.
 */
public final class FolderBrowserFragment_MembersInjector implements MembersInjector<FolderBrowserFragment> {
  /**
   * A null provider shows up only in injectMembers: calling get on it throws, while the two
   * providers handed on as they are would simply be stored.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Its value is itself the fragment's provider of LoginLogoutRepositoryNet, not a repository.
   */
  private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProviderProvider;

  private final Provider<FolderBrowserAdapter> mFolderBrowserAdapterProvider;

  private final Provider<FolderBrowserContract.Presenter> mPresenterProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  /**
   * Likewise a provider of the fragment's provider of CustomProgressDialog.
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public FolderBrowserFragment_MembersInjector(Provider<Context> mContextProvider, Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProviderProvider, Provider<FolderBrowserAdapter> mFolderBrowserAdapterProvider, Provider<FolderBrowserContract.Presenter> mPresenterProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginLogoutRepositoryNetProviderProvider = mLoginLogoutRepositoryNetProviderProvider;
    this.mFolderBrowserAdapterProvider = mFolderBrowserAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mNotLoginExceptionHelperProvider = mNotLoginExceptionHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mErrorConsumerProvider = mErrorConsumerProvider;
  }

  /**
   * Does the same as the constructor, as a static factory.
   */
  public static MembersInjector<FolderBrowserFragment> create(Provider<Context> mContextProvider, Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProviderProvider, Provider<FolderBrowserAdapter> mFolderBrowserAdapterProvider, Provider<FolderBrowserContract.Presenter> mPresenterProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<NotLoginExceptionHelper> mNotLoginExceptionHelperProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<CustomProgressDialog> mProgressDialogProviderProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    return new FolderBrowserFragment_MembersInjector(mContextProvider, mLoginLogoutRepositoryNetProviderProvider, mFolderBrowserAdapterProvider, mPresenterProvider, mDriveFileEntryInterpreterProvider, mNotLoginExceptionHelperProvider, mAppStatusManagerProvider, mProgressDialogProviderProvider, mErrorConsumerProvider);
  }

  /**
   * Sets all nine fields; any field left out here would stay null in the fragment.
   */
  @Override
  public void injectMembers(FolderBrowserFragment instance) {
    // Each call gets a fresh value, so injecting twice can hand the fragment different instances,
    // depending on the binding's scope.
    injectMContext(instance, mContextProvider.get());
    // Passed without get: the fragment's own mLoginLogoutRepositoryNetProvider is this very
    // provider.
    injectMLoginLogoutRepositoryNetProvider(instance, mLoginLogoutRepositoryNetProviderProvider);
    injectMFolderBrowserAdapter(instance, mFolderBrowserAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMNotLoginExceptionHelper(instance, mNotLoginExceptionHelperProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    // Also passed without get; the fragment calls get on it for each folder it creates, so how
    // many dialogs exist depends on that binding.
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMErrorConsumer(instance, mErrorConsumerProvider.get());
  }

  /**
   * Static, so a component can set this one field without building the injector.
   */
  public static void injectMContext(FolderBrowserFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMLoginLogoutRepositoryNetProvider(FolderBrowserFragment instance, Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider) {
    instance.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
  }

  public static void injectMFolderBrowserAdapter(FolderBrowserFragment instance, FolderBrowserAdapter mFolderBrowserAdapter) {
    instance.mFolderBrowserAdapter = mFolderBrowserAdapter;
  }

  public static void injectMPresenter(FolderBrowserFragment instance, FolderBrowserContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDriveFileEntryInterpreter(FolderBrowserFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMNotLoginExceptionHelper(FolderBrowserFragment instance, NotLoginExceptionHelper mNotLoginExceptionHelper) {
    instance.mNotLoginExceptionHelper = mNotLoginExceptionHelper;
  }

  public static void injectMAppStatusManager(FolderBrowserFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMProgressDialogProvider(FolderBrowserFragment instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  /**
   * Carries the same qualifier as the fragment's field.
   */
  @Named("toast")
  public static void injectMErrorConsumer(FolderBrowserFragment instance, Consumer<Throwable> mErrorConsumer) {
    instance.mErrorConsumer = mErrorConsumer;
  }
}
