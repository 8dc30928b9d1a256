package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.work.IndexHomeConfigGetWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import java.util.concurrent.CountDownLatch

/** Whether the server indexes photos from the home folder, which names the photo backup folder. */
object IndexHomeHelper {
    /**
     * Asks the server and keeps the answer in BackupTarget; the latch opens once the answer (or a
     * failure, which keeps the last answer) is in.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkIndexHomeAsync(workEnvironment: WorkEnvironment, preferenceUtilities: PreferenceUtilities): CountDownLatch {
        val latch = CountDownLatch(1)
        val handler = SimpleRxWorkStatusHandler<Int>()
        handler.single.subscribe({ status ->
            BackupTarget.indexHomeStatus = status
            latch.countDown()
        }, {
            latch.countDown()
        })
        WorkExecutorFactory.generateWorkTask(IndexHomeConfigGetWork(workEnvironment), handler).execute()
        return latch
    }
}
