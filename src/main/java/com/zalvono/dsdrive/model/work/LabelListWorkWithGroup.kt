/*
 * Lists the labels belonging to one file group by passing the group to the labels API's collection
 * listing and converting each returned item to a LabelImpl.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelListResponseVo
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class LabelListWorkWithGroup(
        workEnvironment: WorkEnvironment?,
        private val mFileGroup: FileGroup
) : AbstractApiRequestWork<ArrayList<LabelImpl>, LabelListResponseVo>(workEnvironment) {
    /**
     * Public and filled in place, so callers reading it see the same instance that is passed to
     * the status handler.
     */
    val labelList = ArrayList<LabelImpl>()

    override fun onPrepareRequestCall(): ApiRequestCall<LabelListResponseVo>? {
        return ApiSynoDriveLabels().setAsListCollection(mFileGroup)
    }

    override fun onHandleResponse(responseVo: LabelListResponseVo) {
        super.onHandleResponse(responseVo)
        // Items are added in the order the response lists them.
        responseVo.items.forEach { vo -> labelList.add(LabelImpl(vo)) }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ArrayList<LabelImpl>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(labelList)
    }
}
