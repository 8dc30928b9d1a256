/*
 * Creates DriveSyncToolProvider objects for Dagger. The factory holds six providers: the remote
 * and local file repositories, the download cache helper, the app info helper, the office snapshot
 * helper and the remote profile repository. get() constructs the object with its no-arg
 * constructor and fills one field per provider through the static setters of
 * DriveSyncToolProvider_MembersInjector. create() is a static shorthand for the constructor, and
 * newInstance() returns an object with none of the six fields set. Provider values are fetched on
 * every get() and never cached here.
 */
package com.zalvono.dsdrive.sync.data;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.ProfileRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DriveSyncToolProvider_Factory implements Factory<DriveSyncToolProvider> {

    private final Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private final Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private final Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private final Provider<AppInfoHelper> appInfoHelperProvider;

    private final Provider<SyncOfficeSnapshotHelper> syncOfficeSnapshotHelperProvider;

    private final Provider<ProfileRepositoryNet> profileRepositoryNetProvider;

    // The providers are stored unchanged and not called here; no value is resolved until get()
    // runs.
    public DriveSyncToolProvider_Factory(
            Provider<FileRepositoryNet> fileRepositoryNetProvider,
            Provider<FileRepositoryLocal> fileRepositoryLocalProvider,
            Provider<DownloadCacheHelper> downloadCacheHelperProvider,
            Provider<AppInfoHelper> appInfoHelperProvider,
            Provider<SyncOfficeSnapshotHelper> syncOfficeSnapshotHelperProvider,
            Provider<ProfileRepositoryNet> profileRepositoryNetProvider) {

        this.fileRepositoryNetProvider = fileRepositoryNetProvider;
        this.fileRepositoryLocalProvider = fileRepositoryLocalProvider;
        this.downloadCacheHelperProvider = downloadCacheHelperProvider;
        this.appInfoHelperProvider = appInfoHelperProvider;
        this.syncOfficeSnapshotHelperProvider = syncOfficeSnapshotHelperProvider;
        this.profileRepositoryNetProvider = profileRepositoryNetProvider;
    }

    @Override
    public DriveSyncToolProvider get() {

        // Construction comes first and the six fields are set afterwards, so nothing the
        // constructor does can see them.
        DriveSyncToolProvider instance = new DriveSyncToolProvider();

        // Setters run in field order. If a provider throws, the chain stops, the fields after it
        // stay unset, and the half-filled instance is not returned.
        DriveSyncToolProvider_MembersInjector.injectFileRepositoryNet(instance, fileRepositoryNetProvider.get());
        DriveSyncToolProvider_MembersInjector.injectFileRepositoryLocal(instance, fileRepositoryLocalProvider.get());
        DriveSyncToolProvider_MembersInjector.injectDownloadCacheHelper(instance, downloadCacheHelperProvider.get());
        DriveSyncToolProvider_MembersInjector.injectAppInfoHelper(instance, appInfoHelperProvider.get());
        DriveSyncToolProvider_MembersInjector.injectSyncOfficeSnapshotHelper(instance, syncOfficeSnapshotHelperProvider.get());
        DriveSyncToolProvider_MembersInjector.injectProfileRepositoryNet(instance, profileRepositoryNetProvider.get());

        return instance;
    }

    public static DriveSyncToolProvider_Factory create(
            Provider<FileRepositoryNet> fileRepositoryNetProvider,
            Provider<FileRepositoryLocal> fileRepositoryLocalProvider,
            Provider<DownloadCacheHelper> downloadCacheHelperProvider,
            Provider<AppInfoHelper> appInfoHelperProvider,
            Provider<SyncOfficeSnapshotHelper> syncOfficeSnapshotHelperProvider,
            Provider<ProfileRepositoryNet> profileRepositoryNetProvider
    ) {
        return new DriveSyncToolProvider_Factory(
                fileRepositoryNetProvider,
                fileRepositoryLocalProvider,
                downloadCacheHelperProvider,
                appInfoHelperProvider,
                syncOfficeSnapshotHelperProvider,
                profileRepositoryNetProvider);
    }

    // Skips all six providers, so the fields stay unset until something sets them, for instance
    // DriveSyncToolProvider_MembersInjector.injectMembers.
    public static DriveSyncToolProvider newInstance() {
        return new DriveSyncToolProvider();
    }
}
