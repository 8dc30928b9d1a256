package com.zalvono.dsdrive.sync.data

import java.io.Serializable

/**
 * The sync state of a task or a file. [errorCode] is what the database stores; a failure may
 * carry its [exception] (not stored). Two statuses are equal when their codes are.
 */
class SyncStatus private constructor(
    val errorCode: Int,
    val exception: Throwable? = null
) : Serializable {

    fun isUnknown() = errorCode == CODE_UNKNOWN
    fun isPreparing() = errorCode == CODE_PREPARING
    fun isSyncing() = errorCode == CODE_SYNCING
    fun isSkipped() = errorCode == CODE_SKIPPED
    fun isConflictError() = errorCode == CODE_CONFLICT
    fun isFailed() = errorCode >= CODE_FAILED

    /** Running or waiting to run. */
    val isWorking: Boolean
        get() = isPreparing() || isSyncing()

    /** Synced, or left out by the task's filters. */
    val isFinished: Boolean
        get() = errorCode == CODE_SUCCESS || isSkipped()

    /** This failure with its cause. */
    fun withException(e: Throwable?): SyncStatus = SyncStatus(errorCode, e)

    override fun equals(other: Any?): Boolean = other is SyncStatus && other.errorCode == errorCode

    override fun hashCode(): Int = errorCode

    override fun toString(): String = NAMES[errorCode] ?: "Failed($errorCode)"

    companion object {
        private const val CODE_UNKNOWN = 0
        private const val CODE_PREPARING = 1
        private const val CODE_SYNCING = 2
        private const val CODE_SUCCESS = 3
        private const val CODE_SKIPPED = 4
        private const val CODE_FAILED = 100
        private const val CODE_NO_PERMISSION = 101
        private const val CODE_NOT_FOUND = 102
        private const val CODE_CONFLICT = 103

        @JvmField val Unknown = SyncStatus(CODE_UNKNOWN)
        @JvmField val Preparing = SyncStatus(CODE_PREPARING)
        @JvmField val Syncing = SyncStatus(CODE_SYNCING)
        @JvmField val Success = SyncStatus(CODE_SUCCESS)
        @JvmField val Skipped = SyncStatus(CODE_SKIPPED)
        @JvmField val Failed = SyncStatus(CODE_FAILED)
        /** The device folder can't be read or written. */
        @JvmField val NoPermission = SyncStatus(CODE_NO_PERMISSION)
        /** A root folder is gone. */
        @JvmField val NotFound = SyncStatus(CODE_NOT_FOUND)
        /** The task's folders overlap another task's. */
        @JvmField val ConflictError = SyncStatus(CODE_CONFLICT)

        private val NAMES = mapOf(
            CODE_UNKNOWN to "Unknown", CODE_PREPARING to "Preparing", CODE_SYNCING to "Syncing",
            CODE_SUCCESS to "Success", CODE_SKIPPED to "Skipped", CODE_FAILED to "Failed",
            CODE_NO_PERMISSION to "NoPermission", CODE_NOT_FOUND to "NotFound", CODE_CONFLICT to "ConflictError"
        )

        private val ALL = listOf(Unknown, Preparing, Syncing, Success, Skipped, Failed, NoPermission, NotFound, ConflictError)

        fun failed(e: Throwable?): SyncStatus = Failed.withException(e)

        /** A stored code; null or an unknown one reads as Unknown. */
        fun fromCode(code: Int?): SyncStatus = ALL.firstOrNull { it.errorCode == code } ?: Unknown
    }
}
