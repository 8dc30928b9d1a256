/*
 * Creates OpenWithHttpsHelper objects with all eight collaborators in place: the Activity, the
 * local file helper, the DriveWorkEnvironment, the preference utilities, the entry interpreter,
 * the network file repository, the LayoutInflater and an OpenUrlHelper. The factory stores one
 * provider per collaborator. get() constructs a bare helper and hands each provider's value to the
 * matching static setter of OpenWithHttpsHelper_MembersInjector. Because one collaborator is an
 * OpenUrlHelper, resolving it can in turn run OpenUrlHelper_Factory, so a single get() may
 * construct a chain of helpers.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenWithHttpsHelper_Factory implements Factory<OpenWithHttpsHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * Only the provider is held here. The OpenUrlHelper's own four dependencies are resolved by
   * whatever binding stands behind this provider, not by this factory.
   */
  private final Provider<OpenUrlHelper> mOpenUrlHelperProvider;

  public OpenWithHttpsHelper_Factory(Provider<Activity> mActivityProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<OpenUrlHelper> mOpenUrlHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mDriveWorkEnvironmentProvider = mDriveWorkEnvironmentProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mOpenUrlHelperProvider = mOpenUrlHelperProvider;
  }

  @Override
  public OpenWithHttpsHelper get() {
    // Each call builds a fresh helper and fetches every dependency again. Two helpers share
    // collaborators only when the providers return shared objects.
    OpenWithHttpsHelper instance = new OpenWithHttpsHelper();
    // The setters run in the order the providers are stored. If one provider throws, the exception
    // leaves get() and the partly filled helper is never returned.
    OpenWithHttpsHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMDriveWorkEnvironment(instance, mDriveWorkEnvironmentProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    OpenWithHttpsHelper_MembersInjector.injectMOpenUrlHelper(instance, mOpenUrlHelperProvider.get());
    return instance;
  }

  public static OpenWithHttpsHelper_Factory create(Provider<Activity> mActivityProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<OpenUrlHelper> mOpenUrlHelperProvider) {
    return new OpenWithHttpsHelper_Factory(mActivityProvider, mLocalFileHelperProvider, mDriveWorkEnvironmentProvider, mPreferenceUtilitiesProvider, mDriveFileEntryInterpreterProvider, mFileRepositoryNetProvider, mLayoutInflaterProvider, mOpenUrlHelperProvider);
  }

  /**
   * Returns a helper whose eight fields are still null. Fill it, for instance through
   * OpenWithHttpsHelper_MembersInjector.injectMembers, before any method relies on those fields.
   */
  public static OpenWithHttpsHelper newInstance() {
    return new OpenWithHttpsHelper();
  }
}
