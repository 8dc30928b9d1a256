/*
 * Sets the one injected field, mActivity, on a PlayController. injectMembers resolves the activity
 * provider on each call, and PlayController_Factory reuses the static injectMActivity right after
 * construction.
 */
package com.zalvono.dsdrive.media;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity of a PlayController that already exists.
 */
public final class PlayController_MembersInjector implements MembersInjector<PlayController> {
  private final Provider<Activity> mActivityProvider;

  public PlayController_MembersInjector(Provider<Activity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PlayController> create(Provider<Activity> mActivityProvider) {
    return new PlayController_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PlayController instance) {
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * A plain field write that replaces any activity set before.
   */
  public static void injectMActivity(PlayController instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }
}
