/*
 * Sends one permission record for a template object and reports only whether it succeeded: it has
 * no response handling of its own, and onSetResult passes the inherited isSuccess flag to the
 * status handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeTemplatePermission
import com.zalvono.dsdrive.model.data.SharingTemplatePermissionRecord
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * Sets what one member may do with a template; the result is true once the server took it.
 */
class OfficeTemplatePermissionSetWork(
    workEnvironment: WorkEnvironment?,
    private val mObjectId: String,
    private val mRecord: SharingTemplatePermissionRecord
) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoOfficeTemplatePermission().setAsSetPermission(mObjectId, mRecord)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        // The result comes from isSuccess after the base class has set its part; the response body
        // itself is never read.
        workStatusHandler.setResult(isSuccess)
    }
}
