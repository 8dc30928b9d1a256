package com.zalvono.sylibx.synowebapi.data.exception

import com.zalvono.sylibx.synowebapi.data.base.BaseDataVo

/**
 * The server answered success=false; code is its error code (-1 when it gave none).
 */
class WebApiErrorException(val code: Int) : Exception("Web API error $code") {
    companion object {
        fun fromBaseDataVo(baseDataVo: BaseDataVo<*>?): WebApiErrorException {
            return WebApiErrorException(baseDataVo?.error?.code ?: -1)
        }
    }
}
