package com.zalvono.dsdrive.model.data

/**
 * The appliance's system protocol version (major, minor).
 */
class BSSystemCompatibilityInfo(val major: Int, val minor: Int)
