/*
 * Fills in the dependency fields of an existing OpenWithHttpsHelper. An injector built by create
 * or the constructor holds eight providers. On injectMembers it pulls one value from each and
 * writes it straight into the helper's fields, so those fields must be visible within this
 * package. Each of the eight static setters writes one field from a value already in hand.
 * OpenWithHttpsHelper_Factory relies on these setters after calling the no-argument constructor,
 * so both paths fill the same set of fields.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenWithHttpsHelper_MembersInjector implements MembersInjector<OpenWithHttpsHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<LocalFileHelper> mLocalFileHelperProvider;

  private final Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * This is the only dependency that is itself a helper from this package. When it is backed by
   * OpenUrlHelper_Factory and the binding is unscoped, each get() here yields a new OpenUrlHelper
   * with its own four fields set.
   */
  private final Provider<OpenUrlHelper> mOpenUrlHelperProvider;

  /**
   * Nothing is fetched at construction, so building the injector resolves no dependency yet. Null
   * providers are not checked here; a null one fails only when injectMembers calls it.
   */
  public OpenWithHttpsHelper_MembersInjector(Provider<Activity> mActivityProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<OpenUrlHelper> mOpenUrlHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mLocalFileHelperProvider = mLocalFileHelperProvider;
    this.mDriveWorkEnvironmentProvider = mDriveWorkEnvironmentProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mOpenUrlHelperProvider = mOpenUrlHelperProvider;
  }

  public static MembersInjector<OpenWithHttpsHelper> create(Provider<Activity> mActivityProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<DriveWorkEnvironment> mDriveWorkEnvironmentProvider, Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<OpenUrlHelper> mOpenUrlHelperProvider) {
    return new OpenWithHttpsHelper_MembersInjector(mActivityProvider, mLocalFileHelperProvider, mDriveWorkEnvironmentProvider, mPreferenceUtilitiesProvider, mDriveFileEntryInterpreterProvider, mFileRepositoryNetProvider, mLayoutInflaterProvider, mOpenUrlHelperProvider);
  }

  @Override
  public void injectMembers(OpenWithHttpsHelper instance) {
    instance.mActivity = mActivityProvider.get();
    instance.mLocalFileHelper = mLocalFileHelperProvider.get();
    instance.mDriveWorkEnvironment = mDriveWorkEnvironmentProvider.get();
    instance.mPreferenceUtilities = mPreferenceUtilitiesProvider.get();
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreterProvider.get();
    instance.mFileRepositoryNet = mFileRepositoryNetProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mOpenUrlHelper = mOpenUrlHelperProvider.get();
  }

  public static void injectMActivity(OpenWithHttpsHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMLocalFileHelper(OpenWithHttpsHelper instance, LocalFileHelper mLocalFileHelper) {
    instance.mLocalFileHelper = mLocalFileHelper;
  }

  public static void injectMDriveWorkEnvironment(OpenWithHttpsHelper instance, DriveWorkEnvironment mDriveWorkEnvironment) {
    instance.mDriveWorkEnvironment = mDriveWorkEnvironment;
  }

  public static void injectMPreferenceUtilities(OpenWithHttpsHelper instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMDriveFileEntryInterpreter(OpenWithHttpsHelper instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFileRepositoryNet(OpenWithHttpsHelper instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  /**
   * Like the other setters, this stores the given value unchanged, including null, and does not
   * check it against mActivity.
   */
  public static void injectMLayoutInflater(OpenWithHttpsHelper instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }

  public static void injectMOpenUrlHelper(OpenWithHttpsHelper instance, OpenUrlHelper mOpenUrlHelper) {
    instance.mOpenUrlHelper = mOpenUrlHelper;
  }
}
