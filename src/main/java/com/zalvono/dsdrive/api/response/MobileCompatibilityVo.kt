package com.zalvono.dsdrive.api.response

/**
 * The protocol version a package (Drive, Office) speaks to mobile clients (`mobile_compatibility`).
 */
class MobileCompatibilityVo {
    var major: Int = 0
        private set
    var minor: Int = 0
        private set
}
