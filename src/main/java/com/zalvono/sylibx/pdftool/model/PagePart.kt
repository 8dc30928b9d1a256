package com.zalvono.sylibx.pdftool.model

import android.graphics.Bitmap
import android.graphics.RectF

import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * A page fragment.
 */
data class PagePart(
    val page: Int,
    val renderedBitmap: Bitmap,
    val pageRelativeBounds: RectF, // which part of page this fragment represents
    val isThumbnail: Boolean,
    var cacheOrder: Int
) {

    /**
     * The identity of a [PagePart].
     *
     * @return `true` if the values of the [page] and
     * [pageRelativeBounds] properties of `other` and this objects match.
     */
    override fun equals(other: Any?): Boolean {
        // Anything that is not a PagePart, including null, is never equal.
        if (other !is PagePart) {
            return false
        }
        // Identity uses only page and bounds, so bitmap, thumbnail flag and cacheOrder are ignored
        // and a re-rendered fragment of the same region counts as equal.
        return page == other.page &&
                pageRelativeBounds.left == other.pageRelativeBounds.left &&
                pageRelativeBounds.top == other.pageRelativeBounds.top &&
                pageRelativeBounds.right == other.pageRelativeBounds.right &&
                pageRelativeBounds.bottom == other.pageRelativeBounds.bottom
    }

    /**
     * Hashes exactly the fields equals compares, so equal parts hash alike.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(page)
            .append(pageRelativeBounds.left)
            .append(pageRelativeBounds.top)
            .append(pageRelativeBounds.right)
            .append(pageRelativeBounds.bottom)
            .toHashCode()
    }
}
