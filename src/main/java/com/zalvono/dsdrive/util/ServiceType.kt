package com.zalvono.dsdrive.util

import android.content.pm.ServiceInfo

/** The foreground service type that a service declares when it starts in the foreground (startForegroundExt). */
enum class ServiceType(val value: Int) {
    DataSync(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
}
