/*
 * Supplies PlayController instances: get() builds one, then fills its only injected field through
 * the members injector's static setter, so the returned controller already holds an activity.
 */
package com.zalvono.dsdrive.media;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PlayController with its no-argument constructor, then sets its activity.
 */
public final class PlayController_Factory implements Factory<PlayController> {
  private final Provider<Activity> mActivityProvider;

  public PlayController_Factory(Provider<Activity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public PlayController get() {
    PlayController instance = newInstance();
    // Without this step the new controller's mActivity would stay unset; the activity is fetched
    // anew on each get().
    PlayController_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  public static PlayController_Factory create(Provider<Activity> mActivityProvider) {
    return new PlayController_Factory(mActivityProvider);
  }

  public static PlayController newInstance() {
    return new PlayController();
  }
}
