package com.zalvono.sylibx.webapi

import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import java.util.concurrent.ConcurrentHashMap

/**
 * The API list each server (by the address the user gave) answered last, so a new connection to it
 * needn't ask again.
 */
object WebApiInfoCache {
    private val mApis = ConcurrentHashMap<String, HashMap<String, ApiVo>>()

    operator fun get(address: String): HashMap<String, ApiVo>? = mApis[address]

    operator fun set(address: String, apis: HashMap<String, ApiVo>) {
        mApis[address] = apis
    }
}
