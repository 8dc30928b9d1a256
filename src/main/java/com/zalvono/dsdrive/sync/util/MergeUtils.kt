/*
 * Folds sync tasks whose remote roots lie under a new task's remote root into that one task.
 * createWithMerge looks them up in SyncManager's cached list. If there are any, it runs
 * doMergeTasks, which empties the new local root, removes each old task, moves its local folder
 * under the new root and repoints its records before doCreate runs.
 */
package com.zalvono.dsdrive.sync.util

import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import com.zalvono.sylibx.synofile.SAFUtils
import java.io.File
import java.io.IOException

object MergeUtils {

    fun createWithMerge(
        taskInfo: TaskInfo,
        isQuick: Boolean,
        doCreate: (TaskInfo) -> Unit
    ) {
        val subTasks = getSubTasks(taskInfo.remoteRoot)
        if (subTasks.isEmpty()) {
            doCreate(taskInfo)
            return
        }

        // There're some sub tasks with nest relationship
        DelegateUtils.logMergeSyncTaskEvent(isQuick)
        SyncManager.findReCreateTaskByPath(taskInfo)?.let {
            SyncManager.hardRemoveTaskInfo(it.taskId)
        }

        // A taskId of 0 means the task has no database row yet, so a row is inserted before the
        // merge.
        val newTaskInfo = if (taskInfo.taskId == 0L) {
            SyncManager.simpleInsertDBTask(taskInfo)
        } else {
            taskInfo
        }

        doMergeTasks(newTaskInfo, subTasks, doCreate)
    }

    fun hasCrossVolumeTasks(remoteRoot: String, localRoot: String): Boolean {
        val subTasks = getSubTasks(remoteRoot)
        if (subTasks.isEmpty()) {
            return false
        }
        // True when even one sub task's local root is on a different volume than localRoot.
        return subTasks.any {
            !SAFUtils.isSameVolume(localRoot, it.localRoot)
        }
    }

    private fun getSubTasks(remoteRoot: String): List<TaskInfo> {
        // An empty remoteRoot yields no sub tasks instead of filtering the cached list.
        if (remoteRoot.isEmpty()) {
            return emptyList()
        }
        return SyncManager.cachedTaskInfoList.filter {
            it.remoteRoot.isUnderOf(remoteRoot)
        }
    }

    fun hasSubTasks(remoteRoot: String): Boolean {
        return getSubTasks(remoteRoot).isNotEmpty()
    }

    fun doMergeTasks(
        newTask: TaskInfo,
        toBeMergeList: List<TaskInfo>,
        doCreate: (TaskInfo) -> Unit
    ) {
        // The new local root is wiped and remade before any sub task folder is moved into it, so
        // the moved content is not deleted.
        try {
            ObjectProvider.provideSynoFile(newTask.localRoot)
                .let {
                    it.deleteRecursively()
                    it.mkdirs()
                }
        } catch (ioEx: IOException) {
            // Ignored; the merge goes on.
        }

        val context = SynoContextProvider.get()
        toBeMergeList.forEach {
            SyncManager.removeTask(context, it.taskId)
        }

        updateMergeFile(newTask, toBeMergeList)

        doCreate(newTask)
    }


    private fun updateMergeFile(
        newTask: TaskInfo,
        toBeMergeList: List<TaskInfo>
    ) {
        toBeMergeList.forEach { taskInfo ->
            val subPartLocalPath = taskInfo.remoteRoot.removePrefix(newTask.remoteRoot)
            val destLocalFile = File(newTask.localRoot, subPartLocalPath)

            SAFUtils.moveFile(
                File(taskInfo.localRoot),
                destLocalFile
            )
            SyncManager.updateRecordTask(taskInfo, newTask)
        }
    }
}
