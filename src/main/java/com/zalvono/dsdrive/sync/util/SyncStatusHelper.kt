package com.zalvono.dsdrive.sync.util

import androidx.annotation.DrawableRes
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.sync.data.SyncStatus

object SyncStatusHelper {
    /** The badge of a task's or file's state: synced, syncing, failed; none otherwise. */
    @DrawableRes
    fun getIconRes(status: SyncStatus?): Int? = when {
        status == null -> null
        status.isFailed() || status.isConflictError() -> R.drawable.sync_status_error
        status.isWorking -> R.drawable.sync_status_syncing
        status == SyncStatus.Success -> R.drawable.sync_status_done
        else -> null
    }
}
