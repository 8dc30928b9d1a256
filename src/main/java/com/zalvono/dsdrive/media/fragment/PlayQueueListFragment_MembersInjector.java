/*
 * Dagger calls injectMembers on a fragment that already exists. injectMembers reads the provider
 * once per call and hands the Activity to the static injectMActivity. That method writes the
 * fragment's mActivity field directly.
 */
package com.zalvono.dsdrive.media.fragment;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity of a PlayQueueListFragment that already exists.
 */
public final class PlayQueueListFragment_MembersInjector implements MembersInjector<PlayQueueListFragment> {
  private final Provider<Activity> mActivityProvider;

  public PlayQueueListFragment_MembersInjector(Provider<Activity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PlayQueueListFragment> create(Provider<Activity> mActivityProvider) {
    return new PlayQueueListFragment_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PlayQueueListFragment instance) {
    // A second call reads the provider again and overwrites the field.
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * Can be called without an injector instance; it only assigns the field and does no null check.
   */
  public static void injectMActivity(PlayQueueListFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }
}
