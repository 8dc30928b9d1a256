/*
 * Builds PhotoBackupSettings objects by field injection. get creates a bare instance through
 * newInstance, then sets its context and preference fields with the static setters of
 * PhotoBackupSettings_MembersInjector. Each get call returns a new object and queries both
 * providers once.
 */
package com.zalvono.dsdrive.backup;

import android.content.Context;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class PhotoBackupSettings_Factory implements Factory<PhotoBackupSettings> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public PhotoBackupSettings_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public PhotoBackupSettings get() {
    // The no-argument constructor runs before either field is set, so the constructor cannot rely
    // on mContext or mPreferenceUtilities; they exist only after the next two lines.
    PhotoBackupSettings instance = newInstance();
    PhotoBackupSettings_MembersInjector.injectMContext(instance, mContextProvider.get());
    PhotoBackupSettings_MembersInjector.injectMPreferenceUtilities(
        instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static PhotoBackupSettings_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new PhotoBackupSettings_Factory(mContextProvider, mPreferenceUtilitiesProvider);
  }

  /**
   * Kept separate from get so callers can build an instance without touching the providers.
   */
  public static PhotoBackupSettings newInstance() {
    return new PhotoBackupSettings();
  }
}
