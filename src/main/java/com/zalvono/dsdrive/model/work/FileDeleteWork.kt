/*
 * Starts a server-side delete of files, optionally permanent, and reports it as a remote task
 * tagged Delete. Callers pass either raw ids with optional names, or a FileInfo collection that
 * the secondary constructor splits into ids and display names. onHandleResponse wraps the returned
 * task id and mItemNames in a TaskInfoRemote, and onSetResult hands it on.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class FileDeleteWork(
    workEnvironment: WorkEnvironment?,
    fileIdList: List<String>,
    fileNameList: List<String>? = null,
    isPermanent: Boolean = false
) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo>(workEnvironment) {
    private var mResult: TaskInfoRemote? = null
    private val mFileIdList: List<String> = fileIdList
    private val mItemNames: List<String>
    private val mIsPermanent: Boolean = isPermanent
    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        return ApiSynoDriveFiles().setAsDelete(mFileIdList, mIsPermanent)
    }

    override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        // The !! throws a NullPointerException when the response has no task id, before any
        // TaskInfoRemote is built.
        val taskId = responseVo.asyncTaskId!!
        mResult = TaskInfoRemote(
            taskId,
            TaskAction.Delete,
            mItemNames
        )
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mResult
    }

    /**
     * Ids and display names are mapped from the same collection, so the item names line up with
     * the ids by position. Unlike the primary constructor, isPermanent has no default here.
     */
    constructor(
        workEnvironment: WorkEnvironment?,
        fileInfoList: Collection<FileInfo>,
        isPermanent: Boolean
    ) : this(
        workEnvironment, fileInfoList.map { fileInfo -> fileInfo.fileId },
        fileInfoList.map { fileInfo -> fileInfo.displayName }, isPermanent
    )

    init {
        // Without explicit names, the file ids are shown as item names
        mItemNames = fileNameList ?: fileIdList
    }
}
