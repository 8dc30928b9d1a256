package com.zalvono.sylibx.pdftool.helper

import android.text.StaticLayout
import android.util.LruCache

/**
 * Text layouts by their text, range, paint and width; a miss gives null.
 */
internal object StaticLayoutCache {
    private const val MAX_SIZE = 50

    private val cache = LruCache<String, StaticLayout>(MAX_SIZE)

    operator fun get(key: String): StaticLayout? = synchronized(cache) { cache[key] }
}
