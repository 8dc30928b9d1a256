/*
 * Dagger MembersInjector that fills the injectable fields of an AudioPlayerFragment from six
 * providers held for its lifetime. injectMembers resolves five providers with get() at injection
 * time and assigns the results. The sixth, the FileInfoPopupWindow provider, is handed to the
 * fragment unresolved, so the fragment can obtain a popup window whenever it needs one rather than
 * during injection. Each field also has a public static setter that assigns only that field, for
 * callers that set fields one at a time.
 */
package com.zalvono.dsdrive.media.fragment;

import android.app.Activity;

import com.zalvono.dsdrive.media.PlayController;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only writes fields and never reads them, so injectMembers must run before the fragment uses any
 * of these dependencies.
 */
public final class AudioPlayerFragment_MembersInjector implements MembersInjector<AudioPlayerFragment> {
  /**
   * Provider references are kept rather than resolved values, so each injectMembers call asks
   * every provider again.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<PlayController> mPlayControllerProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider;

  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  /**
   * Stores the providers unchanged and calls none of them, so nothing is resolved until
   * injectMembers runs.
   */
  public AudioPlayerFragment_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<PlayController> mPlayControllerProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mPlayControllerProvider = mPlayControllerProvider;
    this.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AudioPlayerFragment> create(Provider<Activity> mActivityProvider,
      Provider<PlayController> mPlayControllerProvider,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider,
      Provider<FileActionHelper> mFileActionHelperProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new AudioPlayerFragment_MembersInjector(mActivityProvider, mPlayControllerProvider, mFileInfoPopupWindowProvider, mFileActionHelperProvider, mAppStatusManagerProvider, mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    injectMActivity(instance, mActivityProvider.get());
    injectMPlayController(instance, mPlayControllerProvider.get());
    // The Provider itself is injected here, not a FileInfoPopupWindow, so no popup window is
    // created at injection time.
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProvider);
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  /**
   * Assigns the one field directly with no null check; a null argument leaves the field null.
   */
  public static void injectMActivity(AudioPlayerFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMPlayController(AudioPlayerFragment instance,
      PlayController mPlayController) {
    instance.mPlayController = mPlayController;
  }

  /**
   * Unlike the other setters, this one takes a Provider and stores it as is.
   */
  public static void injectMFileInfoPopupWindowProvider(AudioPlayerFragment instance,
      Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMFileActionHelper(AudioPlayerFragment instance,
      FileActionHelper mFileActionHelper) {
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMAppStatusManager(AudioPlayerFragment instance,
      AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMServerInfoManager(AudioPlayerFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
