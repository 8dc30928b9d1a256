/*
 * Sets up app-wide state right after a user session exists. The constructor registers a login-user
 * manager, injects its own fields through a Dagger component, marks the work environment as logged
 * in, and prepares SSL handling, image loading and document roots. Callers then use initByLaunch
 * to restore a session locally or initByLogin after a fresh login; each returns a Completable
 * whose completion starts folder sync on a background thread. getFolderSyncData reads connection
 * and server info into a snapshot, returning null when that info cannot be read.
 */
package com.zalvono.dsdrive.model;

import android.content.Context;

import com.zalvono.dsdrive.BypassSSLCert;
import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.backup.BackupTarget;
import com.zalvono.dsdrive.backup.PhotoBackupManager;
import com.zalvono.dsdrive.cn.wechat.WeChatBackup;
import com.zalvono.dsdrive.model.data.DriveAuthInfo;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FrescoHelper;
import com.zalvono.dsdrive.model.injection.component.DaggerUserLoginInitializationComponent;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal;
import com.zalvono.dsdrive.model.work.DriveFetchWebApiWork;
import com.zalvono.dsdrive.sync.FolderSync;
import com.zalvono.dsdrive.sync.util.SyncLogger;
import com.zalvono.dsdrive.worker.SleepBackupNotificationWorker;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import io.reactivex.Completable;

import javax.inject.Inject;

public class UserLoginInitialization {

    /**
     * Tag passed to SyncLogger for folder-sync messages.
     */
    private static final String TAG = "UserLoginInitialization";

    @Inject
    LoginLogoutRepositoryLocal  mLoginLogoutRepositoryLocal;
    @Inject
    WorkEnvironment             workEnvironment;
    @Inject
    WorkExecutorFactory         mWorkExecutorFactory;
    @Inject
    DocumentsRepositoryLocal    mDocumentsRepositoryLocal;
    @Inject
    ServerInfoManager           mServerInfoManager;
    @Inject
    DownloadCacheHelper         mDownloadCacheHelper;
    @Inject
    PreferenceUtilities         mPreferenceUtilities;

    /**
     * Application context used later by the backup scheduling callback and the folder-sync thread.
     */
    private Context             appContext;

    public UserLoginInitialization(Context context) {
        super();

        appContext = context.getApplicationContext();

        // Prepare status for loginUser
        StatusManager.getInstance().createLoginUserManager(context);

        // Must run before the steps below, because they all read injected fields.
        DaggerUserLoginInitializationComponent.builder()
                .context(context)
                .build()
                .inject(this);

        workEnvironment.setLoginSuccess(true);

        // Runs only for HTTPS connections. Any exception from the SSL step is printed and
        // construction continues.
        if (workEnvironment.getConnectionManager().getConnectData().useHTTPS()) {
            try {
                BypassSSLCert bypassSSL = new BypassSSLCert();
                bypassSSL.bypassSSL(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Fresco is given the work environment and the thumbnail cache directory from the injected
        // DownloadCacheHelper.
        FrescoHelper.init(context, workEnvironment, mDownloadCacheHelper.getThumbnailCacheDir());

        SynologyCompat.SystemSetting.INSTANCE.setupSystemSettingForGlide(appContext);

        mDocumentsRepositoryLocal.notifyRootsChanged();
    }

    /**
     * The web API fetch work is started at once and is not part of the returned Completable.
     * Folder sync account info is preset synchronously when data is available, and full folder
     * sync setup follows only after loginByLocal completes.
     */
    public Completable initByLaunch() {
        WorkExecutorFactory.generateWorkTask(new DriveFetchWebApiWork(workEnvironment)).execute();

        FolderSyncData folderSyncData = getFolderSyncData();
        if (folderSyncData != null) {
            // Skipped silently when getFolderSyncData returns null; setupFolderSync logs its own
            // warning in that case.
            SyncLogger.INSTANCE.i(TAG, "Preset folder sync data");
            FolderSync.INSTANCE.presetAccountInfo(folderSyncData.address, folderSyncData.dsId, folderSyncData.uid,
                    folderSyncData.isHttps, folderSyncData.supportSync);
        }
        return mLoginLogoutRepositoryLocal
            .loginByLocal()
            .doOnComplete(this::setupFolderSync);

    }

    /**
     * A null driveAuthInfo leaves ServerInfoManager's existing auth info unchanged.
     */
    public Completable initByLogin(final DriveAuthInfo driveAuthInfo) {
        if (driveAuthInfo != null) {
            mServerInfoManager.setDriveAuthInfo(driveAuthInfo);
        }
        return mLoginLogoutRepositoryLocal
            .login()
            .doOnComplete(() -> {
                // mapping login user with server info ds-id
                String dsId = mServerInfoManager.getDsId();
                // The numeric uid is stored as text, so uid 1026 becomes "1026".
                String uidString = String.valueOf(mServerInfoManager.getUid());
                BackupTarget.indexHomeStatus = mServerInfoManager.getIndexHomeStatus();
                // For each target the callback enables photo backup when target.isPhoto() is true
                // and WeChat backup otherwise, then schedules the sleep backup notification work.
                // It returns null because the callback type requires a return value.
                mPreferenceUtilities.loginAccountSetting(dsId, uidString, target -> {
                    if (target.isPhoto()) {
                        PhotoBackupManager.enable();
                    } else {
                        WeChatBackup.setEnabled(true);
                    }
                    SleepBackupNotificationWorker.Companion.scheduleWork(appContext);
                    return null;
                });

                // Runs after the account settings call, so folder sync starts only once the login
                // Completable has completed.
                setupFolderSync();
            });
    }

    private void setupFolderSync() {
        // Runs on a new unmanaged thread, so completion of the caller's Completable does not wait
        // for folder sync setup.
        new Thread(() -> {
            FolderSyncData folderSyncData = getFolderSyncData();
            // A null result means reading connection or server info threw.
            if (folderSyncData == null) {
                SyncLogger.INSTANCE.w(TAG, "Can not get init data for FolderSync");
                return;
            }

            FolderSync.INSTANCE.setupWhenLoginWithServerInfo(appContext, folderSyncData.address, folderSyncData.dsId,
                    folderSyncData.uid, folderSyncData.isHttps, folderSyncData.supportSync);
        }).start();

    }

    /**
     * Any Throwable while reading connection or server info is swallowed and null is returned, so
     * every caller must check for null.
     */
    private FolderSyncData getFolderSyncData() {
        try {
            ConnectData connectData = workEnvironment.getConnectionManager().getConnectData();
            String address = workEnvironment.getAddress();
            String dsId = mServerInfoManager.getDsId();
            long uid = mServerInfoManager.getUid();
            boolean isHttps = connectData.useHTTPS();
            boolean supportSync = mServerInfoManager.isSyncSupported();

            return new FolderSyncData(address, dsId, uid, isHttps, supportSync);
        } catch (Throwable e) {
            // ignore
        }
        return null;
    }

    /**
     * Immutable snapshot of the values FolderSync needs, taken at one moment so they stay
     * consistent with each other.
     */
    private static class FolderSyncData {
        public final String address;
        public final String dsId;
        public final long uid;
        public final boolean isHttps;
        public final boolean supportSync;
        public FolderSyncData(String address, String dsId, long uid, boolean isHttps, boolean supportSync) {
            // A null address becomes an empty string; dsId is stored as given and may be null.
            this.address = address == null ? "" : address;
            this.dsId = dsId;
            this.uid = uid;
            this.isHttps = isHttps;
            this.supportSync = supportSync;
        }
    }

}
