package com.zalvono.dsdrive.sync.util

/**
 * True when this path is [parent] itself or lies inside it ("/a/b" is under "/a", "/ab" is not);
 * letter case is ignored.
 */
fun String.isUnderOf(parent: String): Boolean {
    val p = parent.removeSuffix("/")
    return equals(p, true) || startsWith("$p/", true)
}
