/*
 * Reads system properties by running the getprop command and parsing each output line of the form
 * [key]: [value] into a map. Every lookup starts a fresh process.
 */
package com.zalvono.dsdrive.cn.wechat.util

internal object PropertiesUtil {
    private const val VALID_NAME = "[^\\[\\]]+"
    /**
     * A key may not contain square brackets, and the value match runs up to the last closing
     * bracket; for "[ro.x]: [a]", group 1 is ro.x and group 2 is a.
     */
    private const val PROPERTY_PATTERN = "\\[($VALID_NAME)]:\\s+\\[(.+)]"
    private val PATTERN = PROPERTY_PATTERN.toRegex()

    fun getProperty(key: String, default: String): String {
        return readProperty()[key] ?: default
    }

    private fun readProperty(): HashMap<String, String> {
        var process: Process? = null
        val properties = HashMap<String, String>()
        try {
            process = ProcessBuilder()
                    .command("getprop")
                    .redirectErrorStream(true)
                    .start()
            process.inputStream.bufferedReader().useLines {
                it.forEach { line ->
                    if (line.matches(PATTERN)) {
                        val key = line.replace(PATTERN, "$1")
                        val value = line.replace(PATTERN, "$2")
                        properties[key] = value
                    }
                }
            }
        } catch (e: Exception) {
            // keep whatever properties were read so far
        } finally {
            process?.destroy()
        }
        return properties
    }
}
