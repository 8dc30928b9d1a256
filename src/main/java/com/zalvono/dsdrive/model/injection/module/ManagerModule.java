/*
 * Exposes 24 manager types, each by calling one getter on the LoginUserManager the graph supplies.
 * The module holds no state and builds nothing itself. None of its methods is scoped, so every
 * injection reads the getter again. Whether two injection sites share one manager therefore
 * depends on the LoginUserManager binding and what its getters return, not on this module.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.backup.BackupFolderManager;
import com.zalvono.dsdrive.download.DownloadTaskManager;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.LocalCacheManager;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.MainNavigationManager;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.OfflineSortManager;
import com.zalvono.dsdrive.model.manager.SearchHistoryManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager;
import com.zalvono.dsdrive.model.manager.SharedWithOtherSortManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.manager.SortManager;
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.worker.FileCopyWorkManager;

import dagger.Provides;

/**
 * The signed-in user's managers, each the one its LoginUserManager holds.
 */
@dagger.Module
public class ManagerModule {

    /**
     * The AppStatusManager bound here is the one the "toast" error consumer in ErrorHandlingModule
     * sends error statuses to.
     */
    @Provides
    AppStatusManager provideAppStatusManager(LoginUserManager loginUserManager) {
        return loginUserManager.getAppStatusManager();
    }

    @Provides
    BSDisplayManager provideBSDisplayManager(LoginUserManager loginUserManager) {
        return loginUserManager.getBsDisplayManager();
    }

    /**
     * Unscoped, so every injection re-reads this manager from LoginUserManager; any sharing of one
     * background task manager comes from LoginUserManager itself.
     */
    @Provides
    BackgroundTaskManager provideBackgroundTaskManager(LoginUserManager loginUserManager) {
        return loginUserManager.getBackgroundTaskManager();
    }

    /**
     * BackupFolderManager comes from the backup package, yet it is read from LoginUserManager like
     * the model managers.
     */
    @Provides
    BackupFolderManager provideBackupFolderManager(LoginUserManager loginUserManager) {
        return loginUserManager.getBackupFolderManager();
    }

    @Provides
    CollectionManager provideCollectionManager(LoginUserManager loginUserManager) {
        return loginUserManager.getCollectionManager();
    }

    @Provides
    DisplayConfigManager provideDisplayConfigManager(LoginUserManager loginUserManager) {
        return loginUserManager.getDisplayConfigManager();
    }

    /**
     * DownloadTaskManager comes from the download package but is still read from LoginUserManager.
     */
    @Provides
    DownloadTaskManager provideDownloadTaskManager(LoginUserManager loginUserManager) {
        return loginUserManager.getDownloadTaskManager();
    }

    @Provides
    ExternalDeviceManager provideExternalDeviceManager(LoginUserManager loginUserManager) {
        return loginUserManager.getExternalDeviceManager();
    }

    /**
     * FileCopyWorkManager comes from the worker package; it too comes only through
     * LoginUserManager.
     */
    @Provides
    FileCopyWorkManager provideFileCopyWorkManager(LoginUserManager loginUserManager) {
        return loginUserManager.getFileCopyWorkManager();
    }

    @Provides
    FileUpdateEventManager provideFileUpdateEventManager(LoginUserManager loginUserManager) {
        return loginUserManager.getFileUpdateEventManager();
    }

    @Provides
    LabelManager provideLabelManager(LoginUserManager loginUserManager) {
        return loginUserManager.getLabelManager();
    }

    @Provides
    LocalCacheManager provideLocalCacheManager(LoginUserManager loginUserManager) {
        return loginUserManager.getLocalCacheManager();
    }

    @Provides
    MainNavigationManager provideMainNavigationManager(LoginUserManager loginUserManager) {
        return loginUserManager.getMainNavigationManager();
    }

    /**
     * This is the app's own model.manager.NotificationManager, a different type from the
     * android.app.NotificationManager that ContextBasedModule binds; the two bindings never
     * satisfy each other.
     */
    @Provides
    NotificationManager provideNotificationManager(LoginUserManager loginUserManager) {
        return loginUserManager.getNotificationManager();
    }

    @Provides
    OfficeManager provideOfficeManager(LoginUserManager loginUserManager) {
        return loginUserManager.getOfficeManager();
    }

    /**
     * Dagger keys this binding by its OfflineManager return type, not by the method name.
     */
    @Provides
    OfflineManager provideOfflineFileManager(LoginUserManager loginUserManager) {
        return loginUserManager.getOfflineManager();
    }

    /**
     * One of four separate sort manager types, with SortManager, SharedWithMeSortManager and
     * SharedWithOtherSortManager; each is its own binding, so injecting one never yields another.
     */
    @Provides
    OfflineSortManager provideOfflineSortManager(LoginUserManager loginUserManager) {
        return loginUserManager.getOfflineSortManager();
    }

    @Provides
    SearchHistoryManager provideSearchHistoryManager(LoginUserManager loginUserManager) {
        return loginUserManager.getSearchHistoryManager();
    }

    /**
     * The ServerInfoManager bound here is what ExceptionInterpreterModule passes into the "drive"
     * and "office" interpreters.
     */
    @Provides
    ServerInfoManager provideServerInfoManager(LoginUserManager loginUserManager) {
        return loginUserManager.getServerInfoManager();
    }

    @Provides
    SharedWithMeSortManager provideSharedWithMeSortManager(LoginUserManager loginUserManager) {
        return loginUserManager.getSharedWithMeSortManager();
    }

    @Provides
    SharedWithOtherSortManager provideSharedWithOtherSortManager(LoginUserManager loginUserManager) {
        return loginUserManager.getSharedWithOtherSortManager();
    }

    /**
     * Keyed by the ShowCategoryManager return type, so callers inject ShowCategoryManager whatever
     * the method is named.
     */
    @Provides
    ShowCategoryManager provideShowCategoryChecker(LoginUserManager loginUserManager) {
        return loginUserManager.getShowCategoryManager();
    }

    @Provides
    SortManager provideSortManager(LoginUserManager loginUserManager) {
        return loginUserManager.getSortManager();
    }

    @Provides
    SynoOfficeRefetchManager provideSynoOfficeRefetchManager(LoginUserManager loginUserManager) {
        // Like every method here, it takes LoginUserManager as its only parameter, so adding a
        // manager means adding a getter there and a matching method here.
        return loginUserManager.getSynoOfficeRefetchManager();
    }
}
