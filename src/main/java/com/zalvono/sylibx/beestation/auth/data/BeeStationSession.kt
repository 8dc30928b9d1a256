package com.zalvono.sylibx.beestation.auth.data

import okhttp3.CookieJar

/**
 * A signed-in session of an appliance account: the appliance, the sign-in that gave the session
 * and the cookies of the account service (null when it keeps none).
 */
class BeeStationSession(
    val beeStation: BeeStation,
    val beeStationLoginInfo: BeeStationLoginInfo,
    val beeStationCookieJar: CookieJar?
)

/** An appliance: its serial number, name, relay ID and the URL it is reached at, each when known. */
class BeeStation(val id: String?, val name: String?, val qcId: String?, val synoUrl: BeeStationUrl?)

/** The account signed in to an appliance. */
class BeeUserInfo(val name: String?)

/** Where an appliance is reached. */
class BeeStationUrl(val url: String, val isHttps: Boolean)

/** The sign-in to an appliance: the session id, the account, and the key material of the device. */
class BeeStationLoginInfo(val sid: String, val account: String, val noiseData: BeeStationNoiseData)

/** The device's key material of an appliance sign-in (public and secret keys, seed, device id). */
class BeeStationNoiseData(val pk: String?, val sk: String?, val rs: String?, val did: String?)
