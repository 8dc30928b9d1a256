/*
 * Adds and removes labels on a set of files in one files API request, and reports the work's
 * success flag as a Boolean result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileLabelWork(workEnvironment: WorkEnvironment?, private val mFileIdList: List<String>, private val mToBeAddedLabelIdList: List<String>, private val mToBeRemovedLabelIdList: List<String>) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment)
{

    protected override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo>
    {
        // The three lists go into the request as given, so one call can add some labels and remove
        // others. They are stored by reference, not copied.
        return ApiSynoDriveFiles().setAsLabelFiles(this.mFileIdList, this.mToBeAddedLabelIdList, this.mToBeRemovedLabelIdList)
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        // The result comes only from isSuccess; no response data is read.
        workStatusHandler.setResult(this.isSuccess)
    }
}
