/*
 * Fills the six injected fields of an existing ShowInviteBSUserFragment. injectMembers gives five
 * of them the current value from their provider. It passes the CustomProgressDialog provider
 * itself into mProgressDialogProvider, so the fragment can ask it for a dialog when one is needed.
 * The setters are static and assign fields directly; the constructor and create only store the
 * providers.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector and fills a fragment that it does not construct.
 */
public final class ShowInviteBSUserFragment_MembersInjector implements MembersInjector<ShowInviteBSUserFragment> {
  /**
   * Passed whole into mProgressDialogProvider; this class never calls its get().
   */
  private final Provider<CustomProgressDialog> mProgressDialogProviderProvider;

  private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the six providers; none of them is called until injectMembers runs.
   */
  public ShowInviteBSUserFragment_MembersInjector(
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<Context> mContextProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mProgressDialogProviderProvider = mProgressDialogProviderProvider;
    this.mSharingRepositoryCompatProvider = mSharingRepositoryCompatProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShowInviteBSUserFragment> create(
      Provider<CustomProgressDialog> mProgressDialogProviderProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<Context> mContextProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShowInviteBSUserFragment_MembersInjector(mProgressDialogProviderProvider, mSharingRepositoryCompatProvider, mAppStatusManagerProvider, mContextProvider, mExceptionInterpreterProvider, viewModelFactoryProvider);
  }

  /**
   * Unlike the other five lines, the progress dialog line makes no get() call, so injecting the
   * fragment does not create a dialog.
   */
  @Override
  public void injectMembers(ShowInviteBSUserFragment instance) {
    injectMProgressDialogProvider(instance, mProgressDialogProviderProvider);
    injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
    // Repeating injectMembers replaces all six fields with new results from the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the provider itself; each later get() by the fragment returns whatever the binding
   * gives, possibly a new dialog each time.
   */
  public static void injectMProgressDialogProvider(ShowInviteBSUserFragment instance, Provider<CustomProgressDialog> mProgressDialogProvider) {
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }

  public static void injectMSharingRepositoryCompat(ShowInviteBSUserFragment instance, SharingRepositoryCompat mSharingRepositoryCompat) {
    instance.mSharingRepositoryCompat = mSharingRepositoryCompat;
  }

  public static void injectMAppStatusManager(ShowInviteBSUserFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  /**
   * A direct assignment like the other setters, with no check on the value.
   */
  public static void injectMContext(ShowInviteBSUserFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMExceptionInterpreter(ShowInviteBSUserFragment instance, ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }

  public static void injectViewModelFactory(ShowInviteBSUserFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
