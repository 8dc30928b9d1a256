/*
 * Builds a File Station copy request for a set of files into a target folder and turns the reply
 * into a TaskInfoRemote that tracks the server's asynchronous copy task. The constructor fixes the
 * id list, display names and both origin flags once. onPrepareRequestCall then sends the ids, and
 * onHandleResponse picks a finish delay from the origin flags. It also marks the target folder for
 * refreshing. onSetResult only hands over what onHandleResponse stored, so it yields null if no
 * response was handled first.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.AsyncTaskFSResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSFileCopyToWork(workEnvironment: WorkEnvironment?,
                       fileInfoList: Collection<FileInfo>,
                       private val mTargetFolder: FileInfo) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskFSResponseVo>(workEnvironment) {
    private val mFileIdList: List<String>
    private val mItemNames: List<String>
    /**
     * Decided from the first item alone, so every item in the list is treated as having the same
     * origin.
     */
    private val isFromFS: Boolean
    private val isToFs: Boolean

    private var mResult: TaskInfoRemote? = null

    init {
        // first() throws NoSuchElementException on an empty collection, so callers must pass at
        // least one file.
        isFromFS = SynologyCompat.File.isFileStationFileInfo(fileInfoList.first())
        isToFs = SynologyCompat.File.isFileStationFileInfo(mTargetFolder)
        // Ids are converted here in the constructor, unlike FSFileMoveToWork, which converts them
        // when the request is prepared.
        mFileIdList = SynologyCompat.File.convertToFileStationFileId(fileInfoList)
        mItemNames = fileInfoList.map { it.displayName }
    }

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskFSResponseVo> {
        val folder = SynologyCompat.File.convertToFileStationFileId(mTargetFolder)
        return ApiFileStationFiles().setAsCopy(mFileIdList, folder)
    }

    override fun onHandleResponse(responseVo: AsyncTaskFSResponseVo) {
        super.onHandleResponse(responseVo)
        // Only a copy out of File Station into a non-File Station folder waits: isFromFS = true
        // and isToFs = false give the copy finish delay, and every other combination gives
        // EmptyDelay.
        val delay = if (isFromFS && !isToFs) SynologyCompat.TaskAction.getFSTaskActionFinishedDelay(TaskAction.Copy) else TaskAction.EmptyDelay
        mResult = TaskInfoRemote(responseVo.asyncTaskId, TaskAction.Copy, mItemNames, taskFinishDelay = delay!!)
        // The target folder's listing is queued for refreshing because it gains the copied items.
        mResult?.addDataSourceForRefreshing(DataSource.generateInstanceForFolder(mTargetFolder.fileId))
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mResult
    }
}
