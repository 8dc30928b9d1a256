package com.zalvono.dsdrive.model.data

/**
 * A snapshot the server made of an office node: the node's link, the version's hash and the size.
 */
data class SnapshotInfo(val linkId: String, val hash: String, val size: Long)
