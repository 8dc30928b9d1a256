/*
 * Builds a File Station move request for a set of files into a target folder and wraps the reply's
 * asynchronous task id in a TaskInfoRemote. The origin flags are fixed when the object is built
 * and choose the finish delay after the reply. File ids are converted when the request is
 * prepared. The target folder is marked for refreshing, and onSetResult returns whatever
 * onHandleResponse stored, or null.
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

class FSFileMoveToWork(workEnvironment: WorkEnvironment?,
                       fileInfoList: Collection<FileInfo>,
                       targetFolder: FileInfo) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskFSResponseVo>(workEnvironment) {
    private val mFileInfoList: List<FileInfo> = fileInfoList.toList()
    private val mItemNames: List<String>
    private val mTargetFolder: FileInfo
    /**
     * Decided from the first item only; first() throws if the collection is empty.
     */
    private val isFromFS = SynologyCompat.File.isFileStationFileInfo(fileInfoList.first())
    private val isToFs = SynologyCompat.File.isFileStationFileInfo(targetFolder)

    private var mResult: TaskInfoRemote? = null

    init {
        mItemNames = fileInfoList.map { it.displayName }
        mTargetFolder = targetFolder
    }

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskFSResponseVo>? {
        // Conversion happens at request time, working from the copied list taken at construction.
        val files = SynologyCompat.File.convertToFileStationFileId(mFileInfoList)
        val targetFolder = SynologyCompat.File.convertToFileStationFileId(mTargetFolder)
        return ApiFileStationFiles().setAsMove(files, targetFolder)
    }

    override fun onHandleResponse(responseVo: AsyncTaskFSResponseVo) {
        super.onHandleResponse(responseVo)
        // A move that stays on one side gets EmptyDelay: true/true or false/false. A move that
        // crosses sides, such as true/false or false/true, gets the move finish delay. This
        // differs from the copy work, which waits only when copying out of File Station.
        val delay = if (isFromFS && isToFs || (!isFromFS && !isToFs)) TaskAction.EmptyDelay else SynologyCompat.TaskAction.getFSTaskActionFinishedDelay(TaskAction.Move)
        mResult = TaskInfoRemote(responseVo.asyncTaskId, TaskAction.Move, mItemNames, taskFinishDelay = delay!!)
        // The target folder is refreshed because it receives the moved items; the source folders
        // are not added here.
        mResult?.addDataSourceForRefreshing(DataSource.generateInstanceForFolder(mTargetFolder.fileId))
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mResult
    }
}
