/*
 * Stores one Provider for each of the five injected fields of
 * ShowSharingPermissionAccountSettingFragment. injectMembers resolves each provider once and
 * writes the result into a fragment that already exists. The constructor and create take the
 * providers in the same order as the fields, and each setter can also be used on its own. The
 * interpreter provider is whichever one the graph binds for the field's Named("drive") qualifier;
 * here it is known only by its type.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fragment calls AndroidSupportInjection.inject in onAttach, and that call sets these fields
 * after the platform has constructed the fragment.
 */
public final class ShowSharingPermissionAccountSettingFragment_MembersInjector implements MembersInjector<ShowSharingPermissionAccountSettingFragment> {
  private final Provider<SharingPermissionAccountAdapter> mSharingPermissionAccountAdapterProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers.
   */
  public ShowSharingPermissionAccountSettingFragment_MembersInjector(
      Provider<SharingPermissionAccountAdapter> mSharingPermissionAccountAdapterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    // The providers are final and set only once, so an injector always uses the ones it was built
    // with.
    this.mSharingPermissionAccountAdapterProvider = mSharingPermissionAccountAdapterProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<ShowSharingPermissionAccountSettingFragment> create(
      Provider<SharingPermissionAccountAdapter> mSharingPermissionAccountAdapterProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
    return new ShowSharingPermissionAccountSettingFragment_MembersInjector(mSharingPermissionAccountAdapterProvider, mServerInfoManagerProvider, mFileUpdateEventManagerProvider, mSharingRepositoryNetProvider, mExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(ShowSharingPermissionAccountSettingFragment instance) {
    // The adapter is set here, and the fragment first reads it in onViewCreated, after injection
    // has run in onAttach.
    injectMSharingPermissionAccountAdapter(instance, mSharingPermissionAccountAdapterProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
  }

  /**
   * These fields are lateinit Kotlin properties, whose backing fields share the public setter's
   * visibility, so Java can assign them directly.
   */
  public static void injectMSharingPermissionAccountAdapter(
      ShowSharingPermissionAccountSettingFragment instance,
      SharingPermissionAccountAdapter mSharingPermissionAccountAdapter) {
    instance.mSharingPermissionAccountAdapter = mSharingPermissionAccountAdapter;
  }

  public static void injectMServerInfoManager(ShowSharingPermissionAccountSettingFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMFileUpdateEventManager(
      ShowSharingPermissionAccountSettingFragment instance,
      FileUpdateEventManager mFileUpdateEventManager) {
    instance.mFileUpdateEventManager = mFileUpdateEventManager;
  }

  public static void injectMSharingRepositoryNet(
      ShowSharingPermissionAccountSettingFragment instance,
      SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  /**
   * The fragment uses this interpreter to turn request exceptions into toast text.
   */
  public static void injectMExceptionInterpreter(
      ShowSharingPermissionAccountSettingFragment instance,
      ExceptionInterpreter mExceptionInterpreter) {
    instance.mExceptionInterpreter = mExceptionInterpreter;
  }
}
