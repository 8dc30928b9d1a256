/*
 * Supplies an Activity binding backed by a SleepBackupActivity. get() pulls the activity from the
 * stored provider and passes it through the static activity helper to the module's activity
 * method, and the helper rejects a null result. Construction, directly or through create, only
 * stores both references, so no lookup happens until get() runs.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.activity.SleepBackupActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule.SleepBackupActivityInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_SleepBackupActivityInstanceModule_ActivityFactory implements Factory<Activity> {
  private final SleepBackupActivityInstanceModule module;

  private final Provider<SleepBackupActivity> sleepBackupActivityProvider;

  public ActivityBindingModule_SleepBackupActivityInstanceModule_ActivityFactory(
      SleepBackupActivityInstanceModule module,
      Provider<SleepBackupActivity> sleepBackupActivityProvider) {
    this.module = module;
    this.sleepBackupActivityProvider = sleepBackupActivityProvider;
  }

  @Override
  public Activity get() {
    // The provider is asked again on each call, so whether callers share one activity depends on
    // how that provider is scoped.
    return activity(module, sleepBackupActivityProvider.get());
  }

  public static ActivityBindingModule_SleepBackupActivityInstanceModule_ActivityFactory create(
      SleepBackupActivityInstanceModule module,
      Provider<SleepBackupActivity> sleepBackupActivityProvider) {
    return new ActivityBindingModule_SleepBackupActivityInstanceModule_ActivityFactory(module, sleepBackupActivityProvider);
  }

  public static Activity activity(SleepBackupActivityInstanceModule instance,
      SleepBackupActivity sleepBackupActivity) {
    // A null from instance.activity throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.activity(sleepBackupActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
