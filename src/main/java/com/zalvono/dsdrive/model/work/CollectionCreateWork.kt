/*
 * Creates a collection through the labels API from a file group, a name and an optional cover
 * color. It then returns the created label wrapped in a LabelImpl.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.dsdrive.api.response.LabelCreateResponseVo
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class CollectionCreateWork(
    workEnvironment: WorkEnvironment,
    private val mFileGroup: FileGroup,
    private val mLabelName: String,
    private val mCoverColor: Int?
) : AbstractApiRequestWork<LabelImpl, LabelCreateResponseVo>(workEnvironment) {

    /**
     * mCoverColor may be null and is passed unchanged to setAsCreateCollection.
     */
    override fun onPrepareRequestCall() =
        ApiSynoDriveLabels()
            .setAsCreateCollection(mFileGroup, mLabelName, mCoverColor)

    /**
     * This stays null until onHandleResponse runs. If it has not run, onSetResult passes null as
     * the result.
     */
    private var mResultLabel: LabelImpl? = null

    override fun onHandleResponse(responseVo: LabelCreateResponseVo) {
        super.onHandleResponse(responseVo)
        val label = responseVo.label
        mResultLabel = LabelImpl(label)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<LabelImpl>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResultLabel)
    }
}
