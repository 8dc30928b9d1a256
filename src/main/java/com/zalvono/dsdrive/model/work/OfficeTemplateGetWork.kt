/*
 * Asks the office-template API for one object's details and turns the answer into the work's
 * result. onPrepareRequestCall builds the request from mObjectId, onHandleResponse wraps the
 * response in a TemplateFileInfo kept in mInfo, and onSetResult then hands mInfo to the status
 * handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeTemplate
import com.zalvono.dsdrive.api.response.OfficeTemplateResponseVo
import com.zalvono.dsdrive.model.data.TemplateFileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * Reads a template (its type, name and users' permissions) by its object id.
 */
class OfficeTemplateGetWork(
    workEnvironment: WorkEnvironment?,
    private val mObjectId: String
) : AbstractApiRequestWork<TemplateFileInfo, OfficeTemplateResponseVo>(workEnvironment) {

    /**
     * Null until onHandleResponse runs, so a work that never handled a response reports a null
     * result.
     */
    private var mInfo: TemplateFileInfo? = null

    override fun onPrepareRequestCall(): ApiRequestCall<OfficeTemplateResponseVo> {
        return ApiSynoOfficeTemplate().setAsCheckFile(mObjectId)
    }

    override fun onHandleResponse(responseVo: OfficeTemplateResponseVo) {
        super.onHandleResponse(responseVo)
        mInfo = TemplateFileInfo(responseVo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TemplateFileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mInfo)
    }
}
