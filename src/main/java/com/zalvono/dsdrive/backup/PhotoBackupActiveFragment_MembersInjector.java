/*
 * Fills the injectable fields of an existing PhotoBackupActiveFragment from two providers given at
 * construction. injectMembers asks each provider for one value per call. It writes the preference
 * utilities through the static setter of BaseBackupActiveFragment_MembersInjector, then sets the
 * photo backup manager with this class's own static setter. Whether fragments share one manager or
 * preference object depends only on what the passed providers return.
 */
package com.zalvono.dsdrive.backup;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class PhotoBackupActiveFragment_MembersInjector
    implements MembersInjector<PhotoBackupActiveFragment> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<PhotoBackupManager> mPhotoBackupManagerProvider;

  public PhotoBackupActiveFragment_MembersInjector(
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<PhotoBackupManager> mPhotoBackupManagerProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mPhotoBackupManagerProvider = mPhotoBackupManagerProvider;
  }

  public static MembersInjector<PhotoBackupActiveFragment> create(
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<PhotoBackupManager> mPhotoBackupManagerProvider) {
    return new PhotoBackupActiveFragment_MembersInjector(
        mPreferenceUtilitiesProvider, mPhotoBackupManagerProvider);
  }

  @Override
  public void injectMembers(PhotoBackupActiveFragment instance) {
    // The preference field is assigned through the base fragment's injector helper, and before
    // this class's own field.
    BaseBackupActiveFragment_MembersInjector.injectMPreferenceUtilities(
        instance, mPreferenceUtilitiesProvider.get());
    // The provider is queried on every call, so injecting two fragments asks it twice.
    injectMPhotoBackupManager(instance, mPhotoBackupManagerProvider.get());
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.PhotoBackupActiveFragment.mPhotoBackupManager")
  public static void injectMPhotoBackupManager(
      PhotoBackupActiveFragment instance, PhotoBackupManager mPhotoBackupManager) {
    // This is a plain field write with no null check, so a null from the provider is stored as is;
    // the field must stay non-private for this same-package write to compile.
    instance.mPhotoBackupManager = mPhotoBackupManager;
  }
}
