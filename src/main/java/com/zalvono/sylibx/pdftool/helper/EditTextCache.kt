/*
 * A process-wide LRU cache of EditText views keyed by string. sizeOf returns 1, so MAX_SIZE caps
 * the cache at 50 entries. create returns null, so get returns null on a miss. Each operation
 * locks the cache, so removeObj's lookup, callback and removal run as one step.
 */
package com.zalvono.sylibx.pdftool.helper

import android.util.LruCache
import android.widget.EditText

internal object EditTextCache {

    private const val MAX_SIZE = 50

    private val cache = object : LruCache<String, EditText>(MAX_SIZE) {
        override fun sizeOf(key: String?, value: EditText?): Int {
            return 1
        }

        override fun create(key: String?): EditText? {
            return null
        }

        override fun entryRemoved(evicted: Boolean, key: String?, oldValue: EditText?, newValue: EditText?) {
        }
    }

    fun set(key: String, editText: EditText) {
        synchronized(cache) {
            cache.put(key, editText)
        }
    }

    fun get(key: String): EditText? {
        synchronized(cache) {
            return cache[key]
        }
    }

    fun removeObj(key: String, callback: (EditText) -> Unit) {
        synchronized(cache) {
            get(key)?.let {
                callback.invoke(it)
                cache.remove(key)
            }
        }
    }
}
