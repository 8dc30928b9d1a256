/*
 * Injects five dependencies into an AddSharingAccountPermissionFragment after construction, from
 * the input method manager through the sharing network repository to the exception interpreter.
 * Dagger builds the injector through create, which keeps one Provider per field. injectMembers
 * later resolves each provider and delegates to a static setter that assigns the matching field
 * directly. Nothing is resolved until injectMembers runs, so these fields keep their default
 * values until the fragment is injected.
 */
package com.zalvono.dsdrive.fragment;

import android.view.inputmethod.InputMethodManager;

import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSharingAccountPermissionFragment_MembersInjector implements MembersInjector<AddSharingAccountPermissionFragment> {
  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does not create any
   * dependency.
   */
  public AddSharingAccountPermissionFragment_MembersInjector(
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
  }

  /**
   * Delegates straight to the constructor, passing the arguments in the same order.
   */
  public static MembersInjector<AddSharingAccountPermissionFragment> create(
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    return new AddSharingAccountPermissionFragment_MembersInjector(mInputMethodManagerProvider, mServerInfoManagerProvider, mSharingRepositoryNetProvider, mFileUpdateEventManagerProvider, mExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(AddSharingAccountPermissionFragment instance) {
    // The providers are resolved one at a time in declaration order, from the input method manager
    // down to the exception interpreter. Each result is stored before the next provider is asked,
    // and no null check is made on any of them.
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
  }

  /**
   * Static, so a caller can set this one field without a full injector, for example on a fragment
   * created some other way. The assignment needs the fragment's field to be non-private and
   * visible in this package.
   */
  public static void injectMInputMethodManager(AddSharingAccountPermissionFragment instance,
      InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMServerInfoManager(AddSharingAccountPermissionFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMSharingRepositoryNet(AddSharingAccountPermissionFragment instance,
      SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  public static void injectMFileUpdateEventManager(AddSharingAccountPermissionFragment instance,
      FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMExceptionInterpreter(AddSharingAccountPermissionFragment instance,
      ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }
}
