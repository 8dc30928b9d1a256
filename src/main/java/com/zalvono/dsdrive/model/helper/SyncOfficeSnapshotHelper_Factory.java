/*
 * Produces SyncOfficeSnapshotHelper objects. It constructs each one with the no-argument
 * constructor, then writes the SyncOfficeHelper, OfficeRepositoryNet and OfficeManager fields
 * through the static setters of SyncOfficeSnapshotHelper_MembersInjector. The three providers are
 * stored when the factory is built but only asked for values inside get, so their values are
 * fetched once per created helper.
 */
package com.zalvono.dsdrive.model.helper;

import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncOfficeSnapshotHelper_Factory implements Factory<SyncOfficeSnapshotHelper> {
  private final Provider<SyncOfficeHelper> mSyncOfficeHelperProvider;

  private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  public SyncOfficeSnapshotHelper_Factory(Provider<SyncOfficeHelper> mSyncOfficeHelperProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<OfficeManager> mOfficeManagerProvider) {
    this.mSyncOfficeHelperProvider = mSyncOfficeHelperProvider;
    this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
  }

  @Override
  public SyncOfficeSnapshotHelper get() {
    // A new helper is created on every get. Its fields are set afterwards, so the helper's
    // constructor cannot rely on them being non-null.
    SyncOfficeSnapshotHelper instance = newInstance();
    SyncOfficeSnapshotHelper_MembersInjector.injectMSyncOfficeHelper(instance, mSyncOfficeHelperProvider.get());
    SyncOfficeSnapshotHelper_MembersInjector.injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
    SyncOfficeSnapshotHelper_MembersInjector.injectMOfficeManager(instance, mOfficeManagerProvider.get());
    return instance;
  }

  public static SyncOfficeSnapshotHelper_Factory create(
      Provider<SyncOfficeHelper> mSyncOfficeHelperProvider,
      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
      Provider<OfficeManager> mOfficeManagerProvider) {
    return new SyncOfficeSnapshotHelper_Factory(mSyncOfficeHelperProvider, mOfficeRepositoryNetProvider, mOfficeManagerProvider);
  }

  /**
   * Exposed separately so callers can obtain a bare instance with none of its fields set.
   */
  public static SyncOfficeSnapshotHelper newInstance() {
    return new SyncOfficeSnapshotHelper();
  }
}
