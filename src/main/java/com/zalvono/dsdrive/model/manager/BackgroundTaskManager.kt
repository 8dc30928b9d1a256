package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.MergeTaskInfoRemote
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.dsdrive.model.data.TaskInfoTransfer
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.TaskRepositoryLocal
import com.zalvono.dsdrive.model.work.TaskDeleteWork
import com.zalvono.dsdrive.model.work.beestation.FullTaskWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * The signed-in user's background tasks: the server's copy, move, delete and archive tasks, polled
 * until they end, and the app's uploads, listed for the task screen in the order they were added. When a task ends, the
 * folders it changed are announced so the screens showing them reload.
 */
class BackgroundTaskManager {
    /** Runs the app's uploads (set where the manager is built). */
    @Inject
    lateinit var mFileRepositoryNetProvider: Provider<FileRepositoryNet>

    /** Keeps the app's ended transfers, so they are listed again after a restart. */
    @Inject
    lateinit var mTaskRepositoryLocal: TaskRepositoryLocal

    private val mTasks = LinkedHashMap<String, TaskInfo>()
    private val mSubjectTasks: BehaviorSubject<List<TaskInfo>> = BehaviorSubject.createDefault(emptyList())
    private val mSubjectDataSourceNeedToRefresh: Subject<DataSource> = PublishSubject.create()
    private val mPoller = Executors.newSingleThreadScheduledExecutor()

    val observableDataSourceNeedToRefresh: Observable<DataSource>
        get() = mSubjectDataSourceNeedToRefresh

    val observableTasks: Observable<List<TaskInfo>>
        get() = mSubjectTasks

    val tasks: List<TaskInfo>
        get() = synchronized(mTasks) { ArrayList(mTasks.values) }

    fun getTask(taskId: String): TaskInfo? = synchronized(mTasks) { mTasks[taskId] }

    /**
     * Lists the server's task and asks the server for its state every [POLL_INTERVAL_MS] until it
     * has ended or is no longer listed (cancelled or cleared).
     */
    fun addRemoteTask(workEnvironment: WorkEnvironment, task: TaskInfoRemote) {
        putTask(task)
        mPoller.schedule({ poll(workEnvironment, task) }, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    private fun poll(workEnvironment: WorkEnvironment, origin: TaskInfoRemote) {
        if (getTask(origin.taskId)?.status?.isCancelled != false) return
        val polled = runCatching {
            @Suppress("UNCHECKED_CAST")
            (run(FullTaskWork(workEnvironment, listOf(origin))) as List<TaskInfo>).firstOrNull()
        }.getOrNull()
        if (getTask(origin.taskId)?.status?.isCancelled != false) return
        if (polled == null) {
            mPoller.schedule({ poll(workEnvironment, origin) }, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
            return
        }
        // The server's answer knows nothing of the folders the app asked to reload; keep them.
        val updated = TaskInfoRemote(origin.taskId, polled.action, polled.itemNames.ifEmpty { origin.itemNames },
            polled.status, polled.progress, origin.action.name, polled.exceptions,
            origin.taskFinishDelay, origin.dataSourcesForRefreshing + polled.dataSourcesForRefreshing)
        putTask(updated)
        if (updated.status.isFinished) {
            onTaskFinished(updated)
        } else {
            mPoller.schedule({ poll(workEnvironment, updated) }, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Lists the app's upload and sends its files; the list follows its progress, and its folder
     * reloads when it ends.
     */
    fun addUploadTask(task: TaskInfoUpload) {
        putTask(task)
        task.start(mFileRepositoryNetProvider.get())
            .subscribe({ putTask(task) }, {
                putTask(task)
                mTaskRepositoryLocal.insertTask(task)
                onTaskFinished(task)
            }, {
                putTask(task)
                mTaskRepositoryLocal.insertTask(task)
                onTaskFinished(task)
            })
    }

    /** Sends again the files of the upload whose failure may go away. */
    fun retryUploadTask(task: TaskInfoUpload) {
        task.prepareRetry()
        addUploadTask(task)
    }

    /** Stops the upload; the files not sent are not sent. */
    fun cancelUploadTask(task: TaskInfoUpload) {
        task.cancel()
        putTask(task)
    }

    /** Lists the task, or shows its new state in place of the old one. */
    fun putTask(task: TaskInfo) {
        synchronized(mTasks) { mTasks[task.taskId] = task }
        publish()
    }

    /** A task that has ended: the folders it changed are reloaded. */
    fun onTaskFinished(task: TaskInfo) {
        task.dataSourcesForRefreshing.forEach { mSubjectDataSourceNeedToRefresh.onNext(it) }
    }

    /**
     * Stops a running server task (the server drops it) and shows it as cancelled; the folders it
     * may have changed so far are reloaded.
     */
    fun cancelRemoteTask(workEnvironment: WorkEnvironment, task: TaskInfoRemote) {
        val ids = if (task is MergeTaskInfoRemote) task.taskIds else listOf(task.taskId)
        ids.forEach { runCatching { run(TaskDeleteWork(workEnvironment, it)) } }
        putTask(TaskInfoRemote(task.taskId, task.action, task.itemNames, TaskInfo.Status.Cancelled,
            task.progress, task.action.name, task.exceptions, task.taskFinishDelay, task.dataSourcesForRefreshing))
        onTaskFinished(task)
    }

    /** The app's transfers kept before the app stopped, listed again. */
    fun loadStoredTasks() {
        mTaskRepositoryLocal.queryTasksByObservable().take(1).subscribe { stored -> stored.forEach { putTask(it) } }
    }

    /** Takes the task off the list (and a transfer out of the kept ones). */
    fun removeTask(taskId: String) {
        val removed = synchronized(mTasks) { mTasks.remove(taskId) }
        if (removed is TaskInfoTransfer) mTaskRepositoryLocal.deleteTask(removed)
        publish()
    }

    /** Takes every task that has ended (finished or cancelled) off the list. */
    fun clearFinishedTasks() {
        val ended = synchronized(mTasks) {
            mTasks.values.filter { it.status.isFinished || it.status.isCancelled }.also { mTasks.values.removeAll(it.toSet()) }
        }
        ended.filterIsInstance<TaskInfoTransfer>().forEach { mTaskRepositoryLocal.deleteTask(it) }
        publish()
    }

    private fun publish() {
        synchronized(mTasks) { mSubjectTasks.onNext(tasks) }
    }

    private fun <R> run(work: AbstractWork<R>): R? {
        val handler = SimpleRxWorkStatusHandler<R>()
        WorkExecutorFactory.generateWorkTask(work, handler).execute()
        return handler.observable.toList().blockingGet().firstOrNull()
    }

    companion object {
        const val POLL_INTERVAL_MS = 1000L
    }
}
