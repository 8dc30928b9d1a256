/*
 * Turns app values into the short strings that usage events carry. Booleans become word pairs,
 * counts and durations become fixed buckets, and enums become their lowercase names. Each nested
 * object wraps one private helper, so every count-valued event shares the countRange buckets and
 * every duration-valued event shares the durationRange buckets.
 */
package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import java.util.Locale

/**
 * The values the usage events of UdcEventUtil carry: settings as on/off, counts and durations in
 * ranges, screens and types by name.
 */
object UdcEvent {
    /**
     * Locale.ROOT keeps the result the same whatever the device language is. For example,
     * TaskInfo.TaskType.Sync gives "sync".
     */
    private fun name(value: Enum<*>) = value.name.lowercase(Locale.ROOT)

    /**
     * Upper bounds are inclusive and the branches are checked in order. Zero and negative counts
     * both give "0", 10 gives "1-10", 11 gives "11-50", 100 gives "51-100" and 101 gives ">100".
     */
    private fun countRange(count: Int) = when {
        count <= 0 -> "0"
        count <= 10 -> "1-10"
        count <= 50 -> "11-50"
        count <= 100 -> "51-100"
        else -> ">100"
    }

    /**
     * Integer division truncates to whole seconds before bucketing, and lower bounds are
     * inclusive. So 9999 ms is 9 s and gives "<10s", 30000 ms gives "30-60s", 299999 ms gives
     * "1-5m", and 3600000 ms gives ">1h". Negative durations land in "<10s".
     */
    private fun durationRange(millis: Long): String {
        val seconds = millis / 1000
        return when {
            seconds < 10 -> "<10s"
            seconds < 30 -> "10-30s"
            seconds < 60 -> "30-60s"
            seconds < 300 -> "1-5m"
            seconds < 3600 -> "5-60m"
            else -> ">1h"
        }
    }

    object ActivatedValue {
        fun getValueString(activated: Boolean) = if (activated) "on" else "off"
    }

    object SyncTaskCountValue {
        fun getValueString(count: Int) = countRange(count)
    }

    /** A task's device folder: on the device's own storage or on a removable one. */
    object SyncTaskTargetValue {
        /**
         * A path beginning "/storage/emulated/" gives "internal". Every other path gives
         * "external", including a relative path or one without the trailing slash.
         */
        fun getValueString(path: String) = if (path.startsWith("/storage/emulated/")) "internal" else "external"
    }

    object SyncTaskTypeValue {
        fun getValueString(type: TaskInfo.TaskType) = name(type)
    }

    object ViewTimelineValue {
        fun getValueString(duration: Long) = durationRange(duration)
    }

    object ViewTypeValue {
        fun getValueString(category: DriveCategory) = name(category)

        fun getValueString(navigationItem: NavigationItem) = name(navigationItem)
    }

    object SharingViewTypeValue {
        fun getValueString(category: DriveCategory) = name(category)
    }

    /**
     * Unlike the other values, this one carries its own fixed string instead of using name(), so
     * renaming the constant does not change what is logged.
     */
    enum class FeatureActionValue(val value: String) {
        USE_PLAY_LIST("use_play_list")
    }

    object EnterCollectionValue {
        fun getValueString(fileGroup: FileGroup) = name(fileGroup)
    }

    object ReadWizardValue {
        fun getValueString(duration: Long) = durationRange(duration)
    }

    object CollectionCountValue {
        fun getValueString(count: Int) = countRange(count)
    }

    object AppBackgroundTime {
        fun getStringValue(duration: Long) = durationRange(duration)
    }

    object ServerUserCount {
        fun getStringValue(count: Int) = countRange(count)
    }

    object MergeSyncTaskType {
        fun getValueString(isQuick: Boolean) = if (isQuick) "quick_sync" else "sync_task"
    }

    object SleepTimeBackupType {
        fun getValueString(isFromNotification: Boolean) = if (isFromNotification) "notification" else "settings"
    }

    /** Why a connection through the relay failed: no network, the server's error code, or the exception. */
    object ConnectByQuickConnect {
        /**
         * The order of the branches decides the result. With no network the result is "no_network"
         * even when an error code is given; otherwise code 105 gives "error_105"; with neither,
         * the exception's simple class name is used.
         */
        fun getStringValue(isNetworkConnected: Boolean, exception: Exception, errorCode: Int?) = when {
            !isNetworkConnected -> "no_network"
            errorCode != null -> "error_$errorCode"
            else -> exception.javaClass.simpleName
        }
    }
}
