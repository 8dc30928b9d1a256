/*
 * Gathers sharing information for one file by running child request works as a compound work and
 * merging their results into a FileSharingData. The list holds a sharing-link work and a
 * file-attribute work, plus an advanced-sharing work only when advanced sharing is enabled and the
 * file can be shared. The link child creates the data object, and the other children fill in
 * permission and protection-link data. onSetResult reports that object, or null if it was never
 * created.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSharingData
import com.zalvono.dsdrive.model.data.SharingPermissionConfig
import com.zalvono.dsdrive.model.work.beestation.BSFileAdvanceSharingGetWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileGetSharingInfoWork(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String,
    private val mIsWithAdvancedSharing: Boolean,
    private val mCanShare: Boolean
) : AbstractApiCompoundWork<FileSharingData>(workEnvironment) {

    private val workList: MutableList<AbstractApiRequestWork<*, *>> = mutableListOf()

    private var mFileSharingData: FileSharingData? = null

    /**
     * workEnvironment is nullable in the constructor but the file-attribute work needs it, so a
     * null environment makes the !! below throw.
     */
    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>>? {
        // create sharing link work
        workList.add(SharingCreateLinkWork(workEnvironment, mFileId))

        // get file attribute work
        workList.add(FileGetWork.getInstanceByFileId(workEnvironment!!, mFileId))

        // advanced sharing work
        if (mIsWithAdvancedSharing && mCanShare) {
            workList.add(SynologyCompat.Work.fileAdvanceSharingGetWork(workEnvironment, mFileId))
        }

        return workList
    }

    override fun onPostHandleChildResponse(childIndex: Int, work: AbstractApiRequestWork<*, *>) {
        super.onPostHandleChildResponse(childIndex, work)

        if (work is SharingCreateLinkWork) {
            // Only this branch creates mFileSharingData. The other branches write through ?., so
            // they take effect only after the link child has been handled, and that child is
            // queued first.
            mFileSharingData = FileSharingData().also {
                it.sharingLink = work.url
            }

            if (work.isWithException) {
                // A failure in the link child becomes this work's exception, and the data object
                // created above is kept.
                setException(work.exception)
            }
        } else if (work is FileGetWork) {
            // without file info, fall back to an empty permission config
            val fileInfo: FileInfo? = work.fileInfo
            mFileSharingData?.sharingPermissionConfig =
                fileInfo?.let { SharingPermissionConfig(it.sharingPermissionRecordList) } ?:
                SharingPermissionConfig(listOf())
        } else if (work is FileAdvanceSharingGetWork) {
            mFileSharingData?.protectionLinkData = work.result
        } else if (work is BSFileAdvanceSharingGetWork) {
            mFileSharingData?.protectionLinkData = work.result
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSharingData>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mFileSharingData)
    }
}
