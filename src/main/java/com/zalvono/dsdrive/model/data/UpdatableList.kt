/*
 * Keeps items in the key order of the constructor list, holding the keys in a list and the latest
 * item for each key in a map. getItems merges both into a cached list, which removeAt and update
 * clear so the next read rebuilds it. An updated item whose key was not in the constructor list is
 * stored but never returned, since order comes only from the key list.
 */
package com.zalvono.dsdrive.model.data

/**
 * A list ordered by the keys of the constructor input [rawList], whose items can be
 * updated or removed.
 */
class UpdatableList<KEY, DATA> @JvmOverloads constructor(
    private val mKeyMapper: (DATA) -> KEY,
    rawList: List<DATA>? = null
) {
    private val mItemIdList = arrayListOf<KEY>()
    private val mItemMap: HashMap<KEY, DATA> = HashMap()
    private var mCacheItems: ArrayList<DATA>? = null // Use nullable to delay init.

    init {
        if (rawList != null) {
            rawList.forEach { data: DATA ->
                val key: KEY = mKeyMapper(data)
                mItemIdList.add(key)
                mItemMap[key] = data
            }
        }
    }

    @Synchronized
    fun getItems(): ArrayList<DATA> {
        // Merge the id list into data list
        return mCacheItems ?: run {
            val items = arrayListOf<DATA>()
            mItemIdList.forEach { key: KEY ->
                mItemMap[key]?.let { data: DATA ->
                    items.add(data)
                }
            }
            // Callers get this same list instance until the next change clears the cache.
            mCacheItems = items
            items
        }
    }

    operator fun get(index: Int): DATA {
        return getItems()[index]
    }

    fun size(): Int = getItems().size

    @Synchronized
    fun removeAt(index: Int) {
        // The index matches getItems positions because every listed key keeps a map entry until
        // removed here.
        val removedKey: KEY = mItemIdList.removeAt(index)
        mItemMap.remove(removedKey)
        mCacheItems = null
    }

    @Synchronized
    fun updateAll(items: List<DATA>) {
        items.forEach(::update)
    }

    @Synchronized
    fun update(item: DATA) {
        mKeyMapper(item).let { uuid ->
            mItemMap[uuid] = item
        }
        mCacheItems = null
    }

}
