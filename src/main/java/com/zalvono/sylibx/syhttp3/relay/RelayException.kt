package com.zalvono.sylibx.syhttp3.relay

import java.io.IOException

/**
 * The relay service couldn't tell where a relay ID's server is: it is not set, didn't answer or
 * answered with an error. Backups count it as a failed connection.
 */
class RelayException(message: String) : IOException(message)
