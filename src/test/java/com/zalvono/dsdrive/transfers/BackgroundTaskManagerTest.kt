/*
 * Drives BackgroundTaskManager against a stub server, starting from a real delete task that the
 * server creates. The first test hands the task over with a folder attached and waits until
 * polling finishes it and emits that folder for reloading. It then clears finished tasks. The
 * second test cancels the task and checks three things: the manager marks it Cancelled, the server
 * no longer knows it, and later polls leave the status untouched. The run helper executes any work
 * synchronously and returns its single result.
 */
package com.zalvono.dsdrive.transfers

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.work.FileDeleteWork
import com.zalvono.dsdrive.model.work.TaskWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/**
 * The server's background tasks through BackgroundTaskManager: polled until they end, then the
 * folders they changed reload; cancelled ones are dropped at the server; ended ones cleared.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTaskManagerTest {
    @get:Rule val server = StubServerRule()

    /**
     * The handler is passed to the executor, and its single result is awaited with blockingGet.
     * Errors from the work surface as exceptions here.
     */
    private fun <R> run(work: AbstractWork<R>): R =
        SimpleRxWorkStatusHandler<R>().also { WorkExecutorFactory.generateWorkTask(work, it).execute() }.single.blockingGet()

    @Test
    fun aServerTaskIsPolledToItsEndAndItsFolderReloads() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        Files.write(server.data().resolve("old.txt"), byteArrayOf(1))
        val task = run(FileDeleteWork(environment, listOf("/mydrive/Files/old.txt"), listOf("old.txt")))
        val folder = DataSource.generateInstanceForMyDrive(false)
        // The folder is attached to the task before the manager gets it, so the reload emission
        // can carry it.
        task.addDataSourceForRefreshing(folder)
        val manager = BackgroundTaskManager()
        // The observer subscribes before the task is added, so an emission made while polling
        // reaches it.
        val reloads = manager.observableDataSourceNeedToRefresh.test()

        manager.addRemoteTask(environment, task)

        // Waits for the first reload for up to 10 s, sleeping 50 ms between checks.
        reloads.awaitCount(1, { Thread.sleep(50) }, 10_000)
        reloads.assertValue(folder)
        val listed = manager.tasks.single()
        assertEquals(task.taskId, listed.taskId)
        assertTrue(listed.status.isFinished)
        assertEquals(listOf("old.txt"), listed.itemNames.toList())

        manager.clearFinishedTasks()
        assertTrue(manager.tasks.isEmpty())
    }

    @Test
    fun aCancelledTaskIsDroppedAtTheServerAndNoLongerPolled() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        Files.write(server.data().resolve("a.txt"), byteArrayOf(1))
        val task = run(FileDeleteWork(environment, listOf("/mydrive/Files/a.txt"), listOf("a.txt")))
        val manager = BackgroundTaskManager()
        manager.addRemoteTask(environment, task)

        manager.cancelRemoteTask(environment, task)

        assertEquals(TaskInfo.Status.Cancelled, manager.getTask(task.taskId)!!.status)
        // materialize turns an error from the task query into a notification instead of a thrown
        // exception. isOnError then shows the server no longer has the task.
        val gone = SimpleRxWorkStatusHandler<TaskInfo>()
            .also { WorkExecutorFactory.generateWorkTask(TaskWork(environment, task.taskId), it).execute() }
            .observable.materialize().blockingFirst()
        assertTrue(gone.isOnError)
        // Sleeping two poll intervals gives the manager room for at least one more poll. The
        // status must still read Cancelled afterwards.
        TimeUnit.MILLISECONDS.sleep(BackgroundTaskManager.POLL_INTERVAL_MS * 2)
        assertEquals(TaskInfo.Status.Cancelled, manager.getTask(task.taskId)!!.status)
    }
}
