package com.zalvono.dsdrive.model.manager

import android.content.Context
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.KtUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The signed-in user's local cache: the files and archives kept from opening and downloading,
 * their thumbnails and QR codes. Its size and its clearing, for the cache settings and the
 * downloads. The sync folder and the copies waiting for upload are not part of it.
 */
class LocalCacheManager {
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mDownloadCacheHelper: DownloadCacheHelper

    @Inject
    lateinit var mCoroutineDispatcher: CoroutineDispatcher

    private val cacheFolders: List<File>
        get() = listOf(
            mDownloadCacheHelper.localCacheFolder,
            mDownloadCacheHelper.archiveFolder,
            mDownloadCacheHelper.getFileDirInDownloadCache(DOWNLOAD_PROBE).parentFile!!,
            mDownloadCacheHelper.getThumbnailCacheDir(),
            mDownloadCacheHelper.getQrCodeFolder()
        )

    /** The bytes the cache holds now. */
    suspend fun getCacheSize(): Long = withContext(mCoroutineDispatcher) {
        cacheFolders.sumOf { folder -> folder.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
    }

    /** Deletes every cached file; gives the bytes freed. */
    suspend fun clearCache(): Long = withContext(mCoroutineDispatcher) {
        val size = getCacheSize()
        cacheFolders.filter { it.exists() }.forEach { KtUtils.deleteFolderRecursively(it) }
        size
    }

    companion object {
        private const val DOWNLOAD_PROBE = "_"
    }
}
