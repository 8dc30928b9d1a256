/*
 * Renames and recolors one existing label on the server and returns the server's copy of it.
 * onPrepareRequestCall builds the update call from the id, name and color, onHandleResponse wraps
 * the returned label in a LabelImpl, and onSetResult hands that wrapped label to the status
 * handler. The result therefore depends on onHandleResponse having run first.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelCreateResponseVo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class LabelUpdateWork(
    workEnvironment: WorkEnvironment?,
    private val mLabelId: String,
    private val mLabelName: String,
    private val mLabelColor: Int
) : AbstractApiRequestWork<LabelImpl, LabelCreateResponseVo>(workEnvironment) {

    /**
     * Stays null until onHandleResponse runs, so a result set without a handled response is null.
     */
    private var mResultLabel: LabelImpl? = null

    override fun onPrepareRequestCall(): ApiRequestCall<LabelCreateResponseVo> {
        return ApiSynoDriveLabels().setAsUpdate(mLabelId, mLabelName, mLabelColor)
    }

    override fun onHandleResponse(responseVo: LabelCreateResponseVo) {
        super.onHandleResponse(responseVo)

        val label = responseVo.label
        mResultLabel = LabelImpl(label)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<LabelImpl>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.result = mResultLabel
    }
}
