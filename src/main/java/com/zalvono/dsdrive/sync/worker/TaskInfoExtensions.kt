package com.zalvono.dsdrive.sync.worker

import com.zalvono.dsdrive.sync.db.entities.TaskInfo

/**
 * The task's auto-sync interval in minutes, 0 when auto-sync is off.
 */
internal val TaskInfo.syncInterval: Long
    get() = getSyncInterval().toLong()
