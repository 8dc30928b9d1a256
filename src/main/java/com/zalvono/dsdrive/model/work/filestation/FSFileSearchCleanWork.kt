package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Drops the results the server keeps for the search task taskId; the result is whether it did.
 */
class FSFileSearchCleanWork(workEnvironment: WorkEnvironment?, private val mTaskId: String) :
    AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {
    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiFileStationFiles().setAsCleanSearch(mTaskId)
    }

    override fun getResult(): Boolean = isSuccess
}
