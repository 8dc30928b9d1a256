/*
 * Fills the eight injected fields of an existing ShowInternalSharingSettingsFragment. The
 * constructor and create only keep one provider per field. injectMembers then asks each provider
 * once and passes the value to the matching static setter, which assigns the fragment's field
 * directly. Every field gets a value rather than a provider, so objects such as the shared-user
 * list adapter and the view-model factory stay as injected unless injectMembers runs again.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.zalvono.dsdrive.adapter.SharedUserListAdapter;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the graph can fill a fragment it did not construct
 * itself.
 */
public final class ShowInternalSharingSettingsFragment_MembersInjector implements MembersInjector<ShowInternalSharingSettingsFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<DriveWorkEnvironment> workEnvironmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ServerInfoManager> mServerInfoMgrProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

  /**
   * Supplies the field sharedUserContentAdapter, whose type is SharedUserListAdapter; the setter
   * below connects the two names.
   */
  private final Provider<SharedUserListAdapter> sharedUserContentAdapterProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  /**
   * Parameters follow the same order as the fields and as the calls in injectMembers; create
   * passes them through unchanged.
   */
  public ShowInternalSharingSettingsFragment_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<DriveWorkEnvironment> workEnvironmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServerInfoManager> mServerInfoMgrProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<SharedUserListAdapter> sharedUserContentAdapterProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    this.mContextProvider = mContextProvider;
    this.workEnvironmentProvider = workEnvironmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mServerInfoMgrProvider = mServerInfoMgrProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mSharingRepositoryCompatProvider = mSharingRepositoryCompatProvider;
    this.sharedUserContentAdapterProvider = sharedUserContentAdapterProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
  }

  public static MembersInjector<ShowInternalSharingSettingsFragment> create(
      Provider<Context> mContextProvider,
      Provider<DriveWorkEnvironment> workEnvironmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServerInfoManager> mServerInfoMgrProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<SharedUserListAdapter> sharedUserContentAdapterProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    return new ShowInternalSharingSettingsFragment_MembersInjector(mContextProvider, workEnvironmentProvider, viewModelFactoryProvider, mServerInfoMgrProvider, mAppStatusManagerProvider, mSharingRepositoryCompatProvider, sharedUserContentAdapterProvider, mExceptionInterpreterProvider);
  }

  /**
   * Makes eight get() calls, one per field, each time it runs; a second run replaces every field.
   */
  @Override
  public void injectMembers(ShowInternalSharingSettingsFragment instance) {
    injectMContext(instance, mContextProvider.get());
    injectWorkEnvironment(instance, workEnvironmentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMServerInfoMgr(instance, mServerInfoMgrProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
    injectSharedUserContentAdapter(instance, sharedUserContentAdapterProvider.get());
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
  }

  /**
   * Each setter is a static, direct field write with no check on the value, so other code can set
   * one field on its own.
   */
  public static void injectMContext(ShowInternalSharingSettingsFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectWorkEnvironment(ShowInternalSharingSettingsFragment instance, DriveWorkEnvironment workEnvironment) {
    instance.workEnvironment = workEnvironment;
  }

  public static void injectViewModelFactory(ShowInternalSharingSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets mServerInfoMgr, the name this fragment uses for its ServerInfoManager.
   */
  public static void injectMServerInfoMgr(ShowInternalSharingSettingsFragment instance, ServerInfoManager mServerInfoMgr) {
    instance.mServerInfoMgr = mServerInfoMgr;
  }

  public static void injectMAppStatusManager(ShowInternalSharingSettingsFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMSharingRepositoryCompat(ShowInternalSharingSettingsFragment instance, SharingRepositoryCompat mSharingRepositoryCompat) {
    instance.mSharingRepositoryCompat = mSharingRepositoryCompat;
  }

  /**
   * Sets sharedUserContentAdapter, whose type is SharedUserListAdapter.
   */
  public static void injectSharedUserContentAdapter(ShowInternalSharingSettingsFragment instance, SharedUserListAdapter sharedUserContentAdapter) {
    instance.sharedUserContentAdapter = sharedUserContentAdapter;
  }

  /**
   * mExceptionInterpreter comes from the sylib web-API exceptions package; like the other fields,
   * it is fixed when injection runs.
   */
  public static void injectMExceptionInterpreter(ShowInternalSharingSettingsFragment instance, ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }
}
