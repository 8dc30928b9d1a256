package com.zalvono.syphotobackup.util

import android.database.Cursor

/**
 * Any failure yields null: null cursor, missing column, SQL NULL, or a cursor not positioned on a
 * row.
 */
@Suppress("unused")
fun Cursor?.getStringWithNameOrNull(name: String): String? {
    if (this == null) {
        // return null if cursor is null
        return null
    }
    try {
        // Throws when the column is absent; the catch turns that into null.
        val index = getColumnIndexOrThrow(name)
        if (isNull(index)) {
            // return null if value is null
            return null
        }
        return getString(index)
    } catch (e: Throwable) {
        // return null if cannot access data
        return null
    }
}

@Suppress("unused")
fun Cursor?.getLongWithNameOrNull(name: String): Long? {
    if (this == null) {
        // return null if cursor is null
        return null
    }
    try {
        val index = getColumnIndexOrThrow(name)
        if (isNull(index)) {
            // return null if value is null
            return null
        }
        return getLong(index)
    } catch (e: Throwable) {
        // return null if cannot access data
        return null
    }
}
