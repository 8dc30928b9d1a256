/*
 * Fills the three dependency fields of an OfficeFlowManager that already exists, implementing
 * Dagger's MembersInjector. injectMembers pulls one value from each stored provider and writes it
 * directly into the target. The static setters do the same for a single field with a supplied
 * value; OfficeFlowManager_Factory relies on these setters after constructing the object itself.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeFlowManager_MembersInjector implements MembersInjector<OfficeFlowManager> {
  /**
   * Each provider matches one same-named field on OfficeFlowManager, which must be reachable from
   * this class and so cannot be private.
   */
  private final Provider<OfficeManager> mOfficeManagerProvider;

  private final Provider<OfficeDataManager> mOfficeDataManagerProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  public OfficeFlowManager_MembersInjector(
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfficeDataManager> mOfficeDataManagerProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
    this.mOfficeDataManagerProvider = mOfficeDataManagerProvider;
    this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
  }

  public static MembersInjector<OfficeFlowManager> create(
      Provider<OfficeManager> mOfficeManagerProvider,
      Provider<OfficeDataManager> mOfficeDataManagerProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider) {
    return new OfficeFlowManager_MembersInjector(
        mOfficeManagerProvider, mOfficeDataManagerProvider, mOfficeRepositoryNetProvider);
  }

  /**
   * Reads the providers in order (office manager, data manager, repository) and overwrites
   * whatever the fields held before. A failing get leaves the earlier fields already replaced.
   */
  @Override
  public void injectMembers(OfficeFlowManager instance) {
    instance.mOfficeManager = mOfficeManagerProvider.get();
    instance.mOfficeDataManager = mOfficeDataManagerProvider.get();
    instance.mOfficeRepositoryNet = mOfficeRepositoryNetProvider.get();
  }

  /**
   * Writes the given value, including null, into one field only. No provider is consulted, so this
   * method can be called without an injector instance.
   */
  public static void injectMOfficeManager(
      OfficeFlowManager instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }

  public static void injectMOfficeDataManager(
      OfficeFlowManager instance, OfficeDataManager mOfficeDataManager) {
    instance.mOfficeDataManager = mOfficeDataManager;
  }

  public static void injectMOfficeRepositoryNet(
      OfficeFlowManager instance, OfficeRepositoryNet mOfficeRepositoryNet) {
    instance.mOfficeRepositoryNet = mOfficeRepositoryNet;
  }
}
