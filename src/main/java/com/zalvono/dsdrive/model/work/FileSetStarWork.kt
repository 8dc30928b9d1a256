/*
 * Stars or unstars a group of files in one files API request, depending on mStarred, and reports
 * success as a Boolean result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileSetStarWork(workEnvironment: WorkEnvironment?, fileIds: Collection<String>?, private val mStarred: Boolean) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {
    private val mFileIds: ArrayList<String>

    init {
        // A null collection becomes an empty list, so the request is still built, just with no
        // ids. The input is copied, so later changes to it do not reach the request.
        this.mFileIds = ArrayList(if (fileIds != null) fileIds else emptyList<String>())
    }

    protected override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoDriveFiles().setAsStar(this.mFileIds, this.mStarred)
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        // The result comes only from the success flag; the response body is not read.
        workStatusHandler.setResult(this.isSuccess())
    }
}
