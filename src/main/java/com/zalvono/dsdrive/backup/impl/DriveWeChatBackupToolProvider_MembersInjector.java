/*
 * Copies four Provider objects into a DriveWeChatBackupToolProvider's lateinit fields. The
 * constructor or create stores them, and injectMembers passes each provider itself, not a value
 * taken from it, to its static setter. Because nothing is read from the providers here, injection
 * builds none of the four objects; that happens on each later property read of the tool provider.
 * The static setters can also be called one by one. Any field left unset makes the matching
 * property throw when it is read.
 */
package com.zalvono.dsdrive.backup.impl;

import android.content.res.Resources;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the tool provider's four provider fields; each is asked only when the runner uses it.
 */
public final class DriveWeChatBackupToolProvider_MembersInjector implements MembersInjector<DriveWeChatBackupToolProvider> {
  /**
   * Kept for the life of this injector and shared by every object it injects.
   */
  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

  public DriveWeChatBackupToolProvider_MembersInjector(Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<Resources> mResourcesProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }

  public static MembersInjector<DriveWeChatBackupToolProvider> create(
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<Resources> mResourcesProvider,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    return new DriveWeChatBackupToolProvider_MembersInjector(mFileTypeInterpreterProvider,
        mPreferenceUtilitiesProvider, mResourcesProvider, mWorkEnvironmentProvider);
  }

  @Override
  public void injectMembers(DriveWeChatBackupToolProvider instance) {
    // The providers are passed, not their get() results, which is what lets the tool provider put
    // off creating the objects. The four setters are independent, so their order does not matter.
    injectMFileTypeInterpreterProvider(instance, mFileTypeInterpreterProvider);
    injectMPreferenceUtilitiesProvider(instance, mPreferenceUtilitiesProvider);
    injectMResourcesProvider(instance, mResourcesProvider);
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider.mFileTypeInterpreterProvider")
  public static void injectMFileTypeInterpreterProvider(DriveWeChatBackupToolProvider instance,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider) {
    // Writes straight into the Kotlin property's backing field, which a lateinit property exposes
    // to Java with its setter's visibility.
    instance.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider.mPreferenceUtilitiesProvider")
  public static void injectMPreferenceUtilitiesProvider(DriveWeChatBackupToolProvider instance,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    instance.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider.mResourcesProvider")
  public static void injectMResourcesProvider(DriveWeChatBackupToolProvider instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResourcesProvider = mResourcesProvider;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider.mWorkEnvironmentProvider")
  public static void injectMWorkEnvironmentProvider(DriveWeChatBackupToolProvider instance,
      Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }
}
