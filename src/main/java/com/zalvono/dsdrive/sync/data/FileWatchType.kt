package com.zalvono.dsdrive.sync.data

/**
 * Whether a task watches its device folder for changes. Undefined is a task made before watching
 * existed; it counts as off.
 */
enum class FileWatchType(val typeId: Int, val isEnabled: Boolean) {
    Undefined(0, false),
    Enabled(1, true),
    Disabled(2, false);

    companion object {
        fun fromId(typeId: Int?): FileWatchType = values().firstOrNull { it.typeId == typeId } ?: Undefined

        fun of(enabled: Boolean): FileWatchType = if (enabled) Enabled else Disabled
    }
}
