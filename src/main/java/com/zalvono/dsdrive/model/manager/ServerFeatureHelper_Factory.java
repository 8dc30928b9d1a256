/*
 * Builds a ServerFeatureHelper on each get call, implementing Dagger's Factory. get constructs it
 * with no arguments and then hands the API manager and server info manager to the static setters
 * in ServerFeatureHelper_MembersInjector.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.sylib.syapi.webapi.net.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerFeatureHelper_Factory implements Factory<ServerFeatureHelper> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public ServerFeatureHelper_Factory(
      Provider<ApiManager> mApiManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Creates a distinct object per call and sets the API manager before the server info manager. A
   * throwing provider means no object is returned.
   */
  @Override
  public ServerFeatureHelper get() {
    ServerFeatureHelper instance = new ServerFeatureHelper();
    ServerFeatureHelper_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    ServerFeatureHelper_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    return instance;
  }

  public static ServerFeatureHelper_Factory create(
      Provider<ApiManager> mApiManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new ServerFeatureHelper_Factory(mApiManagerProvider, mServerInfoManagerProvider);
  }

  /** Creates a new instance of ServerFeatureHelper. */
  public static ServerFeatureHelper newInstance() {
    // Returns an object whose two dependency fields are unset until injected.
    return new ServerFeatureHelper();
  }
}
