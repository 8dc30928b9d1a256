/*
 * Gets the current state of a list of tasks by running one status work per task id inside a
 * compound work, then folds those answers back into one TaskInfoRemote per input task. A merged
 * task expands into all its ids, and each id's work type is chosen from the task's action.
 * onPrepareRequestWorkList must run before internalEntirelyHandledResponse, because the latter
 * reads the works it stored in workList. onSetResult then publishes mResult, which holds only the
 * input tasks for which at least one answer came back.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.MergeTaskInfoRemote
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.dsdrive.model.work.TaskWork
import com.zalvono.dsdrive.model.work.filestation.FSTaskWork
import com.zalvono.sylib.syapi.webapi.vos.response.CompoundResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FullTaskWork(
    workEnvironment: WorkEnvironment?,
    val tasks: List<TaskInfo>
) :
    AbstractApiCompoundWork<Any>(workEnvironment) {
    /**
     * Shared between preparing the works and reading their results after the response.
     */
    private val workList: ArrayList<AbstractApiRequestWork<*, *>> = arrayListOf()
    private var mResult: ArrayList<TaskInfo> = arrayListOf()
    override fun onPrepareRequestWorkList(): MutableList<AbstractApiRequestWork<*, *>> {
        // Cleared so that a second preparation does not keep the works from the first.
        workList.clear()
        tasks.forEach { task ->
            (if (task is MergeTaskInfoRemote) task.taskIds else listOf(task.taskId)).forEach { taskId ->
                val work = when {
                    // The FileStation check comes first, so a task matching both checks gets an
                    // FSTaskWork.
                    SynologyCompat.TaskAction.isFileStationTaskAction(task) -> FSTaskWork(
                        workEnvironment, taskId, task.action, task.itemNames
                    )
                    SynologyCompat.TaskAction.isMangoTaskAction(task) -> BSTaskWork(
                        workEnvironment, taskId, task.action, task.itemNames
                    )
                    else -> TaskWork(workEnvironment, taskId)
                }
                workList.add(work)
            }
        }
        return workList
    }

    override fun internalEntirelyHandledResponse(responseVo: CompoundResponseVo): Boolean {
        val handled = super.internalEntirelyHandledResponse(responseVo)
        mResult.clear()
        // Maps each reported task id to its TaskInfo. Works with no task or no task id are
        // dropped, and for a duplicate id the last work in workList wins.
        val map = workList.map {
            it to when (it) {
                is FSTaskWork -> it.task
                is BSTaskWork -> it.getTask()
                is TaskWork -> it.getTask()
                else -> null
            }
        }.mapNotNull {
            val taskInfo = it.second
            if (taskInfo?.taskId != null) taskInfo.taskId to taskInfo else null
        }.associate { it }
        tasks.forEach { info ->
            (if (info is MergeTaskInfoRemote) info.taskIds else listOf(info.taskId)).map { taskId: String ->
                map[taskId]
            }.filterNotNull().let {
                // An input task with no reported ids is left out of mResult. Otherwise the result
                // keeps the input task's own id, even for a merged task.
                it.firstOrNull()?.let { originTask ->
                    var task = TaskInfoRemote(
                        info.taskId, originTask.action, originTask.itemNames,
                        originTask.status, originTask.progress, originTask.action.name,
                        originTask.exceptions,
                        dataSourcesForRefreshing = originTask.dataSourcesForRefreshing
                    )
                    // merge the remaining tasks, averaging their progress
                    it.drop(1).forEachIndexed { index, other ->
                        task = TaskInfoRemote(
                            info.taskId, task.action,
                            task.itemNames + other.itemNames,
                            if (task.status.isFinished) other.status else task.status,
                            task.progress + (other.progress - task.progress) / (index + 2),
                            task.action.name, task.exceptions + other.exceptions,
                            dataSourcesForRefreshing =
                            (task.dataSourcesForRefreshing + other.dataSourcesForRefreshing).toHashSet()
                        )
                    }
                    mResult.add(task)
                }
            }
        }
        // The return value comes from the base handling only; merging does not change it.
        return handled
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Any>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

    override fun isToStopWhenError(): Boolean {
        // The compound work keeps running the other task works when one of them fails.
        return false
    }

}
