/*
 * Lists team folders, sorted by the query's sort config, and wraps them as a FileSetResult.
 * onHandleResponse converts each response item into a TeamFolderInfo and keeps the server's total.
 * That result goes to the status handler and to getResult, which TeamFolderFetchAllWork reads to
 * start its details step.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveTeamFolders
import com.zalvono.dsdrive.api.response.TeamFolderListResponseVo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.TeamFolderInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class TeamFolderListWork(
    workEnvironment: WorkEnvironment,
    private val mFileSetQuery: FileSetQuery
) : AbstractApiRequestWork<FileSetResult, TeamFolderListResponseVo>(workEnvironment) {

    private var mResult: FileSetResult? = null

    override fun onPrepareRequestCall(): ApiRequestCall<TeamFolderListResponseVo> {
        // Only the sort config of the query shapes the request; the query itself is kept in the
        // result.
        val sortConfig = mFileSetQuery.sortConfig
        return ApiSynoDriveTeamFolders().setAsList(sortConfig)
    }

    override fun onHandleResponse(responseVo: TeamFolderListResponseVo) {
        super.onHandleResponse(responseVo)
        val teamFolderVoList = responseVo.items
        // Sized to the item count up front, so one TeamFolderInfo per item fills it without
        // regrowing.
        val fileInfoList: MutableList<TeamFolderInfo> = ArrayList(teamFolderVoList.size)
        for (vo in teamFolderVoList) {
            fileInfoList.add(TeamFolderInfo(vo))
        }
        // The total comes from the response, not from the list size, so it can count more folders
        // than this page holds.
        val total = responseVo.total
        mResult = FileSetResult(fileInfoList, mFileSetQuery, total)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSetResult>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

    override fun getResult(): FileSetResult? {
        // Null until a response has been handled.
        return mResult
    }

}
