/*
 * Carries the same task fields as TaskInfoRemote, passing each constructor argument straight to it
 * with the defaults shown. It adds taskIds, a collection of task identifiers that defaults to
 * empty.
 */
package com.zalvono.dsdrive.model.data

class MergeTaskInfoRemote(
    taskId: String,
    action: TaskAction = TaskAction.None,
    itemNames: Collection<String> = emptyList(),
    status: TaskInfo.Status = TaskInfo.Status.Init,
    progress: Int = 0,
    actionName: String? = null,
    exceptions: Collection<Exception> = emptyList(),
    taskFinishDelay: TaskAction.FinishDelay = TaskAction.EmptyDelay,
    dataSourcesForRefreshing: Collection<DataSource> = HashSet(),
    val taskIds: Collection<String> = emptyList()
) : TaskInfoRemote(taskId, action, itemNames, status, progress, actionName, exceptions, taskFinishDelay, dataSourcesForRefreshing)
