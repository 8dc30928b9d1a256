/*
 * Dagger MembersInjector that copies five dependencies into an AudioPlayBackService. It holds one
 * provider per field, and injectMembers calls get() on each and assigns the result to the matching
 * service field. Public static setters assign single fields for callers that inject piecemeal. The
 * service's fields stay unset until injectMembers or those setters have run.
 */
package com.zalvono.dsdrive.media.service;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can serve several service instances.
 */
public final class AudioPlayBackService_MembersInjector implements MembersInjector<AudioPlayBackService> {
  /**
   * Supplies the service's mFileHelper field; the provider name and the field name differ.
   */
  private final Provider<LocalFileHelper> mFileHelperProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  /**
   * Keeps the providers without calling them; resolution waits for injectMembers.
   */
  public AudioPlayBackService_MembersInjector(Provider<LocalFileHelper> mFileHelperProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    this.mFileHelperProvider = mFileHelperProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  /**
   * Static factory matching the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AudioPlayBackService> create(
      Provider<LocalFileHelper> mFileHelperProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    return new AudioPlayBackService_MembersInjector(mFileHelperProvider, mFileRepositoryNetProvider, mPreferenceUtilitiesProvider, mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider);
  }

  @Override
  public void injectMembers(AudioPlayBackService instance) {
    injectMFileHelper(instance, mFileHelperProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
  }

  /**
   * Direct field assignment with no null check; the same pattern holds for every static setter
   * below.
   */
  public static void injectMFileHelper(AudioPlayBackService instance, LocalFileHelper mFileHelper) {
    instance.mFileHelper = mFileHelper;
  }

  public static void injectMFileRepositoryNet(AudioPlayBackService instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMPreferenceUtilities(AudioPlayBackService instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMDriveFileEntryInterpreter(AudioPlayBackService instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileTypeInterpreter(AudioPlayBackService instance,
      FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }
}
