/*
 * Sets the context and preference-utilities fields of a PhotoBackupSettings that already exists.
 * injectMembers reads each provider once and hands the values to the two static setters.
 * PhotoBackupSettings_Factory calls those same setters directly after constructing an instance, so
 * both paths assign the fields identically. Context is set first, then preferences, though neither
 * setter depends on the other.
 */
package com.zalvono.dsdrive.backup;

import android.content.Context;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class PhotoBackupSettings_MembersInjector implements MembersInjector<PhotoBackupSettings> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public PhotoBackupSettings_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<PhotoBackupSettings> create(
      Provider<Context> mContextProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new PhotoBackupSettings_MembersInjector(mContextProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(PhotoBackupSettings instance) {
    // Fresh provider values are fetched on each call, so injecting the same instance twice
    // overwrites both fields.
    injectMContext(instance, mContextProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.PhotoBackupSettings.mContext")
  public static void injectMContext(PhotoBackupSettings instance, Context mContext) {
    // Overwrites any earlier value without checks; a null context from the provider is stored
    // unchanged.
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.PhotoBackupSettings.mPreferenceUtilities")
  public static void injectMPreferenceUtilities(
      PhotoBackupSettings instance, PreferenceUtilities mPreferenceUtilities) {
    // Same direct write for the second field; accessible because the field is package-visible in
    // this package.
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
