package com.zalvono.dsdrive.model.data

/**
 * How the server's protocol fits the one this app speaks, from fitting to farthest apart: a server
 * a little newer ([MINOR]) or much newer ([MAJOR]) than the app, or older than the app supports.
 */
enum class CompatibleResult {
    COMPATIBLE,
    MINOR,
    MAJOR,
    SERVER_OLD;

    /** Two packages' results together: the one farther apart. */
    operator fun plus(other: CompatibleResult): CompatibleResult = maxOf(this, other)
}
