/*
 * Holds the mutable state of a server-side task, built either from a generic task response or from
 * a file-service response plus the caller's own id, action and item names. updateStatusFrom later
 * overwrites status, progress and errors from a newer TaskInfo, and can hold a finished task at
 * InProgress for a finish delay. Data sources to refresh accumulate in a set owned by the object.
 */
package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.TaskInfoVo
import com.zalvono.dsdrive.api.response.filestation.FSTaskInfoVo
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.WebApiErrorInterpreter

open class TaskInfoRemote(
    private var taskId: String,
    private var action: TaskAction = TaskAction.None,
    private var itemNames: Collection<String> = emptyList(),
    private var status: TaskInfo.Status = TaskInfo.Status.Init,
    private var progress: Int = 0,
    private var actionName: String? = null,
    private var exceptions: Collection<Exception> = emptyList(),
    val taskFinishDelay: TaskAction.FinishDelay = TaskAction.EmptyDelay,
    dataSourcesForRefreshing: Collection<DataSource> = HashSet()
) : TaskInfo {
    /**
     * Copied into a HashSet so duplicates collapse and later adds do not touch the caller's
     * collection.
     */
    private val dataSourcesForRefreshing: MutableCollection<DataSource> = HashSet(dataSourcesForRefreshing)
    override fun isRemote(): Boolean = true

    constructor(
        taskInfoVo: TaskInfoVo,
        webApiErrorInterpreter: WebApiErrorInterpreter
    ) : this(taskId = taskInfoVo.taskId) {
        progress = taskInfoVo.progress
        actionName = taskInfoVo.action
        action = convertActionNameToAction(actionName)
        itemNames = ArrayList(taskInfoVo.getItemNames())
        // Any other status value becomes Init.
        status = when (taskInfoVo.status) {
            TaskInfoVo.StatusVo.InProgress -> TaskInfo.Status.InProgress
            TaskInfoVo.StatusVo.Finished -> TaskInfo.Status.Finished
            else -> TaskInfo.Status.Init
        }
        // errorCodes is asserted non-null, so a response without it throws here.
        exceptions = ArrayList(taskInfoVo.errorCodes!!.map {
            webApiErrorInterpreter.interpreteAsWebApiErrorException(it)
        })
    }

    constructor(
        taskId: String,
        action: TaskAction,
        itemNames: Collection<String>,
        taskInfoVo: FSTaskInfoVo,
        webApiErrorInterpreter: WebApiErrorInterpreter
    ) : this(taskId) {
        this.itemNames = itemNames
        this.action = action
        actionName = action.name
        // Progress is scaled by 100 and truncated, e.g. 0.456 becomes 45.
        progress = (taskInfoVo.progress * 100).toInt()
        status = when (taskInfoVo.finished) {
            true -> TaskInfo.Status.Finished
            false -> TaskInfo.Status.InProgress
        }
        exceptions = taskInfoVo.errors?.map {
            webApiErrorInterpreter.interpreteAsWebApiErrorException(it.code)
        } ?: emptyList()
    }

    /**
     * Unrecognized or null action names map to TaskAction.None.
     */
    private fun convertActionNameToAction(actionName: String?) = when (actionName) {
        "delete" -> TaskAction.Delete
        "copy" -> TaskAction.Copy
        "move" -> TaskAction.Move
        "restore" -> TaskAction.Restore
        "empty_recycle_bin" -> TaskAction.EmptyRecycleBin
        else -> TaskAction.None
    }

    /**
     * The parameter shadows the taskFinishDelay property, which this method does not read. With a
     * delay of e.g. 500 ms and a finished source, status stays InProgress at the delay's progress;
     * otherwise status and progress are copied.
     */
    fun updateStatusFrom(taskInfo: TaskInfo, taskFinishDelay: TaskAction.FinishDelay? = null) {
        if (taskInfo.status.isFinished && taskFinishDelay != null && taskFinishDelay.delay > 0L) {
            status = TaskInfo.Status.InProgress
            progress = taskFinishDelay.progress
        } else {
            status = taskInfo.status
            progress = taskInfo.progress
        }
        // Errors are always replaced with a copy of the source's, even when status is held back.
        exceptions = ArrayList(taskInfo.exceptions)
    }

    override fun getTaskId(): String {
        return taskId
    }

    override fun getProgress(): Int {
        return progress
    }

    override fun getAction(): TaskAction {
        return action
    }

    override fun getStatus(): TaskInfo.Status {
        return status
    }

    override fun getItemNames(): Collection<String> {
        return itemNames
    }

    override fun getExceptions(): Collection<Exception> {
        return exceptions
    }

    /**
     * Returns the live set, so later add calls show through to earlier callers.
     */
    override fun getDataSourcesForRefreshing(): Collection<DataSource> {
        return dataSourcesForRefreshing
    }

    fun addDataSourcesForRefreshing(dataSources: Collection<DataSource>) {
        dataSourcesForRefreshing.addAll(dataSources)
    }

    fun addDataSourceForRefreshing(dataSource: DataSource) {
        dataSourcesForRefreshing.add(dataSource)
    }
}
