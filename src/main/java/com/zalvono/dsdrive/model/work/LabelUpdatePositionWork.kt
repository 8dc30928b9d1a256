/*
 * Moves one label to a new position through the labels API and returns the updated label built
 * from the response. The response uses the create call's response type, and its label field is
 * read the same way.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelCreateResponseVo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class LabelUpdatePositionWork(workEnvironment: WorkEnvironment?,
                              private val mLabelId: String,
                              private val mPosition: Int) : AbstractApiRequestWork<LabelImpl, LabelCreateResponseVo>(workEnvironment) {
    /**
     * Null until the response is handled; the status handler receives null otherwise.
     */
    private var mResultLabel: LabelImpl? = null

    override fun onPrepareRequestCall(): ApiRequestCall<LabelCreateResponseVo>? {
        return ApiSynoDriveLabels().setAsUpdatePosition(mLabelId, mPosition)
    }

    override fun onHandleResponse(responseVo: LabelCreateResponseVo) {
        super.onHandleResponse(responseVo)
        mResultLabel = LabelImpl(responseVo.label)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<LabelImpl>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResultLabel)
    }
}
