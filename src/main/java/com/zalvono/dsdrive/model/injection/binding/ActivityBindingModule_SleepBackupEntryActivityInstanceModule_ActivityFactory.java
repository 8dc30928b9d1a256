/*
 * Turns a SleepBackupEntryActivity into the Activity binding. get() fetches the activity from the
 * provider and then routes it through the static activity helper into the module's activity
 * method. The helper only lets a non-null result through, and create and the constructor just keep
 * the module and provider for later.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;

import com.zalvono.dsdrive.activity.SleepBackupEntryActivity;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule.SleepBackupEntryActivityInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBindingModule_SleepBackupEntryActivityInstanceModule_ActivityFactory implements Factory<Activity> {
  private final SleepBackupEntryActivityInstanceModule module;

  private final Provider<SleepBackupEntryActivity> sleepBackupEntryActivityProvider;

  public ActivityBindingModule_SleepBackupEntryActivityInstanceModule_ActivityFactory(
      SleepBackupEntryActivityInstanceModule module,
      Provider<SleepBackupEntryActivity> sleepBackupEntryActivityProvider) {
    this.module = module;
    this.sleepBackupEntryActivityProvider = sleepBackupEntryActivityProvider;
  }

  @Override
  public Activity get() {
    // The provider runs first. If it throws, the module's activity method is never reached.
    return activity(module, sleepBackupEntryActivityProvider.get());
  }

  public static ActivityBindingModule_SleepBackupEntryActivityInstanceModule_ActivityFactory create(
      SleepBackupEntryActivityInstanceModule module,
      Provider<SleepBackupEntryActivity> sleepBackupEntryActivityProvider) {
    return new ActivityBindingModule_SleepBackupEntryActivityInstanceModule_ActivityFactory(module, sleepBackupEntryActivityProvider);
  }

  public static Activity activity(SleepBackupEntryActivityInstanceModule instance,
      SleepBackupEntryActivity sleepBackupEntryActivity) {
    // Being static, this null-checked call can be used without a factory instance, with a module
    // and activity passed in directly.
    return Preconditions.checkNotNull(instance.activity(sleepBackupEntryActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
