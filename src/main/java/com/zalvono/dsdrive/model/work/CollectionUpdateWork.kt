/*
 * Sends a label update with the given id and name, then reports the label built from the response.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelCreateResponseVo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class CollectionUpdateWork(
    workEnvironment: WorkEnvironment?,
    private val mLabelId: String,
    private val mLabelName: String) : AbstractApiRequestWork<LabelImpl, LabelCreateResponseVo>(workEnvironment) {

    /**
     * Stays null when no response is handled, and onSetResult then reports that null.
     */
    private var mResultLabel: LabelImpl? = null

    override fun onPrepareRequestCall(): ApiRequestCall<LabelCreateResponseVo> {
        // A new ApiSynoDriveLabels request is built each time the call is prepared.
        return ApiSynoDriveLabels().setAsUpdate(mLabelId, mLabelName)
    }

    override fun onHandleResponse(responseVo: LabelCreateResponseVo) {
        super.onHandleResponse(responseVo)
        // The result is built from the response's label, not from mLabelName.
        mResultLabel = LabelImpl(responseVo.label)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<LabelImpl?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResultLabel)
    }
}
