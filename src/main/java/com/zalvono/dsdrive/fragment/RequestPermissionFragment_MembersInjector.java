/*
 * Fills the six injected fields of a RequestPermissionFragment from the providers given to its
 * constructor or to create. injectMembers takes each value from its provider at once, in field
 * order, and assigns it through a static setter. No field is wrapped in a Lazy. The fragment asks
 * for injection at the start of its onCreate, so all six values are requested then, before its
 * view exists.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers and no fragment, so one injector can serve any number of fragments. Each
 * injection calls every provider again.
 */
public final class RequestPermissionFragment_MembersInjector implements MembersInjector<RequestPermissionFragment> {
  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<FileIconHelper> mFileIconHelperProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * This class sees only the plain ExceptionInterpreter type. The provider it receives must be the
   * one bound under the drive qualifier, which the fragment's Named field asks for.
   */
  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  /**
   * Stores the providers in field order and calls none of them.
   */
  public RequestPermissionFragment_MembersInjector(Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mFileIconHelperProvider = mFileIconHelperProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
  }

  /**
   * Does what the constructor does, building a new injector on every call.
   */
  public static MembersInjector<RequestPermissionFragment> create(
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<FileIconHelper> mFileIconHelperProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    return new RequestPermissionFragment_MembersInjector(mServerInfoManagerProvider, mSharingRepositoryNetProvider, mFileIconHelperProvider, mDriveFileEntryInterpreterProvider, mPreferenceUtilitiesProvider, mDriveExceptionInterpreterProvider);
  }

  /**
   * A provider that throws stops the calls here and leaves the later fields unset. The fragment's
   * lateinit fields then throw when read.
   */
  @Override
  public void injectMembers(RequestPermissionFragment instance) {
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectMFileIconHelper(instance, mFileIconHelperProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
  }

  /**
   * Each static setter assigns one field and nothing else, so it can set that field alone on an
   * instance.
   */
  public static void injectMServerInfoManager(RequestPermissionFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMSharingRepositoryNet(RequestPermissionFragment instance,
      SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  public static void injectMFileIconHelper(RequestPermissionFragment instance,
      FileIconHelper mFileIconHelper) {
    instance.mFileIconHelper = mFileIconHelper;
  }

  public static void injectMDriveFileEntryInterpreter(RequestPermissionFragment instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMPreferenceUtilities(RequestPermissionFragment instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMDriveExceptionInterpreter(RequestPermissionFragment instance,
      ExceptionInterpreter mDriveExceptionInterpreter) {
    instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
  }
}
