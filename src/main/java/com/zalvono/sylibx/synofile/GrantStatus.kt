package com.zalvono.sylibx.synofile

/**
 * Whether the app may read and write a device folder: granted, the folder gone, or no access.
 */
enum class GrantStatus(val isGranted: Boolean) {
    Granted(true),
    NotExist(false),
    NoPermission(false);

    companion object {
        fun of(file: java.io.File): GrantStatus = when {
            !file.exists() -> NotExist
            file.canRead() && file.canWrite() -> Granted
            else -> NoPermission
        }
    }
}
