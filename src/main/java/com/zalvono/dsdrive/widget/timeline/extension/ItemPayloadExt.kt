/*
 * Builds Android Bundles, either from a block run against a new Bundle or from key/value pairs
 * whose values are sorted by runtime type into the matching put method. A value of any unhandled
 * type raises IllegalArgumentException.
 */
package com.zalvono.dsdrive.widget.timeline.extension

import android.os.Bundle
import java.io.Serializable

/**
 * Runs the block with a fresh Bundle as its receiver and returns that Bundle.
 */
fun payload(block: Bundle.() -> Unit): Bundle {
    return Bundle().apply(block)
}

/**
 * Pairs are written in order, so a repeated key keeps its last value; an unsupported value throws
 * partway, and the Bundle is never returned.
 */
fun payload(vararg pairs: Pair<String, Any>): Bundle {
    return payload {
        for ((first, second) in pairs) {
            // Order matters: String comes before CharSequence, and typed arrays and lists come
            // before Serializable, since later branches also match them.
            when (second) {
                is Byte -> putByte(first, second)
                is Char -> putChar(first, second)
                is Float -> putFloat(first, second)
                is Short -> putShort(first, second)
                is Boolean -> putBoolean(first, second)
                is Double -> putDouble(first, second)
                is Int -> putInt(first, second)
                is Long -> putLong(first, second)
                is ByteArray -> putByteArray(first, second)
                is CharArray -> putCharArray(first, second)
                is FloatArray -> putFloatArray(first, second)
                is ShortArray -> putShortArray(first, second)
                is BooleanArray -> putBooleanArray(first, second)
                is DoubleArray -> putDoubleArray(first, second)
                is IntArray -> putIntArray(first, second)
                is LongArray -> putLongArray(first, second)
                is String -> putString(first, second)
                is CharSequence -> putCharSequence(first, second)
                is Array<*> -> when {
                    // This tests the array's declared element type, not its contents, so
                    // arrayOf<Any>("a") falls through to putSerializable.
                    second.isArrayOf<String>() -> putStringArray(
                        first,
                        second as Array<String>
                    )
                    second.isArrayOf<CharSequence>() -> putCharSequenceArray(
                        first,
                        second as Array<CharSequence>
                    )
                    else -> putSerializable(first, second as Serializable)
                }
                is ArrayList<*> -> when {
                    // An empty list passes this check and is stored as a String list, while a list
                    // holding null fails both checks and is stored as Serializable.
                    second.all { it is String } -> putStringArrayList(
                        first,
                        second as ArrayList<String>
                    )
                    second.all { it is CharSequence } -> putCharSequenceArrayList(
                        first,
                        second as ArrayList<CharSequence>
                    )
                    else -> putSerializable(first, second)
                }
                is Serializable -> putSerializable(first, second)
                else -> throw IllegalArgumentException("value type is not supported for this extension function")
            }
        }
    }
}
