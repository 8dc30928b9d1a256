package com.zalvono.dsdrive.cn.wechat.filter

import java.io.File
import java.io.FileFilter

/** Passes folders, and files changed after [lastSyncTime]; [onFilter] decides the rest. */
internal abstract class WeChatBaseFileFilter(private val lastSyncTime: Long) : FileFilter {
    override fun accept(file: File): Boolean =
        (file.isDirectory || file.lastModified() > lastSyncTime) && !file.isHidden && onFilter(file)

    abstract fun onFilter(file: File): Boolean
}
