package com.zalvono.dsdrive.util

import java.util.UUID

/**
 * The id this app installation gives the server when it asks for a Drive access token; one for
 * the whole process, so every token of a run names the same client.
 */
object UuidManager {
    private val uuid: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun getDriveAuthenticationUuid(): String = uuid
}
