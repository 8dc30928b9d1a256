package com.zalvono.dsdrive.cn.wechat.data

import com.zalvono.dsdrive.cn.wechat.filter.FileTypeFilter
import com.zalvono.dsdrive.cn.wechat.filter.WeChatFileTypeHelper
import java.io.File
import java.io.FileFilter

/**
 * Where WeChat keeps media on the device (relative to the storage root), which of its files are
 * backed up, and the folder under the backup target they go to.
 */
enum class WcFileSource(
    private val localPaths: List<String>,
    private val remoteFolder: String,
    private val acceptTypes: Set<WeChatFileTypeHelper.Type>,
    /** The folder is another app's own: its files are read through a copy in the cache. */
    val isNeedCopy: Boolean,
) {
    SAVED_IMG_VIDEO(
        listOf(WcFileKey.LOCAL_SAVED_IMG_VIDEO, WcFileKey.LOCAL_SAVED_IMG_VIDEO_CN, WcFileKey.LOCAL_SAVED_IMG_VIDEO_PUBLIC),
        WcFileKey.REMOTE_FOLDER_PICTURES,
        setOf(WeChatFileTypeHelper.Type.IMAGE, WeChatFileTypeHelper.Type.VIDEO),
        false,
    ),
    SAVED_DOWNLOAD(
        listOf(WcFileKey.LOCAL_SAVED_DOWNLOAD, WcFileKey.LOCAL_SAVED_DOWNLOAD_CN),
        WcFileKey.REMOTE_FOLDER_SAVED_DOWNLOAD,
        WeChatFileTypeHelper.Type.values().toSet(),
        false,
    ),
    CACHE_DOWNLOAD_PUBLIC(
        listOf(WcFileKey.LOCAL_CACHE_DOWNLOAD_PUBLIC),
        WcFileKey.REMOTE_FOLDER_MM_DOWNLOAD,
        WeChatFileTypeHelper.Type.values().toSet(),
        false,
    ),
    CACHE_DOWNLOAD_INTERNAL(
        listOf(WcFileKey.LOCAL_CACHE_DOWNLOAD_INTERNAL),
        WcFileKey.REMOTE_FOLDER_MM_DOWNLOAD,
        WeChatFileTypeHelper.Type.values().toSet(),
        true,
    );

    fun getRemoteFolder(): String = remoteFolder

    /** The candidate folders of this source under the storage [root]; they may not exist. */
    fun getRootFolder(root: File): List<File> = localPaths.map { File(root, it) }

    /** Accepts folders, and files of this source's types changed after [lastSyncTime]. */
    fun getFileFilter(lastSyncTime: Long, fileTypeHelper: WeChatFileTypeHelper): FileFilter =
        FileTypeFilter(lastSyncTime, fileTypeHelper, acceptTypes)

    companion object {
        fun from(name: String): WcFileSource = valueOf(name)
    }
}
