/*
 * Reads Android system properties by running the getprop command and parsing its output line by
 * line. Each getProperty call starts a new process and parses the full output again, with no
 * caching.
 */
package com.zalvono.dsdrive.util

object PropertiesUtil {

    /**
     * Matches whole lines such as "[a.b]: [true]". Group 1 is the key, which cannot contain
     * brackets. Group 2 is the value, which needs at least one character, so "[x]: []" is skipped
     * and the caller's default is used.
     */
    private const val PROPERTY_PATTERN = "\\[([^\\[\\]]+)]:\\s+\\[(.+)]"
    private const val VALID_NAME = "[^\\[\\]]+"
    private val PATTERN = PROPERTY_PATTERN.toRegex()

    fun getProperty(key: String, default: String): String {
        return readProperty()[key] ?: default
    }

    fun getProperty(key: String, default: Boolean): Boolean {
        // toBoolean gives true only for "true" in any letter case. Any other value that is present
        // gives false rather than the default.
        return readProperty()[key]?.toBoolean() ?: default
    }

    private fun readProperty(): HashMap<String, String> {
        val propertyMap = hashMapOf<String, String>()
        var process: Process? = null

        try {
            process = ProcessBuilder().command("getprop").redirectErrorStream(true).start()

            process.inputStream.bufferedReader().use { bufferReader ->
                do {

                    val line: String = bufferReader.readLine() ?: break
                    when {
                        PATTERN matches line -> {
                            val key: String = PATTERN.replace(line, "$1")
                            val value: String = PATTERN.replace(line, "$2")
                            propertyMap[key] = value
                        }
                    }

                } while (true)
            }
        } catch (e: Exception) {
            // Whatever was read before the failure is returned
        } finally {
            // Runs on success and on failure, so the getprop process is ended either way.
            process?.destroy()
        }

        return propertyMap
    }
}
