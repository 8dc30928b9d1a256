/*
 * Creates a label with the given name and color through the labels API and returns the created
 * label, built from the response, as the work result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelCreateResponseVo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class LabelCreateWork(
        workEnvironment: WorkEnvironment?,
        private val mLabelName: String,
        private val mLabelColor: Int) : AbstractApiRequestWork<LabelImpl, LabelCreateResponseVo>(workEnvironment) {
    /**
     * Null until the create response is handled; the status handler receives null otherwise.
     */
    private var mResultLabel: LabelImpl? = null

    override fun onPrepareRequestCall(): ApiRequestCall<LabelCreateResponseVo>? {
        // Name and color are passed on as given, with no checks here.
        return ApiSynoDriveLabels().setAsCreate(mLabelName, mLabelColor)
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
