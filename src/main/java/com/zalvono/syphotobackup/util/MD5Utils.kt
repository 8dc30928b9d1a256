/*
 * Hashes a stream's bytes with MD5 in 64 KB reads until the end of the stream, then formats the
 * 16-byte digest as 32 hex digits. The stream is left open for the caller.
 */
package com.zalvono.syphotobackup.util

import java.io.InputStream
import java.security.MessageDigest

object MD5Utils {
    /** The MD5 of the stream's content in hex, lower case when [lowerCase]. */
    @JvmStatic
    fun readFileMD5(inputStream: InputStream, lowerCase: Boolean): String {
        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = inputStream.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
        val hex = digest.digest().joinToString("") { "%02X".format(it) }
        return if (lowerCase) hex.lowercase() else hex
    }
}
