/*
 * A separate inline type for a byte count, held as a Long.
 */
package com.zalvono.sylib.ui.util

@JvmInline
value class ExpectedFileSize(val value: Long)
