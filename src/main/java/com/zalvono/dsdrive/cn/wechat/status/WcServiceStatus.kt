/*
 * Lists the backup service states and groups them into success, error and processing checks.
 * UNKNOWN, DISABLED and the NO_* states belong to none of the three groups. fromString turns a
 * stored name back into a state.
 */
package com.zalvono.dsdrive.cn.wechat.status

enum class WcServiceStatus {
    UNKNOWN,                                     // 0
    DISABLED,                                    // 1
    ENABLED,                                     // 2
    PREPARING,                                   // 3
    RUNNING,                                     // 4
    SUCCESS,                                     // 5
    NO_NETWORK,                                  // 6
    NO_WIFI,                                     // 7
    NO_CHARGE,                                   // 8
    NO_PERMISSION,                               // 9
    ERROR_GENERAL,                               // 10
    ERROR_NETWORK,                               // 11
    ERROR_CERTIFICATE_UNTRUSTED,                 // 12
    ERROR_UPLOAD_CREATE_FOLDER_FAILED,           // 13
    ERROR_NO_MY_DRIVE,                           // 14
    ERROR_NO_SPACE_PERMISSION,                   // 15
    ERROR_UPLOAD_EXCEED_QUOTA;                   // 16

    val success: Boolean
        get() {
            return this == SUCCESS
        }

    /**
     * True exactly for ERROR_GENERAL through ERROR_UPLOAD_EXCEED_QUOTA, ordinals 10 to 16.
     */
    val error: Boolean
        get() {
            return this == ERROR_GENERAL || this == ERROR_NETWORK ||
                    this == ERROR_CERTIFICATE_UNTRUSTED ||
                    this == ERROR_UPLOAD_CREATE_FOLDER_FAILED ||
                    this == ERROR_NO_MY_DRIVE || this == ERROR_NO_SPACE_PERMISSION ||
                    this == ERROR_UPLOAD_EXCEED_QUOTA
        }

    /**
     * ENABLED counts as processing here, alongside PREPARING and RUNNING.
     */
    val processing: Boolean
        get() {
            return this == ENABLED || this == PREPARING || this == RUNNING
        }

    companion object {

        /**
         * valueOf needs the exact constant name, so "RUNNING" gives RUNNING, while "running" or
         * any unknown text falls back to DISABLED rather than UNKNOWN.
         */
        fun fromString(str: String): WcServiceStatus {
            return try {
                valueOf(str)
            } catch (t: Throwable) {
                DISABLED
            }

        }
    }
}
