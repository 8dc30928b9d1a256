/*
 * Supplies PhotoBackupManager objects to the dependency graph. get() pulls the context, work
 * environment, app info helper and preference utilities from their providers and passes them to
 * the constructor through newInstance. The static create only wraps four providers. newInstance
 * lets a caller that already holds the four values build the manager without any providers.
 */
package com.zalvono.dsdrive.backup;

import android.content.Context;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PhotoBackupManager from its four providers on every get(); the graph keeps one.
 */
public final class PhotoBackupManager_Factory implements Factory<PhotoBackupManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DriveWorkEnvironment> workEnvironmentProvider;

  private final Provider<AppInfoHelper> appInfoHelperProvider;

  private final Provider<PreferenceUtilities> preferenceUtilitiesProvider;

  /**
   * Only stores the four providers; none of them is read until get() runs.
   */
  public PhotoBackupManager_Factory(Provider<Context> contextProvider,
      Provider<DriveWorkEnvironment> workEnvironmentProvider,
      Provider<AppInfoHelper> appInfoHelperProvider,
      Provider<PreferenceUtilities> preferenceUtilitiesProvider) {
    this.contextProvider = contextProvider;
    this.workEnvironmentProvider = workEnvironmentProvider;
    this.appInfoHelperProvider = appInfoHelperProvider;
    this.preferenceUtilitiesProvider = preferenceUtilitiesProvider;
  }

  @Override
  public PhotoBackupManager get() {
    // The providers are read here, not in the constructor, so what each returns is decided per
    // call. The argument order must match PhotoBackupManager's constructor.
    return newInstance(contextProvider.get(), workEnvironmentProvider.get(), appInfoHelperProvider.get(),
        preferenceUtilitiesProvider.get());
  }

  public static PhotoBackupManager_Factory create(Provider<Context> contextProvider,
      Provider<DriveWorkEnvironment> workEnvironmentProvider,
      Provider<AppInfoHelper> appInfoHelperProvider,
      Provider<PreferenceUtilities> preferenceUtilitiesProvider) {
    return new PhotoBackupManager_Factory(contextProvider, workEnvironmentProvider, appInfoHelperProvider,
        preferenceUtilitiesProvider);
  }

  public static PhotoBackupManager newInstance(Context context, DriveWorkEnvironment workEnvironment,
      AppInfoHelper appInfoHelper, PreferenceUtilities preferenceUtilities) {
    return new PhotoBackupManager(context, workEnvironment, appInfoHelper, preferenceUtilities);
  }
}
