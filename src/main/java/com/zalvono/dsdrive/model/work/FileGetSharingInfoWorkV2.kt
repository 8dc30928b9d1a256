/*
 * Gathers sharing information for one file without creating a sharing link. A file-attribute work
 * always runs, and a BSFileAdvanceSharingGetWorkV2 is added only when advanced sharing is enabled
 * and the file can be shared. The file-attribute child creates the FileSharingData, so sharingLink
 * is never set here. onSetResult reports that object, or null if that child was never handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSharingData
import com.zalvono.dsdrive.model.data.SharingPermissionConfig
import com.zalvono.dsdrive.model.work.beestation.BSFileAdvanceSharingGetWorkV2
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileGetSharingInfoWorkV2(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String,
    private val mIsWithAdvancedSharing: Boolean,
    private val mCanShare: Boolean
) : AbstractApiCompoundWork<FileSharingData>(workEnvironment) {

    private val workList: MutableList<AbstractApiRequestWork<*, *>> = mutableListOf()

    private var mFileSharingData: FileSharingData? = null

    /**
     * A null workEnvironment makes the !! throw. When mIsWithAdvancedSharing is true but mCanShare
     * is false, the list holds only the file-attribute work.
     */
    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>>? {
        // get file attribute work
        workList.add(FileGetWork.getInstanceByFileId(workEnvironment!!, mFileId))

        // advanced sharing work
        if (mIsWithAdvancedSharing && mCanShare) {
            workList.add(BSFileAdvanceSharingGetWorkV2(workEnvironment, mFileId))
        }

        return workList
    }

    override fun onPostHandleChildResponse(childIndex: Int, work: AbstractApiRequestWork<*, *>) {
        super.onPostHandleChildResponse(childIndex, work)
        if (work is FileGetWork) {
            // without file info, fall back to an empty permission config
            val fileInfo: FileInfo? = work.fileInfo
            mFileSharingData = FileSharingData().also {
                it.sharingPermissionConfig =
                    fileInfo?.let { SharingPermissionConfig(it.sharingPermissionRecordList) }
                        ?: SharingPermissionConfig(listOf())
            }
        } else if (work is BSFileAdvanceSharingGetWorkV2) {
            // Writes through ?., so the protection data is kept only if the file-attribute child
            // has already created the data object.
            mFileSharingData?.protectionLinkData = work.result
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSharingData>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mFileSharingData)
    }
}
