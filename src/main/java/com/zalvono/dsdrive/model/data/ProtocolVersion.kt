/*
 * Holds a major.minor protocol version read from a compatibility response, defaulting to 1.0.
 */
package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.MobileCompatibilityVo
import java.util.Locale

class ProtocolVersion private constructor(var major: Int, var minor: Int) {

    /**
     * A null response leaves the version at 1.0.
     */
    constructor(mobileCompatibilityVo: MobileCompatibilityVo?) : this(1, 0) {
        if (mobileCompatibilityVo != null) {
            major = mobileCompatibilityVo.major
            minor = mobileCompatibilityVo.minor
        }
    }

    override fun toString(): String {
        // Major 2, minor 10 prints "2.10".
        return String.format(Locale.getDefault(), "%1\$d.%2\$d", major, minor)
    }

    val versionList: List<Int>
        get() = listOf(major, minor)
}
