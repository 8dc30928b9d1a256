package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.model.data.Notification
import com.zalvono.dsdrive.model.data.NotificationTaskContent
import com.zalvono.dsdrive.model.work.NotificationCreateWork
import com.zalvono.dsdrive.model.work.NotificationGenerateExceptionWork
import com.zalvono.dsdrive.model.work.NotificationListWork
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory.generateWorkTask
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Issues the notification feed's works: list the feed, add a task's outcome to it, and turn a
 * server error code into the exception the feed's API would give.
 */
class NotificationRepositoryNet @Inject constructor() {

    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    @Inject
    lateinit var mWorkExecutorFactoryProvider: Provider<WorkExecutorFactory>

    private val workEnvironment: WorkEnvironment
        get() = mWorkEnvironmentProvider.get()

    /** The feed, newest first, up to the work's default page. */
    fun loadNotifications(): Observable<List<Notification>> {
        val handler = SimpleRxWorkStatusHandler<List<Notification>>()
        generateWorkTask(NotificationListWork(workEnvironment), handler).execute()
        return handler.observable
    }

    /** Reports a finished task (its failed files) in the feed; emits whether the server took it. */
    fun createNotification(content: NotificationTaskContent): Observable<Boolean> {
        val handler = SimpleRxWorkStatusHandler<Boolean>()
        generateWorkTask(NotificationCreateWork(workEnvironment, content), handler).execute()
        return handler.observable
    }

    /** The exception for a per-file error code of a task, with the message the feed shows. */
    fun getErrorException(errorCode: Int): WebApiErrorException =
        NotificationGenerateExceptionWork(workEnvironment).getErrorException(errorCode)
}
