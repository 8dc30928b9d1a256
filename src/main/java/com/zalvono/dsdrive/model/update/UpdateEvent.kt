package com.zalvono.dsdrive.model.update

/**
 * One file change as FileUpdateEventManager passes it on. [isUiOnly]: the sender stores the
 * change itself (OfflineManager writes the row), so listeners only update what they show.
 */
class UpdateEvent private constructor(val updater: FileEventUpdater, val isUiOnly: Boolean) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun generateInstance(updater: FileEventUpdater, isUiOnly: Boolean = false) = UpdateEvent(updater, isUiOnly)
    }
}
