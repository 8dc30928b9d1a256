/*
 * Fills the six dependency fields of an existing DriveSyncToolProvider. injectMembers takes one
 * value from each stored provider in a fixed order and passes it to a static setter, which assigns
 * the matching field directly. DriveSyncToolProvider_Factory calls the same static setters after
 * it constructs an instance, so both routes set the same fields in the same order. create() only
 * wraps the constructor and keeps the providers for later calls.
 */
package com.zalvono.dsdrive.sync.data;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.ProfileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DriveSyncToolProvider_MembersInjector implements MembersInjector<DriveSyncToolProvider> {

    private final Provider<FileRepositoryNet> fileRepositoryNetProvider;

    private final Provider<FileRepositoryLocal> fileRepositoryLocalProvider;

    private final Provider<DownloadCacheHelper> downloadCacheHelperProvider;

    private final Provider<AppInfoHelper> appInfoHelperProvider;

    private final Provider<SyncOfficeSnapshotHelper> syncOfficeSnapshotHelperProvider;

    private final Provider<ProfileRepositoryNet> profileRepositoryNetProvider;

    /**
     * The providers are stored, not called; their values are fetched only inside injectMembers.
     */
    public DriveSyncToolProvider_MembersInjector(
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
    public void injectMembers(DriveSyncToolProvider instance) {

        // The order is remote file repository, local file repository, download cache, app info,
        // office snapshot, then profile repository. If any provider throws, the fields before it
        // are already written and the ones after it stay unset.
        injectFileRepositoryNet(instance, fileRepositoryNetProvider.get());
        injectFileRepositoryLocal(instance, fileRepositoryLocalProvider.get());
        injectDownloadCacheHelper(instance, downloadCacheHelperProvider.get());
        injectAppInfoHelper(instance, appInfoHelperProvider.get());
        injectSyncOfficeSnapshotHelper(instance, syncOfficeSnapshotHelperProvider.get());
        injectProfileRepositoryNet(instance, profileRepositoryNetProvider.get());
    }

    public static MembersInjector<DriveSyncToolProvider> create(
            Provider<FileRepositoryNet> fileRepositoryNetProvider,
            Provider<FileRepositoryLocal> fileRepositoryLocalProvider,
            Provider<DownloadCacheHelper> downloadCacheHelperProvider,
            Provider<AppInfoHelper> appInfoHelperProvider,
            Provider<SyncOfficeSnapshotHelper> syncOfficeSnapshotHelperProvider,
            Provider<ProfileRepositoryNet> profileRepositoryNetProvider) {
        return new DriveSyncToolProvider_MembersInjector(
                fileRepositoryNetProvider,
                fileRepositoryLocalProvider,
                downloadCacheHelperProvider,
                appInfoHelperProvider,
                syncOfficeSnapshotHelperProvider,
                profileRepositoryNetProvider);
    }

    /**
     * Each setter writes its field straight onto the instance, so these fields must be reachable
     * from this package; any null passed in is stored without a check.
     */
    public static void injectFileRepositoryNet(DriveSyncToolProvider instance, FileRepositoryNet fileRepositoryNet) {
        instance.fileRepositoryNet = fileRepositoryNet;
    }

    public static void injectFileRepositoryLocal(DriveSyncToolProvider instance, FileRepositoryLocal fileRepositoryLocal) {
        instance.fileRepositoryLocal = fileRepositoryLocal;
    }

    public static void injectDownloadCacheHelper(DriveSyncToolProvider instance, DownloadCacheHelper downloadCacheHelper) {
        instance.downloadCacheHelper = downloadCacheHelper;
    }

    public static void injectAppInfoHelper(DriveSyncToolProvider instance, AppInfoHelper appInfoHelper) {
        instance.appInfoHelper = appInfoHelper;
    }

    /**
     * Uses the same direct assignment as the setters above; calling it again on the same instance
     * overwrites the earlier value.
     */
    public static void injectSyncOfficeSnapshotHelper(
            DriveSyncToolProvider instance,
            SyncOfficeSnapshotHelper syncOfficeSnapshotHelper
    ) {
        instance.syncOfficeSnapshotHelper = syncOfficeSnapshotHelper;
    }

    /**
     * This is the last field set by both injectMembers and the factory's get(), so once it is
     * written, all six fields have been filled on that path.
     */
    public static void injectProfileRepositoryNet(
            DriveSyncToolProvider instance,
            ProfileRepositoryNet profileRepositoryNet
    ) {
        instance.profileRepositoryNet = profileRepositoryNet;
    }
}
