/*
 * Lists all labels through the labels API, converting each returned item into a LabelImpl and
 * delivering the list as the work result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelListResponseVo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class LabelListWork(workEnvironment: WorkEnvironment?) : AbstractApiRequestWork<List<LabelImpl>, LabelListResponseVo>(workEnvironment) {
    private val mResultLabelList = ArrayList<LabelImpl>()

    override fun onPrepareRequestCall(): ApiRequestCall<LabelListResponseVo>? {
        return ApiSynoDriveLabels().setAsList()
    }

    override fun onHandleResponse(responseVo: LabelListResponseVo) {
        super.onHandleResponse(responseVo)
        // Appends rather than replaces and keeps the server's item order; an empty item list
        // yields an empty result.
        mResultLabelList.addAll(responseVo.items.map { LabelImpl(it) })
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<List<LabelImpl>>) {
        super.onSetResult(workStatusHandler)
        // The handler gets the internal list itself, not a copy.
        workStatusHandler.setResult(mResultLabelList)
    }
}
