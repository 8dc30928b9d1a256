package com.zalvono.syphotobackup.util

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

object ServiceUtils {
    /**
     * Puts [service] in the foreground as a data-sync service; false (and the start stopped) when
     * the system refuses it, e.g. a start from the background.
     */
    fun startForeground(service: Service, id: Int, notification: Notification, startId: Int): Boolean {
        return try {
            ServiceCompat.startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            true
        } catch (e: Exception) {
            service.stopSelf(startId)
            false
        }
    }
}
