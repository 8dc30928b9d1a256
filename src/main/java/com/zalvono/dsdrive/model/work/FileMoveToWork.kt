/*
 * Moves files into a target folder through the files API, which answers with an asynchronous task
 * id rather than the moved items. onHandleResponse wraps that id in a TaskInfoRemote of action
 * Move, together with the items' display names. It also registers the target folder as a data
 * source to refresh, and onSetResult publishes the task. mResult stays null until a response has
 * been handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileMoveToWork : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo> {
    private val mFileIdList: List<String>
    private val mItemNames: List<String>
    private val mTargetFolderId: String
    private var mResult: TaskInfoRemote? = null

    /**
     * Ids and display names come from the same collection. Both lists therefore follow its
     * iteration order and have the same length.
     */
    constructor(workEnvironment: WorkEnvironment?, fileInfoList: Collection<FileInfo>, targetFolderId: String) : super(workEnvironment) {
        this.mFileIdList = fileInfoList.map { it.fileId }
        this.mItemNames = fileInfoList.map { it.displayName }
        this.mTargetFolderId = targetFolderId
    }

    /**
     * The single-id form has no names, so the resulting task carries an empty name list.
     */
    constructor(workEnvironment: WorkEnvironment?, fileId: String, targetFolderId: String): super(workEnvironment) {
        this.mFileIdList = listOf(fileId)
        this.mItemNames = emptyList()
        this.mTargetFolderId = targetFolderId
    }

    protected override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        return ApiSynoDriveFiles().setAsMove(this.mFileIdList, this.mTargetFolderId)
    }

    protected override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        val asyncTaskId = responseVo.getAsyncTaskId()
        // The !! throws a NullPointerException if the response has no async task id. Only the
        // target folder is queued for refresh, not the folders the files came from.
        mResult = TaskInfoRemote(asyncTaskId!!, TaskAction.Move, this.mItemNames)
        (mResult as TaskInfoRemote).addDataSourceForRefreshing(DataSource.generateInstanceForFolder(this.mTargetFolderId))
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>){
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(this.mResult)
    }
}
