/*
 * Runs the getprop command, turns each output line shaped like [name]: [value] into a map entry,
 * and answers lookups with a caller default; every lookup starts a new process and rereads all
 * properties, nothing is cached.
 */
package com.zalvono.sylibx.inappupdate.common.util

import java.io.BufferedReader
import java.io.InputStreamReader

object PropertiesUtil {

    private const val VALID_NAME = "[^\\[\\]]+"

    /**
     * Group 1 is the name, which may not contain brackets, and group 2 is the value; "[a.b]: [x]"
     * gives a.b and x.
     */
    private const val PROPERTY_PATTERN =
        "\\[($VALID_NAME)]:\\s+\\[(.+)]"

    private val PATTERN = "${PROPERTY_PATTERN}".toRegex()

    /**
     * To get a system property as listed by getprop
     */
    fun getProperty(key: String, default: String): String {
        return readProperty()[key] ?: default
    }

    fun getProperty(key: String, default: Boolean): Boolean {
        // Only "true", in any letter case, yields true; any other present value gives false, and
        // the default applies only when the key is absent.
        return readProperty()[key]?.toBoolean() ?: default
    }

    private fun readProperty(): HashMap<String, String> {
        val map = hashMapOf<String, String>()

        var proc: Process? = null
        try {
            proc = ProcessBuilder().command("getprop").redirectErrorStream(true).start()
            BufferedReader(InputStreamReader(proc.inputStream, Charsets.UTF_8)).use { br ->
                var line: String?
                while (br.readLine().let { line = it; it != null }) {
                    if (PATTERN matches line!!) {
                        val k = line!!.replace(PATTERN, "$1")
                        val v = line!!.replace(PATTERN, "$2")
                        map[k] = v
                    }
                }
            }
        } catch (e: Exception) {
            // return whatever was read before the failure
        } finally {
            proc?.destroy()
        }

        return map
    }

}
