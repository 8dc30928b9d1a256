/*
 * Sends permission changes for one file in a single request, with the records to update and the
 * records to delete travelling together. No response data is read; the result handed on in
 * onSetResult is the file id given to the constructor, so callers learn which file was updated.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveSharing
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class SharingUpdatePermissionWork(workEnvironment: WorkEnvironment?,
                                  private val mFileId: String,
                                  private val mToUpdatedPermissionList: Collection<SharingPermissionRecord>,
                                  private val mToDeletedPermissionList: Collection<SharingPermissionRecord>) : AbstractApiRequestWork<String?, BasicResponseVo>(workEnvironment) {
    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoDriveSharing().setAsUpdate(mFileId, mToUpdatedPermissionList, mToDeletedPermissionList)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<String?>) {
        super.onSetResult(workStatusHandler)
        // Set regardless of the response content, since nothing is parsed from it.
        workStatusHandler.setResult(mFileId)
    }
}
