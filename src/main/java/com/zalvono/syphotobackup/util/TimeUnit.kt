/*
 * Says whether a time value counts seconds or milliseconds.
 */
package com.zalvono.syphotobackup.util

enum class TimeUnit {
    SECONDS,
    MILLISECONDS
}
