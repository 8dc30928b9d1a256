package com.zalvono.sylibx.pdftool.manager

import android.graphics.RectF
import com.zalvono.sylibx.pdftool.model.PagePart
import com.zalvono.sylibx.pdftool.utils.Constants.Cache.CACHE_SIZE
import com.zalvono.sylibx.pdftool.utils.Constants.Cache.THUMBNAILS_CACHE_SIZE
import java.util.PriorityQueue

/**
 * Rendered page parts. Each load starts a new set: the parts of the last set become passive and
 * are reused when requested again, or recycled, lowest cache order first, when space runs out.
 * Thumbnails are kept apart, at most THUMBNAILS_CACHE_SIZE of them.
 */
class CacheManager {
    private val orderComparator = compareBy<PagePart> { it.cacheOrder }
    private val passiveCache = PriorityQueue(CACHE_SIZE, orderComparator)
    private val activeCache = PriorityQueue(CACHE_SIZE, orderComparator)
    private val thumbnailList = ArrayList<PagePart>()
    private val lock = Any()

    internal fun cachePart(part: PagePart) {
        synchronized(lock) {
            makeAFreeSpace()
            activeCache.offer(part)
        }
    }

    fun makeANewSet() {
        synchronized(lock) {
            passiveCache.addAll(activeCache)
            activeCache.clear()
        }
    }

    private fun makeAFreeSpace() {
        while (activeCache.size + passiveCache.size >= CACHE_SIZE && passiveCache.isNotEmpty()) {
            passiveCache.poll()?.renderedBitmap?.recycle()
        }
        while (activeCache.size + passiveCache.size >= CACHE_SIZE && activeCache.isNotEmpty()) {
            activeCache.poll()?.renderedBitmap?.recycle()
        }
    }

    internal fun cacheThumbnail(part: PagePart) {
        synchronized(thumbnailList) {
            if (part in thumbnailList) {
                part.renderedBitmap.recycle()
                return
            }
            while (thumbnailList.size >= THUMBNAILS_CACHE_SIZE) {
                thumbnailList.removeAt(0).renderedBitmap.recycle()
            }
            thumbnailList.add(part)
        }
    }

    /**
     * Moves an already rendered part into the current set under its new order. False when the part
     * must be rendered.
     */
    fun upPartIfContained(page: Int, pageRelativeBounds: RectF, toOrder: Int): Boolean {
        synchronized(lock) {
            passiveCache.firstOrNull { it.page == page && it.pageRelativeBounds == pageRelativeBounds }?.let {
                passiveCache.remove(it)
                it.cacheOrder = toOrder
                activeCache.offer(it)
                return true
            }
            return activeCache.any { it.page == page && it.pageRelativeBounds == pageRelativeBounds }
        }
    }

    fun containsThumbnail(page: Int, pageRelativeBounds: RectF): Boolean = synchronized(thumbnailList) {
        thumbnailList.any { it.page == page && it.pageRelativeBounds == pageRelativeBounds }
    }

    /** The parts of the current and the previous set, lowest cache order first within each. */
    internal val pageParts: List<PagePart>
        get() = synchronized(lock) { passiveCache.toList() + activeCache.toList() }

    internal val thumbnails: List<PagePart>
        get() = synchronized(thumbnailList) { thumbnailList.toList() }

    fun recycle() {
        synchronized(lock) {
            (passiveCache + activeCache).forEach { it.renderedBitmap.recycle() }
            passiveCache.clear()
            activeCache.clear()
        }
        synchronized(thumbnailList) {
            thumbnailList.forEach { it.renderedBitmap.recycle() }
            thumbnailList.clear()
        }
    }
}
