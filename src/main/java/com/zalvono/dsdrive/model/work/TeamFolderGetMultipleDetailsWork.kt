package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TeamFolderInfo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * The full file info (capabilities, times, …) of the listed team folders, fetched in one compound
 * request. A team folder that is gone by now (1003) is left out; the rest keep the list's order.
 */
class TeamFolderGetMultipleDetailsWork(
    workEnvironment: WorkEnvironment,
    teamFolders: List<TeamFolderInfo>
) : AbstractApiCompoundWork<List<FileInfo>>(workEnvironment) {
    private val mWorks = teamFolders.map { teamFolder ->
        FileGetWork.getInstanceByFileId(workEnvironment, teamFolder.fileId).apply { ignoreApiErrors.add(1003) }
    }

    override fun onPrepareRequestWorkList(): MutableList<AbstractApiRequestWork<*, *>> = mWorks.toMutableList()

    override fun getResult(): List<FileInfo> = mWorks.mapNotNull { it.fileInfo }
}
