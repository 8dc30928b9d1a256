package com.zalvono.sylib.synogson

import com.google.gson.Gson
import java.io.Reader
import java.lang.reflect.Type

/**
 * Gson that does not throw: a malformed document reads as no value, and get() gives the caller's
 * default in its place.
 */
class SynoGson {
    private val gson = Gson()

    fun <T> fromJson(reader: Reader, type: Type): Parsed<T> = Parsed(
        try {
            gson.fromJson<T>(reader, type)
        } catch (e: RuntimeException) {
            null
        }
    )

    class Parsed<T>(private val value: T?) {
        fun get(default: () -> T): T = value ?: default()
    }
}
