/*
 * Fills the three dependency fields of an ExternalQueryHelper for the Dagger framework. It holds a
 * provider for the local file repository, one for the network file repository and one for a
 * sharing token string, and injectMembers takes one value from each provider and writes it
 * straight into the matching field. The static create factory builds the injector from the three
 * providers, and the per-field inject methods let a caller set one field without building an
 * injector.
 */
package com.zalvono.dsdrive.provider;

import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalQueryHelper_MembersInjector implements MembersInjector<ExternalQueryHelper> {
  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<String> mSharingTokenProvider;

  public ExternalQueryHelper_MembersInjector(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<String> mSharingTokenProvider) {
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mSharingTokenProvider = mSharingTokenProvider;
  }

  public static MembersInjector<ExternalQueryHelper> create(
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<String> mSharingTokenProvider) {
    return new ExternalQueryHelper_MembersInjector(mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mSharingTokenProvider);
  }

  /**
   * Calls get() on each provider every time it runs, in the order local repository, network
   * repository, token. The instance therefore receives whatever each provider hands out on that
   * call.
   */
  @Override
  public void injectMembers(ExternalQueryHelper instance) {
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMSharingToken(instance, mSharingTokenProvider.get());
  }

  public static void injectMFileRepositoryLocal(ExternalQueryHelper instance,
      FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMFileRepositoryNet(ExternalQueryHelper instance,
      FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMSharingToken(ExternalQueryHelper instance, String mSharingToken) {
    instance.mSharingToken = mSharingToken;
  }
}
