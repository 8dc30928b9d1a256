/*
 * Injects three dependencies into an existing SyncOfficeSnapshotHelper: a SyncOfficeHelper, an
 * OfficeRepositoryNet and an OfficeManager. The instance method injectMembers pulls one value from
 * each stored provider and passes it to the matching static setter.
 * SyncOfficeSnapshotHelper_Factory calls the same setters right after construction.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOfficeSnapshotHelper_MembersInjector implements MembersInjector<SyncOfficeSnapshotHelper> {
  private final Provider<SyncOfficeHelper> mSyncOfficeHelperProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  public SyncOfficeSnapshotHelper_MembersInjector(
      Provider<SyncOfficeHelper> mSyncOfficeHelperProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<OfficeManager> mOfficeManagerProvider) {
    this.mSyncOfficeHelperProvider = mSyncOfficeHelperProvider;
    this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
  }

  /**
   * Static counterpart to the constructor. Both keep the providers without calling them, so no
   * dependency is obtained until injectMembers runs.
   */
  public static MembersInjector<SyncOfficeSnapshotHelper> create(
      Provider<SyncOfficeHelper> mSyncOfficeHelperProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<OfficeManager> mOfficeManagerProvider) {
    return new SyncOfficeSnapshotHelper_MembersInjector(mSyncOfficeHelperProvider, mOfficeRepositoryNetProvider, mOfficeManagerProvider);
  }

  @Override
  public void injectMembers(SyncOfficeSnapshotHelper instance) {
    // The fields are set in a fixed order, but each setter only assigns, so none depends on
    // another being set first.
    injectMSyncOfficeHelper(instance, mSyncOfficeHelperProvider.get());
    injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
  }

  public static void injectMSyncOfficeHelper(SyncOfficeSnapshotHelper instance,
      SyncOfficeHelper mSyncOfficeHelper) {
    // Writes directly into the helper's field, so the field must stay visible to this package for
    // this code to compile.
    instance.mSyncOfficeHelper = mSyncOfficeHelper;
  }

  public static void injectMOfficeRepositoryNet(SyncOfficeSnapshotHelper instance,
      OfficeRepositoryNet mOfficeRepositoryNet) {
    instance.mOfficeRepositoryNet = mOfficeRepositoryNet;
  }

  public static void injectMOfficeManager(SyncOfficeSnapshotHelper instance,
      OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }
}
