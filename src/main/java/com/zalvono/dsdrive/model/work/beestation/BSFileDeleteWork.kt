/*
 * Starts a server-side delete for a set of files and reports it as a remote task to track.
 * onPrepareRequestCall sorts each item into one of three id lists by the kind of item. The
 * response's async task id, together with the Delete action and the display names, becomes a
 * TaskInfoRemote result. isPermanent is passed through unchanged and defaults to false.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class BSFileDeleteWork(
    workEnvironment: WorkEnvironment,
    private val fileInfoList: Collection<FileInfo>,
    private val isPermanent: Boolean = false
) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo>(workEnvironment) {

    private var mResult: TaskInfoRemote? = null
    /**
     * The names are read once, when the work is built, and later label the task that the response
     * creates.
     */
    private val mItemNames: List<String> = fileInfoList.map { it.displayName }

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        val targetFolderIds = ArrayList<String>()
        val mangoCloudFolderIds = ArrayList<String>()
        val mangoBackupFolderIds = ArrayList<String>()
        for (fileInfo in fileInfoList) {
            // The first matching branch wins, so an item that passes both the cloud-sync and
            // USB-backup checks goes only to the cloud list. Each kind is tested at both the ROOT
            // and TASK floors. Any other item uses a String extra with a leading "id:" removed, so
            // "id:abc" sends "abc". A null or non-String extra falls back to fileId.
            when {
                SynologyCompat.File.isMangoCloudSyncFileInfo(fileInfo, SynologyCompat.File.Floor.ROOT) ||
                        SynologyCompat.File.isMangoCloudSyncFileInfo(fileInfo, SynologyCompat.File.Floor.TASK) -> {
                    mangoCloudFolderIds.add(fileInfo.fileId)
                }
                SynologyCompat.File.isMangoUsbBackupFileInfo(fileInfo, SynologyCompat.File.Floor.ROOT) ||
                        SynologyCompat.File.isMangoUsbBackupFileInfo(fileInfo, SynologyCompat.File.Floor.TASK) -> {
                    mangoBackupFolderIds.add(fileInfo.fileId)
                }
                else -> targetFolderIds.add((fileInfo.extra as? String)?.removePrefix("id:") ?: fileInfo.fileId)
            }
        }

        return ApiBSDriveFiles().setAsDelete(
            targetFolderIds,
            mangoCloudFolderIds,
            mangoBackupFolderIds,
            isPermanent
        )
    }

    override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        // asyncTaskId is asserted non-null, so a response without it throws here and mResult stays
        // unset.
        mResult = TaskInfoRemote(
            taskId = responseVo.asyncTaskId!!,
            action = TaskAction.Delete,
            itemNames = mItemNames
        )
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

}
