/*
 * Empties the recycle bin of the given data source's folder and turns the reply into one
 * MergeTaskInfoRemote. The reply can hold separate async tasks for My Drive, BeeCam and Plex. The
 * ids present are collected in that order, joined into one combined id, and also kept one by one
 * as taskIds. onSetResult publishes the result built in onHandleResponse.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveTrash
import com.zalvono.dsdrive.api.response.BSTrashEmptyResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.MergeTaskInfoRemote
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * Work for emptying the recycle bin; the async tasks returned for each
 * storage are merged into one task.
 */
class BSTrashEmptyWork(
    workEnvironment: WorkEnvironment,
    private val mDataSource: DataSource
) : AbstractApiRequestWork<TaskInfoRemote, BSTrashEmptyResponseVo>(workEnvironment) {
    private var mResult: TaskInfoRemote? = null

    override fun onPrepareRequestCall(): ApiRequestCall<BSTrashEmptyResponseVo> =
        ApiBSDriveTrash().setAsEmpty(mDataSource.folderId)

    override fun onHandleResponse(responseVo: BSTrashEmptyResponseVo) {
        super.onHandleResponse(responseVo)
        // Missing reply data gives an empty list instead of failing; each absent task or task id
        // is skipped.
        val asyncTaskIds: List<String> = responseVo.data?.let {
            mutableListOf<String>().apply {
                with(it) {
                    myDriveAsyncTask?.asyncTaskId?.let { taskId ->
                        add(taskId)
                    }

                    beeCamAsyncTask?.asyncTaskId?.let { taskId ->
                        add(taskId)
                    }

                    plexAsyncTask?.asyncTaskId?.let { taskId ->
                        add(taskId)
                    }
                }
            }
        } ?: emptyList()
        // For example, ids "a" and "c" with no BeeCam task become "a,c".
        val asyncTaskId = asyncTaskIds.joinToString(",")

        // A MergeTaskInfoRemote is stored where a TaskInfoRemote is expected, so callers get one
        // task that stands for all collected ids.
        mResult = MergeTaskInfoRemote(
            asyncTaskId,
            TaskAction.EmptyRecycleBin,
            setOf(mDataSource.folderName ?: ""),
            taskIds = asyncTaskIds
        )
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mResult
    }
}
