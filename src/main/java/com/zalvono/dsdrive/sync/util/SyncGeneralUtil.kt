package com.zalvono.dsdrive.sync.util

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler

object SyncGeneralUtil {

    /** A server folder's change id: its last change (s), which moves whenever an entry in it changes. */
    fun changeIdOf(info: FileInfo): Long = info.modifiedDate.time / 1000

    /**
     * The current change id of the task's server folder; null when it can't be had (gone, or no
     * connection).
     */
    fun fetchRemoteRootChangeId(taskInfo: TaskInfo, fileRepositoryNet: FileRepositoryNet, fileRepositoryLocal: FileRepositoryLocal): Long? {
        val handler = SimpleWorkStatusHandler<FileInfo>()
        FileGetWork.getInstanceByFileId(fileRepositoryNet.workEnvironment, taskInfo.remoteRoot).run(handler)
        return handler.result?.takeIf { it.isFolder }?.let { changeIdOf(it) }
    }
}
