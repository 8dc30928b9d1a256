/*
 * Sends one delete request for a single label id and hands that id back as the result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveLabels
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Deletes a label or collection; the result is the deleted label's id.
 */
class LabelDeleteWork(workEnvironment: WorkEnvironment?, private val mLabelId: String) :
    AbstractApiRequestWork<String, BasicResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> = ApiSynoDriveLabels().setAsDelete(mLabelId)

    /**
     * Returns the given id whatever the outcome, so callers check isSuccess before relying on it,
     * as CollectionsDeleteWork does.
     */
    override fun getResult(): String = mLabelId
}
