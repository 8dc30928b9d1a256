/*
 * Supplies SharingRepositoryCompat by constructor injection. The constructor receives a
 * ServerInfoManager, the first-version SharingRepositoryNet and SharingRepositoryNetV2 together.
 * Unlike the other factories here there is no members injector, so the object is complete as soon
 * as the constructor returns. create only stores the providers, and newInstance serves callers
 * that already hold all three dependencies.
 */
package com.zalvono.dsdrive.model.repository.sharing;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingRepositoryCompat_Factory
    implements Factory<SharingRepositoryCompat> {
  private final Provider<ServerInfoManager> serverInfoManagerProvider;

  /**
   * The V1 slot takes SharingRepositoryNet from the parent repository package, while the V2 slot
   * takes the class from this package.
   */
  private final Provider<SharingRepositoryNet> sharingRepositoryNetV1Provider;

  private final Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider;

  public SharingRepositoryCompat_Factory(
      Provider<ServerInfoManager> serverInfoManagerProvider,
      Provider<SharingRepositoryNet> sharingRepositoryNetV1Provider,
      Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider) {
    this.serverInfoManagerProvider = serverInfoManagerProvider;
    this.sharingRepositoryNetV1Provider = sharingRepositoryNetV1Provider;
    this.sharingRepositoryNetV2Provider = sharingRepositoryNetV2Provider;
  }

  /**
   * All three providers are queried on every call, in constructor argument order, and a new
   * SharingRepositoryCompat is returned each time. If any provider throws, no object is built.
   */
  @Override
  public SharingRepositoryCompat get() {
    return new SharingRepositoryCompat(
        serverInfoManagerProvider.get(),
        sharingRepositoryNetV1Provider.get(),
        sharingRepositoryNetV2Provider.get());
  }

  public static SharingRepositoryCompat_Factory create(
      Provider<ServerInfoManager> serverInfoManagerProvider,
      Provider<SharingRepositoryNet> sharingRepositoryNetV1Provider,
      Provider<SharingRepositoryNetV2> sharingRepositoryNetV2Provider) {
    return new SharingRepositoryCompat_Factory(
        serverInfoManagerProvider,
        sharingRepositoryNetV1Provider,
        sharingRepositoryNetV2Provider);
  }

  /**
   * Bypasses the providers and passes the given objects straight to the constructor in the same
   * argument order.
   */
  public static SharingRepositoryCompat newInstance(
      ServerInfoManager serverInfoManager,
      SharingRepositoryNet sharingRepositoryNetV1,
      SharingRepositoryNetV2 sharingRepositoryNetV2) {
    return new SharingRepositoryCompat(
        serverInfoManager, sharingRepositoryNetV1, sharingRepositoryNetV2);
  }
}
