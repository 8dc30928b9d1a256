package com.zalvono.syphotobackup.util

/**
 * State of the photo backup service, as PBServiceManager reports it.
 */
enum class ServiceStatus {
    STOP,
    PREPARING,
    STARTED,
    UPLOADING,
    // held back until Wi-Fi or the charger (as the settings ask) is there
    WAITING,
    RECONNECTING,
    NO_NETWORK,
    ERROR_NO_STORAGE_PERMISSION,
    ERROR_NO_SPACE_PERMISSION,
    ERROR_NO_SUCH_API,
    ERROR_EXCEED_QUOTA,
    ERROR_API,
    ERROR_CERTIFICATE_UNTRUSTED,
    ERROR_UNKNOWN;

    /** A pause in this state is retried later by itself (PBServiceManager.setAutoRetry). */
    val isAutoRetryRecoverable: Boolean
        get() = this == NO_NETWORK || this == ERROR_API || this == ERROR_UNKNOWN
}
