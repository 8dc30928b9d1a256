package com.zalvono.sylibx.login.model

import com.zalvono.sylibx.login.codeauth.NoiseData
import okhttp3.HttpUrl

/**
 * What a login is made with: the address (or relay ID), the account, HTTPS, whether to trust this
 * device, the password, the server's base URL when known, the one-time code and, for an appliance,
 * its key material.
 */
class LoginData(
    val address: String,
    val account: String,
    val isHttps: Boolean,
    private var mTrustDevice: Boolean,
    val password: String?,
    val baseUrl: HttpUrl?,
    var otpCode: String?,
    val noiseData: NoiseData?
) {
    val isTrustDevice: Boolean
        get() = mTrustDevice

    fun setTrustDevice(trustDevice: Boolean) {
        mTrustDevice = trustDevice
    }
}
