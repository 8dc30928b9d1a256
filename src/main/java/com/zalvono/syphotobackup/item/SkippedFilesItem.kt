package com.zalvono.syphotobackup.item

/** A file that backup passed over, and why. */
data class SkippedFilesItem(val uri: String, val backupRecordPath: String, val type: SkippedType) {
    enum class SkippedType {
        UNSUPPORTED_FORMAT,
        CORRUPTED_FILE,
    }
}
