/*
 * Fills five dependency fields of a ChooseSharingPermissionPolicyFragment, including the hosting
 * Activity, through Dagger's MembersInjector contract. The constructor or the create factory keeps
 * one Provider for each field. injectMembers calls get() on each provider in a fixed order and
 * passes the result to a static helper, which writes the fragment's field directly. Those fields
 * must therefore remain accessible from this package under these names.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSharingPermissionPolicyFragment_MembersInjector
    implements MembersInjector<ChooseSharingPermissionPolicyFragment> {
  /**
   * The activity comes from the injection graph, so the fragment's field holds whatever instance
   * this provider returned when injection ran.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  public ChooseSharingPermissionPolicyFragment_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    // Only stores the providers; nothing is resolved until injectMembers is called.
    this.mActivityProvider = mActivityProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
  }

  public static MembersInjector<ChooseSharingPermissionPolicyFragment> create(
      Provider<Activity> mActivityProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    return new ChooseSharingPermissionPolicyFragment_MembersInjector(
        mActivityProvider,
        mServerInfoManagerProvider,
        mFileUpdateEventManagerProvider,
        mSharingRepositoryNetProvider,
        mExceptionInterpreterProvider);
  }

  /**
   * Fields are set in this order: activity, server info, file-update events, sharing repository,
   * exception interpreter. If one provider throws, the fields before it are already assigned and
   * the rest keep their previous values.
   */
  @Override
  public void injectMembers(ChooseSharingPermissionPolicyFragment instance) {
    injectMActivity(instance, mActivityProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
  }

  public static void injectMActivity(
      ChooseSharingPermissionPolicyFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMServerInfoManager(
      ChooseSharingPermissionPolicyFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileUpdateEventManager(
      ChooseSharingPermissionPolicyFragment instance, FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMSharingRepositoryNet(
      ChooseSharingPermissionPolicyFragment instance, SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  /**
   * Like the other helpers, this overwrites the field unconditionally, so calling it after
   * injectMembers replaces the injected interpreter with whatever is passed, including null.
   */
  public static void injectMExceptionInterpreter(
      ChooseSharingPermissionPolicyFragment instance, ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }
}
