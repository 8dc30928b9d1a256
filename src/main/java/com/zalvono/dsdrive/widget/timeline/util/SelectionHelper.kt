/*
 * Sends and reads item selection state through RecyclerView partial-update payloads. The notify
 * functions wrap a boolean under a single key and pass it to notifyItemChanged or
 * notifyItemRangeChanged. On the bind side, forEachBundlePayload picks the Bundles out of the
 * payload list and ifWithSelectionInfo reads the boolean only when that key is present.
 */
package com.zalvono.dsdrive.widget.timeline.util

import android.os.Bundle
import com.zalvono.dsdrive.adapter.FileAdapter
import com.zalvono.dsdrive.widget.timeline.extension.payload

object SelectionHelper {

    /**
     * PublishedApi lets the public inline functions below reference this internal constant.
     */
    @PublishedApi internal const val PAYLOAD_SELECTION_STATUS = "selection_status"

    @JvmStatic
    inline fun FileAdapter.notifySelection(
        position: Int,
        isSelected: Boolean,
    ) {
        val payload = payload(PAYLOAD_SELECTION_STATUS to isSelected)
        notifyItemChanged(position, payload)
    }

    @JvmStatic
    inline fun FileAdapter.notifyRangeSelection(
        startPosition: Int,
        count: Int,
        isSelected: Boolean,
    ) {
        val payload = payload(PAYLOAD_SELECTION_STATUS to isSelected)
        notifyItemRangeChanged(startPosition, count, payload)
    }

    @JvmStatic
    inline fun List<*>.forEachBundlePayload(block: (Bundle) -> Unit) {
        // Non-Bundle payloads are skipped; if no Bundle is present, block is never called.
        filterIsInstance<Bundle>()
            .takeIf { it.isNotEmpty() }
            ?.run { forEach { bundle -> block(bundle) } }
    }

    @JvmStatic
    inline fun Bundle.ifWithSelectionInfo(block: (isSelected: Boolean) -> Unit) {
        if (containsKey(PAYLOAD_SELECTION_STATUS)) {
            val isSelected = getBoolean(PAYLOAD_SELECTION_STATUS)
            block(isSelected)
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface Action<ParamType> {
        fun call(
            param: ParamType,
        )
    }
}
