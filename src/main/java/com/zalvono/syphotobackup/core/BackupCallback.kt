package com.zalvono.syphotobackup.core

/** Told when an upload pass ends, whatever the reason. */
interface BackupCallback {
    fun onPBStopped() {}
}
