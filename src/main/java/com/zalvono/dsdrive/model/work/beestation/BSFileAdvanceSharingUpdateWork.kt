/*
 * Sends updated sharing settings for one file through the BeeStation sharing API, reusing
 * FileAdvanceSharingUpdateWork for everything but the request. This class's own copies of the id
 * and settings are what go into the call.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.AdvSharingGetResponseVo
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.dsdrive.model.work.FileAdvanceSharingUpdateWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

class BSFileAdvanceSharingUpdateWork(
    workEnvironment: WorkEnvironment,
    private val mFileId: String,
    private var mProtectionLinkData: ProtectionLinkData) : FileAdvanceSharingUpdateWork(workEnvironment, mFileId, mProtectionLinkData) {

    override fun onPrepareRequestCall(): ApiRequestCall<AdvSharingGetResponseVo> {
        return ApiBSDriveAdvanceSharing().setAsUpdate(mFileId, mProtectionLinkData)
    }
}
