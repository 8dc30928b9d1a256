/*
 * An IOException carrying only a message; upload failures caused by it are not retryable.
 */
package com.zalvono.dsdrive.model.exception

import java.io.IOException

class CorruptedFileException(message: String) : IOException(message)
