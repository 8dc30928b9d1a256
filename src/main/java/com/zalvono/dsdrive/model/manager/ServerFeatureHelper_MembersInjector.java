/*
 * Takes one value from each of two providers and writes them into a ServerFeatureHelper's fields;
 * create wraps the constructor, and injectMembers runs both static setters.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.sylib.syapi.webapi.net.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mApiManager and mServerInfoManager on a ServerFeatureHelper built elsewhere.
 */
public final class ServerFeatureHelper_MembersInjector implements MembersInjector<ServerFeatureHelper> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public ServerFeatureHelper_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  public static MembersInjector<ServerFeatureHelper> create(Provider<ApiManager> mApiManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new ServerFeatureHelper_MembersInjector(mApiManagerProvider, mServerInfoManagerProvider);
  }

  /**
   * Each call asks each provider again, so whether two helpers share one ApiManager is up to the
   * provider.
   */
  @Override
  public void injectMembers(ServerFeatureHelper instance) {
    injectMApiManager(instance, mApiManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  /**
   * The Kotlin lateinit var exposes its backing field with the setter's public visibility, so it
   * can be assigned directly here.
   */
  public static void injectMApiManager(ServerFeatureHelper instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }

  public static void injectMServerInfoManager(ServerFeatureHelper instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
