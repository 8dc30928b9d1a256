/*
 * Keeps one Provider for each injected field of BackgroundTaskFragment. injectMembers writes the
 * fields in declaration order, each through a public static setter that other code can call with a
 * value already in hand. Five fields receive an instance from get() once per injectMembers call;
 * the sixth receives the Provider object itself.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.adapter.BackgroundTaskAdapter;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.widget.BackgroundTaskActionSheet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six injected fields of a BackgroundTaskFragment. The action sheet comes as a Provider, so
 * a new sheet is built each time the fragment asks for one.
 */
public final class BackgroundTaskFragment_MembersInjector implements MembersInjector<BackgroundTaskFragment> {
  /**
   * Each provider feeds the fragment field with the matching name; none of them is read outside
   * injectMembers.
   */
  private final Provider<BackgroundTaskAdapter> mBackgroundTaskAdapterProvider;

  private final Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider;

  /**
   * Unlike the other five, this provider is never asked for an instance here; the provider itself
   * is the value stored in the fragment.
   */
  private final Provider<BackgroundTaskActionSheet> mBackgroundTaskActionSheetProviderProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<DownloadTaskManager> mDownloadTaskManagerProvider;

  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  public BackgroundTaskFragment_MembersInjector(Provider<BackgroundTaskAdapter> mBackgroundTaskAdapterProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<BackgroundTaskActionSheet> mBackgroundTaskActionSheetProviderProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    this.mBackgroundTaskAdapterProvider = mBackgroundTaskAdapterProvider;
    this.mBackgroundTaskManagerProvider = mBackgroundTaskManagerProvider;
    this.mBackgroundTaskActionSheetProviderProvider = mBackgroundTaskActionSheetProviderProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mDownloadTaskManagerProvider = mDownloadTaskManagerProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it returns the
   * instance as the MembersInjector interface.
   */
  public static MembersInjector<BackgroundTaskFragment> create(Provider<BackgroundTaskAdapter> mBackgroundTaskAdapterProvider,
      Provider<BackgroundTaskManager> mBackgroundTaskManagerProvider,
      Provider<BackgroundTaskActionSheet> mBackgroundTaskActionSheetProviderProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<DownloadTaskManager> mDownloadTaskManagerProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    return new BackgroundTaskFragment_MembersInjector(mBackgroundTaskAdapterProvider, mBackgroundTaskManagerProvider, mBackgroundTaskActionSheetProviderProvider, mAppStatusManagerProvider, mDownloadTaskManagerProvider, mDriveExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(BackgroundTaskFragment instance) {
    // The setters only assign fields, so no field depends on another being set first.
    injectMBackgroundTaskAdapter(instance, mBackgroundTaskAdapterProvider.get());
    injectMBackgroundTaskManager(instance, mBackgroundTaskManagerProvider.get());
    // No get() here: the fragment keeps this provider and calls get() on it each time it shows an
    // action sheet.
    injectMBackgroundTaskActionSheetProvider(instance, mBackgroundTaskActionSheetProviderProvider);
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMDownloadTaskManager(instance, mDownloadTaskManagerProvider.get());
    // The fragment's field carries @Named("drive"), so the provider passed in is the one bound
    // under that qualifier.
    injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
  }

  public static void injectMBackgroundTaskAdapter(BackgroundTaskFragment instance, BackgroundTaskAdapter mBackgroundTaskAdapter) {
    instance.mBackgroundTaskAdapter = mBackgroundTaskAdapter;
  }

  public static void injectMBackgroundTaskManager(BackgroundTaskFragment instance, BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }

  /**
   * The parameter type is the Provider itself, matching the fragment's field type.
   */
  public static void injectMBackgroundTaskActionSheetProvider(BackgroundTaskFragment instance, Provider<BackgroundTaskActionSheet> mBackgroundTaskActionSheetProvider) {
    instance.mBackgroundTaskActionSheetProvider = mBackgroundTaskActionSheetProvider;
  }

  public static void injectMAppStatusManager(BackgroundTaskFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMDownloadTaskManager(BackgroundTaskFragment instance, DownloadTaskManager mDownloadTaskManager) {
    instance.mDownloadTaskManager = mDownloadTaskManager;
  }

  public static void injectMDriveExceptionInterpreter(BackgroundTaskFragment instance, ExceptionInterpreter mDriveExceptionInterpreter) {
    instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
  }
}
