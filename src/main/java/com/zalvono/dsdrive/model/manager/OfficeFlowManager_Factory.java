/*
 * Builds a wired OfficeFlowManager on each get call, implementing Dagger's Factory. get creates
 * the object with its no-argument constructor. It then passes each provider's value to the
 * matching static setter in OfficeFlowManager_MembersInjector, so creation and field filling
 * happen together here. newInstance skips the second step.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeFlowManager_Factory implements Factory<OfficeFlowManager> {
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<OfficeDataManager> mOfficeDataManagerProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  /**
   * Stores the three providers unchecked. Nothing is fetched until get runs.
   */
  public OfficeFlowManager_Factory(
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfficeDataManager> mOfficeDataManagerProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mOfficeDataManagerProvider = mOfficeDataManagerProvider;
    this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
  }

  /**
   * Every call constructs a new OfficeFlowManager, then sets the office manager, data manager and
   * repository in that order. If a provider throws, the half-filled object is dropped and never
   * returned.
   */
  @Override
  public OfficeFlowManager get() {
    OfficeFlowManager instance = new OfficeFlowManager();
    OfficeFlowManager_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    OfficeFlowManager_MembersInjector.injectMOfficeDataManager(instance, mOfficeDataManagerProvider.get());
    OfficeFlowManager_MembersInjector.injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    return instance;
  }

  public static OfficeFlowManager_Factory create(
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfficeDataManager> mOfficeDataManagerProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider) {
    return new OfficeFlowManager_Factory(
        mOfficeManagerProvider, mOfficeDataManagerProvider, mOfficeRepositoryNetProvider);
  }

  /** Creates a new instance of OfficeFlowManager. */
  public static OfficeFlowManager newInstance() {
    // Returns an object whose three dependency fields are still unset until something injects
    // them.
    return new OfficeFlowManager();
  }
}
