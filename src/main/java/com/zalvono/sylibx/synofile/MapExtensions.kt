/*
 * Map lookup that accepts a null key, answering defaultValue for it.
 */
package com.zalvono.sylibx.synofile

fun <K, V> Map<K, V>.getOrDefaultExt(key: K?, defaultValue: V): V {
    // A key present but mapped to null still yields null, not defaultValue.
    return if (key == null) defaultValue else getOrDefault(key, defaultValue)
}
