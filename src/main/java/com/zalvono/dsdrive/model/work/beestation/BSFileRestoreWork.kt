/*
 * Restores files through a revisions restore call and turns the async task id in the reply into a
 * TaskInfoRemote. Item names and parent folder ids are captured at construction.
 * onPrepareRequestCall sorts file ids by the top-level area their path starts with.
 * onHandleResponse builds the result with one folder data source per distinct parent for
 * refreshing, and onSetResult hands it to the status handler.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveRevisions
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class BSFileRestoreWork(
    workEnvironment: WorkEnvironment,
    val fileInfoList: Collection<FileInfo>
) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo>(workEnvironment) {
    private val mItemNames: List<String> = fileInfoList.map { it.displayName }
    /**
     * The HashSet drops duplicates, so three restored files from one folder yield a single data
     * source.
     */
    private val mTargetIds: HashSet<String> = HashSet(fileInfoList.map { it.parent })
    private var mResult: TaskInfoRemote? = null

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        val myDrive = mutableListOf<String>()
        val computers = mutableListOf<String>()
        val cloudSvcs = mutableListOf<String>()
        val usb = mutableListOf<String>()

        fileInfoList.forEach {
            // The first matching prefix wins; a path such as "/Documents/a.txt" matches none and
            // is sent with the My Drive ids.
            when {
                it.path.startsWith("/Computers") -> computers.add(it.fileId)
                it.path.startsWith("/Cloud services") -> cloudSvcs.add(it.fileId)
                it.path.startsWith("/USB backup") -> usb.add(it.fileId)
                else -> myDrive.add(it.fileId)
            }
        }

        return ApiBSDriveRevisions().setAsRestore(myDrive, computers, cloudSvcs, usb)
    }

    override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)

        val taskId = responseVo.asyncTaskId
        val dataSources = mTargetIds.map { folderId ->
            DataSource.generateInstanceForFolder(folderId)
        }
        mResult = TaskInfoRemote(
            taskId!!,
            TaskAction.Restore,
            mItemNames
        ).apply {
            addDataSourcesForRefreshing(dataSources)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        // Stays null if onHandleResponse never completed.
        workStatusHandler.result = mResult
    }
}
